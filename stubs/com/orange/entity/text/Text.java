// Stand-in for the game engine's text (the engine is served by no registry; see README).
package com.orange.entity.text;

import com.orange.entity.Entity;
import com.orange.opengl.font.IFont;
import com.orange.opengl.vbo.VertexBufferObjectManager;

/** A string in a font; its size is the string's, half a line height wide per character. */
public class Text extends Entity {

	private final IFont mFont;
	private CharSequence mText;

	public Text(float pX, float pY, IFont pFont, CharSequence pText, VertexBufferObjectManager pManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		setText(pText);
	}

	/** pMaxLength is the room the engine sets aside for later strings; any length is kept here. */
	public Text(float pX, float pY, IFont pFont, CharSequence pText, int pMaxLength,
			VertexBufferObjectManager pManager) {
		this(pX, pY, pFont, pText, pManager);
	}

	public void setText(CharSequence pText) {
		mText = pText;
		setWidth(pText.length() * mFont.getLineHeight() / 2);
		setHeight(mFont.getLineHeight());
	}

	protected String describeSelf() {
		return "text \"" + mText + "\"";
	}
}
