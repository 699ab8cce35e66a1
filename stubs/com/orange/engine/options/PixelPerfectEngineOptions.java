// Stand-in for the game engine's options (the engine is served by no registry; see README).
package com.orange.engine.options;

/** Camera class, orientation, mode and the desired base length of the scene. */
public class PixelPerfectEngineOptions {

	private final Class<?> mCameraClass;
	private ScreenOrientation mScreenOrientation;
	private PixelPerfectMode mPixelPerfectMode;
	private float mDesiredSize;

	public PixelPerfectEngineOptions(Class<?> pCameraClass) {
		mCameraClass = pCameraClass;
	}

	public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }

	public void setScreenOrientation(ScreenOrientation pScreenOrientation) { mScreenOrientation = pScreenOrientation; }

	public void setPixelPerfectMode(PixelPerfectMode pPixelPerfectMode) { mPixelPerfectMode = pPixelPerfectMode; }

	public float getDesiredSize() { return mDesiredSize; }

	public void setDesiredSize(float pDesiredSize) { mDesiredSize = pDesiredSize; }
}
