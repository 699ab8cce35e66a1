package gameScene;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.content.SceneBundle;
import com.orange.engine.device.Device;
import com.orange.engine.handler.IUpdateHandler;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.res.MusicRes;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;
import com.orange.util.adt.pool.GenericPool;
import java.util.ArrayList;
import java.util.Random;

import lei.Fire;
import lei.Myplane;
import lei.Plane;
import lei.Qianghua;
import lei.Wuqi;
import lei.jingling;

/**
 * Game scene. On creation it loads textures, audio and the saved record behind a loading screen,
 * then hands over to the main menu.
 */
public class GameScene extends MatchScene {
	public static float HEIGNT;
	public static float WIDTH;
	private ArrayList<AnimatedSprite> anniulist;
	private float ax;
	private float ay;
	private GenericPool<jingling> baopopool;
	private GenericPool<jingling> baoza;
	private jingling baozou;
	private AnimatedSprite bg;
	private Layer bgceng;
	private jingling bgyinying;
	private float bili;
	private GenericPool<jingling> bingdongpool;
	private Plane boss1;
	private Plane boss2;
	private Plane boss3;
	private Plane boss4;
	private Plane boss5;
	private GenericPool<jingling> busipool;
	private boolean ceshimoshi;
	private AnimatedSprite cetui;
	private AnimatedSprite chenggong;
	private float chuangjiandijiCD;
	private AnimatedSprite chushouqueding;
	private ArrayList<Plane> chuzhanfeijiList;
	private ArrayList<Plane> chuzhantxList;
	private ArrayList<Fire> daojulist;
	private int dazhao;
	private TimerHandler dazhaoHandler;
	private jingling dazhaojishi;
	private Plane dboss;
	private int dieshu;
	private GenericPool<Fire> diheidong;
	private Plane diji2;
	private jingling diji2bz;
	private GenericPool<jingling> diji2bzpool;
	private GenericPool<Plane> diji2pool;
	private TimerHandler dijiHandler;
	private ArrayList<Plane> dijiList;
	private GenericPool<Fire> dijiguang;
	private GenericPool<Plane> dijipool;
	private GenericPool<Fire> dijiqiang;
	private Layer dingceng;
	private GenericPool<Fire> dixing;
	private Fire dizhadan;
	private Fire dizhadanbz;
	private TimerHandler dizidanHandler;
	private ArrayList<Fire> dizidanList;
	private GenericPool<jingling> dizidanbz;
	private Layer dizidanceng;
	private GenericPool<Fire> erer;
	private GenericPool<jingling> ererbz;
	private int feijijuan;
	private AnimatedSprite feijijuanbiaoqian;
	private GenericPool<Fire> feijijuanpool;
	private Text feijijuantext;
	private int feijijuanup;
	private AnimatedSprite feijikapian;
	private ArrayList<Qianghua> feixingyuanqianghua;
	private float firetime;
	private float firetime2;
	private GenericPool<jingling> fuhuopool;
	private int gameTime;
	private AnimatedSprite ggbiaoqian;
	private int gold;
	private Text goldtext;
	private int goldup;
	private float gongsu;
	private int guanka;
	private AnimatedSprite guankaxuanze;
	private float heiyingbeishu;
	private float huanglonggailv;
	private boolean iswudi;
	private Text jiage1;
	private Text jiage2;
	private Text jiage3;
	private Text jiage4;
	private Text jiage5;
	private TimerHandler jiazaiwancheng;
	private Plane jidi;
	private ArrayList<Fire> jiguangList;
	private float jinganggailv;
	private int linshi;
	private int linshishengyu;
	private AnimatedSprite loadbg;
	private Fire maichong;
	private TimerHandler maichongHandler;
	private GenericPool<jingling> maichongpool;
	private int maxdaoju;
	private int maxdiji;
	private int maxdizidan;
	private int maxjiguang;
	private Text maxscoretext;
	private int maxzidan;
	private float meimiaoshanghai;
	private Text meimiaoshanghaitext;
	private ArrayList<Myplane> myfeijiList;
	private int nandu;
	private ArrayList<AnimatedSprite> nenglitiao;
	private ArrayList<AnimatedSprite> pinzhikuanlist;
	private ArrayList<AnimatedSprite> qianghuaanniulist;
	private ArrayList<AnimatedSprite> qianghuadatulist;
	private AnimatedSprite qianghuadianbiaoqian;
	private GenericPool<Fire> qianghuadianpool;
	private Text qianghuadiantext;
	private AnimatedSprite qianghuajiemian;
	private int qianghuamubiao;
	private ArrayList<Text> qianghuatextlist;
	private ArrayList<AnimatedSprite> qianghuatiaolist;
	private GenericPool<Fire> saner;
	private GenericPool<jingling> sanerbz;
	private AnimatedSprite scorebiaoqian;
	private Text scoretext;
	private GenericPool<jingling> shanbipool;
	private AnimatedSprite shangdianbg;
	private int shengyuqianghuadian;
	private float shenmibeishu;
	private AnimatedSprite shezhibg;
	private AnimatedSprite shibai;
	private GenericPool<jingling> shikongpool;
	private String[] shuju;
	private AnimatedSprite shuxing;
	private ArrayList<Text> shuxingList;
	private ArrayList<AnimatedSprite> shuxinganniulist;
	private ArrayList<AnimatedSprite> shuxingbaozoulist;
	private GenericPool<Fire> sier;
	private GenericPool<jingling> sierbz;
	private Random suijishu;
	private boolean tejizhuangtai;
	private Text timetext;
	private AnimatedSprite tongji;
	private ArrayList<AnimatedSprite> tongjiList;
	private ArrayList<Text> tongjitextList;
	private ArrayList<Plane> touxiangList;
	private TimerHandler updateHandler;
	private boolean wangzhe;
	private Fire wudiguanghuang;
	private GenericPool<Fire> wuer;
	private GenericPool<jingling> wuerbz;
	private GenericPool<jingling> x50pool;
	private Plane xboss;
	private jingling xbossbz;
	private AnimatedSprite xiangxishuju;
	private ArrayList<AnimatedSprite> xinglist;
	private int xingup;
	private GenericPool<jingling> xingxingpool;
	private int xuanzhong;
	private ArrayList<AnimatedSprite> xxlist;
	private ArrayList<AnimatedSprite> yichuzhanList;
	private GenericPool<Fire> yier;
	private GenericPool<jingling> yierbz;
	private float yinsubeishu;
	private int yinsutejicd;
	private AnimatedSprite yinxiaokg;
	private AnimatedSprite yinyuekg;
	private AnimatedSprite youximing;
	private GenericPool<Fire> yulan1pool;
	private GenericPool<Fire> yulan2pool;
	private TimerHandler yulanHandler;
	private IUpdateHandler yulanshanzidan;
	private Layer yxceng;
	private AnimatedSprite zhanjipeizhi;
	private ArrayList<Text> zhanliList;
	private GenericPool<Fire> zhiliaopool;
	private AnimatedSprite zhongyaotishi;
	private AnimatedSprite zhucaidan;
	private ArrayList<AnimatedSprite> zhucaidanfeiji;
	private Wuqi zhuwuqi;
	private GenericPool<jingling> zhuwuqibzpool;
	private GenericPool<Fire> zhuwuqipool;
	private TimerHandler zidanHandler;
	private ArrayList<Fire> zidanList;
	private Layer zidanceng;
	private float zidandaxiao;
	private ArrayList<AnimatedSprite> zidanxuanze;
	private int zongxingshu;
	private Text zongxingshutext;
	private boolean isBoss = false;
	private boolean bawangteji = false;
	private boolean isyulan = false;
	private boolean xinshou = false;
	private int maxscore = 0;
	private int fjs = 0;
	private int chuzhanshu = 0;
	private int xilianxiangmu = 1;
	private String jiemian = "jiazai";

