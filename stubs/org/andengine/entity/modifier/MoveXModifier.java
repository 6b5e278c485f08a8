// AndEngine stand-in: moves an entity's x linearly over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveXModifier extends SingleValueSpanEntityModifier {
	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		super(pDuration, pFromX, pToX);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pX) {
		pEntity.setX(pX);
	}
}
