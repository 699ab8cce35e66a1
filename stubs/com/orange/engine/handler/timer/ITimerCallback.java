// Stand-in for the game engine's timer callback (the engine is served by no registry; see README).
package com.orange.engine.handler.timer;

public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
