// Stand-in for the game engine's timer (the engine is served by no registry; see README).
package com.orange.engine.handler.timer;

import com.orange.engine.handler.IUpdateHandler;

/** Calls back each time its seconds have passed (repeating), or once. */
public class TimerHandler implements IUpdateHandler {

	private final float mSeconds;
	private final boolean mRepeat;
	private final ITimerCallback mCallback;
	private float mElapsed;
	private boolean mDone;

	public TimerHandler(float pSeconds, boolean pRepeat, ITimerCallback pCallback) {
		mSeconds = pSeconds;
		mRepeat = pRepeat;
		mCallback = pCallback;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (mDone) {
			return;
		}
		mElapsed += pSecondsElapsed;
		// The small margin keeps float sums such as 50 x 0.02 from falling just short of 1.
		while (!mDone && mElapsed >= mSeconds - 1e-4f) {
			mElapsed -= mSeconds;
			mDone = !mRepeat;
			mCallback.onTimePassed(this);
			if (mSeconds <= 0) {
				break;
			}
		}
	}

	public void reset() {
		mElapsed = 0;
		mDone = false;
	}
}
