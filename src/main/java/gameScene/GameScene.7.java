package gameScene;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.MusicRes;
import com.orange.util.color.Color;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;

import lei.Fire;
import lei.Myplane;
import lei.Plane;
import lei.Qianghua;
import lei.Wuqi;
import lei.jingling;

/**
 * 战斗界面
 */
public class GameScene extends MatchScene {
	// 控制游戏阶段的全局参数
	private String jiemian = "jiazai";// 停在加载界面
	private int fjs=0;
	private jingling bgyinying;
	private Layer yxceng, zidanceng, dizidanceng, dingceng;
	private int maxzidan, maxdiji, maxjiguang, maxdizidan, maxdaoju;
	private int guanka,zongxingshu;
	private float firetime, firetime2, zidandaxiao, meimiaoshanghai;
	private boolean tejizhuangtai, isBoss = false, bawangteji = false,
			iswudi;
	private boolean xinshou = false;
	private int dieshu, dazhao, gameTime, goldup, linshishengyu;
	private ArrayList<Qianghua> feixingyuanqianghua;
	private int yinsutejicd, xingup;
	private float chuangjiandijiCD, yinsubeishu, heiyingbeishu, shenmibeishu,
			jinganggailv, huanglonggailv;
	private int nandu;
	private int feijijuanup;
	private float bili;
	public static float WIDTH, HEIGNT;
	private Plane jidi;
	private TimerHandler zidanHandler;
	private TimerHandler dijiHandler;
	private TimerHandler dizidanHandler;
	private TimerHandler maichongHandler;
	private TimerHandler updateHandler;
	private TimerHandler dazhaoHandler;
	private AnimatedSprite zhongyaotishi;
	private ArrayList<Plane> chuzhanfeijiList;
	private ArrayList<Myplane> myfeijiList;
	private ArrayList<AnimatedSprite> zhucaidanfeiji;
	private ArrayList<Plane> dijiList;
	private ArrayList<Fire> dizidanList;
	private ArrayList<Fire> daojulist;
	private jingling dazhaojishi;
	
