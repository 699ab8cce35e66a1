// Stand-in for the game engine's AlphaModifier (the engine is served by no registry; see README).
package com.orange.entity.modifier;

import com.orange.entity.Entity;
import com.orange.entity.IEntity;

/** Changes the entity's alpha from a start to an end value. */
public class AlphaModifier extends ValueModifier {

	public AlphaModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, pFrom, pTo, pFrom, pTo, null);
	}

	protected void apply(IEntity pItem, float pA, float pB) {
		((Entity) pItem).setAlpha(pA);
	}
}
