package com.example.zhanjixiaodui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.orange.res.MusicRes;
import com.orange.res.SoundRes;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** A first launch played through the tutorial, back on the main menu. */
	static Player veteran() {
		Player player = new Player();
		player.waitSeconds(3.1);
		player.tap(100, 150); // tutorial entry
		player.waitSeconds(4.5);
		player.tap(240, 320); // dismiss the notice
		player.waitSeconds(1);
		player.tap(30, 100); // top-left strip
		player.waitSeconds(3.5);
		player.tap(240, 320); // kaishi
		return player;
	}

	/** Job 2: the tutorial entry, level 0 at nandu 12 as wangzhe, its end screen, the menu. */
	@Test
	public void tutorialEndsOnItsScreenAndBackToMenu() {
		Player player = new Player();
		player.waitSeconds(3.1);
		assertEquals("xinshou", player.field("jiemian"));
		assertTrue(player.screen(), player.screen().contains("sprite shouzhi"));
		player.tap(100, 150);
		player.waitSeconds(1.5);
		assertEquals(Integer.valueOf(12), player.field("nandu"));
		assertEquals(Integer.valueOf(0), player.field("guanka"));
		assertEquals(Boolean.TRUE, player.field("wangzhe"));
		assertTrue(player.screen().contains("sprite baozoutixin"));
		player.waitSeconds(3);
		player.tap(240, 320);
		assertEquals("youxi", player.field("jiemian"));
		player.waitSeconds(1);
		player.tap(30, 100);
		player.tap(240, 320); // before kaishi shows: ignored (issue 19)
		assertEquals("shizhanjieshu", player.field("jiemian"));
		player.waitSeconds(3.5);
		assertTrue(player.screen(), player.screen().contains("sprite shizhanjieshu"));
		assertTrue(player.screen(), player.screen().contains("sprite kaishi"));
		assertEquals(1, MainActivity.settings.getInt("baocuncishu", 0));
		assertEquals(Boolean.FALSE, player.field("xinshou"));
		assertTrue(player.record(), player.record().startsWith("5000 0 5 5 jingang 60.0"));
		player.tap(240, 320);
		String menu = player.screen();
		assertEquals("zhucaidan", player.field("jiemian"));
		assertTrue(menu, menu.contains("sprite zhujiemian"));
		assertTrue(menu, menu.contains("sprite wujin1"));
		assertFalse(menu, menu.contains("sprite shouzhi"));
	}

	/**
	 * Job 2 rules: the first-time menu answers only the tutorial entry; the battle uses the fixed
	 * line-up; the notice holds for 3 s and the strip does nothing before it is dismissed.
	 */
	@Test
	public void tutorialOnlyAnswersItsEntryAndNotice() {
		Player player = new Player();
		player.waitSeconds(3.1);
		player.tap(60, 677); // the back button
		player.tap(420, 677); // settings
		player.tap(450, 30); // test entry
		assertFalse(player.activity().isFinishing());
		assertEquals("xinshou", player.field("jiemian"));
		assertFalse(player.screen().contains("sprite sz"));
		player.tap(100, 150);
		player.waitSeconds(1.5);
		String battle = player.screen();
		assertTrue(battle, battle.contains("sprite bawang"));
		assertFalse(battle, battle.contains("sprite jingang"));
		player.waitSeconds(2);
		player.tap(240, 320);
		player.tap(30, 100);
		assertTrue(player.screen().contains("sprite baozoutixin"));
		assertFalse(player.screen().contains("sprite shizhanjieshu"));
		assertEquals(0, MainActivity.settings.getInt("baocuncishu", 0));
	}

	/** Job 6: the top-right corner starts a battle in test mode, against the test boss. */
	@Test
	public void testEntryStartsTestBattle() {
		Player player = veteran();
		player.tap(450, 30);
		player.waitSeconds(2);
		assertEquals("youxi", player.field("jiemian"));
		assertEquals(Boolean.TRUE, player.field("ceshimoshi"));
		String battle = player.screen();
		assertTrue(battle, battle.contains("sprite jingang"));
		assertTrue(battle, battle.contains("sprite daboss4"));
	}

	/** Job 6 rule: with four planes deployed the test entry is refused; five again, it starts. */
	@Test
	public void testEntryNeedsFiveDeployed() {
		Player player = veteran();
		player.tap(240, 615);
		player.tap(75, 242); // withdraw plane 0
		player.tap(240, 674);
		int refused = SoundRes.getPlayCount("cuowu");
		player.tap(450, 30);
		player.waitSeconds(1.5);
		assertEquals(refused + 1, SoundRes.getPlayCount("cuowu"));
		assertTrue(player.screen().contains("sprite chuzhantixing"));
		assertEquals("zhucaidan", player.field("jiemian"));
		assertEquals(Boolean.FALSE, player.field("ceshimoshi"));
		player.tap(240, 615);
		player.tap(75, 242); // deploy it again
		player.tap(240, 674);
		player.tap(450, 30);
		player.waitSeconds(1.5);
		assertEquals("youxi", player.field("jiemian"));
	}

	/** Job 12: music and sound switches apply at once and hold for the next start. */
	@Test
	public void settingsApplyAtOnceAndPersist() {
		Player player = veteran();
		assertTrue(MusicRes.isPlaying("menu"));
		player.tap(420, 677);
		assertTrue(player.screen().contains("sprite yinyuek"));
		player.tap(150, 100);
		assertFalse(MusicRes.isPlaying("menu"));
		assertFalse(MainActivity.settings.getBoolean("music", true));
		player.tap(330, 100);
		assertFalse(MainActivity.settings.getBoolean("sound", true));
		assertTrue(player.screen().contains("sprite yinyueg"));
		assertTrue(player.screen().contains("sprite yinxiaog"));
		player.tap(240, 400); // close
		int heard = SoundRes.getPlayCount("anxia");
		player.tap(420, 677);
		assertEquals(heard, SoundRes.getPlayCount("anxia"));
		player.tap(240, 400);
		player.pause();

		Player later = new Player();
		later.waitSeconds(3.1);
		assertFalse(MusicRes.isPlaying("menu"));
		later.tap(420, 677);
		assertEquals(0, SoundRes.getPlayCount("anxia"));
		assertTrue(later.screen().contains("sprite yinyueg"));
		later.tap(150, 100);
		later.tap(330, 100);
		assertTrue(MusicRes.isPlaying("menu"));
		assertTrue(MainActivity.settings.getBoolean("music", false));
		assertTrue(MainActivity.settings.getBoolean("sound", false));
		later.tap(240, 400);
		later.tap(420, 677);
		assertEquals(1, SoundRes.getPlayCount("anxia"));
	}

	/** Job 13: the menu's back button ends the scene and the activity. */
	@Test
	public void backButtonEndsSceneAndActivity() {
		Player player = veteran();
		player.tap(60, 677);
		assertTrue(player.activity().isFinishing());
		assertNull(player.activity().getEngine().getScene());
	}

	/** Job 14: pause and resume the music of the screen; back, home and menu keys are swallowed. */
	@Test
	public void pauseResumeMusicByScreenAndKeysSwallowed() {
		Player player = veteran();
		player.pause();
		assertFalse(MusicRes.isPlaying("menu"));
		player.resume();
		assertTrue(MusicRes.isPlaying("menu"));
		for (int key : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_MENU }) {
			assertTrue(player.activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
			assertTrue(player.activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key)));
		}
		player.keyBack();
		assertFalse(player.activity().isFinishing());
		assertEquals("zhucaidan", player.field("jiemian"));
		player.tap(450, 30);
		player.waitSeconds(1.5);
		assertTrue(MusicRes.isPlaying("yinyue"));
		assertFalse(MusicRes.isPlaying("menu"));
		player.pause();
		assertFalse(MusicRes.isPlaying("yinyue"));
		player.resume();
		assertTrue(MusicRes.isPlaying("yinyue"));
		assertFalse(MusicRes.isPlaying("menu"));
		player.keyBack();
		assertEquals("youxi", player.field("jiemian"));
		player.tap(30, 100);
		player.waitSeconds(3.5);
		player.tap(240, 95); // statistics, where the battle music plays on
		player.pause();
		assertFalse(MusicRes.isPlaying("yinyue"));
		player.resume();
		assertTrue(MusicRes.isPlaying("yinyue"));
		assertFalse(MusicRes.isPlaying("menu"));
		player.tap(240, 660); // back to the menu
		assertTrue(MusicRes.isPlaying("menu"));
		assertFalse(MusicRes.isPlaying("yinyue"));
	}

	/** Job 15: the banner shows on the menu, hides on the statistics screen, shows again after. */
	@Test
	public void bannerOnMenuOffOnStatistics() throws Exception {
		Player player = veteran();
		assertEquals(View.VISIBLE, banner().getVisibility());
		player.tap(450, 30);
		player.waitSeconds(1.5);
		player.tap(30, 100);
		player.waitSeconds(3.5);
		player.tap(240, 95); // statistics
		assertTrue(player.screen().contains("sprite tongji"));
		assertEquals(View.GONE, banner().getVisibility());
		player.tap(240, 660); // back to the menu
		assertTrue(player.screen().contains("sprite zhujiemian"));
		assertEquals(View.VISIBLE, banner().getVisibility());
	}

	private static View banner() throws Exception {
		Field field = MainActivity.class.getDeclaredField("banner");
		field.setAccessible(true);
		return (View) field.get(null);
	}
}
