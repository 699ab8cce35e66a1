// Stand-in for the game engine's SequenceEntityModifier (the engine is served by no registry; see
// README).
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

/** Runs its parts in turn; time left over when one ends goes to the next. */
public class SequenceEntityModifier extends CompositeEntityModifier {

	private int mCurrent;

	public SequenceEntityModifier(IEntityModifier... pParts) {
		this(null, pParts);
	}

	public SequenceEntityModifier(IEntityModifierListener pListener, IEntityModifier... pParts) {
		super(pListener, pParts);
	}

	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while (mCurrent < mParts.length) {
			left -= mParts[mCurrent].onUpdate(left, pItem);
			if (!mParts[mCurrent].isFinished()) {
				break;
			}
			mCurrent++;
		}
		if (mCurrent >= mParts.length) {
			finish();
		}
		return pSecondsElapsed - left;
	}

	public void reset() {
		super.reset();
		mCurrent = 0;
	}
}
