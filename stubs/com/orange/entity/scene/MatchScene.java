// Stand-in for the game engine's scene (the engine is served by no registry; see README).
package com.orange.entity.scene;

import com.orange.content.SceneBundle;
import com.orange.engine.Engine;
import com.orange.entity.Entity;
import com.orange.input.touch.TouchEvent;
import com.orange.opengl.vbo.VertexBufferObjectManager;

/** The root entity of a screen; its size is the camera's. */
public class MatchScene extends Entity {

	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Engine mEngine;

	public MatchScene() {
		super(0, 0, 0, 0);
	}

	/** Called by the engine before onSceneCreate. */
	public void setEngine(Engine pEngine, float pWidth, float pHeight) {
		mEngine = pEngine;
		setWidth(pWidth);
		setHeight(pHeight);
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public void onSceneCreate(SceneBundle pBundle) {
	}

	public void onSceneResume() {
	}

	public void onScenePause() {
	}

	public void onSceneDestroy() {
	}

	/** @return whether the touch was handled */
	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		return false;
	}

	/** @return whether the key was handled */
	public boolean onKeyDown(int pKeyCode) {
		return false;
	}

	public boolean onKeyUp(int pKeyCode) {
		return false;
	}

	/** Ends this scene and the activity. */
	public void finish() {
		mEngine.finishScene(this);
	}
}