	@Override
	public void onSceneCreate(SceneBundle bundle) {
		super.onSceneCreate(bundle);
		loadziyuan();
	}

	public void loadziyuan() {
		WIDTH = this.getWidth();
		HEIGNT = this.getHeight();
		bili = 1f;
		// Layouts are built for a height of 854. Heights from 848 to 858 keep bili at 1; anything
		// else scales, e.g. a height of 1280 gives bili ≈ 1.499.
		if ((HEIGNT + 4) < 854 || (HEIGNT - 6) > 854) {
			bili = HEIGNT / 854;
		}
		suijishu = new Random();
		// One-shot 3-second timer. The title pulse below also lasts 1 + 10 × 0.2 = 3 s, so the
		// title is removed just as its animation ends.
		jiazaiwancheng = new TimerHandler(3f, false,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						loadbg.detachSelf();
						loadbg.dispose();
						// Modifiers are cleared before detach and dispose so the sequence is not
						// left running on a disposed sprite.
						youximing.clearEntityModifiers();
						youximing.detachSelf();
						youximing.dispose();
						zhucaidan();
					}
				});

		// This atlas must load before the loading sprite, because the "jiazai" region it uses
		// comes from it.
		RegionRes.loadTexturesFromAssets("jiemian5.xml");
		loadbg = new AnimatedSprite(0, 0, "jiazai", getVertexBufferObjectManager());
		attachChild(loadbg);
		RegionRes.loadBitmapTextureFromAssets("bg.png");

		RegionRes.loadTexturesFromAssets("feiji1.xml");
		RegionRes.loadTexturesFromAssets("feiji2.xml");
		RegionRes.loadTexturesFromAssets("jiemian1.xml");
		RegionRes.loadTexturesFromAssets("jiemian2.xml");
		RegionRes.loadTexturesFromAssets("jiemian3.xml");
		RegionRes.loadTexturesFromAssets("jiemian4.xml");
		RegionRes.loadTexturesFromAssets("duihuakuang.xml");
		RegionRes.loadTexturesFromAssets("duihuakuang2.xml");
		RegionRes.loadTexturesFromAssets("feijibaozha1.xml");
		RegionRes.loadTexturesFromAssets("feijibaozha2.xml");
		RegionRes.loadTexturesFromAssets("zidan.xml");

		// The base path must be set before loading, because the file names below are relative to
		// "mfx/". The same applies to the sound factory.
		Device.getDevice().getMusicFactory().setAssetBasePath("mfx/");
		MusicRes.loadMusicFromAssets("yinyue", "bg.mp3");
		MusicRes.loadMusicFromAssets("dabaoza", "dabaoza.mp3");
		MusicRes.loadMusicFromAssets("menu", "menu.mp3");
		Device.getDevice().getSoundFactory().setAssetBasePath("mfx/");
		SoundRes.loadSoundFromAssets("daodan", "daodan.mp3");
		SoundRes.loadSoundFromAssets("baoza", "baoza.mp3");
		SoundRes.loadSoundFromAssets("chudian", "chudian.mp3");
		SoundRes.loadSoundFromAssets("jiguang", "jiguang.mp3");
		SoundRes.loadSoundFromAssets("anxia", "anniuyin.mp3");
		SoundRes.loadSoundFromAssets("cuowu", "cuowuyin.mp3");
		SoundRes.loadSoundFromAssets("dizhadan", "direnzhadan.mp3");
		SoundRes.loadSoundFromAssets("zhiliao", "zhiliao.mp3");
		SoundRes.loadSoundFromAssets("diaoluo", "diaoluo.mp3");
		SoundRes.loadSoundFromAssets("leibao", "leibao.mp3");
		youximing = new AnimatedSprite(75, 300, "youximing", getVertexBufferObjectManager());
		youximing.registerEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(1f, 1f, 1), new ScaleModifier(0.2f, 1, 0.9f), new ScaleModifier(0.2f, 0.9f, 1),
				new ScaleModifier(0.2f, 1, 0.9f), new ScaleModifier(0.2f, 0.9f, 1), new ScaleModifier(0.2f, 1, 0.9f),
				new ScaleModifier(0.2f, 0.9f, 1), new ScaleModifier(0.2f, 1, 0.9f), new ScaleModifier(0.2f, 0.9f, 1),
				new ScaleModifier(0.2f, 1, 0.9f), new ScaleModifier(0.2f, 0.9f, 1)));
		attachChild(youximing);
		
		
		// Save record: gold, max score, plane count, sortie count, then 7 fields per plane
		shuju = MainActivity.jilu.split(" ");
		myfeijiList = new ArrayList<Myplane>();
		// Counts are parsed as floats and then truncated, so tokens such as "3.0" are accepted.
		// Tokens are split on single spaces, so a doubled space adds an empty token, shifts every
		// later index and makes parseFloat throw.
		fjs = (int) Float.parseFloat(shuju[2]);
		int jj=fjs;
		// Plane i takes tokens 4+7i to 10+7i. With two planes that is 4 to 17.
		for (int i = 0; i < jj; i++) {
			Myplane feiji=new Myplane(shuju[4+ 7 * i], shuju[5 + 7 * i], shuju[6 + 7 * i],
					shuju[7 + 7 * i], shuju[8 + 7 * i]);
			feiji.setWuqi3(new Wuqi(shuju[9 + 7 * i]));
			feiji.setChuzhanhao((int) Float.parseFloat(shuju[10 + 7 * i]));
			myfeijiList.add(feiji);
		}
		
		// The main weapon is the token right after the last plane block. With two planes it is
		// index 18.
		zhuwuqi = new Wuqi(shuju[11 + 7 * (jj-1)]);
		chuzhanshu = (int) Float.parseFloat(shuju[3]);
		// From here on, offsets move with both the plane count and the sortie count. With jj = 1
		// and chuzhanshu = 1 this is index 13.
		shengyuqianghuadian = (int) Float.parseFloat(shuju[13 + (jj-1)*7+(chuzhanshu-1)]);
		
		feixingyuanqianghua = new ArrayList<Qianghua>(5);
		// Five upgrade entries of seven floats each, right after the remaining points. With jj = 1
		// and chuzhanshu = 1 they cover indexes 14 to 48.
		for (int i = 0; i < 5; i++) {
			Qianghua qianghua = new Qianghua(Float.parseFloat(shuju[14 + (jj-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[15+ (jj-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[16 + (jj-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[17 + (jj-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[18 + (jj-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[19 + (jj-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[20+ (jj-1)*7+7*i + (chuzhanshu-1)]));
			feixingyuanqianghua.add(qianghua);
		}
		
		gold= (int) Float.parseFloat(shuju[0]);
		maxscore=(int) Float.parseFloat(shuju[1]);

		// This follows the last upgrade block (index 49 in the example above). The record
		// therefore needs at least 50 + 7(jj-1) + (chuzhanshu-1) tokens, or parsing throws.
		feijijuan= (int) Float.parseFloat(shuju[49 + (jj-1)*7+(chuzhanshu-1)]);
		// The parsed array is released here, so no later code can read from shuju.
		shuju=null;
		
		// A missing save counter reads as 0, which marks a first-time player.
		if(MainActivity.settings.getInt("baocuncishu", 0)==0) {
			xinshou=true;
		}
		
		// Music and sound are on by default when the setting has never been stored. Sound plays at
		// 0.6 volume.
		if(MainActivity.settings.getBoolean("music", true)) {
			MusicRes.onMusic(1f);	 	 
		}else {
			MusicRes.offMusic();
		}
		
		if(MainActivity.settings.getBoolean("sound", true)) {
			SoundRes.onSound(0.6f);
		}else {
			SoundRes.offSound();
		}

		// Registered last, so the 3-second timer only starts once every resource and the record
		// have loaded.
		registerUpdateHandler(jiazaiwancheng);
	}
}
