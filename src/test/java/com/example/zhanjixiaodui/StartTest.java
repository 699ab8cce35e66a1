package com.example.zhanjixiaodui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import Launcher.MainLauncher;

import com.orange.res.MusicRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Job 1: the loading screen for 3 s, then the main menu with the default record. */
	@Test
	public void firstLaunchShowsLoadingThenMenu() {
		Player player = new Player();
		assertTrue(player.screen(), player.screen().contains("sprite jiazai"));
		assertFalse(MusicRes.isPlaying("menu"));
		assertNotNull(MainLauncher.font32);
		assertNotNull(MainLauncher.ifont32);
		assertTrue(MainActivity.settings.getBoolean("music", false));
		assertTrue(MainActivity.settings.getBoolean("sound", false));
		assertEquals(0, MainActivity.settings.getInt("baocuncishu", -1));
		assertEquals(0, MainActivity.settings.getInt("wujinguan", -1));
		assertEquals(0, MainActivity.settings.getInt("jidi10", -1));
		player.waitSeconds(2.9);
		assertTrue(player.screen().contains("sprite youximing"));
		player.waitSeconds(0.2);
		String menu = player.screen();
		assertTrue(menu, menu.contains("sprite zhujiemian"));
		assertFalse(menu, menu.contains("sprite jiazai"));
		assertFalse(menu, menu.contains("sprite youximing"));
		// gold, tickets, points, best score, the five deployed planes
		assertTrue(menu, menu.contains("text \"5000\" at 150,"));
		assertTrue(menu, menu.contains("text \"0\" at 45,544"));
		assertTrue(menu, menu.contains("text \"0\" at 45,579"));
		assertTrue(menu, menu.contains("text \"0\" at 374,"));
		assertTrue(menu, menu.contains("sprite jingang at 200,361"));
		assertEquals(2, count(menu, "sprite shenmi at "));
		assertEquals(2, count(menu, "sprite heiyin at "));
		assertTrue(MusicRes.isPlaying("menu"));
		assertTrue(player.record().startsWith("5000 0 5 5 jingang 60 7 0 0 冰球 0"));
		assertEquals(player.record(), MainActivity.jilu);
	}

	/**
	 * Job 1: once a launch has saved (the tutorial, then a plane withdrawn), the next launch keeps
	 * that record and shows it, and no longer starts as a first-time player.
	 */
	@Test
	public void laterLaunchReadsTheSavedRecord() {
		Player first = MenuTest.veteran();
		first.tap(240, 615); // fighter configuration
		first.tap(75, 242); // withdraw plane 0 (jingang), saved
		first.tap(240, 674); // close
		String saved = first.record();
		assertTrue(saved, saved.startsWith("5000 0 5 4 jingang 60.0 7.0"));
		first.pause();

		Player later = new Player();
		later.waitSeconds(3.1);
		String menu = later.screen();
		assertEquals(saved, later.record());
		assertTrue(menu, menu.contains("sprite zhujiemian"));
		assertFalse(menu, menu.contains("sprite shouzhi"));
		assertFalse(menu, menu.contains("sprite jingang"));
		assertEquals(2, count(menu, "sprite shenmi at "));
		assertEquals("zhucaidan", later.field("jiemian"));
		assertEquals(Integer.valueOf(4), later.field("chuzhanshu"));
	}

	static int count(String text, String part) {
		int n = 0;
		for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
			n++;
		}
		return n;
	}
}
