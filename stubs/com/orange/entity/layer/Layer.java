// Stand-in for the game engine's layer (the engine is served by no registry; see README).
package com.orange.entity.layer;

import com.orange.entity.Entity;
import com.orange.entity.scene.MatchScene;

/** A plain group of entities that covers its scene. */
public class Layer extends Entity {

	public Layer(MatchScene pScene) {
		super(0, 0, pScene.getWidth(), pScene.getHeight());
	}
}
