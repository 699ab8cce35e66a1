// Stand-in for the game engine's update handler (the engine is served by no registry; see README).
package com.orange.engine.handler;

/** Run by its entity on every engine tick. */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);

	void reset();
}
