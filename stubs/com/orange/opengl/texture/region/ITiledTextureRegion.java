// Stand-in for the game engine's tiled texture region (the engine is served by no registry; see
// README).
package com.orange.opengl.texture.region;

/** A named picture of one or more same-sized tiles. */
public interface ITiledTextureRegion {

	String getName();

	float getWidth();

	float getHeight();

	int getTileCount();
}
