// Stand-in for the game engine's entity interface (the engine is served by no registry; see README).
package com.orange.entity;

import com.orange.entity.modifier.IEntityModifier;

/** What a scene-graph node offers to the game code that holds it as an IEntity. */
public interface IEntity {

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setPositionY(float pY);

	void setScale(float pScale);

	float getRotation();

	void setAlpha(float pAlpha);

	void setIgnoreUpdate(boolean pIgnoreUpdate);

	boolean detachSelf();

	void dispose();

	void registerEntityModifier(IEntityModifier pEntityModifier);

	void clearEntityModifiers();
}
