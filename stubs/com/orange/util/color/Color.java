// Stand-in for the game engine's colour (the engine is served by no registry; see README).
package com.orange.util.color;

public class Color {

	public static final Color WHITE = new Color(1, 1, 1);
	public static final Color BLACK = new Color(0, 0, 0);
	public static final Color RED = new Color(1, 0, 0);
	public static final Color YELLOW = new Color(1, 1, 0);

	private final float mRed, mGreen, mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public String toString() {
		return this == WHITE ? "white" : this == BLACK ? "black" : this == RED ? "red"
				: this == YELLOW ? "yellow" : mRed + "," + mGreen + "," + mBlue;
	}
}
