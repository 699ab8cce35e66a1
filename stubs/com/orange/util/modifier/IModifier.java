// Stand-in for the game engine's modifier interface (the engine is served by no registry; see README).
package com.orange.util.modifier;

/** Changes a property of an item over time, driven by the engine's ticks. */
public interface IModifier<T> {

	/** Advances by up to pSecondsElapsed and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
