// AndEngine stand-in: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0 && !isFinished()) {
			secondsLeft -= mEntityModifiers[mCurrentIndex].onUpdate(secondsLeft, pEntity);
			if (mEntityModifiers[mCurrentIndex].isFinished()) {
				mCurrentIndex++;
			}
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex == mEntityModifiers.length;
	}

	@Override
	public void reset() {
		mCurrentIndex = 0;
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.reset();
		}
	}
}
