// AndEngine stand-in: an entity the size of its texture region, centred on its position. Touches
// are tested against that box; rotation is ignored.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	private final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	@Override
	public boolean contains(float pX, float pY) {
		return Math.abs(pX - getX()) <= mTextureRegion.getWidth() / 2 && Math.abs(pY - getY()) <= mTextureRegion.getHeight() / 2;
	}

	/** Local coordinates start at the sprite's lower-left corner. */
	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		return new float[] { pX - getX() + mTextureRegion.getWidth() / 2, pY - getY() + mTextureRegion.getHeight() / 2 };
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
