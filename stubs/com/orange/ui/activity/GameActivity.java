// Stand-in for the game engine's activity (the engine is served by no registry; see README). Its
// content is a plain view that turns touches into scene coordinates; nothing is drawn.
package com.orange.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.orange.engine.Engine;
import com.orange.engine.device.Device;
import com.orange.entity.scene.MatchScene;
import com.orange.input.touch.TouchEvent;
import com.orange.ui.launcher.GameLauncher;

public abstract class GameActivity extends Activity {

	private GameLauncher mLauncher;
	private Engine mEngine;

	public abstract GameLauncher CreateGameLauncher();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		Device.attach(this);
		mLauncher = CreateGameLauncher();
		setContentView(new GameView(this));
		mEngine = mLauncher.launch(this);
	}

	public Engine getEngine() {
		return mEngine;
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResumeGame();
	}

	@Override
	protected void onPause() {
		onPauseGame();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mEngine.destroyScene();
		mLauncher.onGameDestroyed();
		super.onDestroy();
	}

	public void onResumeGame() {
		mEngine.start();
		mLauncher.onResumeGame();
		if (mEngine.getScene() != null) {
			mEngine.getScene().onSceneResume();
		}
	}

	public void onPauseGame() {
		mEngine.stop();
		mLauncher.onPauseGame();
		if (mEngine.getScene() != null) {
			mEngine.getScene().onScenePause();
		}
	}

	/** Asked before the activity finishes; false keeps it open. */
	protected boolean onPrepareFinish() {
		return true;
	}

	public boolean prepareFinish() {
		return onPrepareFinish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		MatchScene scene = mEngine.getScene();
		return scene != null && scene.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		MatchScene scene = mEngine.getScene();
		return scene != null && scene.onKeyUp(keyCode) || super.onKeyUp(keyCode, event);
	}

	/** The game's view: hands each touch to the scene in scene coordinates. */
	private class GameView extends View {

		GameView(Context pContext) {
			super(pContext);
		}

		@Override
		public boolean onTouchEvent(MotionEvent pEvent) {
			int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
			float scale = mEngine.getCamera().getWidth() / width;
			int action;
			switch (pEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				action = TouchEvent.ACTION_DOWN;
				break;
			case MotionEvent.ACTION_MOVE:
				action = TouchEvent.ACTION_MOVE;
				break;
			case MotionEvent.ACTION_UP:
				action = TouchEvent.ACTION_UP;
				break;
			default:
				return false;
			}
			return mEngine.onTouch(new TouchEvent(action, pEvent.getX() * scale, pEvent.getY() * scale));
		}
	}
}
