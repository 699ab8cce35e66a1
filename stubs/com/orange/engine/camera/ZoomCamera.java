// Stand-in for the game engine's camera (the engine is served by no registry; see README). It only
// holds the size of the scene that it shows.
package com.orange.engine.camera;

public class ZoomCamera {

	private final float mWidth, mHeight;

	public ZoomCamera(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }
}
