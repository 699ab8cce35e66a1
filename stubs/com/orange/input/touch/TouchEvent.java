// Stand-in for the game engine's touch event (the engine is served by no registry; see README).
package com.orange.input.touch;

/** A touch in scene coordinates. */
public class TouchEvent {

	/** The codes that getAction gives: press, move, release. */
	public static final int ACTION_DOWN = 0, ACTION_MOVE = 1, ACTION_UP = 2;

	private final int mAction;
	private final float mX, mY;

	public TouchEvent(int pAction, float pX, float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public int getAction() { return mAction; }

	public float getX() { return mX; }

	public float getY() { return mY; }
}
