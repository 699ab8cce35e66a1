// Stand-in for the game engine's bitmap font (the engine is served by no registry; see README). No
// glyphs are drawn: load reads the font's text-format .fnt file for its line height and makes sure
// its page image is there.
package com.orange.opengl.font;

import com.orange.engine.device.FileManage;
import com.orange.opengl.texture.TextureManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont implements IFont {

	private static final Pattern LINE_HEIGHT = Pattern.compile("^common .*\\blineHeight=(\\d+)");
	private static final Pattern PAGE = Pattern.compile("^page .*\\bfile=\"([^\"]+)\"");

	private final FileManage mFileManage;
	private final String mPath;
	private float mLineHeight;

	public BitmapFont(TextureManager pTextureManager, FileManage pFileManage, String pPath) {
		mFileManage = pFileManage;
		mPath = pPath;
	}

	public void load() {
		String folder = mPath.substring(0, mPath.lastIndexOf('/') + 1);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(mFileManage.open(mPath), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null;) {
				Matcher m = LINE_HEIGHT.matcher(line);
				if (m.find()) {
					mLineHeight = Integer.parseInt(m.group(1));
				}
				m = PAGE.matcher(line);
				if (m.find()) {
					mFileManage.open(folder + m.group(1)).close();
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot load font " + mPath, e);
		}
	}

	public float getLineHeight() {
		return mLineHeight;
	}
}
