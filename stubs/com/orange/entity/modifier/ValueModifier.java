// Stand-in for the game engine's from-to modifier base (the engine is served by no registry; see
// README).
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

/** Moves one or two values from their start to their end over a duration of engine time. */
public abstract class ValueModifier extends EntityModifier {

	private float mDuration, mElapsed, mFromA, mToA, mFromB, mToB;

	protected ValueModifier(float pDuration, float pFromA, float pToA, float pFromB, float pToB,
			IEntityModifierListener pListener) {
		super(pListener);
		set(pDuration, pFromA, pToA, pFromB, pToB);
	}

	private void set(float pDuration, float pFromA, float pToA, float pFromB, float pToB) {
		mDuration = pDuration;
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
	}

	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float used = Math.max(0, Math.min(pSecondsElapsed, mDuration - mElapsed));
		mElapsed += used;
		float p = mDuration <= 0 || mElapsed >= mDuration - 1e-6f ? 1 : mElapsed / mDuration;
		apply(pItem, mFromA + (mToA - mFromA) * p, mFromB + (mToB - mFromB) * p);
		if (p >= 1) {
			finish();
		}
		return used;
	}

	protected abstract void apply(IEntity pItem, float pA, float pB);

	public void reset() {
		super.reset();
		mElapsed = 0;
	}

	/** Re-arms the modifier with a new duration and values. */
	public void reset(float pDuration, float pFrom, float pTo) {
		reset(pDuration, pFrom, pTo, pFrom, pTo);
	}

	public void reset(float pDuration, float pFromA, float pToA, float pFromB, float pToB) {
		set(pDuration, pFromA, pToA, pFromB, pToB);
		reset();
	}
}
