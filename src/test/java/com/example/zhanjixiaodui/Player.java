package com.example.zhanjixiaodui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import gameScene.GameScene;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the host's part: starts MainActivity through its lifecycle and acts as a user on it. */
public class Player {

	private final ActivityController<MainActivity> controller;

	/** Create, start, resume and visible, as the host starts the activity. */
	public Player() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	public MainActivity activity() {
		return controller.get();
	}

	/** S seconds of engine time pass on the main looper. */
	public void waitSeconds(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** A press and a release at scene coordinates. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A press at the first point, moves in ten steps to the second, a release there. */
	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Sends the touch to the game's view, in its pixels. */
	public void touch(int action, float x, float y) {
		View game = ((ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0);
		int width = game.getWidth() > 0 ? game.getWidth() : activity().getResources().getDisplayMetrics().widthPixels;
		float scale = width / activity().getEngine().getCamera().getWidth();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * scale, y * scale, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void keyBack() {
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void pause() {
		controller.pause();
	}

	public void resume() {
		controller.resume();
	}

	/** A private field of the running scene, read as the tests' window on its state. */
	@SuppressWarnings("unchecked")
	public <T> T field(String name) {
		try {
			Field field = GameScene.class.getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(activity().getEngine().getScene());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The saved record, as the game wrote it to test.txt. */
	public String record() {
		try {
			return new String(Files.readAllBytes(activity().getFileStreamPath("test.txt").toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** What the screen shows, a line each, in draw order. */
	public String screen() {
		return activity().isFinishing() ? "(the activity has finished)\n" : activity().getEngine().describe();
	}
}
