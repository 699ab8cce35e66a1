// Stand-in for the game engine's ParallelEntityModifier (the engine is served by no registry; see
// README).
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

/** Runs its parts together and ends when the longest has ended. */
public class ParallelEntityModifier extends CompositeEntityModifier {

	public ParallelEntityModifier(IEntityModifier... pParts) {
		this(null, pParts);
	}

	public ParallelEntityModifier(IEntityModifierListener pListener, IEntityModifier... pParts) {
		super(pListener, pParts);
	}

	protected float onStep(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		boolean all = true;
		for (IEntityModifier part : mParts) {
			if (!part.isFinished()) {
				used = Math.max(used, part.onUpdate(pSecondsElapsed, pItem));
			}
			all &= part.isFinished();
		}
		if (all) {
			finish();
		}
		return used;
	}
}
