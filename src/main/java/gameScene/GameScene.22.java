package gameScene;

import Launcher.MainLauncher;
import android.util.Log;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.color.Color;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;
import java.util.Random;

import lei.Fire;
import lei.Plane;
import lei.Qianghua;

// This file is one section of the GameScene class. It covers firing and enemy shots,
// upgrading the plane's power values, the per-stat bonus helpers, and the end-of-stage screens.
public class GameScene extends MatchScene {

	public static float WIDTH;

	private ArrayList<Plane> chuzhanfeijiList;

	private TimerHandler zidanHandler;
	private TimerHandler dijiHandler;
	private TimerHandler dizidanHandler;
	private TimerHandler dazhaoHandler;
	private TimerHandler maichongHandler;

	private Layer dizidanceng;

	private ArrayList<Fire> daojulist;

	private int nandu;

	private boolean xinshou = false;
	private int maxscore = 0;
	private String jiemian = "jiazai";
	private int gold;
	private ArrayList<AnimatedSprite> anniulist;
	private AnimatedSprite chenggong;
	private AnimatedSprite xiangxishuju;
	private ArrayList<Qianghua> feixingyuanqianghua;
	private int feijijuan;
	private int shengyuqianghuadian;
	private ArrayList<Text> tongjitextList;
	private int goldup;
	private int xingup;
	private int qianghuamubiao;
	private int guanka;
	private int linshishengyu;
	private ArrayList<AnimatedSprite> xinglist;
	private int feijijuanup;

	private GenericPool<Fire> dijiguang;
	private GenericPool<Fire> dijiqiang;

	private ArrayList<Fire> dizidanList;

	private Random suijishu;

	// 敌机激光攻击
	public void dijiguang(Plane feiji) {

		// The plane is held in place while it fires the laser.
		feiji.setCanmove(false);

		// This only logs; obtainPoolItem is still called when the pool reports no free items.
		if (dijiguang.getAvailableItemCount() == 0) {
			Log.e("", "dijiguang池满");
		}

		Fire bingdan = dijiguang.obtainPoolItem();

		bingdan.setPosition(feiji.getCentreX() - 40, feiji.getY() + feiji.getHeight() - 28);
		dizidanceng.attachChild(bingdan);
		bingdan.setIgnoreUpdate(false);
		// Pooled shots are reused, so each modifier is reset before it is registered again.
		bingdan.getSca().reset(0.6f, 1, 1, 1, 1);
		bingdan.getAl().reset(0.2f, 1, 0f);
		bingdan.getSeq().reset();
		bingdan.registerEntityModifier(bingdan.getSeq());
		bingdan.setColor(Color.RED);
		bingdan.setRotation(180);
		// A laser hit does one twentieth of the plane's shanghai.
		bingdan.setDamage(feiji.getShanghai() / 20f);
		bingdan.setChucu(feiji.getBianhao());
		dizidanList.add(bingdan);

		// nextInt(2) takes 0 or 1 off the cooldown, so lasers from different planes do not stay in
		// lockstep.
		feiji.setFiretime2(feiji.getFire2CD() - suijishu.nextInt(2));

		feiji.bianda();

	}

	// 敌机通用攻击
	public void diputonggongji(Plane feiji, boolean bingdong) {

		// nextInt throws if WIDTH casts to an int below 1.
		int px = suijishu.nextInt((int) WIDTH);

		// Frozen shots take 6 s instead of 3 over the same 980 units, so they move at half speed.
		// They also deal 60% damage.
		float time=3;
		if(bingdong){
			time=6;
		}
		

		if (dijiqiang.getAvailableItemCount() == 0) {
			Log.e("", "dijiqiang池满");
		}

		Fire dizidan = dijiqiang.obtainPoolItem();
		
		dizidan.setPosition(feiji.getCentreX() - 3, feiji.getY() + 65);
		dizidanceng.attachChild(dizidan);
		dizidan.setIgnoreUpdate(false);
		// Horizontal drift is px minus half width, and the drop is sqrt(980² - drift²), so every
		// shot travels exactly 980 units whatever its angle. With drift 300 the drop is about 933.
		// |drift| must stay at or below 980 or the root is NaN.
		dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX() + px - getWidthHalf(), dizidan.getY(), dizidan.getY()
				+ (float) Math.sqrt(980 * 980 - (px - getWidthHalf()) * (px - getWidthHalf())));
		dizidan.registerEntityModifier(dizidan.getMove());
		
