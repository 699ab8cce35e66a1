package com.example.zhanjixiaodui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lei.Wuqi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 7 to 11: fighter configuration, plane attributes, main weapon, pilot upgrades, shop. */
@RunWith(RobolectricTestRunner.class)
public class HangarTest {

	private static final String[] DEPLOYED = { "jingang 60.0 7.0 0.0 0.0 冰球 0", "shenmi 30.0 8.0 0.0 0.0 火球 1",
			"shenmi 30.0 8.0 0.0 0.0 火球 2", "heiyin 20.0 9.0 0.0 0.0 激光炮 3", "heiyin 20.0 9.0 0.0 0.0 激光炮 4" };
	private static final String SPARE = "heiyin 20.0 9.0 0.0 0.0 激光炮 -1";

	/** The record as GameScene.save() writes it: the default five planes deployed, then spares. */
	private static String record(int gold, int tickets, int points, String... spares) {
		StringBuilder s = new StringBuilder(gold + " 0 " + (5 + spares.length) + " 5 ");
		for (String plane : DEPLOYED) {
			s.append(plane).append(' ');
		}
		for (String plane : spares) {
			s.append(plane).append(' ');
		}
		s.append("爆破弹 0 1 2 3 4 ").append(points).append(' ');
		for (int i = 0; i < 35; i++) {
			s.append("0.0 ");
		}
		return s.append(tickets).append(' ').toString();
	}