	/**
	 * Builds one sprite per plane whose chuzhanhao is 0 to 4; a plane with any other chuzhanhao
	 * gets no sprite. A name not listed below falls back to "huofeng".
	 */
	public void shuaxinzhucaidanchuzhanfeiji() {
		zhucaidanfeiji = new ArrayList<AnimatedSprite>(5);
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < myfeijiList.size(); j++) {
				if (myfeijiList.get(j).getChuzhanhao() == i) {
					AnimatedSprite chuzhan;
					if (myfeijiList.get(j).getName().equals("jingang")) {
						chuzhan = new AnimatedSprite(0, 0, "jingang",
								this.getVertexBufferObjectManager());
					} else if (myfeijiList.get(j).getName().equals("shenmi")) {
						chuzhan = new AnimatedSprite(0, 0, "shenmi",
								this.getVertexBufferObjectManager());
					} else if (myfeijiList.get(j).getName().equals("yinsu")) {
						chuzhan = new AnimatedSprite(0, 0, "yinsu",
								this.getVertexBufferObjectManager());
					} else if (myfeijiList.get(j).getName().equals("heiyin")) {
						chuzhan = new AnimatedSprite(0, 0, "heiyin",
								this.getVertexBufferObjectManager());
					} else if (myfeijiList.get(j).getName().equals("huanglong")) {
						chuzhan = new AnimatedSprite(0, 0, "huanglong",
								this.getVertexBufferObjectManager());
					} else if (myfeijiList.get(j).getName().equals("bawang")) {
						chuzhan = new AnimatedSprite(0, 0, "bawang",
								this.getVertexBufferObjectManager());
					} else if (myfeijiList.get(j).getName().equals("zifu")) {
						chuzhan = new AnimatedSprite(0, 0, "zifu",
								this.getVertexBufferObjectManager());
					} else {
						chuzhan = new AnimatedSprite(0, 0, "huofeng",
								this.getVertexBufferObjectManager());
					}
					// Only y is scaled by bili; x stays at a fixed 22 either side of the centre.
					if (i == 0) {
						chuzhan.setCentrePosition(WIDTH / 2f, (HEIGNT / 2f + 121f) * bili
								);
					} else if (i == 1) {
						chuzhan.setCentrePosition(WIDTH / 2f - 22f, (HEIGNT / 2f + 160f)
								* bili);
					} else if (i == 2) {
						chuzhan.setCentrePosition(WIDTH / 2f + 22f, (HEIGNT / 2f + 160f)
								* bili);
					} else if (i == 3) {
						chuzhan.setCentrePosition(WIDTH / 2f - 22f, (HEIGNT / 2f + 185f)
								* bili);
					} else {
						chuzhan.setCentrePosition(WIDTH / 2f + 22f, (HEIGNT / 2f + 185f)
								* bili);
					}
				
					// Each pulse lasts 2 seconds, 1 s down to 0.7 and 1 s back up, and repeats
					// forever.
					chuzhan.registerEntityModifier(new LoopEntityModifier(
							new SequenceEntityModifier(
									new ScaleModifier(1f, 1f, 0.7f),
									new ScaleModifier(1f, 0.7f, 1f))));
					this.attachChild(chuzhan);
					zhucaidanfeiji.add(chuzhan);
				}
			}
		}

	}

	/**
	 * Needs a prior call to shuaxinzhucaidanchuzhanfeiji, because zhucaidanfeiji is set to null at
	 * the end.
	 */
	public void zhucaidanchzhanfeijifinish() {
		for (int i = 0; i < zhucaidanfeiji.size(); i++) {
			zhucaidanfeiji.get(i).detachSelf();
			zhucaidanfeiji.get(i).dispose();
		}
		zhucaidanfeiji.clear();
		zhucaidanfeiji = null;
	}

	/**
	 * Zidanceng and dingceng are detached and attached again so the layer order ends as zidanceng,
	 * dizidanceng, then dingceng, with dingceng drawn last.
	 */
	private void loadGame() {
		MusicRes.pauseMusic("menu");
		MusicRes.playMusic("yinyue", true);
		this.initTimeHandler();
		dijiList = new ArrayList<Plane>(12);
		dizidanList = new ArrayList<Fire>(80);
		zidanceng.detachSelf();
		dingceng.detachSelf();

		this.attachChild(zidanceng);
		this.attachChild(dizidanceng);
		this.attachChild(dingceng);

	}

	/**
	 * Resets every per-battle counter and multiplier, then builds the base, the five planes,
	 * pools, text and timers. Both xinshou and guanka decide what gets built.
	 */
	private void creatGame() {
		jiemian = "youxi";
		dieshu = 0;
		dazhao = 0;
		maxzidan = 0;
		maxdiji = 0;
		maxdizidan = 0;
		maxjiguang = 0;
		maxdaoju = 0;
		gameTime = 0;
		goldup = 0;
		yinsutejicd = 0;
		yinsubeishu = 1;
		heiyingbeishu = 1;
		shenmibeishu = 1;
		jinganggailv = 0;
		huanglonggailv = 0;
		firetime = 0.1f;
		firetime2 = 2f;
		xingup = 0;
		tejizhuangtai = false;
		isBoss = false;
		zidandaxiao = 0.6f;
		meimiaoshanghai = 0;
		chuangjiandijiCD = 1;
		linshishengyu = 0;
		iswudi = false;
		feijijuanup = 0;
		bgyinying = new jingling(180, 321, "bgyinying",
				this.getVertexBufferObjectManager());
		bgyinying.setScale(4);
		bgyinying.setAl(new AlphaModifier(0, 0, 0));
		bgyinying.setIe(new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			// When the shadow's sequence ends, every multiplier and chance goes back to its
			// neutral value and bawangteji ends, so those boosts last only while the sequence
			// runs.
			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				pItem.setIgnoreUpdate(true);
				pItem.detachSelf();
				yinsubeishu = 1;
				heiyingbeishu = 1;
				shenmibeishu = 1;
				jinganggailv = 0;
				huanglonggailv = 0;
				bawangteji = false;
			}
		});
		bgyinying.setSeq(new SequenceEntityModifier(bgyinying.getIe(),
				bgyinying.getAl()));
		chuzhanfeijiList = new ArrayList<Plane>(5);
		daojulist = new ArrayList<Fire>(40);
		if (guanka != 0) {
			jidi = new Plane(0, 784 * bili, "jidi",
					this.getVertexBufferObjectManager());
			// Six frames of 100 ms play 0,1,2,3,2,1 in a loop, one 600 ms cycle that swings back
			// and forth.
			long[] a = new long[6];
			for (int i = 0; i < 6; i++) {
				a[i] = 100;
			}
			int[] b = new int[] { 0, 1, 2, 3, 2, 1 };
			jidi.animate(a, b, true);
			yxceng.attachChild(jidi);
			jidi.setName("jidi");
			jidi.setPzX(240);
			jidi.setPzY(20);
			jidi.setZhuangtai("zhengchang");
			jidi.setXuetiao(new Rectangle(jidi.getX(), 849 * bili, jidi
					.getWidth(), 5, this.getVertexBufferObjectManager()));
			jidi.getXuetiao().setColor(Color.RED);
			jidi.setXuecao(new AnimatedSprite(jidi.getX(), 849 * bili, "xuecao",
					this.getVertexBufferObjectManager()));
			jidi.getXuecao().setWidth(jidi.getWidth());
			yxceng.attachChild(jidi.getXuetiao());
			yxceng.attachChild(jidi.getXuecao());
		}
		// This branch uses a fixed line-up of five planes instead of myfeijiList.
		if (xinshou) {
			Myplane a = new Myplane("bawang", "600", "30", "1", "1");
			a.setWuqi3(new Wuqi("雷暴"));
			creatPlane(a);
			Myplane b = new Myplane("zifu", "400", "30", "8", "8");
			b.setWuqi3(new Wuqi("激光炮"));
			creatPlane(b);
			Myplane c = new Myplane("zifu", "400", "30", "8", "8");
			c.setWuqi3(new Wuqi("激光炮"));
			creatPlane(c);
			Myplane d = new Myplane("huofeng", "350", "40", "8", "8");
			d.setWuqi3(new Wuqi("火球"));
			creatPlane(d);
			Myplane e = new Myplane("huofeng", "350", "40", "8", "8");
			e.setWuqi3(new Wuqi("火球"));
			creatPlane(e);
		} else {
			// Slot order follows chuzhanhao 0 to 4, and only the first fjs entries of myfeijiList
			// are searched. Two planes with the same chuzhanhao are both added, which shifts every
			// later slot.
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < fjs; j++) {
					if (myfeijiList.get(j).getChuzhanhao() == i) {
						creatPlane(myfeijiList.get(j));
					}
				}
			}
		}

		// 出战飞机排成阵型，血条放在各自上方
		chuzhanfeijiList.get(0).setCentrePosition(this.getCentreX(), 654 * bili);
		// Xuetiao sits 10 above each plane and xuecao 10.5 above, so the two are offset by half a
		// unit.
		chuzhanfeijiList.get(0).getXuetiao()
				.setPosition(chuzhanfeijiList.get(0).getX(),
						chuzhanfeijiList.get(0).getY() - 10);
		chuzhanfeijiList.get(0).getXuecao()
				.setPosition(chuzhanfeijiList.get(0).getX(),
						chuzhanfeijiList.get(0).getY() - 10.5f);
		// Slots 1 and 2 form the second row, 15 below slot 0's bottom edge, 14 from its centre
		// line. Example: slot 0 centre x 240 and slot 1 width 60 give slot 1 centre x 240 - 14 -
		// 30 = 196.
		chuzhanfeijiList.get(1).setCentrePosition(
				chuzhanfeijiList.get(0).getCentreX() - 14
						- chuzhanfeijiList.get(1).getWidthHalf(),
				chuzhanfeijiList.get(0).getY()
						+ chuzhanfeijiList.get(0).getHeight() + 15);
		chuzhanfeijiList.get(1).getXuetiao()
				.setPosition(chuzhanfeijiList.get(1).getX(),
						chuzhanfeijiList.get(1).getY() - 10);
		chuzhanfeijiList.get(1).getXuecao()
				.setPosition(chuzhanfeijiList.get(1).getX(),
						chuzhanfeijiList.get(1).getY() - 10.5f);
		chuzhanfeijiList.get(2).setCentrePosition(
				chuzhanfeijiList.get(0).getCentreX() + 14
						+ chuzhanfeijiList.get(2).getWidthHalf(),
				chuzhanfeijiList.get(0).getY()
						+ chuzhanfeijiList.get(0).getHeight() + 15);
		chuzhanfeijiList.get(2).getXuetiao()
				.setPosition(chuzhanfeijiList.get(2).getX(),
						chuzhanfeijiList.get(2).getY() - 10);
		chuzhanfeijiList.get(2).getXuecao()
				.setPosition(chuzhanfeijiList.get(2).getX(),
						chuzhanfeijiList.get(2).getY() - 10.5f);
		// Slots 3 and 4 form the third row, 50 below slot 0's bottom edge and only 2 from its
		// centre line.
		chuzhanfeijiList.get(3).setCentrePosition(
				chuzhanfeijiList.get(0).getCentreX() - 2
						- chuzhanfeijiList.get(3).getWidthHalf(),
				chuzhanfeijiList.get(0).getY()
						+ chuzhanfeijiList.get(0).getHeight() + 50);
		chuzhanfeijiList.get(3).getXuetiao()
				.setPosition(chuzhanfeijiList.get(3).getX(),
						chuzhanfeijiList.get(3).getY() - 10);
		chuzhanfeijiList.get(3).getXuecao()
				.setPosition(chuzhanfeijiList.get(3).getX(),
						chuzhanfeijiList.get(3).getY() - 10.5f);
		chuzhanfeijiList.get(4).setCentrePosition(
				chuzhanfeijiList.get(0).getCentreX() + 2
						+ chuzhanfeijiList.get(4).getWidthHalf(),
				chuzhanfeijiList.get(0).getY()
						+ chuzhanfeijiList.get(0).getHeight() + 50);
		chuzhanfeijiList.get(4).getXuetiao()
				.setPosition(chuzhanfeijiList.get(4).getX(),
						chuzhanfeijiList.get(4).getY() - 10);
		chuzhanfeijiList.get(4).getXuecao()
				.setPosition(chuzhanfeijiList.get(4).getX(),
						chuzhanfeijiList.get(4).getY() - 10.5f);
		// Jidi exists only when guanka is not 0, so this must stay behind the same check as its
		// creation. Example: five lives of 100 give 500 * 5 = 2500 for both life and maxlife, so
		// the base starts full.
		if (guanka != 0) {
			// 基地生命为全部出战飞机生命之和的五倍
			jidi.setLife((chuzhanfeijiList.get(0).getLife()
					+ chuzhanfeijiList.get(1).getLife()
					+ chuzhanfeijiList.get(2).getLife()
					+ chuzhanfeijiList.get(3).getLife() + chuzhanfeijiList
					.get(4).getLife()) * 5);
			jidi.setMaxlife((chuzhanfeijiList.get(0).getLife()
					+ chuzhanfeijiList.get(1).getLife()
					+ chuzhanfeijiList.get(2).getLife()
					+ chuzhanfeijiList.get(3).getLife() + chuzhanfeijiList
					.get(4).getLife()) * 5);
		}
		for (int i = 0; i < 5; i++) {
			Plane a = chuzhanfeijiList.get(i);
			// feixingyuanqianghua needs at least five entries; entry i applies to slot i.
			Qianghua b = feixingyuanqianghua.get(i);
			a.setBianhao(i+1);
			a.getXuetiao().setWidth(a.getWidth());
			yxceng.attachChild(a);

			yxceng.attachChild(a.getXuetiao());
			yxceng.attachChild(a.getXuecao());
			a.setShanbi(b.getShanbi());
			a.setXiufu(b.getXiufu());
			a.setYaohai(b.getYaohai());
			a.setZhiming(b.getZhiming());
			a.setBaopo(b.getBaopo());
			a.setShikong(b.getShikong());
			// Planes pulse between scale 1 and 0.8, one second each way.
			a.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(
							new ScaleModifier(1f, 1f, 0.8f),
							new ScaleModifier(1f, 0.8f, 1f))));
		}

		creatdijipool(nandu);
		creatzidanpool();
		creatText();

		dazhaojishi = new jingling(-15, this.getHeightHalf(), "dazhaojishi",
				this.getVertexBufferObjectManager());
		dazhaojishi.setScale(0.5f);
		dazhaojishi.setSca(new ScaleModifier(0, 0, 0));
		dazhaojishi.setSca2(new ScaleModifier(0, 0, 0));
		dazhaojishi.setSca3(new ScaleModifier(0, 0, 0));
		dazhaojishi.setSca4(new ScaleModifier(0, 0, 0));
		dazhaojishi.setAl(new AlphaModifier(0, 0, 0));
		dazhaojishi.setAl2(new AlphaModifier(0, 0, 0));
		dazhaojishi.setSeq(new SequenceEntityModifier(dazhaojishi.getSca(),
				dazhaojishi.getSca2(), dazhaojishi.getSca3(), dazhaojishi
						.getSca4()));
		dazhaojishi.setSeq2(new SequenceEntityModifier(dazhaojishi.getAl(),
				dazhaojishi.getAl2()));
		dazhaojishi.setLoo(new LoopEntityModifier(dazhaojishi.getSeq()));
		dazhaojishi.setLoo2(new LoopEntityModifier(dazhaojishi.getSeq2()));
		dingceng.attachChild(dazhaojishi);
		// This branch registers no timers and sets jiemian to "no"; jiemian becomes
		// "zhongyaotishi" only after the tip animation ends, 0.2 + 0.2 + 0.2 + 2.4 = 3 seconds
		// later.
		if (xinshou) {
			this.jiemian = "no";
			zhongyaotishi = new AnimatedSprite(50, 300 * bili, "baozoutixin",
					this.getVertexBufferObjectManager());
			zhongyaotishi.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
							jiemian="zhongyaotishi";
						}
					}, new ScaleModifier(0.2f, 1.3f, 1f), new ScaleModifier(
							0.2f, 1f, 1.3f), new ScaleModifier(0.2f, 1.3f, 1f),
							new ScaleModifier(2.4f, 1f, 1f)));

			this.attachChild(zhongyaotishi);
		} else {
			this.registerUpdateHandler(zidanHandler);
			this.registerUpdateHandler(dijiHandler);
			this.registerUpdateHandler(dizidanHandler);
			this.registerUpdateHandler(updateHandler);
			// maichongHandler runs only when zongxingshu is at least 21; all other handlers are
			// registered whenever xinshou is false.
			if(zongxingshu>=21){
			this.registerUpdateHandler(maichongHandler);
			}
			this.registerUpdateHandler(dazhaoHandler);
		}
		
	}

}
