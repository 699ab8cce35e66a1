// Stand-in for the game engine's entity base class (the engine is served by no registry; see
// README). It keeps position, size, scale, rotation, alpha, colour and the child list in attach
// (draw) order, and runs its update handlers, modifiers and children on each engine tick.
package com.orange.entity;

import com.orange.engine.handler.IUpdateHandler;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.util.color.Color;

import java.util.ArrayList;

public class Entity implements IEntity {

	protected float mX, mY, mWidth, mHeight;
	private float mScaleX = 1, mScaleY = 1, mRotation, mAlpha = 1;
	private Color mColor = Color.WHITE;
	private boolean mVisible = true, mIgnoreUpdate, mDisposed;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }

	public float getY() { return mY; }

	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }

	public void setPositionX(float pX) { mX = pX; }

	public void setPositionY(float pY) { mY = pY; }

	/** Places the right edge at pX. */
	public void setRightPositionX(float pX) { mX = pX - mWidth; }

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }

	public void setWidth(float pWidth) { mWidth = pWidth; }

	public void setHeight(float pHeight) { mHeight = pHeight; }

	public float getWidthHalf() { return mWidth / 2; }

	public float getHeightHalf() { return mHeight / 2; }

	public float getCentreX() { return mX + mWidth / 2; }

	public float getCentreY() { return mY + mHeight / 2; }

	public void setCentrePosition(float pX, float pY) { setPosition(pX - mWidth / 2, pY - mHeight / 2); }

	public void setScale(float pScale) { mScaleX = pScale; mScaleY = pScale; }

	public void setScale(float pScaleX, float pScaleY) { mScaleX = pScaleX; mScaleY = pScaleY; }

	public float getScaleX() { return mScaleX; }

	public float getRotation() { return mRotation; }

	public void setRotation(float pRotation) { mRotation = pRotation; }

	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public float getAlpha() { return mAlpha; }

	public Color getColor() { return mColor; }

	public void setColor(Color pColor) { mColor = pColor; }

	public void setVisible(boolean pVisible) { mVisible = pVisible; }

	public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }

	public boolean hasParent() { return mParent != null; }

	/** Appends pEntity to the children; a child that has a parent already is moved here. */
	public void attachChild(IEntity pEntity) {
		Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			child.detachSelf();
		}
		child.mParent = this;
		mChildren.add(child);
		child.onAttached();
	}

	public boolean detachChild(IEntity pEntity) {
		Entity child = (Entity) pEntity;
		if (child.mParent != this || !mChildren.remove(child)) {
			return false;
		}
		child.mParent = null;
		child.onDetached();
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void onAttached() {
	}

	public void onDetached() {
	}

	public void dispose() { mDisposed = true; }

	public boolean isDisposed() { return mDisposed; }

	/** Box overlap of the two entities in scene coordinates. */
	public boolean collidesWith(IEntity pOther) {
		Entity other = (Entity) pOther;
		float ax = getSceneX(), ay = getSceneY(), bx = other.getSceneX(), by = other.getSceneY();
		return ax < bx + other.mWidth && bx < ax + mWidth && ay < by + other.mHeight && by < ay + mHeight;
	}

	public float getSceneX() { return mParent == null ? mX : mParent.getSceneX() + mX; }

	public float getSceneY() { return mParent == null ? mY : mParent.getSceneY() + mY; }

	/** A modifier already registered here is not added twice. */
	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		if (!mModifiers.contains(pEntityModifier)) {
			mModifiers.add(pEntityModifier);
		}
	}

	public void clearEntityModifiers() { mModifiers.clear(); }

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }

	/**
	 * One engine tick: update handlers, then modifiers (a finished one leaves the list), then the
	 * entity's own work, then the children in attach order. An entity that ignores updates skips
	 * all of it, children included. Each list is copied first, so handlers and listeners may
	 * attach, detach, register and unregister freely.
	 */
	public void onUpdate(float pSecondsElapsed) {
		if (mIgnoreUpdate) {
			return;
		}
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mModifiers)) {
			if (mModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mModifiers.remove(modifier);
				}
			}
		}
		onManagedUpdate(pSecondsElapsed);
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
	}

	/** Appends what this entity and its visible children show, in draw order, one line each. */
	public void describe(StringBuilder pOut) {
		if (!mVisible) {
			return;
		}
		String what = describeSelf();
		if (what != null) {
			pOut.append(what).append(String.format(" at %.0f,%.0f", getSceneX(), getSceneY()));
			if (mAlpha < 1) {
				pOut.append(String.format(" alpha %.2f", mAlpha));
			}
			pOut.append('\n');
		}
		for (Entity child : mChildren) {
			child.describe(pOut);
		}
	}

	protected String describeSelf() {
		return null;
	}
}
