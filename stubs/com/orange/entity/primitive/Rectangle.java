// Stand-in for the game engine's rectangle (the engine is served by no registry; see README).
package com.orange.entity.primitive;

import com.orange.entity.Entity;
import com.orange.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {

	public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pManager) {
		super(pX, pY, pWidth, pHeight);
	}

	protected String describeSelf() {
		return String.format("rectangle %.0fx%.0f %s", getWidth(), getHeight(), getColor());
	}
}
