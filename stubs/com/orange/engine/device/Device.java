// Stand-in for the game engine's device (the engine is served by no registry; see README). It
// opens the app's assets; music and sound only keep their base paths.
package com.orange.engine.device;

import android.content.Context;

public class Device {

	private static Device sDevice;

	private final FileManage mFileManage;
	private final AudioFactory mMusicFactory, mSoundFactory;

	private Device(Context pContext) {
		mFileManage = new FileManage(pContext);
		mMusicFactory = new AudioFactory(mFileManage);
		mSoundFactory = new AudioFactory(mFileManage);
	}

	/** Called by the game activity before its launcher loads anything. */
	public static void attach(Context pContext) {
		sDevice = new Device(pContext);
	}

	public static Device getDevice() {
		return sDevice;
	}

	public FileManage getFileManage() {
		return mFileManage;
	}

	public AudioFactory getMusicFactory() {
		return mMusicFactory;
	}

	public AudioFactory getSoundFactory() {
		return mSoundFactory;
	}
}
