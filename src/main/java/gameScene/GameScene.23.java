package gameScene;
import android.util.Log;
import android.view.KeyEvent;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.MusicRes;
import com.orange.res.SoundRes;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;
import java.util.Random;

import lei.Fire;
import lei.Plane;
import lei.jingling;

public class GameScene extends MatchScene {
	public static float WIDTH;

	// ===========================================================
	// Fields
	// ===========================================================
	private ArrayList<Fire> daojulist;// 道具
	private int nandu;// 难度
	private int guanka;// 关卡
	private String jiemian = "jiazai";// 界面状态
	private Layer dingceng;
	// 弹药
	private GenericPool<Fire> yier;
	private GenericPool<Fire> erer;
	private GenericPool<Fire> saner;
	private GenericPool<Fire> sier;// 四
	private GenericPool<Fire> wuer;// 五
	private GenericPool<Fire> diheidong;
	private GenericPool<Fire> dijiqiang;// 敌机的枪
	private GenericPool<Fire> dixing;
	private GenericPool<Fire> dijiguang;// 敌机激光
	private GenericPool<Fire> zhiliaopool;
	private GenericPool<Fire> qianghuadianpool;// 强化点
	private GenericPool<Fire> feijijuanpool;// 飞机卷
	// 子弹爆破
	private GenericPool<jingling> yierbz;
	private GenericPool<jingling> ererbz;
	private GenericPool<jingling> sanerbz;
	private GenericPool<jingling> sierbz;
	private GenericPool<jingling> wuerbz;
	private GenericPool<jingling> zhuwuqibzpool;// 主武器爆破
	private GenericPool<jingling> dizidanbz;
	// 主武器
	private GenericPool<Fire> zhuwuqipool;// 主武器
	private TimerHandler dijiHandler;
	private TimerHandler zidanHandler;
	private TimerHandler updateHandler;
	private TimerHandler dizidanHandler;
	private TimerHandler dazhaoHandler;
	private TimerHandler maichongHandler;
	private Random suijishu;
	// 爆破池
	private GenericPool<jingling> baopopool;
	private GenericPool<jingling> baoza;
	private GenericPool<jingling> shikongpool;
	// 冰冻
	private GenericPool<jingling> bingdongpool;
	private GenericPool<jingling> xingxingpool;
	private GenericPool<Plane> dijipool;// 敌机池
	private GenericPool<jingling> maichongpool;
	private GenericPool<jingling> shanbipool;// 闪避
	private AnimatedSprite scorebiaoqian;
	private boolean wangzhe;
	private GenericPool<jingling> x50pool;
	// 失败
	private AnimatedSprite shibai;
	private AnimatedSprite xiangxishuju;
	// 敌机子弹
	private ArrayList<Fire> dizidanList;
	private Plane xboss;
	private Plane dboss;
	private GenericPool<Plane> diji2pool;
	private Plane diji2;
	private GenericPool<jingling> fuhuopool;
	private jingling diji2bz;
	private jingling xbossbz;
	private GenericPool<jingling> diji2bzpool;
	private GenericPool<jingling> busipool;

	// ===========================================================
	// Methods
	// ===========================================================

