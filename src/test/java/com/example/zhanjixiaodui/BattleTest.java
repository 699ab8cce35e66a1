/*
 * Robolectric tests that play the game through a Player helper: each test writes a saved state
 * with saved(), builds a Player on the main menu with menu(), then taps, drags and waits, checking
 * scene fields read by name, the drawn screen and the saved record. The tests always call saved()
 * before menu(), so the Player starts from the state just written. fight() plays a battle in
 * half-second steps until the screen leaves "youxi". WEAK and STRONG are five-plane line-ups in
 * the record's plane layout.
 */
package com.example.zhanjixiaodui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.orange.entity.text.Text;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import lei.Fire;
import lei.Plane;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3 to 5: the battle from the menu, the endless modes and the level selection. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {

	/**
	 * Five deployed planes, each as name, life, firepower, two more values, weapon and slot 0 to
	 * 4; the low lives let enemy fire visibly hurt them.
	 */
	private static final String WEAK = "jingang 60.0 7.0 0.0 0.0 冰球 0 shenmi 30.0 8.0 0.0 0.0 火球 1 "
			+ "shenmi 30.0 8.0 0.0 0.0 火球 2 heiyin 20.0 9.0 0.0 0.0 激光炮 3 heiyin 20.0 9.0 0.0 0.0 激光炮 4 ";
	/**
	 * The same slots with lives in the thousands and firepower 300, for tests that must win a long
	 * battle or a level.
	 */
	private static final String STRONG = "bawang 6000.0 300.0 1.0 1.0 雷暴 0 zifu 4000.0 300.0 8.0 8.0 激光炮 1 "
			+ "zifu 4000.0 300.0 8.0 8.0 激光炮 2 huofeng 3500.0 300.0 8.0 8.0 火球 3 huofeng 3500.0 300.0 8.0 8.0 火球 4 ";

	/**
	 * The state a player has after the tutorial, as the game writes it: preferences "shezhi" with
	 * the save counter set, and test.txt in the layout of GameScene.save().
	 */
	private static void saved(int gold, int maxscore, String planes, String weapon, int tickets, int wujinguan,
			int... stars) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor edit = context.getSharedPreferences("shezhi", Context.MODE_PRIVATE).edit();
		// The save counter at 1 is what lets menu() find "zhucaidan" instead of the first-time
		// menu.
		edit.putInt("baocuncishu", 1).putInt("wujinguan", wujinguan).putBoolean("music", true).putBoolean("sound", true);
		for (int i = 1; i <= 10; i++) {
			// Stars fill jidi1 upward and the rest are 0: stars {3, 3} give jidi1 = jidi2 = 3 and
			// jidi3 to jidi10 = 0.
			edit.putInt("jidi" + i, i <= stars.length ? stars[i - 1] : 0);
		}
		// commit() writes at once, so the preferences are in place before the Player is built.
		edit.commit();
		// Gold, best score, then plane count and deployed count (5 and 5), the planes (each ending
		// in a space), the main weapon, the slot order 0 1 2 3 4 and 0 points.
		StringBuilder record = new StringBuilder(gold + " " + maxscore + " 5 5 " + planes + weapon + " 0 1 2 3 4 0 ");
		for (int i = 0; i < 35; i++) {
			record.append("0.0 ");
		}
		// Tickets come last, after the 35 zero values; saved(5000, 0, WEAK, "爆破弹", 0, 0) ends "爆破弹
		// 0 1 2 3 4 0 0.0 … 0.0 0 ".
		record.append(tickets).append(' ');
		// MODE_PRIVATE replaces any earlier test.txt, and UTF-8 keeps the Chinese weapon names
		// intact.
		try (FileOutputStream out = context.openFileOutput("test.txt", Context.MODE_PRIVATE)) {
			out.write(record.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	private static Player menu() {
		Player player = new Player();
		// 3.1 s carries the game past its opening screen.
		player.waitSeconds(3.1);
		assertEquals("zhucaidan", player.field("jiemian"));
		return player;
	}

	/** Plays on until the battle leaves "youxi", firing the special when charged, sweeping if asked. */
	private static void fight(Player player, double seconds, boolean sweep) {
		// seconds * 2 steps of 0.5 s: fight(player, 420, false) allows up to 840 steps, ending
		// early once the battle ends.
		for (int i = 0; i < seconds * 2 && "youxi".equals(player.field("jiemian")); i++) {
			player.waitSeconds(0.5);
			// A dazhao of 15 counts as charged, and a tap mid-screen fires the special.
			if ((int) (Integer) player.field("dazhao") == 15) {
				player.tap(240, 400);
			}
			if (sweep) {
				// Steps with i % 8 of 0, 1, 6 or 7 drag left to 140 and steps 2 to 5 drag right to
				// 340, so the team sweeps back and forth.
				int m = i % 8;
				player.drag(240, 300, m < 2 || m >= 6 ? 140 : 340, 300);
			}
		}
	}

	/** Job 3: the nandu 0 entry, a battle with every part at work, the strip, statistics, menu, save. */
	@Test
	public void battleFromGameEntryEndsOnSuccessAndSaves() throws Exception {
		saved(5000, 0, WEAK, "爆破弹", 0, 0);
		Player player = menu();
		// Tap the nandu 0 entry; 1.2 s lets the battle scene come up.
		player.tap(70, 305);
		player.waitSeconds(1.2);
		assertEquals("youxi", player.field("jiemian"));
		assertEquals(0, (int) (Integer) player.field("nandu"));
		List<Plane> planes = player.field("chuzhanfeijiList");
		float x = planes.get(0).getX();
		player.drag(240, 400, 180, 400);
		// A 60 px drag moves plane 0 by the same 60 px.
		assertEquals(x - 60, planes.get(0).getX(), 0.5f);
		// Plane 1 follows in formation: its centre sits 14 px plus its half width left of plane
		// 0's centre.
		assertEquals(planes.get(0).getCentreX() - 14 - planes.get(1).getWidthHalf(), planes.get(1).getCentreX(), 0.5f);

		boolean enemies = false, shots = false, enemyShots = false, hurt = false, blasts = false, special = false;
		// At most 120 half-second steps (60 s), stopping as soon as all six signs have been seen.
		for (int i = 0; i < 120 && !(enemies && shots && enemyShots && hurt && blasts && special); i++) {
			player.waitSeconds(0.5);
			enemies |= !((List<?>) player.field("dijiList")).isEmpty();
			// plane 0 fires the 冰球 that its record names (issue 4)
			for (Fire shot : player.<List<Fire>>field("zidanList")) {
				// Only a bingqiu shot whose chucu is plane 0's bianhao counts.
				shots |= shot.getName().equals("bingqiu") && shot.getChucu() == planes.get(0).getBianhao();
			}
			enemyShots |= !((List<?>) player.field("dizidanList")).isEmpty();
			for (Plane plane : planes) {
				hurt |= plane.getLife() < plane.getMaxlife();
			}
			blasts |= player.screen().contains("baoza");
			if ((int) (Integer) player.field("dazhao") == 15) {
				player.tap(240, 400);
				// tejizhuangtai is read right after the tap that fires the special.
				special |= (Boolean) player.field("tejizhuangtai");
			}
		}
		assertTrue("enemies " + enemies + " shots " + shots + " enemy shots " + enemyShots + " hurt " + hurt
				+ " blasts " + blasts + " special " + special, enemies && shots && enemyShots && hurt && blasts && special);
		assertTrue((Integer) player.field("xingup") > 0);

		// The top-left strip ends the battle as a success at once.
		player.tap(30, 100);
		assertEquals("chenggong", player.field("jiemian"));
		player.waitSeconds(3.5);
		assertTrue(player.screen(), player.screen().contains("sprite jieshu"));
		int gold = player.field("gold");
		assertTrue(gold > 5000);
		// Record fields 0 and 1 must equal the gold and best score held in the scene.
		String[] record = player.record().split(" ");
		assertEquals(gold, Integer.parseInt(record[0]));
		assertEquals((int) (Integer) player.field("maxscore"), Integer.parseInt(record[1]));
		assertTrue(Integer.parseInt(record[1]) > 0);

		player.tap(240, 95);
		assertTrue(player.screen(), player.screen().contains("sprite tongji"));
		// Statistics back to the menu, which shows the new gold.
		player.tap(240, 660);
		assertTrue(player.screen(), player.screen().contains("sprite zhujiemian"));
		assertTrue(player.screen(), player.screen().contains("text \"" + gold + "\""));
	}

	/** Job 3 rules: the main weapon sets the price; too little pulses its counter and starts nothing. */
	@Test
	public void entryPriceFollowsMainWeapon() throws Exception {
		// 400 gold is too little for this weapon's entry, so the tap only pulses goldtext and
		// keeps the menu.
		saved(400, 0, WEAK, "吸能弹", 3, 0);
		Player player = menu();
		player.tap(70, 305);
		player.waitSeconds(0.1);
		assertEquals("zhucaidan", player.field("jiemian"));
		assertEquals(400, (int) (Integer) player.field("gold"));
		assertTrue(((Text) player.field("goldtext")).getScaleX() > 1.1f);
		player.waitSeconds(1);
		assertEquals("zhucaidan", player.field("jiemian"));

		player.tap(60, 487);
		player.tap(60, 648);
		// After the two taps the entry costs tickets instead of gold: 3 become 1 and gold stays
		// 400.
		player.tap(70, 305);
		assertEquals(1, (int) (Integer) player.field("feijijuan"));
		assertEquals(400, (int) (Integer) player.field("gold"));
		player.waitSeconds(1.2);
		assertEquals("youxi", player.field("jiemian"));
	}

	/** Job 4: a mode stays locked until the boss felled in the mode before opens it. */
	@Test
	public void bossFelledInEndlessModeOpensTheNext() throws Exception {
		saved(5000, 0, STRONG, "爆破弹", 0, 0);
		Player player = menu();
		// With wujinguan 0 the second mode is hidden and a tap on its place starts nothing.
		assertFalse(player.screen().contains("sprite wujin2"));
		player.tap(240, 250);
		player.waitSeconds(1.2);
		assertEquals("zhucaidan", player.field("jiemian"));

		player.tap(70, 305);
		player.waitSeconds(1.2);
		// STRONG wins the nandu 0 battle, which raises wujinguan from 0 to 1.
		fight(player, 420, false);
		assertEquals("chenggong", player.field("jiemian"));
		assertEquals(1, MainActivity.settings.getInt("wujinguan", 0));
		player.waitSeconds(3.5);
		// Leave the success panel for the menu, now showing mode 2 but not 3.
		player.tap(240, 385);
		assertTrue(player.screen(), player.screen().contains("sprite wujin2"));
		assertFalse(player.screen().contains("sprite wujin3"));
		player.tap(240, 250);
		player.waitSeconds(1.2);
		assertEquals("youxi", player.field("jiemian"));
		// Mode 2 plays at nandu 4.
		assertEquals(4, (int) (Integer) player.field("nandu"));
	}

	/** Job 4 rules: each stored progress opens its modes only, at its price, with harder enemies. */
	@Test
	public void endlessModesFollowStoredProgress() throws Exception {
		saved(10000, 0, WEAK, "吸能弹", 0, 2);
		Player player = menu();
		String screen = player.screen();
		// wujinguan 2 shows modes up to 3 only.
		assertTrue(screen, screen.contains("sprite wujin3") && !screen.contains("sprite wujin4"));
		player.tap(300, 120);
		player.tap(100, 150);
		player.waitSeconds(1.2);
		assertEquals("zhucaidan", player.field("jiemian"));
		assertEquals(10000, (int) (Integer) player.field("gold"));

		// This mode costs 1500: 10000 becomes 8500, and it plays at nandu 8.
		player.tap(410, 140);
		assertEquals(8500, (int) (Integer) player.field("gold"));
		player.waitSeconds(4);
		assertEquals(8, (int) (Integer) player.field("nandu"));
		List<Plane> enemies = player.field("dijiList");
		assertFalse(enemies.isEmpty());
		for (Plane enemy : enemies) {
			// At nandu 8 every enemy has at least 710 maximum life.
			assertTrue(enemy.getName() + " " + enemy.getMaxlife(), enemy.getMaxlife() >= 710);
		}
		player.pause();

		// wujinguan 4 opens the fifth mode, which costs 5000 and plays as wangzhe at nandu 12.
		saved(10000, 0, WEAK, "吸能弹", 0, 4);
		player = menu();
		assertTrue(player.screen().contains("sprite wujinbiaoqian5"));
		player.tap(100, 150);
		assertEquals(5000, (int) (Integer) player.field("gold"));
		assertTrue((Boolean) player.field("wangzhe"));
		assertEquals(12, (int) (Integer) player.field("nandu"));
	}

	/** Job 5: a level opened by best score is won; its stars are stored and unlock the first skill. */
	@Test
	public void levelWonStoresStarsAndShowsSkill() throws Exception {
		// A best score of 2000 opens level 1.
		saved(5000, 2000, STRONG, "爆破弹", 0, 0);
		Player player = menu();
		player.tap(395, 334);
		assertEquals("guankaxuanze", player.field("jiemian"));
		assertFalse(player.screen().contains("busijineng"));
		player.tap(100, 652);
		assertEquals(1, (int) (Integer) player.field("guanka"));
		player.waitSeconds(1.2);
		fight(player, 120, true);
		assertEquals("chenggong", player.field("jiemian"));
		assertEquals(3, MainActivity.settings.getInt("jidi1", 0));
		// The level win stores 3 stars in jidi1.
		player.tap(240, 385); // before the panel shows: ignored (issue 19)
		assertEquals("chenggong", player.field("jiemian"));
		player.waitSeconds(3.5);
		assertTrue(player.screen(), player.screen().contains("sprite chenggong"));
		assertTrue((Integer) player.field("feijijuan") >= 5);
		assertTrue(player.screen(), player.screen().contains("text \"1440\"")); // 3 * 400 * 1.2
		// 5000 + 1440 = 6440, shown and saved.
		assertEquals(6440, (int) (Integer) player.field("gold"));
		assertTrue(player.record(), player.record().startsWith("6440 "));

		player.tap(240, 385);
		player.tap(395, 334);
		String screen = player.screen();
		assertTrue(screen, screen.contains("text \"3\" at 132,"));
		assertTrue(screen, screen.contains("sprite busijineng tile 0") && !screen.contains("fuhuojineng"));
		// Three star sprites for level 1.
		assertEquals(3, screen.split("sprite xing at").length - 1);
	}

	/** Job 5 rules: locked levels refuse, the strip loses a level, the star total picks the skills. */
	@Test
	public void levelRulesAndSkillTiers() throws Exception {
		saved(5000, 250, WEAK, "爆破弹", 0, 0);
		Player player = menu();
		player.tap(395, 334);
		// With best score 250 the second level stays locked and shows chuangguantixing.
		player.tap(240, 652);
		assertEquals("guankaxuanze", player.field("jiemian"));
		assertTrue(player.screen().contains("sprite chuangguantixing"));
		player.tap(100, 652);
		player.waitSeconds(3);
		// The strip loses a level, and jidi1 keeps 0.
		player.tap(30, 100);
		assertEquals("shibai", player.field("jiemian"));
		assertEquals(0, MainActivity.settings.getInt("jidi1", 0));
		player.waitSeconds(1);
		player.tap(240, 385);
		assertEquals("zhucaidan", player.field("jiemian"));
		player.pause();

		// Four levels at 3 stars, 12 in all: busijineng tile 2, fuhuojineng tile 0, no
		// maichongjineng.
		saved(5000, 250, WEAK, "爆破弹", 0, 0, 3, 3, 3, 3);
		player = menu();
		player.tap(395, 334);
		String screen = player.screen();
		assertTrue(screen, screen.contains("sprite busijineng tile 2") && screen.contains("sprite fuhuojineng tile 0"));
		assertFalse(screen.contains("maichongjineng"));
		player.pause();

		// Nine levels total 26 stars: fuhuojineng tile 2 and maichongjineng tile 1.
		saved(5000, 250, WEAK, "爆破弹", 0, 0, 3, 3, 3, 3, 3, 3, 2, 3, 3);
		player = menu();
		player.tap(395, 334);
		screen = player.screen();
		assertTrue(screen, screen.contains("sprite fuhuojineng tile 2") && screen.contains("sprite maichongjineng tile 1"));
	}
}
