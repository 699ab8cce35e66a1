// Stand-in for the game engine's MoveModifier (the engine is served by no registry; see README).
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

/** Moves the entity from (pFromX, pFromY) to (pToX, pToY). */
public class MoveModifier extends ValueModifier {

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	protected void apply(IEntity pItem, float pA, float pB) {
		pItem.setPosition(pA, pB);
	}
}
