// Stand-in for the game engine's LoopEntityModifier (the engine is served by no registry; see
// README).
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

/** Repeats its part pLoopCount times, or forever when no count is given. */
public class LoopEntityModifier extends EntityModifier {

	private final IEntityModifier mPart;
	private final int mLoopCount;
	private int mLoops;

	public LoopEntityModifier(IEntityModifier pPart) {
		this(pPart, -1);
	}

	public LoopEntityModifier(IEntityModifier pPart, int pLoopCount) {
		super(null);
		mPart = pPart;
		mLoopCount = pLoopCount;
	}

	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while (true) {
			float used = mPart.onUpdate(left, pItem);
			left -= used;
			if (!mPart.isFinished()) {
				break;
			}
			mLoops++;
			if (mLoopCount >= 0 && mLoops >= mLoopCount) {
				finish();
				break;
			}
			mPart.reset();
			if (used <= 0 || left <= 0) {
				break;
			}
		}
		return pSecondsElapsed - left;
	}

	public void reset() {
		super.reset();
		mLoops = 0;
		mPart.reset();
	}
}