		if(bingdong){
			dizidan.setDamage(feiji.getShanghai() * 0.6f);
		}else{
			dizidan.setDamage(feiji.getShanghai());
		}
		
		dizidanList.add(dizidan);

		feiji.setFiretime(feiji.getFire1CD());

	}

	// 强化能力

	public void qianghuanengli(int i) {
		// 0 is yaohai, 1 zhiming, 2 shanbi, 3 xiufu, 4 baopo and 5 bin. Any other value, including
		// negatives, raises shikong.
		if (i == 0) {
			if (feixingyuanqianghua.get(qianghuamubiao).getYaohai() < 10) {
				if (shengyuqianghuadian > feixingyuanqianghua.get(qianghuamubiao).getYaohai()) {
					feixingyuanqianghua.get(qianghuamubiao).setYaohai(feixingyuanqianghua.get(qianghuamubiao).getYaohai() + 1);
					// The cost of a level is the new level. Going from 3 to 4 needs at least 4
					// points and spends 4. The guard "points > current level" is the same as
					// "points >= cost". Taking one stat from 0 to 10 costs 55 points in all.
					shengyuqianghuadian -= (int) feixingyuanqianghua.get(qianghuamubiao).getYaohai();
				}
			}
		} else if (i == 1) {

			if (feixingyuanqianghua.get(qianghuamubiao).getZhiming() < 10) {
				if (shengyuqianghuadian > feixingyuanqianghua.get(qianghuamubiao).getZhiming()) {
					feixingyuanqianghua.get(qianghuamubiao).setZhiming(feixingyuanqianghua.get(qianghuamubiao).getZhiming() + 1);
					shengyuqianghuadian -= (int) feixingyuanqianghua.get(qianghuamubiao).getZhiming();
				}
			}

		} else if (i == 2) {

			if (feixingyuanqianghua.get(qianghuamubiao).getShanbi() < 10) {
				if (shengyuqianghuadian > feixingyuanqianghua.get(qianghuamubiao).getShanbi()) {
					feixingyuanqianghua.get(qianghuamubiao).setShanbi(feixingyuanqianghua.get(qianghuamubiao).getShanbi() + 1);
					shengyuqianghuadian -= (int) feixingyuanqianghua.get(qianghuamubiao).getShanbi();
				}
			}

		} else if (i == 3) {

			if (feixingyuanqianghua.get(qianghuamubiao).getXiufu() < 10) {
				if (shengyuqianghuadian > feixingyuanqianghua.get(qianghuamubiao).getXiufu()) {
					feixingyuanqianghua.get(qianghuamubiao).setXiufu(feixingyuanqianghua.get(qianghuamubiao).getXiufu() + 1);
					shengyuqianghuadian -= (int) feixingyuanqianghua.get(qianghuamubiao).getXiufu();
				}
			}

		} else if (i == 4) {

			if (feixingyuanqianghua.get(qianghuamubiao).getBaopo() < 10) {
				if (shengyuqianghuadian > feixingyuanqianghua.get(qianghuamubiao).getBaopo()) {
					feixingyuanqianghua.get(qianghuamubiao).setBaopo(feixingyuanqianghua.get(qianghuamubiao).getBaopo() + 1);
					shengyuqianghuadian -= (int) feixingyuanqianghua.get(qianghuamubiao).getBaopo();
				}
			}

		} else if (i == 5) {

			if (feixingyuanqianghua.get(qianghuamubiao).getBin() < 10) {
				if (shengyuqianghuadian > feixingyuanqianghua.get(qianghuamubiao).getBin()) {
					feixingyuanqianghua.get(qianghuamubiao).setBin(feixingyuanqianghua.get(qianghuamubiao).getBin() + 1);
					shengyuqianghuadian -= (int) feixingyuanqianghua.get(qianghuamubiao).getBin();
				}
			}

		} else {

			if (feixingyuanqianghua.get(qianghuamubiao).getShikong() < 10) {
				if (shengyuqianghuadian > feixingyuanqianghua.get(qianghuamubiao).getShikong()) {
					feixingyuanqianghua.get(qianghuamubiao).setShikong(feixingyuanqianghua.get(qianghuamubiao).getShikong() + 1);
					shengyuqianghuadian -= (int) feixingyuanqianghua.get(qianghuamubiao).getShikong();
				}
			}

		}

		// Saves even when the cap or the point check blocked the upgrade.
		save();

	}

	public float qianghuashanbi(float lv) {
		float a = 0;
		a += lv * 3f;
		return a;
	}

	public float qianghuashanbi(Plane plane) {
		float a = 0;
		a += plane.getShanbi() * 3f;

		if (plane.getName().equals("jingang")) {
			a += 10;

		}
		if (plane.getName().equals("bawang")) {

			a += 20;

		}
		return a;
	}

	public float qianghuaxiufu(float lv) {
		float a = 0;
		// Each level adds only 1/5000, so level 10 gives 0.002.
		a += lv / 5000f;
		return a;
	}

	public float qianghuayaohai(float lv) {
		float a = 0;
		a += lv * 5f;
		return a;
	}

	public float qianghuayaohai(Plane plane) {
		float a = 0;
		a += plane.getYaohai() * 5f;

		if (plane.getName().equals("huanglong") || plane.getName().equals("yinsu")) {

			a += 8;
		}
		return a;
	}

	public float qianghuazhiming(float lv) {
		float a = 2;
		// Base multiplier is 2; each level adds 0.1.
		a += lv / 10.0f;
		return a;
	}

	public float qianghuazhiming(Fire a) {
		float b = 2;
		// chucu is a 1-based index into chuzhanfeijiList; a value of 0 or beyond the list size
		// throws.
		b += chuzhanfeijiList.get((int) (a.getChucu() - 1)).getZhiming() / 10.0f;

		// Passive code 4 adds zhiming. Each passive slot counts separately, so both slots set to 4
		// add 0.20. At level 10 with both slots the result is 3.2.
		if (chuzhanfeijiList.get((int) (a.getChucu() - 1)).getBeidong1() == 4) {
			b += 0.10F;
		}
		if (chuzhanfeijiList.get((int) (a.getChucu() - 1)).getBeidong2() == 4) {
			b += 0.10F;
		}
		return b;
	}

	public float qianghuabaopo(float lv) {
		float a = 0;
		a += lv * 0.5f;
		return a;
	}

	public float qianghuabaopo(Fire b) {
		float a = 0;
		a += chuzhanfeijiList.get((int) (b.getChucu() - 1)).getBaopo() * 0.5f;

		// Passive codes 5, 6 and 7 give baopo, bin and shikong their bonuses, once per matching
		// slot.
		if (chuzhanfeijiList.get((int) (b.getChucu() - 1)).getBeidong1() == 5) {
			a += 1;
		}
		if (chuzhanfeijiList.get((int) (b.getChucu() - 1)).getBeidong2() == 5) {
			a += 1;
		}
		return a;
	}

	public float qianghuabin(float lv) {
		float a = 0;
		a += lv * 0.5f;
		return a;
	}

	public float qianghuabin(Fire b) {
		float a = 0;

		a += chuzhanfeijiList.get((int) (b.getChucu() - 1)).getBin() * 0.5f;
		if (chuzhanfeijiList.get((int) (b.getChucu() - 1)).getBeidong1() == 6) {
			a += 1;
		}
		if (chuzhanfeijiList.get((int) (b.getChucu() - 1)).getBeidong2() == 6) {
			a += 1;
		}
		return a;
	}

	public float qianghuashikong(float lv) {
		float a = 0;
		a += lv * 15f;
		return a;
	}

	public float qianghuashikong(Fire b) {
		float a = 0;

		a += chuzhanfeijiList.get((int) (b.getChucu() - 1)).getShikong() * 15f;
		if (chuzhanfeijiList.get((int) (b.getChucu() - 1)).getBeidong1() == 7) {
			a += 30;
		}
		if (chuzhanfeijiList.get((int) (b.getChucu() - 1)).getBeidong2() == 7) {
			a += 30;
		}
		return a;
	}

	// 暴击概率
	public int baojigailv(Fire a) {
		// Crit value is yaohai * 5 plus fixed bonuses, cut to int. Yaohai 10 on huanglong with
		// both passives set to 3 gives 50 + 8 + 10 = 68.
		int baojizhi = (int) qianghuayaohai(chuzhanfeijiList.get((int) a.getChucu() - 1));
		if (chuzhanfeijiList.get((int) a.getChucu() - 1).getName().equals("zifu")) {

			baojizhi += 15;

		}

		if (chuzhanfeijiList.get((int) a.getChucu() - 1).getBeidong1() == 3) {

			baojizhi += 5;

		}

		if (chuzhanfeijiList.get((int) a.getChucu() - 1).getBeidong2() == 3) {

			baojizhi += 5;

		}
		return baojizhi;
	}

	public void shizhanjieshu() {
		jiemian = "shizhanjieshu";

		int dju = daojulist.size();
		for (int i = 0; i < dju; i++) {
			Fire daoju = daojulist.get(i);
			daoju.clearEntityModifiers();
			// Items are pulled to just below the first deployed plane, so that list must not be
			// empty here.
			daoju.registerEntityModifier(new MoveModifier(1, daoju.getX(), chuzhanfeijiList.get(0).getCentreX() - daoju.getWidthHalf(), daoju.getY(), chuzhanfeijiList
					.get(0).getY()
					+ chuzhanfeijiList.get(0).getHeight() + 10));
		}
		xiangxishuju = new AnimatedSprite(140, 70, "xiangxishuju", getVertexBufferObjectManager());
		xiangxishuju.setAlpha(0);
		attachChild(xiangxishuju);

		// Items take 1 second to fly to the plane. The 2.4 s hidden wait lets them arrive first;
		// with no items the panel appears almost at once.
		float time = 2.4f;
		if (dju == 0) {
			time = 0.1f;
		}

		chenggong = new AnimatedSprite(40, 150, "shizhanjieshu", getVertexBufferObjectManager());
		chenggong.setAlpha(0);
		chenggong.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {

				// The button list is built only when the animation ends. Until then anniulist
				// keeps its previous value.
				anniulist = new ArrayList<AnimatedSprite>(1);
				AnimatedSprite kaishi = new AnimatedSprite(135, 300, "kaishi", getVertexBufferObjectManager());
				attachChild(kaishi);
				anniulist.add(kaishi);

				save();
			}
		}, new AlphaModifier(time, 0f, 0f), new ScaleModifier(0.5f, 2f, 1f), new AlphaModifier(0.1f, 0.8f, 0.8f)));
		attachChild(chenggong);

		unregisterUpdateHandler(zidanHandler);
		unregisterUpdateHandler(dijiHandler);
		unregisterUpdateHandler(dizidanHandler);
		unregisterUpdateHandler(dazhaoHandler);
		// Only maichongHandler is null-checked; the other four handlers are unregistered directly.
		// All are nulled so the scene keeps no reference to them.
		if (maichongHandler != null) {
			unregisterUpdateHandler(maichongHandler);
			maichongHandler = null;
		}

		zidanHandler = null;
		dijiHandler = null;
		dizidanHandler = null;
		dazhaoHandler = null;

	}

	public void chuangguanchenggong(int xing) {
		jiemian = "chenggong";
		int dju = daojulist.size();
		for (int i = 0; i < dju; i++) {
			Fire daoju = daojulist.get(i);
			daoju.clearEntityModifiers();
			daoju.registerEntityModifier(new MoveModifier(1, daoju.getX(), chuzhanfeijiList.get(0).getCentreX() - daoju.getWidthHalf(), daoju.getY(), chuzhanfeijiList
					.get(0).getY()
					+ chuzhanfeijiList.get(0).getHeight() + 10));
		}
		xiangxishuju = new AnimatedSprite(140, 70, "xiangxishuju", getVertexBufferObjectManager());
		xiangxishuju.setAlpha(0);
		attachChild(xiangxishuju);

		float time = 2.4f;
		if (dju == 0) {
			time = 0.1f;
		}

		if (guanka == 0) {

			chenggong = new AnimatedSprite(40, 100, "jieshu", getVertexBufferObjectManager());

		} else {
			chenggong = new AnimatedSprite(40, 100, "chenggong", getVertexBufferObjectManager());

		}

		chenggong.setAlpha(0);
		chenggong.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {

				xiangxishuju.setAlpha(1);

				// guanka 0 reward is xingup * 10 * xing * (1 + (nandu + 1) * 0.1). With 50, 3
				// stars and nandu 1 that is 1800.
				goldup = (int) ((xingup) * 10 * xing * (1 + (nandu + 1) * 0.1f));

				// In xinshou mode the totals and maxscore stay unchanged, but the gains are still
				// displayed.
				if (!xinshou) {
					if (maxscore < xingup) {
						maxscore = xingup;
					}
					gold += goldup;
					shengyuqianghuadian += linshishengyu;
					feijijuan += feijijuanup;
				}

				Text qianghuaup, golduptext;

				tongjitextList = new ArrayList<Text>(4);

				qianghuaup = new Text(215, 330, MainLauncher.font20yelow, linshishengyu + "", getVertexBufferObjectManager());
				if (guanka == 0) {
					golduptext = new Text(282, 330, MainLauncher.font20yelow, goldup + "", getVertexBufferObjectManager());

					Text defen = new Text(0, 270, MainLauncher.font50, xingup + "", getVertexBufferObjectManager());

					// The x position moves left as the digit count grows, keeping 1, 2 and 3+
					// digit scores centred.
					if (xingup < 10) {

						defen.setPosition(227f, 270);
					} else if (xingup < 100) {
						defen.setPosition(215f, 270);
					} else {
						defen.setPosition(202f, 270);

					}

					attachChild(defen);

					tongjitextList.add(defen);

				} else {

					// For other stages the shown gold is xing * 400 * (1 + guanka * 0.2). Three
					// stars on stage 2 gives 1680.
					goldup = (int) (xing * 400 * (1 + guanka * 0.2f));

					golduptext = new Text(282, 330, MainLauncher.font20yelow, goldup + "", getVertexBufferObjectManager());
				}

				Text feijijuanuptext = new Text(155, 330, MainLauncher.font20yelow, feijijuanup + "", getVertexBufferObjectManager());

				attachChild(feijijuanuptext);
				attachChild(golduptext);
				attachChild(qianghuaup);

				tongjitextList.add(feijijuanuptext);

				tongjitextList.add(qianghuaup);
				tongjitextList.add(golduptext);

				if (guanka != 0) {
					xinglist = new ArrayList<AnimatedSprite>(xing);

					for (int i = 0; i < xing; i++) {
						// Stars are 54 apart, starting 76 left of centre. With WIDTH 480 they sit
						// at 164, 218 and 272.
						AnimatedSprite xx = new AnimatedSprite(WIDTH / 2 - 76 + i * 54, 275, "xing", getVertexBufferObjectManager());
						attachChild(xx);
						xinglist.add(xx);
					}

				}

				save();

			}
		}, new AlphaModifier(time, 0f, 0f), new ScaleModifier(0.5f, 2f, 1f), new AlphaModifier(0.1f, 0.8f, 0.8f)));
		attachChild(chenggong);

		unregisterUpdateHandler(zidanHandler);
		unregisterUpdateHandler(dijiHandler);
		unregisterUpdateHandler(dizidanHandler);
		unregisterUpdateHandler(dazhaoHandler);
		if (maichongHandler != null) {
			unregisterUpdateHandler(maichongHandler);
			maichongHandler = null;
		}
		zidanHandler = null;
		dijiHandler = null;
		dizidanHandler = null;
		dazhaoHandler = null;

	}

}
