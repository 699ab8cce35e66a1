package com.example.zhanjixiaodui;

import static org.junit.Assert.assertTrue;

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
		player.waitSeconds(2.9);
		assertTrue(player.screen().contains("sprite youximing"));
		player.waitSeconds(0.2);
		String menu = player.screen();
		assertTrue(menu, menu.contains("sprite zhujiemian"));
		assertTrue(menu, menu.contains("text \"5000\""));
		assertTrue(player.record().startsWith("5000 0 5 5 jingang"));
	}
}
