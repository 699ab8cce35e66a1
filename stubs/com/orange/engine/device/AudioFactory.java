// Stand-in for the game engine's music and sound factories (the engine is served by no registry;
// see README). No sound is made: it finds the files under its base path.
package com.orange.engine.device;

import java.io.IOException;

public class AudioFactory {

	private final FileManage mFileManage;
	private String mAssetBasePath = "";

	AudioFactory(FileManage pFileManage) {
		mFileManage = pFileManage;
	}

	public void setAssetBasePath(String pAssetBasePath) {
		mAssetBasePath = pAssetBasePath;
	}

	/** Fails when the file is not under the base path. */
	public void check(String pFile) {
		try {
			mFileManage.open(mAssetBasePath + pFile).close();
		} catch (IOException e) {
			throw new IllegalStateException("no audio file " + mAssetBasePath + pFile, e);
		}
	}
}
