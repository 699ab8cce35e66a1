// Stand-in for the game engine's font interface (the engine is served by no registry; see README).
package com.orange.opengl.font;

public interface IFont {

	/** Opens the font's asset. */
	void load();

	float getLineHeight();
}
