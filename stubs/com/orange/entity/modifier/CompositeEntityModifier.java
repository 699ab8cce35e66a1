// Stand-in for the game engine's modifier of modifiers (the engine is served by no registry; see
// README).
package com.orange.entity.modifier;

/** Holds the parts, which stay the caller's objects: re-arming a part re-arms it here too. */
public abstract class CompositeEntityModifier extends EntityModifier {

	protected final IEntityModifier[] mParts;

	protected CompositeEntityModifier(IEntityModifierListener pListener, IEntityModifier... pParts) {
		super(pListener);
		mParts = pParts;
	}

	public void reset() {
		super.reset();
		for (IEntityModifier part : mParts) {
			part.reset();
		}
	}
}
