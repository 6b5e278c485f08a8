// AndEngine stand-in: a node with a centre position, scale, rotation, children and entity
// modifiers. Each update runs its modifiers, then its children.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity {
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private float mX, mY, mRotation;
	/**
	 * One scale serves both axes here, unlike AndEngine's Entity, which keeps separate X and Y
	 * scales.
	 */
	private float mScale = 1;

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(float pX) {
		mX = pX;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public float getScaleX() {
		return mScale;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.onUpdate(pSecondsElapsed, this);
		}
		mEntityModifiers.removeIf(IEntityModifier::isFinished);
		for (Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public void dispose() {
		mChildren.clear();
		mEntityModifiers.clear();
	}
}
