// Stand-in for the game engine's modifier base (the engine is served by no registry; see README).
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

/** Started and finished state, and the listener told of both. */
public abstract class EntityModifier implements IEntityModifier {

	private final IEntityModifierListener mListener;
	private boolean mStarted, mFinished;

	protected EntityModifier(IEntityModifierListener pListener) {
		mListener = pListener;
	}

	public final float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = onStep(pSecondsElapsed, pItem);
		if (mFinished && mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
		return used;
	}

	/** Runs one step; calls finish() when the modifier has run its course. */
	protected abstract float onStep(float pSecondsElapsed, IEntity pItem);

	protected void finish() {
		mFinished = true;
	}

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mStarted = false;
		mFinished = false;
	}
}
