// Stand-in for the game engine's pixel-perfect mode (the engine is served by no registry; see README).
package com.orange.engine.options;

public enum PixelPerfectMode {
	/** The desired size is the width; the height follows the view's aspect. */
	CHANGE_HEIGHT
}
