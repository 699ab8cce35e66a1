// Stand-in for the game engine's sound effects (the engine is served by no registry; see README).
// A device is not rebuilt: it keeps whether sound is on and counts the sounds played while on.
package com.orange.res;

import com.orange.engine.device.Device;

import java.util.HashMap;

public class SoundRes {

	private static final HashMap<String, Integer> sPlays = new HashMap<String, Integer>();
	private static boolean sOn = true;
	private static float sVolume = 1;

	/** The file, under the sound factory's base path, must be there. */
	public static void loadSoundFromAssets(String pKey, String pFile) {
		Device.getDevice().getSoundFactory().check(pFile);
		sPlays.put(pKey, 0);
	}

	public static void playSound(String pKey) {
		int plays = getPlayCount(pKey);
		if (sOn) {
			sPlays.put(pKey, plays + 1);
		}
	}

	/** How often the sound was heard since it was loaded. */
	public static int getPlayCount(String pKey) {
		Integer plays = sPlays.get(pKey);
		if (plays == null) {
			throw new IllegalArgumentException("no sound loaded as " + pKey);
		}
		return plays;
	}

	public static void onSound(float pVolume) {
		sOn = true;
		sVolume = pVolume;
	}

	public static void offSound() {
		sOn = false;
	}
}
