// Stand-in for the game engine's core (the engine is served by no registry; see README). No
// renderer: it runs the current scene at a fixed step on the main looper while resumed, hands it
// touches, and describes what the scene shows as text.
package com.orange.engine;

import android.os.Handler;
import android.os.Looper;

import com.orange.content.SceneBundle;
import com.orange.engine.camera.ZoomCamera;
import com.orange.entity.scene.MatchScene;
import com.orange.input.touch.TouchEvent;
import com.orange.opengl.font.FontManager;
import com.orange.opengl.texture.TextureManager;
import com.orange.ui.activity.GameActivity;

public class Engine {

	/** Seconds of engine time per tick. */
	public static final float STEP = 0.02f;

	private final GameActivity mActivity;
	private final ZoomCamera mCamera;
	private final FontManager mFontManager = new FontManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private MatchScene mScene;
	private boolean mRunning;

	private final Runnable mTick = new Runnable() {
		public void run() {
			if (mRunning) {
				mHandler.postDelayed(this, (long) (STEP * 1000));
				if (mScene != null) {
					mScene.onUpdate(STEP);
				}
			}
		}
	};

	public Engine(GameActivity pActivity, ZoomCamera pCamera) {
		mActivity = pActivity;
		mCamera = pCamera;
	}

	public ZoomCamera getCamera() { return mCamera; }

	public FontManager getFontManager() { return mFontManager; }

	public TextureManager getTextureManager() { return mTextureManager; }

	public MatchScene getScene() { return mScene; }

	/** Makes the scene, shows it and calls its onSceneCreate. */
	public void startScene(Class<? extends MatchScene> pSceneClass) {
		try {
			mScene = pSceneClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		mScene.setEngine(this, mCamera.getWidth(), mCamera.getHeight());
		mScene.onSceneCreate(new SceneBundle());
	}

	/** Ends the scene, then the activity if it agrees. */
	public void finishScene(MatchScene pScene) {
		if (pScene == mScene) {
			destroyScene();
			if (mActivity.prepareFinish()) {
				mActivity.finish();
			}
		}
	}

	public void destroyScene() {
		stop();
		if (mScene != null) {
			MatchScene scene = mScene;
			mScene = null;
			scene.onSceneDestroy();
		}
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mHandler.postDelayed(mTick, (long) (STEP * 1000));
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public boolean onTouch(TouchEvent pEvent) {
		return mScene != null && mScene.onSceneTouchEvent(pEvent);
	}

	/** Every visible sprite and text of the scene in draw order, one a line. */
	public String describe() {
		StringBuilder out = new StringBuilder();
		if (mScene != null) {
			mScene.describe(out);
		}
		return out.toString();
	}
}
