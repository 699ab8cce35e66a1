// Stand-in for the game engine's FreeType font generator (the engine is served by no registry; see
// README). It names a font file in the assets and makes sure that it is there.
package com.orange.freetype;

import com.orange.engine.device.Device;

import java.io.IOException;

public class FreeTypeFontGenerator {

	private final String mPath;

	public FreeTypeFontGenerator(String pPath) {
		mPath = pPath;
	}

	public void open() {
		try {
			Device.getDevice().getFileManage().open(mPath).close();
		} catch (IOException e) {
			throw new IllegalStateException("no font file " + mPath, e);
		}
	}
}