	/** A player past the tutorial (as its save left things) with this record, on the main menu. */
	private static Player start(String record) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("shezhi", Context.MODE_PRIVATE).edit().putInt("baocuncishu", 1).commit();
		Files.write(context.getFileStreamPath("test.txt").toPath(), record.getBytes(StandardCharsets.UTF_8));
		Player player = new Player();
		player.waitSeconds(3.1);
		assertEquals("zhucaidan", player.field("jiemian"));
		return player;
	}

	/** A tap at a layout y, which the game scales by bili. */
	private static void tapLayout(Player player, float x, float y) {
		player.tap(x, y * (Float) player.field("bili"));
	}

	private static int intField(Player player, String name) {
		return (Integer) player.field(name);
	}

	private static String weapon(Player player) {
		return ((Wuqi) player.field("zhuwuqi")).getName();
	}

	/** Job 7, and issue 4's save(): withdraw and redeploy, battle power shown, all saved. */
	@Test
	public void configurationWithdrawsAndDeploysAndSaves() throws Exception {
		Player player = start(record(5000, 0, 0));
		tapLayout(player, 240, 745);
		assertEquals("zhanjipeizhi", player.field("jiemian"));
		assertTrue(player.screen(), player.screen().contains("text \"130\"")); // jingang: 60 + 10 * 7
		tapLayout(player, 76, 293); // the deploy box beside roster plane 0
		assertEquals(4, intField(player, "chuzhanshu"));
		assertTrue(player.record(), player.record().startsWith("5000 0 5 4 jingang 60.0 7.0 0.0 0.0 冰球 -1 shenmi"));
		tapLayout(player, 240, 817); // the bottom strip back to the menu
		assertFalse(player.screen().contains("sprite jingang at"));
		tapLayout(player, 70, 370); // no battle with four deployed
		assertEquals("zhucaidan", player.field("jiemian"));
		assertTrue(player.screen().contains("sprite chuzhantixing"));
		tapLayout(player, 240, 745);
		tapLayout(player, 76, 293);
		assertEquals(5, intField(player, "chuzhanshu"));
		// Every weapon name of the record (冰球 火球 火球 激光炮 激光炮, main 爆破弹) comes back the same.
		assertEquals(record(5000, 0, 0), player.record());
	}

	/** The free slot with the lowest number takes only its own kinds; a later launch reads the team. */
	@Test
	public void deployTakesLowestFreeSlotOfItsKind() throws Exception {
		Player player = start(record(5000, 0, 0, SPARE));
		tapLayout(player, 240, 745);
		tapLayout(player, 76, 117); // top slot 0 withdraws jingang
		tapLayout(player, 287, 513); // the spare heiyin may not fill slot 0
		assertTrue(player.screen().contains("sprite datixing"));
		assertEquals(4, intField(player, "chuzhanshu"));
		tapLayout(player, 316, 117); // top slot 3 withdraws roster plane 3
		tapLayout(player, 76, 293); // jingang back to slot 0
		tapLayout(player, 287, 513); // the spare heiyin to slot 3
		assertEquals(5, intField(player, "chuzhanshu"));
		assertTrue(player.record(), player.record().contains(
				"激光炮 -1 heiyin 20.0 9.0 0.0 0.0 激光炮 4 heiyin 20.0 9.0 0.0 0.0 激光炮 3 爆破弹 0 1 2 5 4 0 "));
		player.pause();
		Player later = new Player();
		later.waitSeconds(3.1);
		assertEquals(6, intField(later, "fjs"));
		tapLayout(later, 70, 370); // five deployed: the free battle starts
		assertEquals("no", later.field("jiemian"));
	}

	/** Job 8: the panel, refining life for 1000 gold and skills for 100 points, selling a spare after confirming. */
	@Test
	public void panelRefinesAndSellsAfterConfirm() throws Exception {
		Player player = start(record(5000, 0, 150, SPARE).replace("jingang 60.0 7.0 0.0", "jingang 60.0 7.0 1.0"));
		tapLayout(player, 240, 745);
		tapLayout(player, 173, 293); // jingang's portrait, with a skill
		assertEquals("shuxing", player.field("jiemian"));
		String panel = player.screen();
		assertTrue(panel, panel.contains("text \"60 (30~100)\"") && panel.contains("text \"冰球\""));
		tapLayout(player, 60, 573); // refine life
		assertEquals(4000, intField(player, "gold"));
		String[] saved = player.record().split(" ");
		assertEquals("4000", saved[0]);
		float life = Float.parseFloat(saved[5]);
		assertTrue(saved[5], life >= 30 && life <= 100);
		tapLayout(player, 420, 765); // refine skills
		assertEquals(50, intField(player, "shengyuqianghuadian"));
		tapLayout(player, 320, 821); // back
		tapLayout(player, 384, 513); // the spare heiyin's portrait
		tapLayout(player, 160, 821); // sell
		assertEquals("chushouqueding", player.field("jiemian"));
		player.tap(300, 560); // cancel
		assertEquals("shuxing", player.field("jiemian"));
		assertEquals(6, intField(player, "fjs"));
		tapLayout(player, 160, 821);
		player.tap(160, 560); // confirm
		assertEquals("zhanjipeizhi", player.field("jiemian"));
		assertEquals(5, intField(player, "fjs"));
		assertTrue(player.record(), player.record().startsWith("4500 0 5 5 jingang " + saved[5] + " 7.0"));
		tapLayout(player, 240, 817); // the bottom strip back to the menu
		assertTrue(player.screen(), player.screen().contains("text \"50\" at 45,"));
	}

	/** Refining costs 1000 (life, firepower) or 5000 (weapon) gold; a group's last planes stay. */
	@Test
	public void refiningNeedsGoldAndSellingNeedsSpares() throws Exception {
		String start = record(999, 0, 0);
		Player player = start(start);
		tapLayout(player, 240, 745);
		tapLayout(player, 173, 293);
		tapLayout(player, 60, 573);
		tapLayout(player, 60, 621);
		tapLayout(player, 60, 669);
		assertEquals(999, intField(player, "gold"));
		assertTrue(player.screen().contains("text \"60 (30~100)\"") && player.screen().contains("text \"冰球\""));
		assertEquals(start, player.record());
		tapLayout(player, 160, 821); // the only jingang
		assertEquals("shuxing", player.field("jiemian"));
		assertTrue(player.screen().contains("sprite chushoutixing"));
		tapLayout(player, 320, 821);
		tapLayout(player, 384, 293); // one of two shenmi: that group keeps three
		tapLayout(player, 160, 821);
		assertEquals("shuxing", player.field("jiemian"));
		assertEquals(5, intField(player, "fjs"));
	}

	/** Job 9: a release elsewhere keeps the weapon; a choice shows its icon and price and is saved. */
	@Test
	public void weaponChoiceSetsPriceAndIsSaved() throws Exception {
		Player player = start(record(5000, 0, 0));
		tapLayout(player, 60, 595);
		assertEquals("zidanxuanze", player.field("jiemian"));
		tapLayout(player, 300, 300);
		assertEquals("zhucaidan", player.field("jiemian"));
		assertEquals("爆破弹", weapon(player));
		tapLayout(player, 60, 595);
		tapLayout(player, 60, 745); // 吸能弹
		assertEquals("吸能弹", weapon(player));
		assertTrue(player.screen(), player.screen().contains("sprite xineng") && player.screen().contains("text \" 500\""));
		tapLayout(player, 240, 745); // a change of team saves the record, weapon and all
		tapLayout(player, 76, 293);
		tapLayout(player, 76, 293);
		tapLayout(player, 240, 817);
		assertTrue(player.record(), player.record().contains(" 激光炮 4 吸能弹 0 1 2 3 4 "));
		tapLayout(player, 70, 370);
		assertEquals("no", player.field("jiemian"));
		assertEquals(4500, intField(player, "gold"));
	}

	/** Too few tickets for the weapon's price starts nothing; 电击炮 is free. */
	@Test
	public void entryPriceRefusesShortfall() throws Exception {
		Player player = start(record(400, 1, 0));
		tapLayout(player, 60, 595);
		tapLayout(player, 60, 785); // 贪婪弹: 2 tickets
		assertTrue(player.screen().contains("text \"2\""));
		tapLayout(player, 70, 370);
		assertEquals("zhucaidan", player.field("jiemian"));
		assertEquals(1, intField(player, "feijijuan"));
		tapLayout(player, 60, 595);
		tapLayout(player, 60, 705); // 电击炮
		assertTrue(player.screen().contains("sprite mianfei"));
		tapLayout(player, 70, 370);
		assertEquals("no", player.field("jiemian"));
		assertEquals(400, intField(player, "gold"));
		assertEquals(1, intField(player, "feijijuan"));
	}

	/** Job 10: pick a pilot, spend points, reset refunds them, leave; every step saved. */
	@Test
	public void pilotUpgradesSpendAndResetRefunds() throws Exception {
		Player player = start(record(5000, 0, 100));
		tapLayout(player, 240, 815);
		assertEquals("qianghua", player.field("jiemian"));
		tapLayout(player, 150, 200); // pilot 2
		tapLayout(player, 123, 492); // yaohai 1, costs 1
		tapLayout(player, 123, 492); // yaohai 2, costs 2
		tapLayout(player, 355, 492); // zhiming 1, costs 1
		assertEquals(96, intField(player, "shengyuqianghuadian"));
		// Pilot 2's seven values: shanbi xiufu yaohai zhiming baopo bin shikong.
		assertTrue(player.record(), player.record().contains(" 96 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 2.0 1.0 0.0 0.0 0.0 0.0 "));
		tapLayout(player, 160, 826); // reset pilot 2
		assertEquals(100, intField(player, "shengyuqianghuadian"));
		assertTrue(player.record(), player.record().contains(" 100 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 "));
		tapLayout(player, 320, 826); // leave
		assertEquals("zhucaidan", player.field("jiemian"));
		assertTrue(player.screen().contains("text \"100\""));
	}

	/** A stat's level n costs n points, needs more points than the level has, and stops at 10. */
	@Test
	public void upgradeCostsAndCap() throws Exception {
		Player player = start(record(5000, 0, 60));
		tapLayout(player, 240, 815);
		for (int i = 0; i < 11; i++) {
			tapLayout(player, 123, 492); // yaohai: 1 + 2 + ... + 10 = 55, the 11th refused
		}
		assertEquals(5, intField(player, "shengyuqianghuadian"));
		assertTrue(player.screen().contains("text \"满\""));
		tapLayout(player, 355, 492); // zhiming 1 for 1
		tapLayout(player, 355, 492); // zhiming 2 for 2
		tapLayout(player, 355, 492); // zhiming 3 needs more than 2 points
		assertEquals(2, intField(player, "shengyuqianghuadian"));
		tapLayout(player, 160, 826);
		assertEquals(60, intField(player, "shengyuqianghuadian"));
	}

	/** Job 11: draws for a ticket, the result screen keeps or sells, tickets trade for gold or points. */
	@Test
	public void shopDrawsKeepsSellsAndTrades() throws Exception {
		Player player = start(record(5000, 22, 0));
		tapLayout(player, 415, 687);
		assertEquals("shangdian", player.field("jiemian"));
		player.tap(115, 400); // draw
		assertEquals("feijichoujiangjieguo", player.field("jiemian"));
		assertTrue(player.screen().contains("sprite feijikapian"));
		assertEquals(6, intField(player, "fjs"));
		assertTrue(player.record(), player.record().startsWith("5000 0 6 5 ") && player.record().endsWith(" 21 "));
		player.tap(50, 50); // keep
		assertEquals("shangdian", player.field("jiemian"));
		player.tap(115, 400);
		player.tap(240, 320); // sell the second one
		assertEquals("shangdian", player.field("jiemian"));
		assertEquals(6, intField(player, "fjs"));
		assertEquals(5500, intField(player, "gold"));
		assertTrue(player.record(), player.record().startsWith("5500 0 6 5 ")); // issue 19
		player.tap(240, 400); // 10 tickets for 20000 gold
		player.tap(365, 400); // 10 tickets for 50 points
		assertTrue(player.record(), player.record().startsWith("25500 0 6 5 ") && player.record().endsWith(" 50 "
				+ "0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 "
				+ "0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0 "));
		player.tap(115, 400); // no ticket left
		player.tap(240, 400);
		assertEquals("shangdian", player.field("jiemian"));
		assertEquals(6, intField(player, "fjs"));
		assertEquals(25500, intField(player, "gold"));
		player.tap(20, 20); // leave
		assertEquals("zhucaidan", player.field("jiemian"));
		assertTrue(player.screen().contains("text \"25500\""));
	}

	/** A special draw costs 150 or 100 tickets and gives its plane; a roster of ten takes no draw. */
	@Test
	public void specialDrawAndFullRoster() throws Exception {
		Player player = start(record(5000, 250, 0, SPARE, SPARE, SPARE, SPARE));
		tapLayout(player, 415, 687);
		player.tap(115, 550); // bawang for 150
		assertEquals(10, intField(player, "fjs"));
		assertTrue(player.record(), player.record().contains(" bawang 60.0 9.0 ") && player.record().endsWith(" 100 "));
		player.tap(50, 50);
		player.tap(115, 400);
		player.tap(240, 550);
		player.tap(365, 550);
		assertEquals("shangdian", player.field("jiemian"));
		assertTrue(player.screen().contains("sprite feijiduo"));
		assertEquals(10, intField(player, "fjs"));
		assertEquals(100, intField(player, "feijijuan"));
	}
}
