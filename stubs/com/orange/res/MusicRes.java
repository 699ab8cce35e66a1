// Stand-in for the game engine's music (the engine is served by no registry; see README). A device
// is not rebuilt: it keeps which music plays and whether music is on, and makes no sound.
package com.orange.res;

import com.orange.engine.device.Device;

import java.util.HashMap;

public class MusicRes {

	private static final HashMap<String, Boolean> sPlaying = new HashMap<String, Boolean>();
	private static boolean sOn = true;
	private static float sVolume = 1;

	/** The file, under the music factory's base path, must be there. */
	public static void loadMusicFromAssets(String pKey, String pFile) {
		Device.getDevice().getMusicFactory().check(pFile);
		sPlaying.put(pKey, false);
	}

	public static void playMusic(String pKey, boolean pLoop) {
		loaded(pKey);
		sPlaying.put(pKey, true);
	}

	public static void pauseMusic(String pKey) {
		loaded(pKey);
		sPlaying.put(pKey, false);
	}

	/** Whether the music plays and music is on. */
	public static boolean isPlaying(String pKey) {
		return sOn && loaded(pKey);
	}

	public static void onMusic(float pVolume) {
		sOn = true;
		sVolume = pVolume;
	}

	public static void offMusic() {
		sOn = false;
	}

	private static boolean loaded(String pKey) {
		Boolean playing = sPlaying.get(pKey);
		if (playing == null) {
			throw new IllegalArgumentException("no music loaded as " + pKey);
		}
		return playing;
	}
}
