// Stand-in for the game engine's screen orientation (the engine is served by no registry; see README).
package com.orange.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
