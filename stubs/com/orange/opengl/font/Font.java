// Stand-in for the game engine's generated font (the engine is served by no registry; see README).
// No glyphs are drawn: load opens the font file that the generator names.
package com.orange.opengl.font;

import com.orange.freetype.FreeTypeFontGenerator;
import com.orange.opengl.texture.TextureManager;
import com.orange.util.color.Color;

public class Font implements IFont {

	private final FreeTypeFontGenerator mGenerator;
	private final float mSize;

	public Font(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight,
			FreeTypeFontGenerator pGenerator, float pSize, Color pColor) {
		mGenerator = pGenerator;
		mSize = pSize;
	}

	public void load() {
		mGenerator.open();
	}

	public float getLineHeight() {
		return mSize;
	}
}
