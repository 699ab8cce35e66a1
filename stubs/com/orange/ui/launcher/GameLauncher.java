// Stand-in for the game engine's launcher (the engine is served by no registry; see README).
package com.orange.ui.launcher;

import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;

import com.orange.engine.Engine;
import com.orange.engine.camera.ZoomCamera;
import com.orange.engine.options.PixelPerfectEngineOptions;
import com.orange.engine.options.ScreenOrientation;
import com.orange.entity.scene.MatchScene;
import com.orange.ui.activity.GameActivity;

/** Gives the engine options, loads the shared resources and starts the first scene. */
public abstract class GameLauncher {

	private Engine mEngine;

	protected abstract PixelPerfectEngineOptions onCreatePixelPerfectEngineOptions();

	protected abstract void onLoadResources();

	protected abstract void onLoadComplete();

	/**
	 * Builds the engine: the desired size is the scene's width and its height follows the
	 * display's aspect. Then loads resources and completes.
	 */
	public Engine launch(GameActivity pActivity) {
		PixelPerfectEngineOptions options = onCreatePixelPerfectEngineOptions();
		if (options.getScreenOrientation() == ScreenOrientation.PORTRAIT_FIXED) {
			pActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		DisplayMetrics metrics = pActivity.getResources().getDisplayMetrics();
		float width = options.getDesiredSize();
		float height = width * metrics.heightPixels / metrics.widthPixels;
		mEngine = new Engine(pActivity, new ZoomCamera(width, height));
		onLoadResources();
		onLoadComplete();
		return mEngine;
	}

	public Engine getEngine() {
		return mEngine;
	}

	public void startScene(Class<? extends MatchScene> pSceneClass) {
		mEngine.startScene(pSceneClass);
	}

	public void onPauseGame() {
	}

	public void onResumeGame() {
	}

	public void onGameDestroyed() {
	}
}
