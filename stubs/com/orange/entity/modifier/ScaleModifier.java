// Stand-in for the game engine's ScaleModifier (the engine is served by no registry; see README).
package com.orange.entity.modifier;

import com.orange.entity.Entity;
import com.orange.entity.IEntity;

/** Changes the entity's scale, both axes alike or each on its own. */
public class ScaleModifier extends ValueModifier {

	public ScaleModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, pFrom, pTo, pFrom, pTo, null);
	}

	public ScaleModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	protected void apply(IEntity pItem, float pA, float pB) {
		((Entity) pItem).setScale(pA, pB);
	}
}
