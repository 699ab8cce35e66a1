package gameScene;

import Launcher.MainLauncher;
import android.util.Log;
import com.orange.entity.IEntity;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.res.SoundRes;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;
import lei.Myplane;
import lei.Plane;

public class GameScene extends MatchScene {
	

	private Text goldtext; // 金币text
	private int gold;                                                                     
	private int linshi;
	private AnimatedSprite zhanjipeizhi; // 展开的整个配置背景
	private ArrayList<AnimatedSprite> pinzhikuanlist;// 品质框
	private ArrayList<Plane> touxiangList;// 头像
	private ArrayList<Text> zhanliList;// 战力
	private ArrayList<Plane> chuzhantxList;// 出战区头像
	private int fjs = 0;// 飞机数
	private int chuzhanshu = 0;// 出战数字
	private ArrayList<Myplane> myfeijiList; // 我方飞机列表
	private float bili;
	
	/** 元素创建,飞机战力 */
	public void creatzhanli(int weizhi) {
		// Places the combat power text for grid cell weizhi (0 to 9). Even indices go in the left
		// column and odd indices in the right. Rows start at 274 and step by 109, and only y is
		// scaled by bili. Any other index leaves the text at its starting position (0, -100).
		int zhanlizhi = jisuanzhanli(myfeijiList.get(weizhi));
		// The 3 sizes the text for up to three characters, which matches the >99 shift below.
		Text zhanli = new Text(0, -100, MainLauncher.ifont32, zhanlizhi + "", 3,
				this.getVertexBufferObjectManager());
		switch (weizhi + 1) {
		case 1: {
			// Three-digit values start 8 px further left than shorter ones.
			if (zhanlizhi > 99) {
				zhanli.setPosition(148, 274*bili);
			} else {
				zhanli.setPosition(156, 274*bili);
			}
		}
			break;
		case 2: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(359, 274*bili);
			} else {
				zhanli.setPosition(367, 274*bili);
			}
		}
			break;
		case 3: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(148, 383*bili);
			} else {
				zhanli.setPosition(156, 383*bili);
			}
		}
			break;
		case 4: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(359, 383*bili);
			} else {
				zhanli.setPosition(367, 383*bili);
			}
		}
			break;
		case 5: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(148, 492*bili);
			} else {
				zhanli.setPosition(156, 492*bili);
			}
		}
			break;
		case 6: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(359, 492*bili);
			} else {
				zhanli.setPosition(367, 492*bili);
			}
		}
			break;
		case 7: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(148, 601*bili);
			} else {
				zhanli.setPosition(156, 601*bili);
			}
		}
			break;
		case 8: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(359, 601*bili);
			} else {
				zhanli.setPosition(367, 601*bili);
			}
		}
			break;
		case 9: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(148, 710*bili);
			} else {
				zhanli.setPosition(156, 710*bili);
			}
		}
			break;
		case 10: {
			if (zhanlizhi > 99) {
				zhanli.setPosition(359, 710*bili);
			} else {
				zhanli.setPosition(367, 710*bili);
			}
		}
			break;
		}
		this.attachChild(zhanli);
		zhanliList.add(zhanli);
	}

	// 计算战力
	public int jisuanzhanli(Myplane zhanshi) {
		// Each nonzero passive adds a flat 20.
		int baodishanghai = 0;
		if (zhanshi.getBeidong1() != 0) {
			baodishanghai = baodishanghai + 20;
		}
		if (zhanshi.getBeidong2() != 0) {
			baodishanghai = baodishanghai + 20;
		}
		// Combat power is life + 10 × huoli + bonus. Example: life 50, huoli 4, one passive gives
		// 50 + 40 + 20 = 110.
		int zhanlizhi = (int) (zhanshi.getLife() + 10
				* (zhanshi.getHuoli()) + baodishanghai);
		return zhanlizhi;
	}

	// 战力清除
	public void zhanlifinish() {
		// Each entity is detached before it is disposed. The list is cleared afterwards so it
		// never holds disposed entities.
		linshi = zhanliList.size();
		for (int i = 0; i < linshi; i++) {
			zhanliList.get(i).detachSelf();
			zhanliList.get(i).dispose();
		}
		zhanliList.clear();
	}

	/** 战斗配置界面 */
	// 创建出战头像
	public void creatchuzhantx(Myplane zhanshi) {
		// The texture key is the plane name plus "tx". Any name not listed falls back to
		// "shenmitx".
		Plane zhanshituxiang = null;
		if (zhanshi.getName().equals("jingang")) {
			zhanshituxiang = new Plane(0, -100, "jingangtx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("yinsu")) {
			zhanshituxiang = new Plane(0, -100, "yinsutx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("heiyin")) {
			zhanshituxiang = new Plane(0, -100, "heiyintx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("huanglong")) {
			zhanshituxiang = new Plane(0, -100, "huanglongtx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("bawang")) {
			zhanshituxiang = new Plane(0, -100, "bawangtx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("huofeng")) {
			zhanshituxiang = new Plane(0, -100, "huofengtx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("zifu")) {
			zhanshituxiang = new Plane(0, -100, "zifutx",
					this.getVertexBufferObjectManager());
		} else {
			zhanshituxiang = new Plane(0, -100, "shenmitx",
					this.getVertexBufferObjectManager());
		}
		this.attachChild(zhanshituxiang);
		chuzhantxList.add(zhanshituxiang);
		// Slots 0 to 4 sit about 81 px apart at y = 75 × bili. A plane with slot -1 keeps its
		// starting position (0, -100).
		switch (zhanshi.getChuzhanhao()) {
		case 0: {
			zhanshituxiang.setPosition(36, 75*bili);
		}
			break;
		case 1: {
			zhanshituxiang.setPosition(116, 75*bili);
		}
			break;
		case 2: {
			zhanshituxiang.setPosition(197, 75*bili);
		}
			break;
		case 3: {
			zhanshituxiang.setPosition(278, 75*bili);
		}
			break;
		case 4: {
			zhanshituxiang.setPosition(359, 75*bili);
		}
			break;
		}
	}

	// 清除出战头像
	public void chuzhantxfinish() {
		linshi = chuzhantxList.size();
		for (int i = 0; i < linshi; i++) {
			Plane plane = chuzhantxList.get(i);
			plane.detachSelf();
			plane.dispose();
		}
		chuzhantxList.clear();
	}

	// 创建战机头像
	public void creattouxiang(Myplane zhanshi) {
		// The portrait and the quality frame are appended together, one per plane, so touxiangList
		// and pinzhikuanlist stay the same length. Both start at (0, -100).
		Plane zhanshituxiang = null;
		if (zhanshi.getName().equals("jingang")) {
			zhanshituxiang = new Plane(0, -100, "jingangtx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("yinsu")) {
			zhanshituxiang = new Plane(0, -100, "yinsutx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("heiyin")) {
			zhanshituxiang = new Plane(0, -100, "heiyintx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("huanglong")) {
			zhanshituxiang = new Plane(0, -100, "huanglongtx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("bawang")) {
			zhanshituxiang = new Plane(0, -100, "bawangtx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("huofeng")) {
			zhanshituxiang = new Plane(0, -100, "huofengtx",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getName().equals("zifu")) {
			zhanshituxiang = new Plane(0, -100, "zifutx",
					this.getVertexBufferObjectManager());
		} else {
			zhanshituxiang = new Plane(0, -100, "shenmitx",
					this.getVertexBufferObjectManager());
		}
		this.attachChild(zhanshituxiang);
		touxiangList.add(zhanshituxiang);

		AnimatedSprite pinzhikuang = null;
		// beidong2 takes priority: any plane with it gets the orange frame, whether or not
		// beidong1 is set.
		if (zhanshi.getBeidong2() != 0) {
			pinzhikuang = new AnimatedSprite(0, -100, "pinzhicheng",
					this.getVertexBufferObjectManager());
		} else if (zhanshi.getBeidong1() != 0) {
			pinzhikuang = new AnimatedSprite(0, -100, "pinzhilv",
					this.getVertexBufferObjectManager());
		} else {
			pinzhikuang = new AnimatedSprite(0, -100, "pinzhihui",
					this.getVertexBufferObjectManager());
		}
		this.attachChild(pinzhikuang);
		pinzhikuanlist.add(pinzhikuang);
	}

	// 出战
	public void setchuzhan(int weizhi) {
		// Deploys or withdraws the plane at index weizhi. Only the lowest free slot from 0 to 4 is
		// offered. If that slot does not accept this plane type, the plane is rejected, even when
		// a later slot would accept it. Only the first fjs entries of myfeijiList are scanned, so
		// fjs must not exceed the list size.
		int zancun = 0;
		if (myfeijiList.get(weizhi).getChuzhanhao() < 0) {
			// Each loop advances zancun only if the previous slot was taken. Example: slots 0 and
			// 1 taken, slot 2 free, so zancun ends at 2.
			for (int i = 0; i < fjs; i++) {
				if (zancun == 0 && myfeijiList.get(i).getChuzhanhao() == 0) {
					zancun++;
					break;
				}
			}
			for (int i = 0; i < fjs; i++) {
				if (zancun == 1 && myfeijiList.get(i).getChuzhanhao() == 1) {
					zancun++;
					break;
				}
			}
			for (int i = 0; i < fjs; i++) {
				if (zancun == 2 && myfeijiList.get(i).getChuzhanhao() == 2) {
					zancun++;
					break;
				}
			}
			for (int i = 0; i < fjs; i++) {
				if (zancun == 3 && myfeijiList.get(i).getChuzhanhao() == 3) {
					zancun++;
					break;
				}
			}
			for (int i = 0; i < fjs; i++) {
				if (zancun == 4 && myfeijiList.get(i).getChuzhanhao() == 4) {
					// All five slots are taken. Nothing is deployed and no warning is shown.
					zancun = -1;
					break;
				}
			}
			// Slot 0 accepts only jingang or bawang.
			if (zancun == 0 && !myfeijiList.get(weizhi).getName().equals("jingang")
					&& !myfeijiList.get(weizhi).getName().equals("bawang")) {
				SoundRes.playSound("cuowu");
				// The hint holds at full alpha for 2 seconds, then shrinks to zero over 0.2
				// seconds. The sequence listener then detaches and disposes it, so nothing else
				// keeps a reference to it.
				AnimatedSprite dentishi = new AnimatedSprite(95, 120*bili, "datixing",
						this.getVertexBufferObjectManager());
				this.attachChild(dentishi);
				dentishi.registerEntityModifier(new SequenceEntityModifier(
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {

							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
							}
						}, new AlphaModifier(2, 1, 1), new ScaleModifier(0.2f,
								1, 0)));
				zancun = -1;
			} else if ((zancun == 1 || zancun == 2)
					&& (!myfeijiList.get(weizhi).getName().equals("huanglong")
							&& !myfeijiList.get(weizhi).getName()
									.equals("shenmi") && !myfeijiList.get(weizhi)
								.getName().equals("zifu"))) {
				SoundRes.playSound("cuowu");
				if (zancun == 1) {
					AnimatedSprite dentishi = new AnimatedSprite(95, 120*bili,
							"zhongtixing", this.getVertexBufferObjectManager());
					this.attachChild(dentishi);
					dentishi.registerEntityModifier(new SequenceEntityModifier(
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.detachSelf();
									pItem.dispose();
								}
							}, new AlphaModifier(2, 1, 1), new ScaleModifier(
									0.2f, 1, 0)));
				} else {
					AnimatedSprite dentishi = new AnimatedSprite(95, 120*bili,
							"zhongtixing", this.getVertexBufferObjectManager());
					this.attachChild(dentishi);
					dentishi.registerEntityModifier(new SequenceEntityModifier(
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.detachSelf();
									pItem.dispose();
								}
							}, new AlphaModifier(2, 1, 1), new ScaleModifier(
									0.2f, 1, 0)));
				}
				zancun = -1;
			} else if ((zancun == 3 || zancun == 4)
					&& (!myfeijiList.get(weizhi).getName().equals("yinsu")
							&& !myfeijiList.get(weizhi).getName().equals("heiyin") && !myfeijiList
								.get(weizhi).getName().equals("huofeng"))) {
				SoundRes.playSound("cuowu");
				if (zancun == 3) {
					AnimatedSprite dentishi = new AnimatedSprite(95, 120*bili,
							"xiaotixing", this.getVertexBufferObjectManager());
					this.attachChild(dentishi);
					dentishi.registerEntityModifier(new SequenceEntityModifier(
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.detachSelf();
									pItem.dispose();
								}
							}, new AlphaModifier(2, 1, 1), new ScaleModifier(
									0.2f, 1, 0)));
				} else {
					AnimatedSprite dentishi = new AnimatedSprite(95, 120*bili,
							"xiaotixing", this.getVertexBufferObjectManager());
					this.attachChild(dentishi);
					dentishi.registerEntityModifier(new SequenceEntityModifier(
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.detachSelf();
									pItem.dispose();
								}
							}, new AlphaModifier(2, 1, 1), new ScaleModifier(
									0.2f, 1, 0)));
				}
				zancun = -1;
			}
			// chuzhanshu counts only successful deployments. A rejected plane is stored with -1,
			// which means not deployed.
			if (zancun >= 0) {
				chuzhanshu++;
			}
			myfeijiList.get(weizhi).setChuzhanhao(zancun);
		} else {
			// The plane was already deployed, so this tap withdraws it and frees its slot.
			myfeijiList.get(weizhi).setChuzhanhao(-1);
			chuzhanshu--;
		}
		Log.e("", fjs + " ");
		for (int i = 0; i < fjs; i++) {
			Log.e("", myfeijiList.get(i).getChuzhanhao() + " ");
		}
	}

	// 清除战机配置
	public void zhanjipeizhifinish() {
		// Tears down the whole configuration panel. zhanjipeizhi is disposed here, so it must be
		// recreated before this runs again.
		linshi = touxiangList.size();
		for (int i = 0; i < linshi; i++) {
			touxiangList.get(i).detachSelf();
			touxiangList.get(i).dispose();
		}
		touxiangList.clear();
		linshi = pinzhikuanlist.size();
		for (int i = 0; i < linshi; i++) {
			pinzhikuanlist.get(i).detachSelf();
			pinzhikuanlist.get(i).dispose();
		}
		pinzhikuanlist.clear();
		zhanjipeizhi.detachSelf();
		zhanjipeizhi.dispose();
		zhanlifinish();
		nenglitiaofinish();
		yichuzhanfinish();
		chuzhantxfinish();
		// The gold display is refreshed only after everything else is released.
		goldtext.setText(gold + "");
	}
	
}