	public void chuangguangshibai() {

		// The "shibai" state makes pause and resume handle the in-game "yinyue" music.
		jiemian = "shibai";
		int dzd = dizidanList.size();
		// The size is captured first. The list is cleared only after every bullet is detached and
		// disposed.
		for (int i = 0; i < dzd; i++) {
			dizidanList.get(i).detachSelf();
			dizidanList.get(i).dispose();
		}
		dizidanList.clear();
		xiangxishuju = new AnimatedSprite(140f, 70f, "xiangxishuju",
				getVertexBufferObjectManager());

		xiangxishuju.setVisible(false);
		xiangxishuju.setIgnoreUpdate(true);
		this.attachChild(xiangxishuju);
		shibai = new AnimatedSprite(40f, 150f, "shibai",
				getVertexBufferObjectManager());
		shibai.setAlpha(0.8f);
		this.attachChild(shibai);
		// Hidden for 0.1 s, then scales from 2 to 1 over 0.5 s, then holds at alpha 0.8: 0.7 s in
		// total.
		shibai.registerEntityModifier(new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

				}, new AlphaModifier(0.1f, 0f, 0f), new ScaleModifier(0.5f,
						2f, 1f), new AlphaModifier(0.1f, 0.8f, 0.8f)));

		this.unregisterUpdateHandler(this.zidanHandler);
		this.unregisterUpdateHandler(this.dijiHandler);
		this.unregisterUpdateHandler(this.dizidanHandler);
		this.unregisterUpdateHandler(this.updateHandler);
		this.unregisterUpdateHandler(this.dazhaoHandler);
		// Only maichongHandler is null-checked. Every handler field is nulled after unregistering.
		if (maichongHandler != null) {
			this.unregisterUpdateHandler(this.maichongHandler);
			maichongHandler = null;
		}
		this.zidanHandler = null;
		this.dijiHandler = null;
		this.dizidanHandler = null;
		this.dazhaoHandler = null;
		this.updateHandler = null;

	}

	// 三角数
	public int cz(float index) {
		// Returns index*(index+1)/2 for whole values 0 to 9, e.g. 4 gives 10. Every other input
		// returns 55, including 10, negatives and fractions such as 2.5.
		int num = 0;
		if (index == (float) 0) {
			num = 0;
		} else if (index == 1f) {
			num = 1;
		} else if (index == 2f) {
			num = 3;
		} else if (index == 3f) {
			num = 6;
		} else if (index == 4f) {
			num = 10;
		} else if (index == 5f) {
			num = 15;
		} else if (index == 6f) {
			num = 21;
		} else if (index == 7f) {
			num = 28;
		} else if (index == 8f) {
			num = 36;
		} else if (index == 9f) {
			num = 45;
		} else {
			num = 55;
		}
		return num;
	}

	/** 清空池子 */
	public void clearpool() {
		// 通用
		spritepoolclear(shanbipool);
		spritepoolclear(baopopool);
		spritepoolclear(shikongpool);
		spritepoolclear(bingdongpool);
		spritepoolclear(x50pool);
		spritepoolclear(xingxingpool);
		spritepoolclear(baoza);
		// 子弹爆破
		spritepoolclear(yierbz);
		spritepoolclear(ererbz);
		spritepoolclear(sanerbz);
		spritepoolclear(sierbz);
		spritepoolclear(wuerbz);
		spritepoolclear(zhuwuqibzpool);
		spritepoolclear(dizidanbz);
		spritepoolclear(diji2bzpool);
		if (busipool != null) {
			spritepoolclear(busipool);
		}
		if (fuhuopool != null) {
			spritepoolclear(fuhuopool);
		}
		if (maichongpool != null) {
			spritepoolclear(maichongpool);
		}

		// 飞机类 子弹类
		planepoolclear(dijipool);
		planepoolclear(diji2pool);
		firepoolclear(zhuwuqipool);
		firepoolclear(yier);
		firepoolclear(erer);
		firepoolclear(saner);
		firepoolclear(sier);
		firepoolclear(wuer);
		firepoolclear(dijiqiang);
		firepoolclear(dixing);
		firepoolclear(dijiguang);
		firepoolclear(diheidong);
		firepoolclear(zhiliaopool);
		firepoolclear(feijijuanpool);
		firepoolclear(qianghuadianpool);
		// diji2, xboss and dboss are single planes outside the pools, so they are disposed here.
		// isDisposed guards against disposing twice. The fields must be non-null whenever guanka
		// is 0.
		if (guanka == 0) {
			if (!diji2.isDisposed()) {
				diji2.detachSelf();
				diji2.getXuetiao().detachSelf();
				diji2.getXuetiao().dispose();
				diji2.dispose();
			}
			diji2bz.detachSelf();
			diji2bz.dispose();
			if (!xboss.isDisposed()) {
				xboss.getKulou().detachSelf();
				xboss.getKulou().dispose();
				xboss.detachSelf();
				xboss.getXuetiao().detachSelf();
				xboss.getXuetiao().dispose();
				xboss.dispose();
			}

			xbossbz.detachSelf();
			xbossbz.dispose();
			if (!dboss.isDisposed()) {
				dboss.getKulou().detachSelf();
				dboss.getKulou().dispose();
				dboss.detachSelf();
				dboss.getXuetiao().detachSelf();
				dboss.getXuetiao().dispose();
				dboss.dispose();
			}
		}

	}

	/** jingling类清空池子 */
	public void spritepoolclear(final GenericPool<jingling> juedui) {
		if (juedui != null) {
			// Read the count once before the loop, because each obtainPoolItem lowers it. Only
			// idle items in the pool are disposed; items handed out and still on screen are not
			// touched here. Bounding the loop by this count also keeps GenericPool from allocating
			// fresh items just to dispose them.
			int mao = juedui.getAvailableItemCount();
			for (int i = 0; i < mao; i++) {
				jingling juedui1 = juedui.obtainPoolItem();
				juedui1.detachSelf();
				juedui1.dispose();
			}
		}
	}

	/** plane类清空池子 */
	public void planepoolclear(final GenericPool<Plane> juedui) {
		if (juedui != null) {
			// Same idle-count bound as spritepoolclear. Each Plane also owns a Xuetiao that must
			// be disposed with it.
			int mao = juedui.getAvailableItemCount();
			for (int i = 0; i < mao; i++) {
				Plane juedui1 = juedui.obtainPoolItem();
				// Kulou is touched only when getBoss() is non-zero.
				if (juedui1.getBoss() != 0) {
					juedui1.getKulou().detachSelf();
					juedui1.getKulou().dispose();
				}
				juedui1.getXuetiao().detachSelf();
				juedui1.getXuetiao().dispose();
				juedui1.detachSelf();
				juedui1.dispose();
			}
		}
	}

	/** fire类清空池子 */
	public void firepoolclear(final GenericPool<Fire> juedui) {
		if (juedui != null) {
			// Same idle-count bound as spritepoolclear.
			int mao = juedui.getAvailableItemCount();
			for (int i = 0; i < mao; i++) {
				Fire juedui1 = juedui.obtainPoolItem();
				juedui1.detachSelf();
				juedui1.dispose();
			}
		}
	}

	public void diaoluo(Plane diji) {
		// zl is a percent chance for a healing drop. Bosses keep 100, so they always drop one. A
		// normal plane with diaolv 60 gets 60/30 = 2%. wangzhe overrides both to 1%.
		int zl = 100;
		if (diji.getBoss() == 0) {
			zl = (int) (diji.getDiaolv() / 30.0f);
		}
		if (wangzhe == true) {
			zl = 1;
		}
		if (suijishu.nextInt(100) < zl) {
			if (guanka == 0) {
				// An empty pool is only logged. obtainPoolItem still returns an item.
				if (zhiliaopool.getAvailableItemCount() == 0) {
					Log.e("", "zhiliaopool池满");
				}
				Fire zhiliao = zhiliaopool.obtainPoolItem();
				zhiliao.setCentrePosition(diji.getCentreX(), diji.getCentreY());
				dingceng.attachChild(zhiliao);
				zhiliao.setIgnoreUpdate(false);
				daojulist.add(zhiliao);
				// Drifts to a random x in [0, WIDTH - width) and y 900 over 6 s. WIDTH must exceed
				// the item width, or nextInt throws IllegalArgumentException.
				zhiliao.getMove().reset(6f, zhiliao.getX(),
						suijishu.nextInt((int) (WIDTH - zhiliao.getWidth())),
						zhiliao.getY(), 900f);
				zhiliao.getSeq().reset();
				zhiliao.registerEntityModifier(zhiliao.getSeq());
			}
		}

		int jb = 0;
		if (diji.getBoss() == 0) {
			// Coin tries: normal 2–3 + nandu/4, boss 1 gives 6–10 + nandu, other bosses 15 +
			// nandu. With nandu 8, a normal plane gets 4–5.
			jb = suijishu.nextInt(2) + 2 + nandu / 4;
		} else if (diji.getBoss() == 1) {
			jb = suijishu.nextInt(5) + 6 + nandu;
		} else {
			jb = 15 + nandu;
		}
		for (int j = 0; j < jb; j++) {
			// Each try succeeds with chance diaolv/100, so a diaolv of 100 or more drops every
			// coin.
			if (suijishu.nextInt(100) < diji.getDiaolv()) {
				if (guanka == 0) {
					// 金币
					if (xingxingpool.getAvailableItemCount() == 0) {
						Log.e("", "道具星星池满");
					}
					jingling jinbi = xingxingpool.obtainPoolItem();
					// The plane's width and height must be at least 1, since nextInt rejects a
					// zero bound.
					int px = (int) (diji.getX() + suijishu.nextInt((int) diji
							.getWidth()));
					int py = (int) (diji.getY() + suijishu.nextInt((int) diji
							.getHeight()));
					jinbi.setCentrePosition(px, py);
					dingceng.attachChild(jinbi);
					jinbi.setIgnoreUpdate(false);
					float juli;
					if (jinbi.getX() == scorebiaoqian.getX()) {
						juli = Math.abs(jinbi.getY() - scorebiaoqian.getY());
					} else if (jinbi.getY() == scorebiaoqian.getY()) {
						juli = Math.abs(jinbi.getX() - scorebiaoqian.getX());
					} else {
						juli = (float) Math.sqrt(Math.abs(jinbi.getY()
								- scorebiaoqian.getY())
								* Math.abs(jinbi.getY() - scorebiaoqian.getY())
								+ Math.abs(jinbi.getX() - scorebiaoqian.getX())
								* Math.abs(jinbi.getX() - scorebiaoqian.getX()));
					}
					// The duration is distance/800, a fixed speed of 800 px/s. A coin 400 px from
					// the score label arrives in 0.5 s.
					jinbi.getMove().reset(juli / 800f, jinbi.getX(),
							scorebiaoqian.getX(), jinbi.getY(),
							scorebiaoqian.getY());
					// Pulses the scale 1→0.6→1→0.6, then shrinks to 0, at 0.2 s per step.
					jinbi.getSca().reset(0.2f, 1f, 0.6f, 1f, 0.6f);
					jinbi.getSca2().reset(0.2f, 0.6f, 1f, 0.6f, 1f);
					jinbi.getSca3().reset(0.2f, 1f, 0.6f, 1f, 0.6f);
					jinbi.getSca4().reset(0.2f, 0.6f, 0f, 0.6f, 0f);
					jinbi.getSeq().reset();
					jinbi.registerEntityModifier(jinbi.getSeq());
				}// 金币点
			}
		}
		{
			// Not gated by guanka. Makes 4 to 4 + nandu/4 tries, each with chance
			// qianghuadiaolv/1000.
			int qhd = suijishu.nextInt(nandu / 4 + 1) + 4;
			for (int j = 0; j < qhd; j++) {
				if (suijishu.nextInt(1000) < diji.getQianghuadiaolv()) {
					if (qianghuadianpool.getAvailableItemCount() == 0) {
						Log.e("", "qianghuadianpool池满");
					}
					Fire zhiliao = qianghuadianpool.obtainPoolItem();
					zhiliao.setCentrePosition(diji.getX()
							+ suijishu.nextInt((int) diji.getWidth()), diji
							.getY() + suijishu.nextInt((int) diji.getHeight()));
					dingceng.attachChild(zhiliao);
					zhiliao.setIgnoreUpdate(false);
					daojulist.add(zhiliao);
					zhiliao.getMove().reset(6f, zhiliao.getX(),
							suijishu.nextInt((int) (WIDTH - zhiliao.getWidth())),
							zhiliao.getY(), 900f);
					zhiliao.getSeq().reset();
					zhiliao.registerEntityModifier(zhiliao.getSeq());
				}// 强化点
			}
		}
		{
			int fjj = suijishu.nextInt(nandu / 4 + 1) + 1;
			// The divisor grows with difficulty. nandu 0 gives 1500 and nandu 8 gives 1700, so
			// more tries come with a lower chance per try.
			int dl = 100 * (nandu / 4 + 1) + 1400;
			for (int j = 0; j < fjj; j++) {
				if (suijishu.nextInt(dl) < diji.getQianghuadiaolv()) {
					SoundRes.playSound("diaoluo");
					if (feijijuanpool.getAvailableItemCount() == 0) {
						Log.e("", "feijijuanpool池满");
					}
					Fire zhiliao = feijijuanpool.obtainPoolItem();
					zhiliao.setCentrePosition(diji.getX()
							+ suijishu.nextInt((int) diji.getWidth()), diji
							.getY() + suijishu.nextInt((int) diji.getHeight()));
					dingceng.attachChild(zhiliao);
					zhiliao.setIgnoreUpdate(false);
					daojulist.add(zhiliao);
					zhiliao.getMove().reset(6f, zhiliao.getX(),
							suijishu.nextInt((int) (WIDTH - zhiliao.getWidth())),
							zhiliao.getY(), 900f);
					zhiliao.getSeq().reset();
					zhiliao.registerEntityModifier(zhiliao.getSeq());
				}// 飞机卷
			}
		}
	}

	// ===========================================================
	// Inherited Methods
	// ===========================================================
	@Override
	public void onSceneDestroy() {
		super.onSceneDestroy();
		Log.e("", "SceneDestroy()");
	}

	@Override
	public void onDetached() {
		super.onDetached();
		Log.e("", "Detached()");
	}

	@Override
	public void onScenePause() {
		// Any in-game state pauses "yinyue". All other states pause "menu".
		if (jiemian.equals("youxi") || jiemian.equals("chenggong")
				|| jiemian.equals("shibai") || jiemian.equals("shizhanjieshu")) {
			MusicRes.pauseMusic("yinyue");

		} else {
			MusicRes.pauseMusic("menu");
		}
		super.onScenePause();
		Log.e("", "ScenePause()");
	}

	// 屏蔽返回、主页和菜单键
	@Override
	public boolean onKeyUp(int keyCode) {

		// Back, home and menu are consumed on key up and key down alike, so the default handling
		// never runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				|| (keyCode == KeyEvent.KEYCODE_HOME)
				|| keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		} else
			return super.onKeyUp(keyCode);

	}

	@Override
	public boolean onKeyDown(int keyCode) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				|| (keyCode == KeyEvent.KEYCODE_HOME)
				|| keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		} else
			return super.onKeyDown(keyCode);

	}

	@Override
	public void onSceneResume() {
		if (jiemian.equals("youxi") || jiemian.equals("chenggong")
				|| jiemian.equals("shibai") || jiemian.equals("shizhanjieshu")) {
			MusicRes.playMusic("yinyue", true);
		} else {
			// "jiazai", the starting state, resumes with no music.
			if (!jiemian.equals("jiazai")) {
				MusicRes.playMusic("menu", true);
			}
		}
		super.onSceneResume();
	}

}
