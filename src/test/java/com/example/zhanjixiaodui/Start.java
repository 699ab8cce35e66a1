package com.example.zhanjixiaodui;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts MainActivity, and a script of user actions (-Dscript=FILE, one a
 * line: wait S, tap X Y, drag X1 Y1 X2 Y2, key back, pause, resume) is played on it, printing what
 * the screen shows after each line. With no script it waits 4 s and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "");
		List<String> lines = script.isEmpty() ? Collections.singletonList("wait 4")
				: Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
		Player player = new Player();
		System.out.println("== start\n" + player.screen());
		for (String line : lines) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "wait":
				player.waitSeconds(Double.parseDouble(w[1]));
				break;
			case "tap":
				player.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "drag":
				player.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]),
						Float.parseFloat(w[4]));
				break;
			case "key":
				player.keyBack();
				break;
			case "pause":
				player.pause();
				break;
			case "resume":
				player.resume();
				break;
			default:
				continue;
			}
			System.out.println("== " + line.trim() + "\n" + player.screen());
		}
	}
}
