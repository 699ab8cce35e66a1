package gameScene;

import Launcher.MainLauncher;
import android.content.SharedPreferences;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;

import lei.Fire;
import lei.Plane;

public class GameScene extends MatchScene {
	// ===========================================================
	// Fields
	// ===========================================================
	// 屏幕尺寸
	public static float WIDTH;
	public static float HEIGNT;

	// 分辨率比例
	private float bili;
	//已有飞机卷
	private int feijijuanup;
	private Text feijijuantext;
	private AnimatedSprite feijijuanbiaoqian;

	//已有强化点数
	private int linshishengyu;
	private Text qianghuadiantext;
	private AnimatedSprite qianghuadianbiaoqian;

	// 顶层图层
	private Layer dingceng;
	private AnimatedSprite youximing;
	// 标签栏图片
	private AnimatedSprite ggbiaoqian;
	// 游戏是第几关
	private int guanka;

	// 已有星星
	private int xingup;
	private Text scoretext;
	private AnimatedSprite scorebiaoqian;

	// 基地飞机
	private Plane jidi;

	// 秒显示的伤害
	private float meimiaoshanghai;
	private Text meimiaoshanghaitext;

	// 时间
	private int gameTime;
	private Text timetext;

	//本关获得的星级
	private int linshi;

	private AnimatedSprite cetui;

	// ===========================================================
	// Methods
	// ===========================================================
	

