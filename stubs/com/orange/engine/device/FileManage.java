// Stand-in for the game engine's file access (the engine is served by no registry; see README).
package com.orange.engine.device;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Opens files from the app's assets. */
public class FileManage {

	private final Context mContext;

	FileManage(Context pContext) {
		mContext = pContext;
	}

	public InputStream open(String pPath) throws IOException {
		return mContext.getAssets().open(pPath);
	}
}