	public void chenggongpanduan() {
		// 根据基地剩余血量判定星级
		if (jidi.getLife() / jidi.getMaxlife() >= 0.66F) {
			linshi = 3;
		} else if (jidi.getLife() / jidi.getMaxlife() >= 0.25F) {
			linshi = 2;
		} else {
			linshi = 1;
		}


		// 首次通关给予奖励，并保存最高星级
		switch (guanka) {
		case 1:
			// A stored value below 1 means the level was never cleared, since the key defaults to
			// 0. The reward grows with the level: 5 × level plane vouchers and 10 × level upgrade
			// points, so level 4 gives 20 and 40.
			if (MainActivity.settings.getInt("jidi1", 0) < 1) {
				feijijuanup += 5;
				linshishengyu += 10;
			}
			// The reward check must read the stored value before it is overwritten here. If the
			// save ran first, the reward would never be granted. Only a better star count is
			// saved, so the key keeps the best result.
			if (MainActivity.settings.getInt("jidi1", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi1", linshi);
				editor.commit();
			}
			break;
		case 2:
			if (MainActivity.settings.getInt("jidi2", 0) < 1) {
				feijijuanup += 10;
				linshishengyu += 20;
			}
			if (MainActivity.settings.getInt("jidi2", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi2", linshi);
				editor.commit();
			}
			break;
		case 3:
			if (MainActivity.settings.getInt("jidi3", 0) < 1) {
				feijijuanup += 15;
				linshishengyu += 30;
			}
			if (MainActivity.settings.getInt("jidi3", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi3", linshi);
				editor.commit();
			}
			break;
		case 4:
			if (MainActivity.settings.getInt("jidi4", 0) < 1) {
				feijijuanup += 20;
				linshishengyu += 40;
			}
			if (MainActivity.settings.getInt("jidi4", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi4", linshi);
				editor.commit();
			}
			break;
		case 5:
			if (MainActivity.settings.getInt("jidi5", 0) < 1) {
				feijijuanup += 25;
				linshishengyu += 50;
			}
			if (MainActivity.settings.getInt("jidi5", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi5", linshi);
				editor.commit();
			}
			break;
		case 6:
			if (MainActivity.settings.getInt("jidi6", 0) < 1) {
				feijijuanup += 30;
				linshishengyu += 60;
			}
			if (MainActivity.settings.getInt("jidi6", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi6", linshi);
				editor.commit();
			}
			break;
		case 7:
			if (MainActivity.settings.getInt("jidi7", 0) < 1) {
				feijijuanup += 35;
				linshishengyu += 70;
			}
			if (MainActivity.settings.getInt("jidi7", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi7", linshi);
				editor.commit();
			}
			break;
		case 8:
			if (MainActivity.settings.getInt("jidi8", 0) < 1) {
				feijijuanup += 40;
				linshishengyu += 80;
			}
			if (MainActivity.settings.getInt("jidi8", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi8", linshi);
				editor.commit();
			}
			break;
		case 9:
			if (MainActivity.settings.getInt("jidi9", 0) < 1) {
				feijijuanup += 45;
				linshishengyu += 90;
			}
			if (MainActivity.settings.getInt("jidi9", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi9", linshi);
				editor.commit();
			}
			break;
		case 10:
			if (MainActivity.settings.getInt("jidi10", 0) < 1) {
				feijijuanup += 50;
				linshishengyu += 100;
			}
			if (MainActivity.settings.getInt("jidi10", 0) < linshi) {
				SharedPreferences.Editor editor = MainActivity.settings.edit();
				editor.putInt("jidi10", linshi);
				editor.commit();
			}
			break;
		default:
			break;
		}
		chuangguanchenggong(linshi);
	}

	// 飞机控制在屏幕之内,浮点型（飞机中心点在左上角）
	public void inPingmu(Plane plane) {
		if (plane.getX() < 0 ) {
			plane.setPositionX(0);
			plane.getXuetiao().setPositionX(0);
			plane.getXuecao().setPositionX(0);
		}
		if (plane.getX() + plane.getWidth() > WIDTH ) {
			plane.setPositionX(WIDTH - plane.getWidth());
			plane.getXuetiao().setPositionX(WIDTH - plane.getWidth());
			plane.getXuecao().setPositionX(WIDTH - plane.getWidth());
		}
		if (plane.getY() + plane.getHeight() > HEIGNT) {
			plane.setPositionY(HEIGNT - plane.getHeight());
			// The health bar and its frame sit 10 units above the plane and follow it only when it
			// is clamped.
			plane.getXuetiao().setPositionY(HEIGNT - plane.getHeight()-10);
			plane.getXuecao().setPositionY(HEIGNT - plane.getHeight()-10);
		}
		// The top 80 units stay clear of the plane. This check runs after the bottom check, so if
		// the screen is too short for both, 80 wins.
		if (plane.getY() < 80 ) {
			plane.setPositionY(80);
			plane.getXuetiao().setPositionY(80 - 10);
			plane.getXuecao().setPositionY(80 - 10);
		}
	}

	// 子弹控制在屏幕之内,浮点型（子弹中心点在左上角）
	public void inPingmu(Fire fire) {
		if (fire.getX() < 0) {
			fire.setPositionX(0);
		}
		if (fire.getX() + fire.getWidth() > WIDTH) {
			fire.setPositionX(WIDTH - fire.getWidth());
		}
		if (fire.getY() + fire.getHeight() > HEIGNT) {
			fire.setPositionY(HEIGNT - fire.getHeight());
		}
		if (fire.getY() < 80) {
			fire.setPositionY(80);
		}
	}

	// 游戏界面文字
	public void creatText() {
		// 标签栏图片
		ggbiaoqian = new AnimatedSprite(0, 0, "ggbiaoqian",
				getVertexBufferObjectManager());
		// Static sprites skip per-frame updates. youximing keeps its updates because its modifier
		// needs them.
		ggbiaoqian.setIgnoreUpdate(true);
		dingceng.attachChild(ggbiaoqian);

		youximing = new AnimatedSprite(75, -15, "youximing",
				getVertexBufferObjectManager());
		// Each 2.8 s loop pulses twice between 0.6 and 0.7 (0.2 s per step), then holds at 0.6 for
		// 2 s.
		youximing
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(0.2f,
								0.6f, 0.7f), new ScaleModifier(0.2f, 0.7f, 0.6f),
								new ScaleModifier(0.2f, 0.6f, 0.7f),
								new ScaleModifier(0.2f, 0.7f, 0.6f),
								new ScaleModifier(2.0f, 0.6f, 0.6f))));
		dingceng.attachChild(youximing);


		scorebiaoqian = new AnimatedSprite(WIDTH - 138, 67, "xingxing",
				getVertexBufferObjectManager());
		scorebiaoqian.setScale(0.6f);
		dingceng.attachChild(scorebiaoqian);
		scorebiaoqian.setIgnoreUpdate(true);
		// The last Text argument is the character capacity. A value with more digits than that
		// needs a larger number.
		scoretext = new Text(WIDTH - 83, 80, MainLauncher.font32, xingup
				+ "", 5, getVertexBufferObjectManager());
		dingceng.attachChild(scoretext);

		feijijuanbiaoqian = new AnimatedSprite(WIDTH - 110, 100 * bili,
				"feijijuan", getVertexBufferObjectManager());
		feijijuanbiaoqian.setScale(0.6f);
		dingceng.attachChild(feijijuanbiaoqian);
		feijijuanbiaoqian.setIgnoreUpdate(true);
		feijijuantext = new Text(WIDTH - 47, 120 * bili, MainLauncher.font32,
				feijijuanup + "", 7, getVertexBufferObjectManager());
		dingceng.attachChild(feijijuantext);
		
		qianghuadianbiaoqian = new AnimatedSprite(WIDTH - 110, 140 * bili,
				"qianghuadian", getVertexBufferObjectManager());
		qianghuadianbiaoqian.setScale(0.6f);
		dingceng.attachChild(qianghuadianbiaoqian);
		qianghuadianbiaoqian.setIgnoreUpdate(true);
		qianghuadiantext = new Text(WIDTH - 47, 160 * bili,
				MainLauncher.font32, linshishengyu + "", 4,
				getVertexBufferObjectManager());
		dingceng.attachChild(qianghuadiantext);


		cetui = new AnimatedSprite(0, 70, "cetui",
				getVertexBufferObjectManager());
		cetui.setScale(0.8f);
		dingceng.attachChild(cetui);
		cetui.setIgnoreUpdate(true);

		// 第0关时显示时间和秒伤
		if (guanka == 0) {

			// 显示游戏内时间
			timetext = new Text(10, 125 * bili, MainLauncher.font32, gameTime
					/ 60 + ":" + (gameTime % 60) / 10 + "" + (gameTime % 60)
					% 10, 4, getVertexBufferObjectManager());
			dingceng.attachChild(timetext);

			// 显示秒伤
			meimiaoshanghaitext = new Text(10, 160 * bili, MainLauncher.font20,
					(int) meimiaoshanghai + "", 4, getVertexBufferObjectManager());
			dingceng.attachChild(meimiaoshanghaitext);
		}

	}
}
