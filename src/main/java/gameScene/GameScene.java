package gameScene;

import Launcher.MainLauncher;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import com.example.zhanjixiaodui.MainActivity;
import com.orange.content.SceneBundle;
import com.orange.engine.device.Device;
import com.orange.engine.handler.IUpdateHandler;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier.IEntityModifierListener;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.MoveXModifier;
import com.orange.entity.modifier.MoveYModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.RotationModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.input.touch.TouchEvent;
import com.orange.res.MusicRes;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.color.Color;
import com.orange.util.modifier.IModifier;
import java.io.FileNotFoundException;
import java.io.IOException;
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

    /**
     * Static, so every GameScene shares one value; the bomb falls from -30 to HEIGNT + 30.
     */
    public static float HEIGNT;// 屏幕长度

	// ===========================================================
	// Fields
	// ===========================================================
	// 屏幕尺寸
	public static float WIDTH;

														// 按钮列表
	private ArrayList<AnimatedSprite> anniulist; // 按钮列表

	//游戏界面滑动
	private float ax;

	/**
	 * ax and ay hold the offset from the touch point to plane 0's corner, taken on action 0.
	 */
	private float ay;

	// 爆破池
	private GenericPool<jingling> baopopool;
	private GenericPool<jingling> baoza;
	private jingling baozou;
	private AnimatedSprite bg;
	private Layer bgceng;
	private jingling bgyinying;

	/**
	 * Scales vertical coordinates only; x positions throughout this class are fixed.
	 */
	private float bili ;

	// 冰冻
	private GenericPool<jingling> bingdongpool;
	private Plane boss1;
	private Plane boss2;
	private Plane boss3;
	private Plane boss4;
	private Plane boss5;
	private GenericPool<jingling> busipool;

    /**
     * When set, guanka 0 only keeps one test boss alive and does nothing else.
     */
    private boolean ceshimoshi;
	private AnimatedSprite cetui;

	//通关界面元素
	private AnimatedSprite chenggong;
	private float chuangjiandijiCD;
	private AnimatedSprite chushouqueding;

    //战机改装
    private ArrayList<Plane> chuzhanfeijiList; //展示战机功能以及强化属性
	private ArrayList<Plane> chuzhantxList;// 出战区头像
	private ArrayList<Fire> daojulist; // 道具列表
    private int dazhao;// 大招计数
    private TimerHandler dazhaoHandler;// 计时和大招的
    private jingling dazhaojishi;// 大招计时的小精灵
	private Plane xboss,dboss; // 小boss,大boss

	/**
	 * Counts finished explosions in the first branch of feijiBaoza; above 4 it triggers the calls
	 * made there.
	 */
	private int dieshu;
	private GenericPool<Fire> diheidong; // 池

    /**
     * A single reused instance. It can re-enter only after it and diji2bz both have no parent.
     */
    private Plane diji2;
	private jingling diji2bz;

	/**
	 * Used only when guanka is not 0; when guanka is 0, diji2bz is used instead.
	 */
	private GenericPool<jingling> diji2bzpool;

	/**
	 * Takes back dijierhao planes only when guanka is not 0.
	 */
	private GenericPool<Plane> diji2pool;
    private TimerHandler dijiHandler;// 刷敌机的
    private ArrayList<Plane> dijiList;// 存储敌机的列表
	private GenericPool<Fire> dijiguang; // 池
    private GenericPool<Plane> dijipool;// 敌机的池
	private GenericPool<Fire> dijiqiang; // 池

	// 顶层图层
	private Layer dingceng;

	/**
	 * Shared by disandan (30 or 36 shots per call) and dixingxing (4 per call).
	 */
	private GenericPool<Fire> dixing;		
    private Fire dizhadan;// 敌方炸弹
	private Fire dizhadanbz;
    private TimerHandler dizidanHandler;// 管敌机子弹的
    private ArrayList<Fire> dizidanList;// 敌机的子弹
	private GenericPool<jingling> dizidanbz;
    private Layer dizidanceng;// 装载敌机子弹的层
 private GenericPool<Fire> erer;//编号2主角子弹池
	private GenericPool<jingling> ererbz;

	/******游戏数值******/
	private int feijijuan;
	private AnimatedSprite feijijuanbiaoqian;
	private GenericPool<Fire> feijijuanpool;// 飞机卷
	private Text feijijuantext;//飞机卷剩余数量

	//已有飞机卷
	private int feijijuanup;
	private AnimatedSprite feijikapian;
    private ArrayList<Qianghua> feixingyuanqianghua;//飞行员的强化等级
    private float firetime;// 攻速
	private float firetime2;
	private GenericPool<jingling> fuhuopool;

	// 时间
	private int gameTime;

	// 标签栏图片
	private AnimatedSprite ggbiaoqian;
	private	int gold;//金币
	private Text goldtext; // 金币text
	private int goldup;
    private float gongsu;// 暂时存储攻速用的

	// 游戏是第几关
	private int guanka;
	private AnimatedSprite guankaxuanze;
 private float heiyingbeishu;//黑影倍数
 private float huanglonggailv;//黄龙概率

	/**
	 * True while the shield is out; drag steps move the shield only then.
	 */
	private boolean iswudi;
	private Text jiage1;
	private Text jiage2;
	private Text jiage3;
	private Text jiage4;
	private Text jiage5;
	private TimerHandler jiazaiwancheng;
    private Plane jidi;// 基地
    private ArrayList<Fire> jiguangList;// 激光
    private float jinganggailv;// 金刚突
    private int linshi;// 临时变量

	//已有强化点数
	private int linshishengyu;
	private AnimatedSprite loadbg;
 private Fire maichong;//剑气
	private TimerHandler maichongHandler;
	private GenericPool<jingling> maichongpool;
	private int maxdaoju;//屏幕最大道具量
	private int maxdiji ;//屏幕最大敌机量
	private int maxdizidan ;//屏幕最大敌人子弹量
	private int maxjiguang;//屏幕最大激光量
	private Text maxscoretext;
	private int maxzidan ;//屏幕最大子弹量

	// 秒显示的伤害
	private float meimiaoshanghai;
    private Text meimiaoshanghaitext;// 每秒伤害
	private ArrayList<Myplane> myfeijiList; // 我方飞机列表
    private int nandu;// 难度值
	private ArrayList<AnimatedSprite> nenglitiao;
	private ArrayList<AnimatedSprite> pinzhikuanlist;// 品质框
    private ArrayList<AnimatedSprite> qianghuatiaolist, qianghuadatulist, qianghuaanniulist;//条
	private AnimatedSprite qianghuadianbiaoqian;
	private GenericPool<Fire> qianghuadianpool;// 强化点
	private Text qianghuadiantext;//强化点剩余数量

    //属性强化，飞行员
    private AnimatedSprite qianghuajiemian;//界面

	/**
	 * Index 0 to 4 into feixingyuanqianghua, chosen by the columns on the enhancement screen.
	 */
	private int qianghuamubiao=0;
    private ArrayList<Text> qianghuatextlist;//强化数值
 private GenericPool<Fire> saner;//编号3主角子弹池
	private GenericPool<jingling> sanerbz;
	private AnimatedSprite scorebiaoqian;
	private Text scoretext;
	private GenericPool<jingling> shanbipool;// 闪避

    //商店部分
    private AnimatedSprite shangdianbg;
    private int shengyuqianghuadian;//剩余强化点
    private float shenmibeishu;// 神秘链接

    //设置
    private AnimatedSprite shezhibg, yinyuekg, yinxiaokg;

	// 失败
	private AnimatedSprite shibai;
	private GenericPool<jingling> shikongpool;
	private String[] shuju;
    private AnimatedSprite shuxing;//属性面板
    private ArrayList<Text> shuxingList;//属性列表
    private ArrayList<AnimatedSprite> shuxingbaozoulist, shuxinganniulist;//属性名，属性按钮
 private GenericPool<Fire> sier;//编号4主角子弹池
	private GenericPool<jingling> sierbz;

    /**
     * This is the only random source in the spawn logic. Every spawn decision and offset in guanka
     * 0 is drawn from it, so call order changes the sequence.
     */
    private Random suijishu;// 普通随机生成器
    private boolean tejizhuangtai;// 技能正在时候，是判定用
    private Text timetext;// 计时文本
	private AnimatedSprite tongji;
	private ArrayList<AnimatedSprite> tongjiList;//统计画面中除去文本外的其他元素
	private ArrayList<Text> tongjitextList;//统计画面中的文本
	private ArrayList<Plane> touxiangList;//飞机简单头像
    private TimerHandler updateHandler;// 刷什么的

	/**
	 * Doubles each pickup count at the moment the pickup's modifier finishes. Changing it
	 * mid-flight affects items already on screen.
	 */
	private boolean wangzhe;
    private Fire wudiguanghuang;// 无敌光环
 private GenericPool<Fire> wuer;//其他编号主角子弹池
	private GenericPool<jingling> wuerbz;
	private GenericPool<jingling> x50pool;
	private jingling xbossbz;
	private AnimatedSprite xiangxishuju;
	private ArrayList<AnimatedSprite> xinglist;

	// 已有星星
	private int xingup;
	private GenericPool<jingling> xingxingpool;
	private int xuanzhong;//选中飞机在列表中的下标
	private ArrayList<AnimatedSprite> xxlist;  //星星和技能
	private ArrayList<AnimatedSprite> yichuzhanList;
    private GenericPool<Fire> yier;// 装载子弹的池

	// 子弹爆破
	private GenericPool<jingling> yierbz;
 private float yinsubeishu;//音速倍数
    private int yinsutejicd;// 音速挺进
	private AnimatedSprite youximing;
 private GenericPool<Fire> yulan1pool;//预览状态主武器子弹池
 private GenericPool<Fire> yulan2pool;//预览状态普通子弹池
	private TimerHandler yulanHandler;
	private IUpdateHandler yulanshanzidan;
    private Layer yxceng;// 仅用来吧始终保持最上层的，比如血条，我机
	private AnimatedSprite zhanjipeizhi; // 展开的整个配置背景
	private ArrayList<Text> zhanliList;// 战力
	private GenericPool<Fire> zhiliaopool;
	private AnimatedSprite zhongyaotishi;
	private AnimatedSprite zhucaidan;

	//游戏界面的主菜单飞机
	private ArrayList<AnimatedSprite> zhucaidanfeiji;
    private Wuqi zhuwuqi;// 主炮
	private GenericPool<jingling> zhuwuqibzpool;// 主武器爆破
 private GenericPool<Fire> zhuwuqipool;//主武器子弹池
    private TimerHandler zidanHandler;// 管自己子弹的
    private ArrayList<Fire> zidanList;// 装载中的子弹

	/**
	 * 子弹层
	 */
	private Layer zidanceng;
 private float zidandaxiao;//子弹大小，随heiyingbeishu
	private ArrayList<AnimatedSprite> zidanxuanze; // 子弹选择按钮列表
	private int zongxingshu;
	private Text zongxingshutext;

    /**
     * Read here to block the boss rolls, limit shu and raise chuangjiandijiCD. This method never
     * writes it.
     */
    private boolean isBoss = false;
 private boolean bawangteji = false;//霸王特技标记
 private boolean isyulan = false;//是否是预览状态，否则是战斗状态
	private boolean xinshou=false;   //这个标志决定了玩家玩的是游戏还是新手教学

	//本地储存数据
	private int maxscore=0;
	private int fjs = 0;// 飞机数
	private int chuzhanshu = 0;// 出战数字

	/**
	 * Option passed to xilian by the attribute screen: 1, 2, 4 or 5.
	 */
	private int xilianxiangmu=1;
	private String jiemian="jiazai";//界面状态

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
		// Plane i takes tokens 4+7i to 10+7i. With two planes that is 4 to 17.
		for (int i = 0; i < fjs; i++) {
			Myplane feiji=new Myplane(shuju[4+ 7 * i], shuju[5 + 7 * i], shuju[6 + 7 * i],
					shuju[7 + 7 * i], shuju[8 + 7 * i]);
			feiji.setWuqi3(new Wuqi(shuju[9 + 7 * i]));
			feiji.setChuzhanhao((int) Float.parseFloat(shuju[10 + 7 * i]));
			myfeijiList.add(feiji);
		}
		
		// The main weapon is the token right after the last plane block. With two planes it is
		// index 18.
		zhuwuqi = new Wuqi(shuju[11 + 7 * (fjs-1)]);
		chuzhanshu = (int) Float.parseFloat(shuju[3]);
		// From here on, offsets move with both the plane count and the sortie count. With fjs = 1
		// and chuzhanshu = 1 this is index 13.
		shengyuqianghuadian = (int) Float.parseFloat(shuju[13 + (fjs-1)*7+(chuzhanshu-1)]);
		
		feixingyuanqianghua = new ArrayList<Qianghua>(5);
		// Five upgrade entries of seven floats each, right after the remaining points. With fjs = 1
		// and chuzhanshu = 1 they cover indexes 14 to 48.
		for (int i = 0; i < 5; i++) {
			Qianghua qianghua = new Qianghua(Float.parseFloat(shuju[14 + (fjs-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[15+ (fjs-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[16 + (fjs-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[17 + (fjs-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[18 + (fjs-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[19 + (fjs-1)*7+7*i + (chuzhanshu-1)]),
			Float.parseFloat(shuju[20+ (fjs-1)*7+7*i + (chuzhanshu-1)]));
			feixingyuanqianghua.add(qianghua);
		}
		
		gold= (int) Float.parseFloat(shuju[0]);
		maxscore=(int) Float.parseFloat(shuju[1]);

		// This follows the last upgrade block (index 49 in the example above). The record
		// therefore needs at least 50 + 7(fjs-1) + (chuzhanshu-1) tokens, or parsing throws.
		feijijuan= (int) Float.parseFloat(shuju[49 + (fjs-1)*7+(chuzhanshu-1)]);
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
    
	public void zhucaidan()
	{
		MusicRes.playMusic("menu", true);
		wangzhe=false;
		guanka=0;
		//十个基地的星数之和
		zongxingshu=MainActivity.settings.getInt("jidi1", 0)+MainActivity.settings.getInt("jidi2", 0)
				+MainActivity.settings.getInt("jidi3", 0)+MainActivity.settings.getInt("jidi4", 0)
				+MainActivity.settings.getInt("jidi5", 0)+MainActivity.settings.getInt("jidi6", 0)
				+MainActivity.settings.getInt("jidi7", 0)+MainActivity.settings.getInt("jidi8", 0)
				+MainActivity.settings.getInt("jidi9", 0)+MainActivity.settings.getInt("jidi10", 0);
		// The loading timer must be unregistered before the field is nulled, or it stays
		// registered with no reference left to remove it.
		this.unregisterUpdateHandler(jiazaiwancheng);
		jiazaiwancheng=null;
		bg=new AnimatedSprite(0, 1708, RegionRes.getRegion("bg.png"), this.getVertexBufferObjectManager());
		// The background loops from Y -1708 to 0 every 20 seconds.
		bg.registerEntityModifier(new LoopEntityModifier(new MoveYModifier(20, -1708, 0)));
		this.attachChild(bg);
		bgceng=new Layer(this);
		yxceng=new Layer(this);
		dingceng=new Layer(this);
		zidanceng=new Layer(this);
		dizidanceng=new Layer(this);
		// Attach order sets draw order: background sprite, then bgceng, yxceng, zidanceng and
		// dingceng on top.
		this.attachChild(bgceng);
		this.attachChild(yxceng);
		this.attachChild(zidanceng);
		this.attachChild(dingceng);
		zidanList=new ArrayList<Fire>(80);
		jiguangList=new ArrayList<Fire>(10);
		touxiangList=new ArrayList<Plane>(5);
		pinzhikuanlist=new ArrayList<AnimatedSprite>(10);
		shuxingList=new ArrayList<Text>();
		shuxingbaozoulist=new ArrayList<AnimatedSprite>();
		anniulist=new ArrayList<AnimatedSprite>();
		jiemian="zhucaidan";
		ceshimoshi=false;
		// Only Y positions are multiplied by bili; X positions are fixed pixels.
		zhucaidan=new AnimatedSprite(0, 655*bili, "zhujiemian", this.getVertexBufferObjectManager());
		this.attachChild(zhucaidan);
		// The gold text reserves room for 7 characters and the two counters below for 4.
		goldtext=new Text(150, 659*bili, MainLauncher.font32,gold+"", 7, this.getVertexBufferObjectManager());
		this.attachChild(goldtext);
		goldtext.setColor(Color.YELLOW);
		feijijuantext=new Text(45, 659*bili, MainLauncher.font32,feijijuan+"", 4, this.getVertexBufferObjectManager());
		this.attachChild(feijijuantext);
		feijijuantext.setColor(Color.YELLOW);
		qianghuadiantext=new Text(45, 701*bili, MainLauncher.font32,shengyuqianghuadian+"", 4, this.getVertexBufferObjectManager());
		this.attachChild(qianghuadiantext);
		qianghuadiantext.setColor(Color.YELLOW);
		AnimatedSprite tuichu=new AnimatedSprite(15, 800*bili, "tuichu", this.getVertexBufferObjectManager());
		this.attachChild(tuichu);
		anniulist.add(tuichu);
		AnimatedSprite shezhi=new AnimatedSprite(375, 800*bili, "shezhi", this.getVertexBufferObjectManager());
		this.attachChild(shezhi);
		anniulist.add(shezhi);
		AnimatedSprite shangdian=new AnimatedSprite(360, 662*bili, "shandian", this.getVertexBufferObjectManager());
		this.attachChild(shangdian);
		anniulist.add(shangdian);
		AnimatedSprite peizhi=new AnimatedSprite(135, 720*bili, "zhanjipeizhi", this.getVertexBufferObjectManager());
		this.attachChild(peizhi);
		anniulist.add(peizhi);
		AnimatedSprite qianghua=new AnimatedSprite(135, 790*bili, "feixingyuanqianghua", this.getVertexBufferObjectManager());
		this.attachChild(qianghua);
		anniulist.add(qianghua);
		AnimatedSprite zidan=new AnimatedSprite(10, 550*bili, "zidan", this.getVertexBufferObjectManager());
		this.attachChild(zidan);
		anniulist.add(zidan);
		AnimatedSprite zhuzidan=null;
		// The bullet icon is chosen by the main weapon's display name; any name not listed falls
		// back to dianjipao. zhuwuqi must be set before this method runs.
		if(zhuwuqi.getName().equals("爆破弹"))
		{
			zhuzidan=new AnimatedSprite(23, 605*bili, "baopodan", this.getVertexBufferObjectManager());
		}
		else if(zhuwuqi.getName().equals("冰弹"))
		{
			zhuzidan=new AnimatedSprite(23, 605*bili, "bingdan", this.getVertexBufferObjectManager());
		}
		else if(zhuwuqi.getName().equals("吸能弹"))
		{
			zhuzidan=new AnimatedSprite(23, 605*bili, "xineng", this.getVertexBufferObjectManager());
		}
		else if(zhuwuqi.getName().equals("贪婪弹"))
		{
			zhuzidan=new AnimatedSprite(23, 605*bili, "tanlan", this.getVertexBufferObjectManager());
		}
		else
		{
			zhuzidan=new AnimatedSprite(23, 605*bili, "dianjipao", this.getVertexBufferObjectManager());
		}
		this.attachChild(zhuzidan);//主武器的子弹
		anniulist.add(zhuzidan);
		shuaxinzhucaidanchuzhanfeiji();
		AnimatedSprite wujin1=new AnimatedSprite(15, 310*bili, "wujin1", this.getVertexBufferObjectManager());
		this.attachChild(wujin1);
		// Pulses between 70% and full size, one second each way.
		wujin1.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1, 0.7f, 1), new ScaleModifier(1, 1, 0.7f))));
		anniulist.add(wujin1);
		AnimatedSprite nandu1=new AnimatedSprite(20, 395*bili, "wujinbiaoqian1", this.getVertexBufferObjectManager());
		this.attachChild(nandu1);
		// The difficulty labels are static, so they skip per-frame updates.
		nandu1.setIgnoreUpdate(true);
		anniulist.add(nandu1);
		AnimatedSprite wujin2=new AnimatedSprite(185, 230*bili, "wujin2", this.getVertexBufferObjectManager());
		this.attachChild(wujin2);
		wujin2.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1, 0.7f, 1), new ScaleModifier(1, 1, 0.7f))));
		anniulist.add(wujin2);
		AnimatedSprite nandu2=new AnimatedSprite(190, 325*bili, "wujinbiaoqian2", this.getVertexBufferObjectManager());
		this.attachChild(nandu2);
		nandu2.setIgnoreUpdate(true);
		anniulist.add(nandu2);
		AnimatedSprite wujin3=new AnimatedSprite(355, 90*bili, "wujin3", this.getVertexBufferObjectManager());
		this.attachChild(wujin3);
		wujin3.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1, 0.7f, 1), new ScaleModifier(1, 1, 0.7f))));
		anniulist.add(wujin3);
		AnimatedSprite nandu3=new AnimatedSprite(360, 220*bili, "wujinbiaoqian3", this.getVertexBufferObjectManager());
		this.attachChild(nandu3);
		nandu3.setIgnoreUpdate(true);
		anniulist.add(nandu3);
		AnimatedSprite wujin4=new AnimatedSprite(245, 70*bili, "wujin4", this.getVertexBufferObjectManager());
		this.attachChild(wujin4);
		wujin4.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1, 0.7f, 1), new ScaleModifier(1, 1, 0.7f))));
		anniulist.add(wujin4);
		AnimatedSprite nandu4=new AnimatedSprite(250, 186*bili, "wujinbiaoqian4", this.getVertexBufferObjectManager());
		this.attachChild(nandu4);
		nandu4.setIgnoreUpdate(true);
		anniulist.add(nandu4);
		// This tier uses a boss image at a fixed, unscaled position and pulses between 60% and 70%
		// instead of the full-size pulse.
		AnimatedSprite wujin5=new AnimatedSprite(-40, 60, "daboss4", this.getVertexBufferObjectManager());
		this.attachChild(wujin5);
		wujin5.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1, 0.6f, 0.7f), new ScaleModifier(1, 0.7f, 0.6f))));
		anniulist.add(wujin5);
		AnimatedSprite nandu5=new AnimatedSprite(60, 240*bili, "wujinbiaoqian5", this.getVertexBufferObjectManager());
		this.attachChild(nandu5);
		nandu5.setIgnoreUpdate(true);
		anniulist.add(nandu5);
		shuaxinwujinbiaoqian();
		// Each wujinguan level reveals one more endless tier: below 1 only tier 1 shows, 1 adds
		// tier 2, 2 adds tier 3, 3 adds tier 4, and 4 or more shows all five. A missing key counts
		// as 0.
		if(MainActivity.settings.getInt("wujinguan", 0)<1)//按无尽关卡进度隐藏未解锁的关卡
		{
			wujin2.setVisible(false);
			wujin2.setIgnoreUpdate(true);
			nandu2.setVisible(false);
			nandu2.setIgnoreUpdate(true);
			// Indices 17 to 21 follow add order: they are the entries appended after the ten
			// endless-mode sprites, so adding or moving any earlier anniulist.add shifts which
			// sprite these calls hide.
			anniulist.get(18).setVisible(false);
			anniulist.get(18).setIgnoreUpdate(true);
			if(jiage2!=null)
			{
				jiage2.setVisible(false);
				jiage2.setIgnoreUpdate(true);
			}
			wujin3.setVisible(false);	
		    wujin3.setIgnoreUpdate(true);
			nandu3.setVisible(false);
			nandu3.setIgnoreUpdate(true);
			anniulist.get(19).setVisible(false);
			anniulist.get(19).setIgnoreUpdate(true);
			if(jiage3!=null)
			{
				jiage3.setVisible(false);
				jiage3.setIgnoreUpdate(true);
			}
			wujin4.setVisible(false);
			wujin4.setIgnoreUpdate(true);
			nandu4.setVisible(false);
			nandu4.setIgnoreUpdate(true);
			anniulist.get(20).setVisible(false);
			anniulist.get(20).setIgnoreUpdate(true);
			if(jiage4!=null)
			{
				jiage4.setVisible(false);
				jiage4.setIgnoreUpdate(true);
			}
			wujin5.setVisible(false);
			wujin5.setIgnoreUpdate(true);
			nandu5.setVisible(false);
			nandu5.setIgnoreUpdate(true);
			anniulist.get(21).setVisible(false);
			anniulist.get(21).setIgnoreUpdate(true);
			if(jiage5!=null)
			{
				jiage5.setVisible(false);
				jiage5.setIgnoreUpdate(true);
			}
		}
		else if(MainActivity.settings.getInt("wujinguan", 0)<2)
		{
			wujin3.setVisible(false);
			wujin3.setIgnoreUpdate(true);
			nandu3.setVisible(false);
			nandu3.setIgnoreUpdate(true);
			anniulist.get(19).setVisible(false);
			anniulist.get(19).setIgnoreUpdate(true);
			if(jiage3!=null)
			{
				jiage3.setVisible(false);
				jiage3.setIgnoreUpdate(true);
			}
			wujin4.setVisible(false);
			wujin4.setIgnoreUpdate(true);
			nandu4.setVisible(false);
			nandu4.setIgnoreUpdate(true);
			anniulist.get(20).setVisible(false);
			anniulist.get(20).setIgnoreUpdate(true);
			if(jiage4!=null)
			{
				jiage4.setVisible(false);
				jiage4.setIgnoreUpdate(true);
			}
			wujin5.setVisible(false);
			wujin5.setIgnoreUpdate(true);
			nandu5.setVisible(false);
			nandu5.setIgnoreUpdate(true);
			anniulist.get(21).setVisible(false);
			anniulist.get(21).setIgnoreUpdate(true);
			if(jiage5!=null)
			{
				jiage5.setVisible(false);
				jiage5.setIgnoreUpdate(true);
			}
		}
		else if(MainActivity.settings.getInt("wujinguan", 0)<3)
		{
			wujin4.setVisible(false);
			wujin4.setIgnoreUpdate(true);
			nandu4.setVisible(false);
			nandu4.setIgnoreUpdate(true);
			anniulist.get(20).setVisible(false);
			anniulist.get(20).setIgnoreUpdate(true);
			if(jiage4!=null)
			{
				jiage4.setVisible(false);
				jiage4.setIgnoreUpdate(true);
			}
			wujin5.setVisible(false);
			wujin5.setIgnoreUpdate(true);
			nandu5.setVisible(false);
			nandu5.setIgnoreUpdate(true);
			anniulist.get(21).setVisible(false);
			anniulist.get(21).setIgnoreUpdate(true);
			if(jiage5!=null)
			{
				jiage5.setVisible(false);
				jiage5.setIgnoreUpdate(true);
			}
		}
		else if(MainActivity.settings.getInt("wujinguan", 0)<4)
		{
			wujin5.setVisible(false);
			wujin5.setIgnoreUpdate(true);
			nandu5.setVisible(false);
			nandu5.setIgnoreUpdate(true);
			anniulist.get(21).setVisible(false);
			anniulist.get(21).setIgnoreUpdate(true);
			if(jiage5!=null)
			{
				jiage5.setVisible(false);
				jiage5.setIgnoreUpdate(true);
			}
		}
		AnimatedSprite tiaozhan=new AnimatedSprite(320, 330*bili, "tiaozhanxuanwo", this.getVertexBufferObjectManager());
		// Spins one full turn every 2 seconds.
		tiaozhan.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2, 360, 0)));
		this.attachChild(tiaozhan);
		anniulist.add(tiaozhan);
		AnimatedSprite shili=new AnimatedSprite(345, 485*bili, "shilizhengming", this.getVertexBufferObjectManager());
		this.attachChild(shili);
		shili.setIgnoreUpdate(true);
		anniulist.add(shili);
		AnimatedSprite jilu=new AnimatedSprite(335, 540*bili, "jilu", this.getVertexBufferObjectManager());
		this.attachChild(jilu);
		jilu.setIgnoreUpdate(true);
		anniulist.add(jilu);
		maxscoretext=new Text(374, 597*bili, MainLauncher.font32,maxscore+"", this.getVertexBufferObjectManager());
		this.attachChild(maxscoretext);
		maxscoretext.setColor(Color.YELLOW);
		System.gc();
		// The tutorial overrides the unlock result: it hides tier 1, forces tier 5 visible and
		// fixes zongxingshu at 27 regardless of the saved stars. It runs after the unlock checks
		// so those cannot hide tier 5 again.
		if(xinshou)//当新手引导未完成时,出现新手指引手指
		{
			wujin1.setVisible(false);
			wujin1.setIgnoreUpdate(true);
			nandu1.setVisible(false);
			nandu1.setIgnoreUpdate(true);
			anniulist.get(17).setVisible(false);
			anniulist.get(17).setIgnoreUpdate(true);
			wujin5.setVisible(true);
			wujin5.setIgnoreUpdate(false);
			nandu5.setVisible(true);
			nandu5.setIgnoreUpdate(false);
			zongxingshu=27;
			AnimatedSprite quan=new AnimatedSprite(0,0,"shouzhi", this.getVertexBufferObjectManager());
			quan.setCentrePosition(wujin5.getCentreX()+8, wujin5.getCentreY()-60);
			quan.setScale(0.6f);
			// The hand bobs 50 px down and back once per second. Its start Y is read after
			// setCentrePosition, so it must stay after the positioning line.
			quan.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(0.5f, quan.getY(), quan.getY()+50), new MoveYModifier(0.5f, quan.getY()+50, quan.getY()))));
			this.attachChild(quan);
			anniulist.add(quan);
			jiemian="xinshou";
		}
		((MainActivity)MainActivity.context).banneron();
	}
	
	/**
	 * Only valid after zhucaidan() has built the menu; a second call without a new zhucaidan()
	 * fails on the nulled lists and text.
	 */
	public void zhucaidanFinish()//结束主菜单界面
	{
		// Every button is detached and disposed before the list is dropped, so nothing added to
		// anniulist outlives the menu.
		linshi=anniulist.size();
		for(int i=0;i<linshi;i++)
		{
			AnimatedSprite anniu=anniulist.get(i);
			anniu.detachSelf();
			anniu.dispose();
		}
		anniulist.clear();
		anniulist=null;
		touxiangList=null;
		pinzhikuanlist=null;
		shuxingList=null;
		shuxingbaozoulist=null;
		zhucaidan.detachSelf();
		zhucaidan.dispose();
		goldtext.detachSelf();
		goldtext.dispose();
		feijijuantext.detachSelf();
		feijijuantext.dispose();
		qianghuadiantext.detachSelf();
		qianghuadiantext.dispose();
		// The price texts may never have been created, hence the null checks; nulling them keeps
		// the checks in zhucaidan() correct on the next visit.
		if(jiage1!=null)
		{
			jiage1.detachSelf();
			jiage1.dispose();
			jiage1=null;
		}
		if(jiage2!=null)
		{
			jiage2.detachSelf();
			jiage2.dispose();
			jiage2=null;
		}
		if(jiage3!=null)
		{
			jiage3.detachSelf();
			jiage3.dispose();
			jiage3=null;
		}
		if(jiage4!=null)
		{
			jiage4.detachSelf();
			jiage4.dispose();
			jiage4=null;
		}
		if(jiage5!=null)
		{
			jiage5.detachSelf();
			jiage5.dispose();
			jiage5=null;
		}
		maxscoretext.detachSelf();
		maxscoretext.dispose();
		maxscoretext=null;
		System.gc();
	}
	public void shuaxinwujinbiaoqian(){
		AnimatedSprite guankajiage1 ;
		AnimatedSprite guankajiage2 ;
		AnimatedSprite guankajiage3 ;
		AnimatedSprite guankajiage4 ;
		AnimatedSprite guankajiage5 ;
		if(zhuwuqi.getName().equals("吸能弹")){
			 guankajiage1 = new AnimatedSprite(27, 425*bili, "jinbi",
					this.getVertexBufferObjectManager()) ;
			 guankajiage2 = new AnimatedSprite(190, 355*bili, "jinbi",
					this.getVertexBufferObjectManager()) ;
			 guankajiage3 = new AnimatedSprite(360, 250*bili, "jinbi",
					this.getVertexBufferObjectManager()) ;
			 guankajiage4 = new AnimatedSprite(250, 216*bili, "jinbi",
					this.getVertexBufferObjectManager()) ;
			 guankajiage5 = new AnimatedSprite(60, 270*bili, "jinbi",
					this.getVertexBufferObjectManager()) ;
			guankajiage1.setScale(0.5f);
			guankajiage2.setScale(0.5f);
			guankajiage3.setScale(0.5f);
			guankajiage4.setScale(0.5f);
			guankajiage5.setScale(0.5f);
			jiage1 = new Text(50, 432*bili, MainLauncher.font20, " 500" , this.getVertexBufferObjectManager()) ;
			jiage2 = new Text(222, 362*bili, MainLauncher.font20, "1000" , this.getVertexBufferObjectManager()) ;
			jiage3 = new Text(392, 257*bili, MainLauncher.font20, "1500" , this.getVertexBufferObjectManager()) ;
			jiage4 = new Text(282, 223*bili, MainLauncher.font20, "2000" , this.getVertexBufferObjectManager()) ;
			jiage5 = new Text(92, 277*bili, MainLauncher.font20, "5000" , this.getVertexBufferObjectManager()) ;
			attachChild(jiage1) ;
			attachChild(jiage2) ;
			attachChild(jiage3) ;
			attachChild(jiage4) ;
			attachChild(jiage5) ;
		}else if(zhuwuqi.getName().equals("贪婪弹")){
			 guankajiage1 = new AnimatedSprite(20, 403*bili, "feijijuan",
					this.getVertexBufferObjectManager()) ;
			 guankajiage2 = new AnimatedSprite(190, 333*bili, "feijijuan",
					this.getVertexBufferObjectManager()) ;
			 guankajiage3 = new AnimatedSprite(357, 228*bili, "feijijuan",
					this.getVertexBufferObjectManager()) ;
			 guankajiage4 = new AnimatedSprite(247, 194*bili, "feijijuan",
					this.getVertexBufferObjectManager()) ;
			 guankajiage5 = new AnimatedSprite(57, 248*bili, "feijijuan",
					this.getVertexBufferObjectManager()) ;
			guankajiage1.setScale(0.35f);
			guankajiage2.setScale(0.35f);
			guankajiage3.setScale(0.35f);
			guankajiage4.setScale(0.35f);
			guankajiage5.setScale(0.35f);
			jiage1 = new Text(71, 432*bili, MainLauncher.font20, "2" , this.getVertexBufferObjectManager()) ;
			jiage2 = new Text(243, 362*bili, MainLauncher.font20, "4" , this.getVertexBufferObjectManager()) ;
			jiage3 = new Text(410, 257*bili, MainLauncher.font20, "8" , this.getVertexBufferObjectManager()) ;
			jiage4 = new Text(300, 223*bili, MainLauncher.font20, "15" , this.getVertexBufferObjectManager()) ;
			jiage5 = new Text(110, 277*bili, MainLauncher.font20, "30" , this.getVertexBufferObjectManager()) ;
			attachChild(jiage1) ;
			attachChild(jiage2) ;
			attachChild(jiage3) ;
			attachChild(jiage4) ;
			attachChild(jiage5) ;
		}else{
			 guankajiage1 = new AnimatedSprite(39, 425*bili, "mianfei",
					this.getVertexBufferObjectManager()) ;
			 guankajiage2 = new AnimatedSprite(209, 355*bili, "mianfei",
					this.getVertexBufferObjectManager()) ;
			 guankajiage3 = new AnimatedSprite(379, 250*bili, "mianfei",
					this.getVertexBufferObjectManager()) ;
			 guankajiage4 = new AnimatedSprite(269, 216*bili, "mianfei",
					this.getVertexBufferObjectManager()) ;
			 guankajiage5 = new AnimatedSprite(79, 270*bili, "mianfei",
					this.getVertexBufferObjectManager()) ;
		}

		this.attachChild(guankajiage1);
		this.attachChild(guankajiage2);
		this.attachChild(guankajiage3);
		this.attachChild(guankajiage4);
		this.attachChild(guankajiage5);
		// Inserts at fixed slots 17 to 21, so anniulist must already hold at least 17 entries;
		// zidanxuanzefinish relies on these exact indices to remove the five markers again.
		anniulist.add(17, guankajiage1);
		anniulist.add(18, guankajiage2);
		anniulist.add(19, guankajiage3);
		anniulist.add(20, guankajiage4);
		anniulist.add(21, guankajiage5);
	}
	public void zidanxuanze(){
		// The level-select and bullet-select buttons are hidden and stop updating while the bullet
		// panel covers them; shuaxinzidan shows slot 5 again and replaces slot 6.
		anniulist.get(5).setVisible(false) ;  //关卡选择 隐藏
		anniulist.get(5).setIgnoreUpdate(true);
		anniulist.get(6).setVisible(false);  //子弹选择 隐藏
		anniulist.get(6).setIgnoreUpdate(true);
		// Index 0 holds the panel and indices 1 to 5 hold the five bullet icons, each 40 units
		// below the one before it.
		zidanxuanze = new ArrayList<AnimatedSprite>(6) ;
		AnimatedSprite xuanzejiemian = new AnimatedSprite(10, 553*bili, "zidanxuanze",
				this.getVertexBufferObjectManager()) ;
		this.attachChild(xuanzejiemian);
		zidanxuanze.add(xuanzejiemian);
		AnimatedSprite baopo = new AnimatedSprite(23, 605*bili, "baopodan",
				this.getVertexBufferObjectManager()) ;
		AnimatedSprite bingdan = new AnimatedSprite(23, 645*bili, "bingdan",
				this.getVertexBufferObjectManager()) ;
		AnimatedSprite dianjipao = new AnimatedSprite(23, 685*bili, "dianjipao",
				this.getVertexBufferObjectManager()) ;
		AnimatedSprite xineng = new AnimatedSprite(23, 725*bili, "xineng",
				this.getVertexBufferObjectManager()) ;
		AnimatedSprite tanlan = new AnimatedSprite(23, 765*bili, "tanlan",
				this.getVertexBufferObjectManager()) ;
		this.attachChild(baopo);
		zidanxuanze.add(baopo);
		this.attachChild(bingdan);
		zidanxuanze.add(bingdan);
		this.attachChild(dianjipao);
		zidanxuanze.add(dianjipao);
		this.attachChild(xineng);
		zidanxuanze.add(xineng);
		this.attachChild(tanlan);
		zidanxuanze.add(tanlan);
		jiemian = "zidanxuanze" ;
		
	}
	public void zidanxuanzefinish(){
		jiemian = "zhucaidan" ;
		int i ;
		for(i=0 ;i<zidanxuanze.size();i++){
			AnimatedSprite zidan = zidanxuanze.get(i);
			zidan.detachSelf();
			zidan.dispose();
		}
		zidanxuanze.clear();

		for(i=0;i<5 ; i++){
			anniulist.get(i+17).detachSelf();
			anniulist.get(i+17).dispose();
		}
		// Removes from the highest index down so each remove leaves the lower indices still
		// pointing at the sprites already disposed above; ascending order would shift entries and
		// remove the wrong ones.
		anniulist.remove(21);
		anniulist.remove(20);
		anniulist.remove(19);
		anniulist.remove(18);
		anniulist.remove(17);

		// Each text is nulled after disposal so a later pass through the free branch, which leaves
		// them unset, cannot detach or dispose them twice.
		if(jiage1 != null){
			jiage1.detachSelf();
			jiage1.dispose();
			jiage1 = null ;
		}
		
		if(jiage2 != null){
			jiage2.detachSelf();
			jiage2.dispose();
			jiage2 = null ;
		}
		
		if(jiage3 != null){
			jiage3.detachSelf();
			jiage3.dispose();
			jiage3 = null ;
		}
		
		if(jiage4 != null){
			jiage4.detachSelf();
			jiage4.dispose();
			jiage4 = null ;
		}
		
		if(jiage5 != null){
			jiage5.detachSelf();
			jiage5.dispose();
			jiage5 = null ;
		}
		
		shuaxinzidan() ;
	}
	public void shuaxinzidan(){  //子弹选择完后刷新
		anniulist.get(5).setVisible(true) ;  //关卡选择 显示
		anniulist.get(5).setIgnoreUpdate(false) ;
		// Slot 6 is removed and refilled at the same index, so the sprites after it keep their
		// positions in anniulist.
		anniulist.get(6).detachSelf();  //子弹选择 移除
		anniulist.get(6).dispose();
		anniulist.remove(6);
		AnimatedSprite zhuzidan ;
		if(zhuwuqi.getName().equals("爆破弹")){
			zhuzidan = new AnimatedSprite(23, 605*bili, "baopodan",
					this.getVertexBufferObjectManager()) ;
		}else if(zhuwuqi.getName().equals("冰弹")){
			zhuzidan = new AnimatedSprite(23, 605*bili, "bingdan",
					this.getVertexBufferObjectManager()) ;
		}else if(zhuwuqi.getName().equals("吸能弹")){
			zhuzidan = new AnimatedSprite(23, 605*bili, "xineng",
					this.getVertexBufferObjectManager()) ;
		}else if(zhuwuqi.getName().equals("贪婪弹")){
			zhuzidan = new AnimatedSprite(23, 605*bili, "tanlan",
					this.getVertexBufferObjectManager()) ;
		}
		else {
			zhuzidan = new AnimatedSprite(23, 605*bili, "dianjipao",
					this.getVertexBufferObjectManager()) ;
		}
		this.attachChild(zhuzidan);
		anniulist.add(6, zhuzidan);
		// Runs after slot 6 is refilled, because the level markers go into fixed slots 17 to 21
		// and the visibility checks below read those slots.
		shuaxinwujinbiaoqian();
		// A stored count n leaves slots 17 to 17+n visible and hides the rest; for example 2 keeps
		// 17, 18 and 19 and hides 20 and 21, and 4 or more hides nothing.
		if(MainActivity.settings.getInt("wujinguan", 0)<1){
			anniulist.get(18).setVisible(false);
			anniulist.get(18).setIgnoreUpdate(true);
			if(jiage2 !=null){
				jiage2.setVisible(false);
				jiage2.setIgnoreUpdate(true);
			}
			anniulist.get(19).setVisible(false);
			anniulist.get(19).setIgnoreUpdate(true);
			if(jiage3 !=null){
				jiage3.setVisible(false);
				jiage3.setIgnoreUpdate(true);
			}
			anniulist.get(20).setVisible(false);
			anniulist.get(20).setIgnoreUpdate(true);
			if(jiage4 !=null){
				jiage4.setVisible(false);
				jiage4.setIgnoreUpdate(true);
			}
			anniulist.get(21).setVisible(false);
			anniulist.get(21).setIgnoreUpdate(true);
			if(jiage5 !=null){
				jiage5.setVisible(false);
				jiage5.setIgnoreUpdate(true);
			}
		}else if(MainActivity.settings.getInt("wujinguan", 0)<2){
			anniulist.get(19).setVisible(false);
			anniulist.get(19).setIgnoreUpdate(true);
			if(jiage3 !=null){
				jiage3.setVisible(false);
				jiage3.setIgnoreUpdate(true);
			}
			anniulist.get(20).setVisible(false);
			anniulist.get(20).setIgnoreUpdate(true);
			if(jiage4 !=null){
				jiage4.setVisible(false);
				jiage4.setIgnoreUpdate(true);
			}
			anniulist.get(21).setVisible(false);
			anniulist.get(21).setIgnoreUpdate(true);
			if(jiage5 !=null){
				jiage5.setVisible(false);
				jiage5.setIgnoreUpdate(true);
			}
		}else if(MainActivity.settings.getInt("wujinguan", 0)<3){
			anniulist.get(20).setVisible(false);
			anniulist.get(20).setIgnoreUpdate(true);
			if(jiage4 !=null){
				jiage4.setVisible(false);
				jiage4.setIgnoreUpdate(true);
			}
			anniulist.get(21).setVisible(false);
			anniulist.get(21).setIgnoreUpdate(true);
			if(jiage5 !=null){
				jiage5.setVisible(false);
				jiage5.setIgnoreUpdate(true);
			}
		}else if(MainActivity.settings.getInt("wujinguan", 0)<4){
			anniulist.get(21).setVisible(false);
			anniulist.get(21).setIgnoreUpdate(true);
			if(jiage5 !=null){
				jiage5.setVisible(false);
				jiage5.setIgnoreUpdate(true);
			}
		}
	}
	/**
	 * chuzhanshu counts the planes whose getChuzhanhao() is 0 or more. Each list below is created
	 * before the method that fills it.
	 */
	public void zhanjipeizhi(){
		jiemian = "zhanjipeizhi" ;
		chuzhanshu = 0 ;
		linshi = myfeijiList.size();
		for(int i =0 ; i<linshi; i++){
			if(myfeijiList.get(i).getChuzhanhao() >= 0){
				chuzhanshu ++ ;
			}
		}
		
		zhanjipeizhi = new AnimatedSprite(12, 35, "zhanjipeizhijiemian", this.getVertexBufferObjectManager()) ;
		// Only the height is multiplied by bili, matching the y-only scaling used elsewhere.
		zhanjipeizhi.setHeight(zhanjipeizhi.getHeight()*bili);
		this.attachChild(zhanjipeizhi) ;
		shuaxintouxiang() ;
		zhanliList = new ArrayList<Text>(5) ;
		shuaxinzhanli();
		nenglitiao = new ArrayList<AnimatedSprite>(30);
		shuaxinnenglitiao() ;
		chuzhantxList = new ArrayList<Plane>(5);
		shuaxinchuzhanfeiji() ;
		yichuzhanList = new ArrayList<AnimatedSprite>(5);
		shuaxinyichuzhan() ;
	}
	public void shuaxinyichuzhan(){
		linshi = myfeijiList.size();
		for(int i =0 ; i<linshi; i++){
			if(myfeijiList.get(i).getChuzhanhao() >= 0){
				yichuzhan(i);
			}
		}
	}
	/**
	 * weizhi is an index into myfeijiList; only 0 to 9 have a grid position, and any other value
	 * leaves the check mark at (0, -100).
	 */
	public void yichuzhan(int weizhi){
		AnimatedSprite yichuzhan = new AnimatedSprite(0, -100, "gou", this.getVertexBufferObjectManager()) ;
		this.attachChild(yichuzhan);
		yichuzhanList.add(yichuzhan) ;
		switch(weizhi){
		case 0:
			yichuzhan.setPosition(47.5f, 271.5f*bili);
			break ;
		case 1:
			yichuzhan.setPosition(258.5f, 271.5f*bili);
			break ;
		case 2:
			yichuzhan.setPosition(47.5f, 379.5f*bili);
			break ;
		case 3:
			yichuzhan.setPosition(258.5f, 379.5f*bili);
			break ;
		case 4:
			yichuzhan.setPosition(47.5f, 487.5f*bili);
			break ;
		case 5:
			yichuzhan.setPosition(258.5f, 487.5f*bili);
			break ;
		case 6:
			yichuzhan.setPosition(47.5f, 595.5f*bili);
			break ;
		case 7:
			yichuzhan.setPosition(258.5f, 595.5f*bili);
			break ;
		case 8:
			yichuzhan.setPosition(47.5f, 703.5f*bili);
			break ;
		case 9:
			yichuzhan.setPosition(258.5f, 703.5f*bili);
			break ;
		}
	}
	/**
	 * Each check mark is detached and disposed before the list is cleared, so the next
	 * shuaxinyichuzhan starts from an empty list.
	 */
	public void yichuzhanfinish(){
		linshi = yichuzhanList.size() ;
		for(int i =0 ; i<linshi; i++){
			AnimatedSprite a = yichuzhanList.get(i) ;
			a.detachSelf();
			a.dispose();
		}
		yichuzhanList.clear();
	}
	public void shuaxinchuzhanfeiji() {
		linshi = myfeijiList.size();
		for(int i=0;i<linshi;i++){
			Myplane a = myfeijiList.get(i);
			if(a.getChuzhanhao() >= 0){
				creatchuzhantx(a) ;
			}
		}
	}
	public void shuaxintouxiang(){
		for(int i=0;i<fjs;i++){
			creattouxiang(myfeijiList.get(i));
			if(i%2 == 0){
				// Two-column grid with rows 108 units apart; an odd i shares the row of i-1. For
				// example i=2 and i=3 both get y=(252+108)*bili. This assumes creattouxiang leaves
				// entry i in touxiangList and pinzhikuanlist.
				touxiangList.get(i).setPosition(38, (252+i*108/2)*bili) ;
				pinzhikuanlist.get(i).setPosition(30, (244+i*108/2)*bili) ;
			}else{
				touxiangList.get(i).setPosition(249, (252+(i-1)*108/2)*bili) ;
				pinzhikuanlist.get(i).setPosition(241, (244+(i-1)*108/2)*bili) ;
			}
		}
	}
	public void shuaxinnenglitiao(){
		for(int i =0 ; i<fjs; i++){
			creatnenglitiao(i);
		}
	}
	public void creatnenglitiao(int weizhi){
		AnimatedSprite jijia = new AnimatedSprite(0, -100, "jijia", this.getVertexBufferObjectManager()) ;
		AnimatedSprite huoli = new AnimatedSprite(0, -100, "huoli", this.getVertexBufferObjectManager()) ;
		AnimatedSprite zhanli = new AnimatedSprite(0, -100, "zhanli", this.getVertexBufferObjectManager()) ;
		this.attachChild(jijia);
		this.attachChild(huoli);
		this.attachChild(zhanli);
		// Three sprites per plane in the order zhanli, jijia, huoli, so ten planes fill the
		// initial capacity of 30.
		nenglitiao.add(zhanli);
		nenglitiao.add(jijia);
		nenglitiao.add(huoli);
		// Bar width in units equals life out of 100, so a life of 50 gives 50 wide. The float
		// divisor avoids integer truncation.
		jijia.setWidth((myfeijiList.get(weizhi).getLife()/100f)*100);
		// Firepower is scaled from 16 to 100, so a huoli of 8 gives a bar 50 wide.
		huoli.setWidth((myfeijiList.get(weizhi).getHuoli()/16f)*100);
		// Positions outside 0 to 9 are left at (0, -100).
		switch(weizhi){
		case 0:
			jijia.setPosition(122, 312*bili);
			huoli.setPosition(122, 322*bili);
			zhanli.setPosition(143, 248*bili);
			break ;
		case 1:
			jijia.setPosition(333, 312*bili);
			huoli.setPosition(333, 322*bili);
			zhanli.setPosition(354, 248*bili);
			break ;
		case 2:
			jijia.setPosition(122, 421*bili);
			huoli.setPosition(122, 431*bili);
			zhanli.setPosition(143, 357*bili);
			break ;
		case 3:
			jijia.setPosition(333, 421*bili);
			huoli.setPosition(333, 431*bili);
			zhanli.setPosition(354, 357*bili);
			break ;
		case 4:
			jijia.setPosition(122, 530*bili);
			huoli.setPosition(122, 540*bili);
			zhanli.setPosition(143, 466*bili);
			break ;
		case 5:
			jijia.setPosition(333, 530*bili);
			huoli.setPosition(333, 540*bili);
			zhanli.setPosition(354, 466*bili);
			break ;
		case 6:
			jijia.setPosition(122, 639*bili);
			huoli.setPosition(122, 649*bili);
			zhanli.setPosition(143, 575*bili);
			break ;
		case 7:
			jijia.setPosition(333, 639*bili);
			huoli.setPosition(333, 649*bili);
			zhanli.setPosition(354, 575*bili);
			break ;
		case 8:
			jijia.setPosition(122, 748*bili);
			huoli.setPosition(122, 758*bili);
			zhanli.setPosition(143, 684*bili);
			break ;
		case 9:
			jijia.setPosition(333, 748*bili);
			huoli.setPosition(333, 758*bili);
			zhanli.setPosition(354, 684*bili);
			break ;
		}
	}
	/**
	 * Detaches and disposes every bar, then clears the list so creatnenglitiao can append from
	 * index 0 again.
	 */
	public void nenglitiaofinish(){
		linshi = nenglitiao.size();
		for(int i =0;i<linshi; i++){
			AnimatedSprite a = nenglitiao.get(i) ;
			a.detachSelf();
			a.dispose();
		}
		nenglitiao.clear();
	}
	public void shuaxinzhanli(){
		for(int i =0 ; i<fjs; i++){
			creatzhanli(i);
		}
	}
	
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
		// The gold and points displays are refreshed only after everything else is released; a
		// skill refine spends points.
		goldtext.setText(gold + "");
		qianghuadiantext.setText(shengyuqianghuadian + "");
	}
	
	public void creatshuxing(Myplane plane){//设置界面的建立都在这了
		firetime=0.1f;
		firetime2=1.0f;
		jiemian="shuxing";
		shuxing=new AnimatedSprite(0, 0, "shuxing", getVertexBufferObjectManager());
		this.attachChild(shuxing);
		// Only y is scaled by bili. With bili 1.5, for example, 353 becomes 529.5, while x stays
		// at 48. The text is a snapshot of gold at this call.
		Text Goldtext=new Text(48,353*bili, MainLauncher.font32, gold+"", getVertexBufferObjectManager());
		this.attachChild(Goldtext);
		Goldtext.setColor(Color.YELLOW);
		shuxingList.add(Goldtext);
		Text qianghuadiantext=new Text(48,396*bili, MainLauncher.font32, shengyuqianghuadian+"", getVertexBufferObjectManager());
		this.attachChild(qianghuadiantext);
		qianghuadiantext.setColor(Color.YELLOW);
		shuxingList.add(qianghuadiantext);
		//动态显示必杀效果
		AnimatedSprite teji;
		// Names not listed here, including shenmi, use the shenmibaozou animation.
		if(plane.getName().equals("jingang")){
			teji=new AnimatedSprite(50, 523*bili, "jingangbaozou", getVertexBufferObjectManager());
		}else if(plane.getName().equals("yinsu")){
			teji=new AnimatedSprite(50, 523*bili, "yinsubaozou", getVertexBufferObjectManager());
		}else if(plane.getName().equals("huanglong")){
			teji=new AnimatedSprite(50, 523*bili, "huanglongbaozou", getVertexBufferObjectManager());
		}else if(plane.getName().equals("heiyin")){
			teji=new AnimatedSprite(50, 523*bili, "heiyingbaozou", getVertexBufferObjectManager());
		}else if(plane.getName().equals("bawang")){
			teji=new AnimatedSprite(50, 523*bili, "bawangbaozou", getVertexBufferObjectManager());
		}else if(plane.getName().equals("huofeng")){
			teji=new AnimatedSprite(50, 523*bili, "huofengbaozou", getVertexBufferObjectManager());
		}else if(plane.getName().equals("zifu")){
			teji=new AnimatedSprite(50, 523*bili, "zifubaozou", getVertexBufferObjectManager());
		}else{
			teji=new AnimatedSprite(50, 523*bili, "shenmibaozou", getVertexBufferObjectManager());
		}
		this.attachChild(teji);
		// This scrolls forever from the right edge, x = WIDTH, until fully off the left, over 8 s
		// per pass. WIDTH must be set before this call.
		teji.registerEntityModifier(new LoopEntityModifier(new MoveXModifier(8f, WIDTH, 0f-teji.getWidth())));
		shuxingbaozoulist.add(teji);
		String jijiafanwei=jijiafanwei(plane);
		Text life=new Text(263, 560*bili, MainLauncher.font32, (int)plane.getLife()+" "+jijiafanwei, getVertexBufferObjectManager());
		this.attachChild(life);
		shuxingList.add(life);
		String huolifanwei=huolifanwei(plane);
		Text huoli=new Text(263, 608*bili, MainLauncher.font32, (int)plane.getHuoli()+" "+huolifanwei, getVertexBufferObjectManager());
		this.attachChild(huoli);
		shuxingList.add(huoli);
		creatwuqiname(plane.getWuqi3());//什么神器
		int zhanlizhi=jisuanzhanli(plane);
		Text zhanli= new Text(240, 440*bili, MainLauncher.font70, zhanlizhi+"", getVertexBufferObjectManager());
		this.attachChild(zhanli);
		shuxingList.add(zhanli);
		
		// A fresh list is made on each call, sized for the six buttons added below.
		shuxinganniulist=new ArrayList<AnimatedSprite>(6);
		AnimatedSprite gaizao1=new AnimatedSprite(15, 558*bili, "gaizao", getVertexBufferObjectManager());
		AnimatedSprite gaizao2=new AnimatedSprite(15, 606*bili, "gaizao", getVertexBufferObjectManager());
		AnimatedSprite gaizao3=new AnimatedSprite(15, 654*bili, "gaizao", getVertexBufferObjectManager());
		AnimatedSprite xilian=new AnimatedSprite(380, 740*bili, "xilian", getVertexBufferObjectManager());
		AnimatedSprite chushou=new AnimatedSprite(100, 801*bili, "chushou", getVertexBufferObjectManager());
		AnimatedSprite fanhui=new AnimatedSprite(260, 801*bili, "fanhui", getVertexBufferObjectManager());
		this.attachChild(gaizao1);
		this.attachChild(gaizao2);
		this.attachChild(gaizao3);
		this.attachChild(xilian);
		this.attachChild(chushou);
		this.attachChild(fanhui);
		shuxinganniulist.add(gaizao1);
		shuxinganniulist.add(gaizao2);
		shuxinganniulist.add(gaizao3);
		shuxinganniulist.add(xilian);
		shuxinganniulist.add(chushou);
		shuxinganniulist.add(fanhui);
		Text beidong;
		// yinsu, huanglong and any unlisted name fall to the 暴击概率+8% default.
		if (plane.getName().equals("jingang")) {
			beidong=new Text(114, 705*bili, MainLauncher.font20, "闪避概率+10%", getVertexBufferObjectManager());
		}else if (plane.getName().equals("shenmi")||plane.getName().equals("heiyin")) {
			beidong=new Text(114, 705*bili, MainLauncher.font20, "伤害+10%", getVertexBufferObjectManager());
		}else if (plane.getName().equals("bawang")) {
			beidong=new Text(114, 705*bili, MainLauncher.font20, "闪避概率+20%", getVertexBufferObjectManager());
		}else if (plane.getName().equals("huofeng")) {
			beidong=new Text(114, 705*bili, MainLauncher.font20, "伤害+20%", getVertexBufferObjectManager());
		}else if (plane.getName().equals("zifu")) {
			beidong=new Text(114, 705*bili, MainLauncher.font20, "暴击概率+15%", getVertexBufferObjectManager());
		}else{
			beidong=new Text(114, 705*bili, MainLauncher.font20, "暴击概率+8%", getVertexBufferObjectManager());
		}
		this.attachChild(beidong);
		shuxingList.add(beidong);
		if(plane.getBeidong1()!=0){
			Text beidong1;
			// Codes 1 to 7 have their own text. Any other nonzero code shows 伤害+10%.
			if (plane.getBeidong1()==1) {
				beidong1=new Text(103, 737*bili, MainLauncher.font20, "闪避概率+10%", getVertexBufferObjectManager());
			}else if (plane.getBeidong1()==2) {
				beidong1=new Text(103, 737*bili, MainLauncher.font20, "每秒恢复+60%", getVertexBufferObjectManager());
			}else if (plane.getBeidong1()==3) {
				beidong1=new Text(103, 737*bili, MainLauncher.font20, "暴击概率+5%", getVertexBufferObjectManager());
			}else if (plane.getBeidong1()==4) {
				beidong1=new Text(103, 737*bili, MainLauncher.font20, "暴击伤害+10%", getVertexBufferObjectManager());
			}else if (plane.getBeidong1()==5) {
				beidong1=new Text(103, 737*bili, MainLauncher.font20, "爆破概率+1%", getVertexBufferObjectManager());
			}else if (plane.getBeidong1()==6) {
				beidong1=new Text(103, 737*bili, MainLauncher.font20, "冰冻概率+1%", getVertexBufferObjectManager());
			}else if (plane.getBeidong1()==7) {
				beidong1=new Text(103, 737*bili, MainLauncher.font20, "失控概率+0.4%", getVertexBufferObjectManager());
			}else{
				beidong1=new Text(103, 737*bili, MainLauncher.font20, "伤害+10%", getVertexBufferObjectManager());
			}
			this.attachChild(beidong1);
			shuxingList.add(beidong1);
			// A second passive is shown only when a first one exists.
			if (plane.getBeidong2()!=0) {
				Text beidong2;
				if (plane.getBeidong2()==1) {
					beidong2=new Text(103, 769*bili, MainLauncher.font20, "闪避概率+10%", getVertexBufferObjectManager());
				}else if (plane.getBeidong2()==2) {
					beidong2=new Text(103, 769*bili, MainLauncher.font20, "每秒恢复+60%", getVertexBufferObjectManager());
				}else if (plane.getBeidong2()==3) {
					beidong2=new Text(103, 769*bili, MainLauncher.font20, "暴击概率+5%", getVertexBufferObjectManager());
				}else if (plane.getBeidong2()==4) {
					beidong2=new Text(103, 769*bili, MainLauncher.font20, "暴击伤害+10%", getVertexBufferObjectManager());
				}else if (plane.getBeidong2()==5) {
					beidong2=new Text(103, 769*bili, MainLauncher.font20, "爆破概率+1%", getVertexBufferObjectManager());
				}else if (plane.getBeidong2()==6) {
					beidong2=new Text(103, 769*bili, MainLauncher.font20, "冰冻概率+1%", getVertexBufferObjectManager());
				}else if (plane.getBeidong2()==7) {
					beidong2=new Text(103, 769*bili, MainLauncher.font20, "失控概率+0.4%", getVertexBufferObjectManager());
				}else{
					beidong2=new Text(103, 769*bili, MainLauncher.font20, "伤害+10%", getVertexBufferObjectManager());
				}
				this.attachChild(beidong2);
				shuxingList.add(beidong2);
			}
		}else{
			// Index 3 is xilian, by the add order above. Without a first passive it is hidden and
			// stops updating.
			shuxinganniulist.get(3).setVisible(false);
			shuxinganniulist.get(3).setIgnoreUpdate(true);
		}
		/*
		 * 下面是设置预览动画
		 */
		isyulan=true;
		// Index 0 is read right after creatPlane, so creatPlane must leave the preview plane
		// there.
		chuzhanfeijiList=new ArrayList<Plane>(1);
		creatPlane(plane);
		chuzhanfeijiList.get(0).setCentrePosition(WIDTH/2, 395*bili);
		chuzhanfeijiList.get(0).setFiretime(0.0f);
		this.attachChild(chuzhanfeijiList.get(0));
		// zhuwuqi must be set before this call. Any name not matched below gets the dianji bullet.
		if(zhuwuqi.getName().equals("爆破弹")){
			yulan1pool=new GenericPool<Fire>(8){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"huoqiu",getVertexBufferObjectManager());
					zidan.setName("baopodan");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					// Pooled bullets are created with updates off, and the zero-valued modifiers
					// are placeholders.
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}else if(zhuwuqi.getName().equals("冰弹")){
			yulan1pool=new GenericPool<Fire>(8){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"erhaozidan",getVertexBufferObjectManager());
					zidan.setName("bingdan");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}else if(zhuwuqi.getName().equals("吸能弹")){
			yulan1pool=new GenericPool<Fire>(8){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"xinengdan",getVertexBufferObjectManager());
					zidan.setName("xinengdan");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}else if(zhuwuqi.getName().equals("贪婪弹")){
			yulan1pool=new GenericPool<Fire>(8){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"tanlandan",getVertexBufferObjectManager());
					zidan.setName("tanlandan");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}else{
			yulan1pool=new GenericPool<Fire>(8){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"dianji",getVertexBufferObjectManager());
					zidan.setName("dianjipao");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}
		if(chuzhanfeijiList.get(0).getWuqi3().getName().equals("火球")){
			yulan2pool=new GenericPool<Fire>(5){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"huoqiudan",getVertexBufferObjectManager());
					zidan.setName("huoqiu");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					zidan.setMove1(new MoveModifier(0,0,0,0,0));
					// The move runs first, then move1.
					zidan.setSeq(new SequenceEntityModifier(zidan.getMove(), zidan.getMove1()));
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}else if(chuzhanfeijiList.get(0).getWuqi3().getName().equals("冰球")){
			yulan2pool=new GenericPool<Fire>(6){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"baofengdan",getVertexBufferObjectManager());
					zidan.setName("bingqiu");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					zidan.setAl(new AlphaModifier(0,0,0));
					// The fade runs before the move.
					zidan.setSeq(new SequenceEntityModifier(zidan.getAl(),zidan.getMove()));
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}else if(chuzhanfeijiList.get(0).getWuqi3().getName().equals("激光炮")){
			// The pool starts with room for one laser.
			yulan2pool=new GenericPool<Fire>(1){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire jiguang=new Fire(0,0,"jiguang",getVertexBufferObjectManager());
					jiguang.setName("jiguang");
					jiguang.setSca(new ScaleModifier(0,0,0));
					jiguang.setAl(new AlphaModifier(0,0,0));
					jiguang.setIe(new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							// The alpha modifier leaves the laser faded, so alpha is restored
							// before reuse. It is then detached and frozen until fired again.
							pItem.setAlpha(1);
								pItem.detachSelf();
								pItem.setIgnoreUpdate(true);
								// In preview all lasers came from yulan2pool. Outside preview,
								// getChucu picks the pool: 1 to 4 map to yier to sier, and any
								// other value goes to wuer.
								if (isyulan) {
									yulan2pool.recyclePoolItem((Fire)pItem);//回到回收池
								}else{
									if(((Fire) pItem).getChucu()==1){
										yier.recyclePoolItem((Fire)pItem);}
									else if(((Fire) pItem).getChucu()==2){
										erer.recyclePoolItem((Fire)pItem);}
									else if(((Fire) pItem).getChucu()==3){
										saner.recyclePoolItem((Fire)pItem);}
									else if(((Fire) pItem).getChucu()==4){
										sier.recyclePoolItem((Fire)pItem);}
									else{
										wuer.recyclePoolItem((Fire)pItem);
									}
								}							
							// This always drops the head of jiguangList, not this laser. Lasers
							// are expected to finish in the order they were added, and the list
							// must hold at least one entry here.
							jiguangList.remove(0);
						}
					});
					// The listener goes first in the sequence constructor, so it fires once, after
					// the scale and then the alpha have both run.
					jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(),jiguang.getSca(),jiguang.getAl()));
					jiguang.setIgnoreUpdate(true);
					return jiguang;
				}
			};
		}else if(chuzhanfeijiList.get(0).getWuqi3().getName().equals("导弹")){
			yulan2pool=new GenericPool<Fire>(3){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"daodan",getVertexBufferObjectManager());
					zidan.setName("daodan");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}else{
			yulan2pool=new GenericPool<Fire>(1){
				@Override
				protected Fire onAllocatePoolItem() {
					Fire zidan=new Fire(0,0,"leibao",getVertexBufferObjectManager());
					zidan.setName("leibao");
					zidan.setMove(new MoveModifier(0,0,0,0,0));
					zidan.setIgnoreUpdate(true);
					return zidan;
				}
			};
		}
		yulanshanzidan=new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// linshi is refreshed from the list size every frame, so bullets added since the
				// last frame are checked too.
				linshi=zidanList.size();
				for(int i=0;i<linshi;i++){
					Fire zidan=zidanList.get(i);
					if(fireOut(zidan)){//判断是否飞出去
						zidan.clearEntityModifiers();
						zidan.setRotation(0);
						zidan.detachSelf();
						zidan.setIgnoreUpdate(true);
						// Only the five names set by the yulan1pool allocators go back to
						// yulan1pool. Any other name, including every wuqi3 bullet, goes to
						// yulan2pool, so a new main-weapon name must be added here as well.
						if(zidan.getName().equals("baopodan")||zidan.getName().equals("bingdan")
								||zidan.getName().equals("dianjipao")||zidan.getName().equals("xinengdan")
								||zidan.getName().equals("tanlandan")){
							yulan1pool.recyclePoolItem(zidan);//回到回收池
						}else{
							yulan2pool.recyclePoolItem(zidan);
						}
						// Removing shifts later bullets down one slot, so i and linshi both step
						// back by one. Otherwise the bullet that moved into slot i would be
						// skipped, and the loop would read past the end.
						zidanList.remove(i);
						i--;
						linshi=linshi-1;
					}
				}
			}
		};
		// Off-screen bullets are cleared every frame, separately from the firing timer.
		this.registerUpdateHandler(yulanshanzidan);
		gameTime=0;
		// This ticks every 0.05 s, so gameTime counts 20 per second.
		yulanHandler=new TimerHandler(0.05f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				gameTime++;
				// Starting at 0.1 and losing 0.025 per tick, the main weapon fires about every 4
				// ticks, that is 0.2 s.
				firetime=firetime-0.025f;
				firetime2=firetime2-0.05f;
				if(firetime<=0){
					creatFire(chuzhanfeijiList.get(0), zhuwuqi);
					firetime=0.1f;
				}
				// firetime2 loses 0.05 per tick. The first volley comes after about 1.0 s from the
				// initial value, and later volleys every 2.0 s from the reset value.
				if(firetime2<=0){
					creatFire(chuzhanfeijiList.get(0), chuzhanfeijiList.get(0).getWuqi3());
					firetime2=2.0f;
				}
			}
		}); 
		// Re-attaching moves the bullet layer to the end of the child list, so bullets draw over
		// the setting screen and the preview plane attached above.
		zidanceng.detachSelf();
		this.attachChild(zidanceng);
			this.registerUpdateHandler(yulanHandler);		
	}

//战机，强化部分


    public String jijiafanwei(Myplane plane) {
        String s;
        // Returns a display range chosen by plane name. Any name not listed gets "(15~45)".
        if (plane.getName().equals("jingang"))
            s = "(30~100)";
        else if (plane.getName().equals("shenmi") || plane.getName().equals("huanglong"))
            s = "(25~60)";
        else if (plane.getName().equals("bawang"))
            s = "(60~100)";
        else if (plane.getName().equals("huofeng"))
            s = "(30~45)";
        else if (plane.getName().equals("zifu"))
            s = "(40~60)";
        else
            s = "(15~45)";
        return s;
    }

    public String huolifanwei(Myplane plane) {
        String s;
        // Each tier adds 1 to both ends. With beidong1 at 0 it is the base range, with beidong1
        // set and beidong2 at 0 it is +1, and with both set it is +2, e.g. jingang 5~10, 6~11,
        // 7~12. beidong2 is only checked once beidong1 is non-zero.
        if (plane.getName().equals("jingang"))
            if (plane.getBeidong1() == 0)
                s = "(5~10)";
            else if (plane.getBeidong2() == 0)
                s = "(6~11)";
            else
                s = "(7~12)";
        else if (plane.getName().equals("shenmi") || plane.getName().equals("huanglong"))
            if (plane.getBeidong1() == 0)
                s = "(6~10)";
            else if (plane.getBeidong2() == 0)
                s = "(7~11)";
            else
                s = "(8~12)";
        else if (plane.getName().equals("bawang"))
            if (plane.getBeidong1() == 0)
                s = "(7~12)";
            else if (plane.getBeidong2() == 0)
                s = "(8~13)";
            else
                s = "(9~14)";
        else if (plane.getName().equals("zifu"))
            if (plane.getBeidong1() == 0)
                s = "(8~12)";
            else if (plane.getBeidong2() == 0)
                s = "(9~13)";
            else
                s = "(10~14)";
        else if (plane.getName().equals("huofeng"))
            if (plane.getBeidong1() == 0)
                s = "(9~14)";
            else if (plane.getBeidong2() == 0)
                s = "(10~15)";
            else
                s = "(11~16)";
        else if (plane.getBeidong1() == 0)
            s = "(7~12)";
        else if (plane.getBeidong2() == 0)
            s = "(8~13)";
        else
            s = "(9~14)";
        return s;
    }

    public void creatwuqiname(Wuqi wu) {
        Text shuxingname;
        // Any weapon name not matched above is shown as "激光炮". The text goes into shuxingList so
        // shuxingfinish disposes it.
        if (wu.getName().equals("火球"))
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "火球", getVertexBufferObjectManager());
        else if (wu.getName().equals("冰球"))
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "冰球", getVertexBufferObjectManager());
        else if (wu.getName().equals("导弹"))
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "导弹", getVertexBufferObjectManager());
        else if (wu.getName().equals("雷暴"))
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "雷暴", getVertexBufferObjectManager());
        else
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "激光炮", getVertexBufferObjectManager());
        attachChild(shuxingname);
        shuxingList.add(shuxingname);
    }

    public void shuxingfinish() {
        isyulan = false;
        // Handlers are removed first so no update runs on the bullets and lasers disposed below.
        unregisterUpdateHandler(yulanHandler);
        unregisterUpdateHandler(yulanshanzidan);
        yulanHandler = null;
        yulanshanzidan = null;

        for (int i = 0; i < jiguangList.size(); i++) {
            Fire jiguang = jiguangList.get(i);
            // Laser modifiers are cleared before detaching, so none keeps running on a disposed
            // entity.
            jiguang.clearEntityModifiers();
            jiguang.detachSelf();
            jiguang.dispose();
        }
        jiguangList.clear();

        for (int i = 0; i < zidanList.size(); i++) {
            Fire zidan = zidanList.get(i);
            zidan.detachSelf();
            zidan.dispose();
        }
        zidanList.clear();

        for (int i = 0; i < shuxingList.size(); i++) {
            shuxingList.get(i).detachSelf();
            shuxingList.get(i).dispose();
        }
        shuxingList.clear();

        for (int i = 0; i < shuxinganniulist.size(); i++) {
            shuxinganniulist.get(i).detachSelf();
            shuxinganniulist.get(i).dispose();
        }
        shuxinganniulist.clear();

        for (int i = 0; i < shuxingbaozoulist.size(); i++) {
            AnimatedSprite shuxingbaozou = shuxingbaozoulist.get(i);
            shuxingbaozou.detachSelf();
            shuxingbaozou.dispose();
        }
        shuxingbaozoulist.clear();

        shuxing.detachSelf();
        shuxing.dispose();
        // Only index 0 is disposed, so this expects exactly one displayed plane. An empty list
        // throws here.
        chuzhanfeijiList.get(0).detachSelf();
        chuzhanfeijiList.get(0).dispose();
        chuzhanfeijiList.clear();
        yulan1pool = null;
        yulan2pool = null;
    }

    public void qianghua() {
        jiemian = "qianghua";
        // Opening the upgrade screen always starts on the first pilot.
        qianghuamubiao = 0;
        qianghuajiemian = new AnimatedSprite(0, 0, "qianghua", getVertexBufferObjectManager());
        qianghuajiemian.setHeight(qianghuajiemian.getHeight() * bili);
        attachChild(qianghuajiemian);
        qianghuadatulist = new ArrayList<>(5);
        // Five pilot portraits sit 90 apart from x 15. Only the first starts opaque, matching
        // qianghuamubiao = 0.
        AnimatedSprite yihao = new AnimatedSprite(15, 10, "yihao", getVertexBufferObjectManager());
        yihao.setHeight(yihao.getHeight() * bili);
        attachChild(yihao);
        AnimatedSprite erhao = new AnimatedSprite(105, 10, "erhao", getVertexBufferObjectManager());
        erhao.setHeight(erhao.getHeight() * bili);
        attachChild(erhao);
        erhao.setAlpha(0.1f);
        AnimatedSprite sanhao = new AnimatedSprite(195, 10, "sanhao", getVertexBufferObjectManager());
        sanhao.setHeight(sanhao.getHeight() * bili);
        attachChild(sanhao);
        sanhao.setAlpha(0.1f);
        AnimatedSprite sihao = new AnimatedSprite(285, 10, "sihao", getVertexBufferObjectManager());
        sihao.setHeight(sihao.getHeight() * bili);
        attachChild(sihao);
        sihao.setAlpha(0.1f);
        AnimatedSprite wuhao = new AnimatedSprite(375, 10, "wuhao", getVertexBufferObjectManager());
        wuhao.setHeight(wuhao.getHeight() * bili);
        attachChild(wuhao);
        wuhao.setAlpha(0.1f);
        qianghuadatulist.add(yihao);
        qianghuadatulist.add(erhao);
        qianghuadatulist.add(sanhao);
        qianghuadatulist.add(sihao);
        qianghuadatulist.add(wuhao);

        // The seven upgrade buttons come first, then cz at index 7 and fanhui at index 8.
        qianghuaanniulist = new ArrayList<>(9);
        AnimatedSprite qh1 = new AnimatedSprite(9, 449 * bili, "qianghuayaohai", getVertexBufferObjectManager());
        AnimatedSprite qh2 = new AnimatedSprite(241, 449 * bili, "qianghuazhiming", getVertexBufferObjectManager());
        AnimatedSprite qh3 = new AnimatedSprite(9, 531 * bili, "qianghuahuibi", getVertexBufferObjectManager());
        AnimatedSprite qh4 = new AnimatedSprite(241, 531 * bili, "qianghuaxiufu", getVertexBufferObjectManager());
        AnimatedSprite qh5 = new AnimatedSprite(9, 613 * bili, "qianghuabaopo", getVertexBufferObjectManager());
        AnimatedSprite qh6 = new AnimatedSprite(241, 613 * bili, "qianghuabingdong", getVertexBufferObjectManager());
        AnimatedSprite qh7 = new AnimatedSprite(9, 695 * bili, "qianghuashikong", getVertexBufferObjectManager());
        AnimatedSprite cz = new AnimatedSprite(100, 801 * bili, "cz", getVertexBufferObjectManager());
        AnimatedSprite fh = new AnimatedSprite(260, 801 * bili, "fanhui", getVertexBufferObjectManager());

        attachChild(qh1);
        attachChild(qh2);
        attachChild(qh3);
        attachChild(qh4);
        attachChild(qh5);
        attachChild(qh6);
        attachChild(qh7);
        attachChild(cz);
        attachChild(fh);

        qianghuaanniulist.add(qh1);
        qianghuaanniulist.add(qh2);
        qianghuaanniulist.add(qh3);
        qianghuaanniulist.add(qh4);
        qianghuaanniulist.add(qh5);
        qianghuaanniulist.add(qh6);
        qianghuaanniulist.add(qh7);
        qianghuaanniulist.add(cz);
        qianghuaanniulist.add(fh);
        shuaxinqianghua();
    }

    /**
     * Rebuilds the level texts and bars for the pilot at index qianghuamubiao. Both lists are
     * replaced with new ones, so clearqianghuatext must run before each further call, or the old
     * sprites stay attached with no list holding them.
     */
    public void shuaxinqianghua() {
        qianghuatextlist = new ArrayList<Text>();
        // Total level is the sum of the seven upgrade levels, truncated to int for display.
        float lvzonghe = feixingyuanqianghua.get(qianghuamubiao).getShanbi() + feixingyuanqianghua.get(qianghuamubiao).getXiufu() + feixingyuanqianghua.get(qianghuamubiao).getYaohai() + feixingyuanqianghua.get(qianghuamubiao).getZhiming() + feixingyuanqianghua.get(qianghuamubiao).getBaopo() + feixingyuanqianghua.get(qianghuamubiao).getBin() + feixingyuanqianghua.get(qianghuamubiao).getShikong();
        Text lvzhi = new Text(263, 390 * bili, MainLauncher.font32, String.valueOf((int) lvzonghe), getVertexBufferObjectManager());
        attachChild(lvzhi);
        // The total and the remaining points are always the first two entries of qianghuatextlist.
        qianghuatextlist.add(lvzhi);

        Text shengyu = new Text(345, 724 * bili, MainLauncher.font32, String.valueOf(shengyuqianghuadian), getVertexBufferObjectManager());
        attachChild(shengyu);
        qianghuatextlist.add(shengyu);

        // Only the selected portrait is fully opaque and the other four are dimmed to 0.1. Values
        // outside 0 to 4 leave the alphas unchanged.
        switch (qianghuamubiao) {
            case 0:
                qianghuadatulist.get(0).setAlpha(1.0f);
                qianghuadatulist.get(1).setAlpha(0.1f);
                qianghuadatulist.get(2).setAlpha(0.1f);
                qianghuadatulist.get(3).setAlpha(0.1f);
                qianghuadatulist.get(4).setAlpha(0.1f);
                break;
            case 1:
                qianghuadatulist.get(0).setAlpha(0.1f);
                qianghuadatulist.get(1).setAlpha(1.0f);
                qianghuadatulist.get(2).setAlpha(0.1f);
                qianghuadatulist.get(3).setAlpha(0.1f);
                qianghuadatulist.get(4).setAlpha(0.1f);
                break;
            case 2:
                qianghuadatulist.get(0).setAlpha(0.1f);
                qianghuadatulist.get(1).setAlpha(0.1f);
                qianghuadatulist.get(2).setAlpha(1.0f);
                qianghuadatulist.get(3).setAlpha(0.1f);
                qianghuadatulist.get(4).setAlpha(0.1f);
                break;
            case 3:
                qianghuadatulist.get(0).setAlpha(0.1f);
                qianghuadatulist.get(1).setAlpha(0.1f);
                qianghuadatulist.get(2).setAlpha(0.1f);
                qianghuadatulist.get(3).setAlpha(1.0f);
                qianghuadatulist.get(4).setAlpha(0.1f);
                break;
            case 4:
                qianghuadatulist.get(0).setAlpha(0.1f);
                qianghuadatulist.get(1).setAlpha(0.1f);
                qianghuadatulist.get(2).setAlpha(0.1f);
                qianghuadatulist.get(3).setAlpha(0.1f);
                qianghuadatulist.get(4).setAlpha(1.0f);
                break;
        }

        qianghuatiaolist = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            int lv;
            AnimatedSprite qianghuatiao = new AnimatedSprite(0, -100, "qianghuatiao", getVertexBufferObjectManager());
            // Seven bars are laid out in two columns 232 apart and rows 82 apart, in the same
            // order as the buttons qh1 to qh7. For example, i = 3 lands at x 251, y 587 * bili.
            qianghuatiao.setPosition((i % 2) * 232 + 19, ((i / 2) * 82 + 505) * bili);

            if (i == 0) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getYaohai();
                // A bar is level / 10 of the full 210 width, so level 10 fills it and level 5
                // gives 105.
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getYaohai() / 10 * 210);
            } else if (i == 1) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getZhiming();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getZhiming() / 10 * 210);
            } else if (i == 2) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getShanbi();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getShanbi() / 10 * 210);
            } else if (i == 3) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getXiufu();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getXiufu() / 10 * 210);
            } else if (i == 4) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getBaopo();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getBaopo() / 10 * 210);
            } else if (i == 5) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getBin();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getBin() / 10 * 210);
            } else {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getShikong();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getShikong() / 10 * 210);
            }
            attachChild(qianghuatiao);
            qianghuatiaolist.add(qianghuatiao);

            // Levels of 10 or more show "满" instead of a number, at a slightly shifted spot.
            if (lv < 10) {
                Text texts = new Text((i % 2) * 232 + 209, ((i / 2) * 82 + 462) * bili, MainLauncher.font20, String.valueOf(lv), getVertexBufferObjectManager());
                attachChild(texts);
                qianghuatextlist.add(texts);
            } else {
                Text texts = new Text((i % 2) * 232 + 204, ((i / 2) * 82 + 461) * bili, MainLauncher.font20, "满", getVertexBufferObjectManager());
                attachChild(texts);
                qianghuatextlist.add(texts);
            }
        }
    }

    public void clearqianghuatext() {
        for (int i = 0; i < qianghuatextlist.size(); i++) {
            qianghuatextlist.get(i).detachSelf();
            qianghuatextlist.get(i).dispose();
        }
        qianghuatextlist.clear();

        // Counts a fixed 7 because shuaxinqianghua always builds exactly seven bars.
        for (int i = 0; i < 7; i++) {
            qianghuatiaolist.get(i).detachSelf();
            qianghuatiaolist.get(i).dispose();
        }
        qianghuatiaolist.clear();
    }

    public void qianghuafinish() {
        jiemian = "zhucaidan";
        qianghuajiemian.detachSelf();
        qianghuajiemian.dispose();
        // Counts a fixed 5 to match the five portraits made in qianghua. Level texts and bars are
        // removed by clearqianghuatext, not here.
        for (int i = 0; i < 5; i++) {
            qianghuadatulist.get(i).detachSelf();
            qianghuadatulist.get(i).dispose();
        }
        qianghuadatulist.clear();
        // Copies the remaining points into the main-menu text, so qianghuadiantext must already
        // exist.
        qianghuadiantext.setText(String.valueOf(shengyuqianghuadian));
        for (int i = 0; i < qianghuaanniulist.size(); i++) {
            qianghuaanniulist.get(i).detachSelf();
            qianghuaanniulist.get(i).dispose();
        }
        qianghuaanniulist.clear();
    }

    public void shangdian() {
        jiemian = "shangdian";
        shangdianbg = new AnimatedSprite(40, 100, "shangdianbg", getVertexBufferObjectManager());
        attachChild(shangdianbg);
    }

    public void shangdianfinish() {
        shangdianbg.detachSelf();
        shangdianbg.dispose();
    }

    public void shezhi() {
        jiemian = "shezhi";
        shezhibg = new AnimatedSprite(40, 60, "sz", getVertexBufferObjectManager());
        shezhibg.setHeight(shezhibg.getHeight() * bili);
        attachChild(shezhibg);
        // A missing "music" setting is treated as true and picks the "yinyuek" sprite.
        if (MainActivity.settings.getBoolean("music", true))
            yinyuekg = new AnimatedSprite(80, 74, "yinyuek", getVertexBufferObjectManager());
        else
            yinyuekg = new AnimatedSprite(80, 74, "yinyueg", getVertexBufferObjectManager());
        attachChild(yinyuekg);
        // A missing "sound" setting is treated as true and picks the "yinxiaok" sprite.
        if (MainActivity.settings.getBoolean("sound", true))
            yinxiaokg = new AnimatedSprite(260, 74, "yinxiaok", getVertexBufferObjectManager());
        else
            yinxiaokg = new AnimatedSprite(260, 74, "yinxiaog", getVertexBufferObjectManager());
        attachChild(yinxiaokg);
    }

    public void shezhifinish() {
        jiemian = "zhucaidan";
        shezhibg.detachSelf();
        shezhibg.dispose();
        // Fields are nulled so a later shezhi call starts from fresh sprites.
        shezhibg = null;
        yinyuekg.detachSelf();
        yinyuekg.dispose();
        yinyuekg = null;
        yinxiaokg.detachSelf();
        yinxiaokg.dispose();
        yinxiaokg = null;
    }

/**
 * 战斗界面
 */
	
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

    /**
     * Builds the scene's timer handlers and stores them in fields; none of them is registered
     * here. maichongHandler is only built when zongxingshu is at least 21.
     */
    private void initTimeHandler() {
        // 更新器
        updateHandler = new TimerHandler(0.02f, true,
                new ITimerCallback() {

                    // Runs every 0.02 s and does all collision and cleanup. Any shot that is not
                    // removed on a hit therefore applies its damage up to 50 times per second
                    // while it overlaps.
                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        int i, j;
                        // Base damage only happens outside guanka 0, and only while jiemian is
                        // "youxi".
                        if (guanka != 0) {
                            if (jiemian.equals("youxi")) {
                                // 判断敌机子弹打基地
                                int a = dizidanList.size();
                                for (i = 0; i < a; i++) {
                                    Fire b = dizidanList.get(i);
                                    if (pengZhuang(jidi, b)) {
                                        jidi.setLife(jidi.getLife()
                                                - b.getDamage());
                                        jidi.getXuetiao().setWidth(
                                                jidi.getLife() / jidi.getMaxlife()
                                                        * jidi.getWidth());
                                        // 子弹爆炸
                                        if (b.getLeixing() == 0) {
                                            zidanBaoza(b);
                                            // Removing shifts later bullets down one slot, so i
                                            // and the cached size a step back together. Otherwise
                                            // the next bullet is skipped and get(i) runs past the
                                            // end. Only leixing 0 bullets are consumed by the
                                            // base; other kinds stay and hit it again on every
                                            // 0.02 s tick.
                                            dizidanList.remove(i);
                                            i--;
                                            a--;
                                        }
                                        if (jidi.getLife() <= 0) {
                                            jidi.setColor(Color.BLACK);
                                            chuangguangshibai();
                                            // Scanning stops once the base is destroyed, so
                                            // chuangguangshibai runs at most once in this tick.
                                            break;
                                        } else if (jidi.getLife() / jidi.getMaxlife() < 0.25f) {
                                            jidi.setColor(Color.RED);
                                        } else if (jidi.getLife() / jidi.getMaxlife() < 0.66f) {
                                            jidi.setColor(Color.YELLOW);
                                        }
                                    }
                                }
                            }
                        }
                        int a = dijiList.size();
                        for (i = 0; i < a; i++) {
                            Plane b = dijiList.get(i);
                            // 敌机是否出屏幕:是就回收
                            if (out(b)) {
                                b.detachSelf();
                                b.getXuetiao().detachSelf();
                                b.setIgnoreUpdate(true);
                                b.getXuetiao().setIgnoreUpdate(true);
                                if (b.getBoss() != 0) {
                                    b.getKulou().detachSelf();
                                    b.getKulou().setIgnoreUpdate(true);
                                }
                                dijipool.recyclePoolItem(b);
                                // Only one of this removal and the die removal at the end can run
                                // for an enemy, because the die check sits in the else branch.
                                dijiList.remove(i);
                                i--;
                                a--;
                            } else {
                                // 脉冲
                                if (zongxingshu >= 21) {
                                    if (maichong.hasParent()) {
                                        if (pengZhuang(b, maichong)) {
                                            if (b.getBoss() == 0) {
                                                b.setBingdong(0f);
                                                b.setZhuangtai("shihua");
                                                b.stopAnimation(2);
                                                b.setTanghuan(1.5f);
                                                b.stop();// 敌机停止
                                            }
                                            b.setLife(b.getLife()
                                                    - maichong.getDamage());
                                            b.getXuetiao().setWidth(
                                                    b.getWidth()
                                                            * (b.getLife() / b
                                                                    .getMaxlife()));
                                            if (b.getLife() <= 0) {
                                                b.setDie(true);
                                            }
                                        }
                                    }
                                }
                                // 跟我机子弹的碰撞
                                linshi = jiguangList.size();
                                // The loop bound is kept in the shared field linshi, so nothing in
                                // this loop body may write linshi. The bullet loop below keeps its
                                // bound in the local zd because its body reuses linshi.
                                for (j = 0; j < linshi; j++) {// 激光
                                    Fire f = jiguangList.get(j);
                                    // Lasers are not removed on a hit and this runs every 0.02 s,
                                    // so a laser deals its damage on every tick it overlaps a live
                                    // enemy. Enemies already marked dead are skipped.
                                    if (pengZhuang(b, f) && !b.isDie()) {
                                        if (suijishu.nextInt(150) < huanglonggailv) {
                                            b.setLife(b.getLife()
                                                    - f.getDamage() * 50);
                                            shanghaitongji(f, 3,
                                                    f.getDamage() * 50);
                                        } else if (suijishu
                                                .nextInt(100) < baojigailv(f) + 5) {
                                            b.setLife(b.getLife()
                                                    - f.getDamage()
                                                    * heiyingbeishu
                                                    * qianghuazhiming(f));
                                            shanghaitongji(f, 3,
                                                    f.getDamage() * heiyingbeishu
                                                            * qianghuazhiming(f));
                                        } else {
                                            b.setLife(b.getLife()
                                                    - f.getDamage()
                                                    * heiyingbeishu);
                                            shanghaitongji(f, 3,
                                                    f.getDamage() * heiyingbeishu);
                                        }
                                        b.getXuetiao().setWidth(
                                                b.getWidth()
                                                        * (b.getLife() / b
                                                                .getMaxlife()));
                                        // The chance is 1 in (int)(250 - qianghuashikong(f) / 4),
                                        // checked on every tick the laser overlaps. With 40 that
                                        // is 1 in 240. The bound must stay at least 1, so
                                        // qianghuashikong(f) must not exceed 996, or
                                        // Random.nextInt throws IllegalArgumentException.
                                        if (suijishu
                                                .nextInt((int) (250 - qianghuashikong(f) / 4f)) == 0) {
                                            if (b.getTanghuan() <= 0) {
                                                b.setBingdong(0f);
                                                // 播放声音
                                                SoundRes.playSound("chudian");
                                                shikong(b);
                                                b.setZhuangtai("shihua");
                                                b.stopAnimation(2);
                                                // Stop time is 2 s plus 0.1 s per shikong point of
                                                // the plane that fired, e.g. 10 points give 3 s.
                                                // getChucu() is 1-based, so it must be 1 to 5 to
                                                // index chuzhanfeijiList. The tanghuan test above
                                                // keeps a stopped enemy's timer from being
                                                // refreshed.
                                                b.setTanghuan(2 + 0.1f * chuzhanfeijiList.get((int) (f.getChucu() - 1))
                                                        .getShikong());
                                                b.stop();// 敌机停止
                                            }
                                        }
                                        if (b.getLife() <= 0) {
                                            b.setDie(true);
                                        }
                                    }
                                }
                                int zd = zidanList.size();
                                for (j = 0; j < zd; j++) {
                                    Fire f = zidanList.get(j);
                                    if (pengZhuang(b, f) && !b.isDie()) {
                                        boolean ycf = true;
                                        if (f.getName().equals("dianjipao")
                                                || f.getName().equals("leibao")) {
                                            float[] c = f.getCantfire();
                                            linshi = c.length;
                                            for (int k = 0; k < linshi; k++) {
                                                // A dianjipao or leibao shot keeps flying after a
                                                // hit. Each enemy's getBianhao() is written into
                                                // cantfire on its first hit, and later overlaps with
                                                // that enemy are ignored. Unused slots hold 0 after
                                                // recycling, so this lookup only tells enemies apart
                                                // when their numbers are non-zero.
                                                if (c[k] == b.getBianhao()) {
                                                    ycf = false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (ycf) {// 是否可以攻击;判定结束
                                            if (f.getName().equals("dianjipao")
                                                    || f.getName().equals(
                                                            "leibao")) {
                                                float[] c = f.getCantfire();
                                                // jizhong is the next free slot in cantfire and
                                                // grows by one for each enemy hit. cantfire must
                                                // therefore have more slots than the number of
                                                // enemies one dianjipao or leibao shot can hit.
                                                // Recycling below is where jizhong goes back to 0.
                                                c[(int) f.getJizhong()] = b
                                                        .getBianhao();
                                                f.setCantfire(c);
                                                f.setJizhong(f.getJizhong() + 1);
                                            }
                                            // Both rolls are taken once per hit and reused by the
                                            // per-kind branches below. That keeps the damage
                                            // recorded by shanghaitongji equal to the damage
                                            // applied here; rolling again inside a branch would
                                            // let the two disagree.
                                            int hl = suijishu.nextInt(150);
                                            int baoji = suijishu.nextInt(100);
                                            // The huanglonggailv roll is out of 150, so a value of
                                            // 3 gives 3/150 = 2%. It deals a flat 50 times
                                            // getDamage() and ignores heiyingbeishu. Only when it
                                            // fails does the crit roll apply: baojigailv(f) + 5
                                            // out of 100, so 10 gives 15% of the remaining hits.
                                            if (hl < huanglonggailv) {
                                                b.setLife(b.getLife()
                                                        - f.getDamage() * 50);
                                                if (!f.getName().equals(
                                                        "daodan")
                                                        && !f.getName().equals(
                                                                "jiguang")) {
                                                    // The x50 effect is shown for every 50x hit except
                                                    // daodan and jiguang.
                                                    x50(b);
                                                }
                                            } else if (baoji < baojigailv(f) + 5) {
                                                b.setLife(b.getLife()
                                                        - f.getDamage()
                                                        * heiyingbeishu
                                                        * qianghuazhiming(f));

                                            } else {
                                                b.setLife(b.getLife()
                                                        - f.getDamage()
                                                        * heiyingbeishu);
                                            }
                                            b.getXuetiao().setWidth(
                                                    b.getWidth()
                                                            * (b.getLife() / b
                                                                    .getMaxlife()));

                                            if (!f.getName().equals("bingdan")
                                                    && !f.getName().equals(
                                                            "bingqiu")) {
                                                if (f.getName().equals(
                                                        "dianjipao")) {
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * 50);
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                    } else {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu);
                                                    }
                                                    // The extra proc is 1 in (int)(230 -
                                                    // qianghuashikong(f)), e.g. 30 gives 1 in 200. It
                                                    // repeats the normal hit damage and stops the enemy
                                                    // the same way lasers do. The bound must stay at
                                                    // least 1, so qianghuashikong(f) must not exceed
                                                    // 229.
                                                    linshi = suijishu
                                                            .nextInt((int) (230 - qianghuashikong(f)));
                                                    if (linshi < 1) {
                                                        b.setLife(b.getLife()
                                                                - f.getDamage()
                                                                * heiyingbeishu);
                                                        shanghaitongji(f, 1,
                                                                f.getDamage()
                                                                        * heiyingbeishu);
                                                        if (b.getTanghuan() <= 0) {
                                                            b.setBingdong(0f);
                                                            // 播放声音
                                                            SoundRes.playSound("chudian");
                                                            shikong(b);
                                                            b.setZhuangtai("shihua");
                                                            b.stopAnimation(2);
                                                            b.setTanghuan(2 + 0.1f * chuzhanfeijiList.get((int) (f.getChucu() - 1)).getShikong());
                                                            b.stop();// 敌机停止
                                                        }
                                                    }
                                                } else if (f.getName().equals("xinengdan")) {
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * 50);
                                                        // xinengdan heals the plane that fired it by 1/50 of
                                                        // the damage recorded in stats. With a 50x roll that
                                                        // is getDamage() itself, e.g. 20 heals 20; on a
                                                        // normal hit with heiyingbeishu 1 it heals 0.4. Only
                                                        // when that plane is already at full life, and only
                                                        // in guanka 0, the enemy takes an extra 1/10
                                                        // instead, e.g. 2 for that normal hit.
                                                        if (chuzhanfeijiList
                                                                .get((int) (f
                                                                        .getChucu() - 1))
                                                                .getLife() != chuzhanfeijiList.get((int) (f
                                                                        .getChucu() - 1)).getMaxlife()) {
                                                            chuzhanfeijiList.get((int) (f.getChucu() - 1)).setLife(chuzhanfeijiList.get((int) (f.getChucu() - 1)).getLife() + f
                                                                    .getDamage() * 50 / 50);
                                                            if (chuzhanfeijiList
                                                                    .get((int) (f
                                                                            .getChucu() - 1))
                                                                    .getLife() > chuzhanfeijiList
                                                                    .get((int) (f
                                                                            .getChucu() - 1)).getMaxlife()) {
                                                                // Clamping to exactly getMaxlife() is what lets the
                                                                // != test above see a full plane, which switches the
                                                                // next hit to the guanka 0 bonus.
                                                                chuzhanfeijiList.get((int) (f.getChucu() - 1)).setLife(chuzhanfeijiList.get((int) (f.getChucu() - 1)).getMaxlife());
                                                            }
                                                        } else if (guanka == 0) {
                                                            b.setLife(b.getLife()
                                                                    - f.getDamage()
                                                                    * 50 / 10);
                                                            shanghaitongji(f, 1,
                                                                    f.getDamage() * 50
                                                                            / 10);
                                                        }
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                        if (chuzhanfeijiList
                                                                .get((int) (f
                                                                        .getChucu() - 1))
                                                                .getLife() != chuzhanfeijiList
                                                                .get((int) (f
                                                                        .getChucu() - 1)).getMaxlife()) {
                                                            chuzhanfeijiList.get((int) (f.getChucu() - 1)).setLife(chuzhanfeijiList.get((int) (f.getChucu() - 1)).getLife() + f
                                                                    .getDamage()
                                                                    * heiyingbeishu
                                                                    * qianghuazhiming(f)
                                                                            / 50);

                                                            if (chuzhanfeijiList
                                                                    .get((int) (f
                                                                            .getChucu() - 1))
                                                                    .getLife() > chuzhanfeijiList
                                                                    .get((int) (f
                                                                            .getChucu() - 1)).getMaxlife()) {
                                                                chuzhanfeijiList.get((int) (f.getChucu() - 1)).setLife(chuzhanfeijiList.get((int) (f.getChucu() - 1)).getMaxlife());
                                                            }
                                                        } else if (guanka == 0) {
                                                            b.setLife(b.getLife()
                                                                    - f.getDamage()
                                                                    * heiyingbeishu
                                                                    * qianghuazhiming(f)
                                                                    / 10);
                                                            shanghaitongji(f, 1,
                                                                    f.getDamage()
                                                                            * heiyingbeishu
                                                                            * qianghuazhiming(f)
                                                                            / 10);
                                                        }
                                                    } else {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu);
                                                        if (chuzhanfeijiList
                                                                .get((int) (f
                                                                        .getChucu() - 1))
                                                                .getLife() != chuzhanfeijiList
                                                                .get((int) (f
                                                                        .getChucu() - 1)).getMaxlife()) {
                                                            chuzhanfeijiList.get((int) (f.getChucu() - 1)).setLife(chuzhanfeijiList.get((int) (f.getChucu() - 1)).getLife() + f
                                                                    .getDamage()
                                                                    * heiyingbeishu
                                                                    / 50);
                                                            if (chuzhanfeijiList
                                                                    .get((int) (f
                                                                            .getChucu() - 1))
                                                                    .getLife() > chuzhanfeijiList
                                                                    .get((int) (f
                                                                            .getChucu() - 1)).getMaxlife()) {
                                                                chuzhanfeijiList.get((int) (f.getChucu() - 1)).setLife(chuzhanfeijiList.get((int) (f.getChucu() - 1)).getMaxlife());
                                                            }
                                                        } else if (guanka == 0) {
                                                            b.setLife(b.getLife()
                                                                    - f.getDamage()
                                                                    * heiyingbeishu
                                                                    / 10);
                                                            shanghaitongji(f, 1,
                                                                    f.getDamage()
                                                                            * heiyingbeishu
                                                                            / 10);
                                                        }
                                                    }
                                                    // In guanka 0 a xinengdan hit also picks one of two
                                                    // side effects at even odds: a chill roll of 5 +
                                                    // qianghuabin(f) percent, or a baopo roll of 5 +
                                                    // qianghuabaopo(f) percent. With qianghuabin 3,
                                                    // chill lands on 8% of half the hits, 4% overall.
                                                    if (guanka == 0) {
                                                        if (suijishu.nextInt(2) == 1) {
                                                            // 5%几率冰冻
                                                            if (suijishu.nextInt(100) < (int) (5 + qianghuabin(f))) {
                                                                if (b.getBingdong() <= 0 && b.getTanghuan() <= 0) {
                                                                    bingdong(b);
                                                                }
                                                                b.setLife(b.getLife()
                                                                        - f.getDamage()
                                                                        * heiyingbeishu);
                                                                shanghaitongji(f, 1, f.getDamage() * heiyingbeishu);
                                                                if (b.getTanghuan() <= 0) {
                                                                    b.setBingdong(2f);// 控制时间
                                                                    b.setZhuangtai("bingdong");
                                                                    b.stopAnimation(1);
                                                                    if (b.isCanmove()) {
                                                                        b.yidong();
                                                                    }
                                                                }
                                                            }
                                                        } else if (suijishu.nextInt(100) < 5 + qianghuabaopo(f)) {
                                                            baopo(b);
                                                            float baoposhanghai;
                                                            // Burst damage is the smaller of 1% of the enemy's
                                                            // max life and 5 times the shot damage, then scaled
                                                            // by heiyingbeishu. With 30 damage, an enemy of
                                                            // 10000 max takes 100 and one of 50000 takes 150.
                                                            if (b.getMaxlife() * 0.01f > f
                                                                    .getDamage()
                                                                    * 5) {
                                                                baoposhanghai = f.getDamage() * 5;
                                                            } else {
                                                                baoposhanghai = b.getMaxlife() * 0.01f;
                                                            }
                                                            b.setLife(b.getLife()
                                                                    - heiyingbeishu
                                                                            * baoposhanghai);
                                                            shanghaitongji(f, 1,
                                                                    heiyingbeishu
                                                                            * baoposhanghai);
                                                        }
                                                    }
                                                } else if (f.getName().equals("tanlandan")) {
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 1, f.getDamage() * 50);
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                    } else {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu);
                                                    }
                                                    float diaoluocishu = b.getDiaoluo();
                                                    // The drop chance shrinks with each drop already
                                                    // taken from this enemy: 1 in 200 for the first, 1
                                                    // in 300 for the second, 1 in 400 for the third.
                                                    int panzhi = (int) (200 + 100 * diaoluocishu);
                                                    if (suijishu.nextInt(panzhi) == 0) {
                                                        diaoluo(b);
                                                        b.setDiaoluo(b.getDiaoluo() + 1);
                                                    }
                                                } else if (f.getName().equals("baopodan")) {
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * 50);
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                    } else {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu);
                                                    }
                                                    linshi = suijishu
                                                            .nextInt(100);
                                                    if (linshi < 5 + qianghuabaopo(f)) {
                                                        baopo(b);
                                                        float baoposhanghai;
                                                        if (b.getMaxlife() * 0.01f > f.getDamage() * 5) {
                                                            baoposhanghai = f.getDamage() * 5;
                                                        } else {
                                                            baoposhanghai = b.getMaxlife() * 0.01f;
                                                        }
                                                        b.setLife(b.getLife()
                                                                - heiyingbeishu
                                                                        * baoposhanghai);
                                                        shanghaitongji(f, 1,
                                                                heiyingbeishu
                                                                        * baoposhanghai);
                                                    }
                                                } else if (f.getName().equals("daodan")) {
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * 50);
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                    } else {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * heiyingbeishu);
                                                    }
                                                    linshi = suijishu
                                                            .nextInt(100);
                                                    // daodan bursts on 25 + 5 × qianghuabaopo(f)
                                                    // percent, basic shots on 50 + 10 ×
                                                    // qianghuabaopo(f), and baopodan on 5 +
                                                    // qianghuabaopo(f). Any sum of 100 or more bursts on
                                                    // every hit.
                                                    if (linshi < 25 + qianghuabaopo(f) * 5) {
                                                        baopo(b);
                                                        float baoposhanghai;
                                                        if (b.getMaxlife() * 0.01f > f.getDamage() * 5) {
                                                            baoposhanghai = f.getDamage() * 5;
                                                        } else {
                                                            baoposhanghai = b.getMaxlife() * 0.01f;
                                                        }
                                                        b.setLife(b.getLife()
                                                                - heiyingbeishu
                                                                        * baoposhanghai);
                                                        shanghaitongji(f, 3, heiyingbeishu
                                                                * baoposhanghai);
                                                    }
                                                } else if (f.getName().equals("leibao")) {
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 3, f.getDamage() * 50);
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                    } else {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * heiyingbeishu);
                                                    }
                                                    // leibao procs when the roll is below 50, so the
                                                    // chance is 50 in (int)(300 - qianghuashikong(f)).
                                                    // That is 1 in 6 at 0 and 1 in 5 at 50, and the proc
                                                    // is certain once the bound is 50 or less. The bound
                                                    // must stay at least 1.
                                                    linshi = suijishu
                                                            .nextInt((int) (300 - qianghuashikong(f)));
                                                    if (linshi < 50) {
                                                        b.setLife(b.getLife()
                                                                - f.getDamage()
                                                                * heiyingbeishu);
                                                        shanghaitongji(f, 3, f.getDamage()
                                                                * heiyingbeishu);
                                                        if (b.getTanghuan() <= 0) {
                                                            b.setBingdong(0f);
                                                            // 播放声音
                                                            SoundRes.playSound("chudian");
                                                            shikong(b);
                                                            b.setZhuangtai("shihua");
                                                            b.stopAnimation(2);
                                                            b.setTanghuan(2 + 0.1f * chuzhanfeijiList.get((int) (f.getChucu() - 1)).getShikong());
                                                            b.stop();// 敌机停止
                                                        }
                                                    }
                                                } else {// 基础类型
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 3, f.getDamage() * 50);
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                    } else {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * heiyingbeishu);
                                                    }
                                                    linshi = suijishu.nextInt(100);
                                                    if (linshi < 50 + qianghuabaopo(f) * 10) {
                                                        baopo(b);
                                                        float baoposhanghai;
                                                        if (b.getMaxlife() * 0.01f > f.getDamage() * 5) {
                                                            baoposhanghai = f.getDamage() * 5;
                                                        } else {
                                                            baoposhanghai = b.getMaxlife() * 0.01f;
                                                        }
                                                        b.setLife(b.getLife()
                                                                - heiyingbeishu
                                                                        * baoposhanghai);
                                                        shanghaitongji(f, 3,
                                                                heiyingbeishu
                                                                        * baoposhanghai);
                                                    }

                                                }
                                            } else {// 这里是冰类的，减速
                                                if (f.getName().equals("bingdan")) {
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 1, f.getDamage() * 50);
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                    } else {
                                                        shanghaitongji(f, 1,
                                                                f.getDamage() * heiyingbeishu);
                                                    }
                                                } else {
                                                    if (hl < huanglonggailv) {
                                                        shanghaitongji(f, 3, f.getDamage() * 50);
                                                    } else if (baoji < baojigailv(f) + 5) {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * heiyingbeishu * qianghuazhiming(f));
                                                    } else {
                                                        shanghaitongji(f, 3,
                                                                f.getDamage() * heiyingbeishu);
                                                    }
                                                }
                                                // The chill chance is 80 + 4 × qianghuabin(f)
                                                // percent for bingqiu and 5 + qianghuabin(f) for
                                                // bingdan. With 5 points, bingqiu always chills
                                                // (100) while bingdan reaches 10%.
                                                int r = suijishu.nextInt(100);
                                                if (f.getName().equals("bingqiu")) {
                                                    linshi = (int) (80 + qianghuabin(f) * 4);
                                                } else {
                                                    linshi = (int) (5 + qianghuabin(f));
                                                }
                                                if (r < linshi) {
                                                    // The freeze effect only starts on an enemy that is
                                                    // neither frozen nor stopped. The 2 s freeze below
                                                    // is still refreshed on every chill while no
                                                    // tanghuan is running, and a stopped enemy still
                                                    // takes the chill damage.
                                                    if (b.getBingdong() <= 0 && b.getTanghuan() <= 0) {
                                                        bingdong(b);
                                                    }

                                                    b.setLife(b.getLife() - f.getDamage()
                                                            * heiyingbeishu);
                                                    // The stat category follows the weapon: 1 for the
                                                    // kinds recycled into zhuwuqipool, 3 for all others,
                                                    // the same split used in the per-kind blocks above.
                                                    if (f.getName().equals("bingdan")) {
                                                        shanghaitongji(f, 1, f.getDamage()
                                                                * heiyingbeishu);
                                                    } else {
                                                        shanghaitongji(f, 3, f.getDamage()
                                                                * heiyingbeishu);
                                                    }
                                                    if (b.getTanghuan() <= 0) {
                                                        b.setBingdong(2f);// 控制时间

                                                        b.setZhuangtai("bingdong");
                                                        b.stopAnimation(1);
                                                        if (b.isCanmove()) {
                                                            b.yidong();
                                                        }
                                                    }

                                                }
                                            }
                                            // jiguang, dianjipao and leibao shots stay in
                                            // zidanList and keep hitting other enemies. Every
                                            // other kind is removed after its first hit, and j and
                                            // zd step back so the element shifted into slot j is
                                            // not skipped.
                                            if (!f.getName().equals("jiguang")
                                                    && !f.getName().equals("dianjipao")
                                                    && !f.getName().equals("leibao")) {
                                                zidanBaoza(f);
                                                zidanList.remove(j);
                                                j--;
                                                zd--;
                                            } else {
                                                zidanBaoza(f);
                                            }
                                            if (b.getLife() <= 0) {
                                                b.setDie(true);

                                            }
                                        }
                                    }
                                }
                                // Dead enemies are handled only after every bullet has been
                                // checked, so several shots in the same tick can land before
                                // removal; later overlaps are skipped by the isDie() tests. This
                                // removal also covers enemies killed by the pulse.
                                if (b.isDie()) {
                                    diaoluo(b);
                                    SoundRes.playSound("baoza");
                                    feijiBaoza(b);
                                    dijiList.remove(i);
                                    i--;
                                    a--;
                                }
                            }
                        }
                        // 计算是否碰到了道具
                        a = daojulist.size();
                        for (j = 0; j < a; j++) {
                            Fire b = daojulist.get(j);
                            // The first living plane that touches an item collects it, and the
                            // break stops other planes from collecting the same item after it is
                            // removed. chuzhanfeijiList must hold at least five planes for this
                            // loop and the other fixed five-step loops.
                            for (i = 0; i < 5; i++) {
                                Plane f = chuzhanfeijiList.get(i);
                                if (pengZhuang(f, b) && !f.isDie()) {
                                    if (b.getName().equals("zhiliao")) {
                                        // 播放音效
                                        SoundRes.playSound("zhiliao");
                                        for (int k = 0; k < 5; k++) {
                                            Plane p = chuzhanfeijiList.get(k);
                                            if (p.isDie()) {
                                                continue;
                                            }
                                            // Healing reaches every living plane, not only the
                                            // collector: a quarter of each plane's max life,
                                            // capped at max, e.g. 100 for a plane of 400.
                                            p.setLife(p.getLife() + p.getMaxlife() / 4);
                                            if (p.getLife() > p.getMaxlife()) {
                                                p.setLife(p.getMaxlife());
                                            }
                                            p.getXuetiao().setWidth(
                                                    p.getWidth()
                                                            * (p.getLife() / p.getMaxlife()));

                                        }
                                        b.animate(30);
                                        b.clearEntityModifiers();
                                        b.getSca().reset(0.1f, 0.5f, 1f, 0.5f, 1f);
                                        b.getAl().reset(1f, 1f, 0f);
                                        b.getSeq2().reset();
                                        b.registerEntityModifier(b.getSeq2());

                                    } else if (b.getName().equals("qianghuadian")) {
                                        float juli;
                                        if (b.getX() == qianghuadianbiaoqian.getX()) {
                                            juli = Math
                                                    .abs(b.getY() - qianghuadianbiaoqian.getY());
                                        } else if (b.getY() == qianghuadianbiaoqian.getY()) {

                                            juli = Math
                                                    .abs(b.getX() - qianghuadianbiaoqian.getX());
                                        } else {
                                            juli = (float) Math.sqrt(Math.abs(b.getY()
                                                    - qianghuadianbiaoqian.getY())
                                                    * Math.abs(b.getY()
                                                            - qianghuadianbiaoqian.getY())
                                                    + Math.abs(b.getX()
                                                            - qianghuadianbiaoqian.getX())
                                                    * Math.abs(b.getX()
                                                            - qianghuadianbiaoqian.getX()));
                                        }
                                        b.clearEntityModifiers();
                                        b.getSca().reset(0.2f, 0.5f, 1f, 0.5f, 1f);
                                        b.getSca2().reset(0.2f, 1f, 0.5f, 1f, 0.5f);
                                        b.getSca3().reset(0.2f, 0.5f, 0f, 0.5f, 0f);
                                        // The duration is distance / 800, so the item flies to its
                                        // label at 800 units per second, e.g. 400 units take 0.5
                                        // s. All three distance branches give the same Euclidean
                                        // length; the first two only shortcut the axis-aligned
                                        // cases.
                                        b.getMove1().reset(
                                                juli / 800,
                                                b.getX(), qianghuadianbiaoqian.getX(),
                                                b.getY(), qianghuadianbiaoqian.getY());

                                        b.getSeq2().reset();
                                        b.registerEntityModifier(b.getSeq2());

                                    } else if (b.getName().equals("feijijuan")) {
                                        float juli;
                                        if (b.getX() == feijijuanbiaoqian.getX()) {
                                            juli = Math.abs(b.getY() - feijijuanbiaoqian.getY());
                                        } else if (b.getY() == feijijuanbiaoqian.getY()) {

                                            juli = Math.abs(b.getX() - feijijuanbiaoqian.getX());
                                        } else {
                                            juli = (float) Math.sqrt(Math.abs(b.getY()
                                                    - feijijuanbiaoqian.getY())
                                                    * Math.abs(b.getY()
                                                            - feijijuanbiaoqian.getY())
                                                    + Math.abs(b.getX()
                                                            - feijijuanbiaoqian.getX())
                                                    * Math.abs(b.getX()
                                                            - feijijuanbiaoqian.getX()));

                                        }
                                        b.clearEntityModifiers();
                                        b.getSca().reset(0.2f, 0.5f, 1f, 0.5f, 1f);
                                        b.getSca2().reset(0.2f, 1f, 0.5f, 1f, 0.5f);
                                        b.getSca3().reset(0.2f, 0.5f, 0f, 0.5f, 0f);

                                        b.getMove1().reset(
                                                juli / 800,
                                                b.getX(), feijijuanbiaoqian.getX(),
                                                b.getY(), feijijuanbiaoqian.getY());

                                        b.getSeq2().reset();
                                        b.registerEntityModifier(b.getSeq2());

                                    }
                                    // Every touched item leaves daojulist, including names that
                                    // match none of the branches above.
                                    daojulist.remove(j);
                                    j--;
                                    a--;
                                    break;// jumpout
                                }

                            }
                        }
                        if (jiemian.equals("youxi")) {
                            // 敌机子弹碰我机
                            a = dizidanList.size();
                            for (j = 0; j < a; j++) {
                                Fire dzd = dizidanList.get(j);
                                // While iswudi is on, planes are not tested at all. The aura only
                                // absorbs leixing 0 shots that touch it; other kinds pass through.
                                if (!iswudi) {
                                    boolean pengzhuang = false;
                                    for (i = 0; i < 5; i++) {
                                        Plane b = chuzhanfeijiList.get(i);
                                        // 子弹碰飞机
                                        if (!b.isDie()) {
                                            if (dzd.getLeixing() == 2) {
                                                if (pengZhuang(b, dzd)) {
                                                    pengzhuang = true;
                                                } else {
                                                    pengzhuang = false;
                                                }
                                            } else {
                                                if (pengZhuang(b, dzd)) {
                                                    pengzhuang = true;
                                                } else {
                                                    pengzhuang = false;
                                                }
                                            }
                                            if (pengzhuang) {
                                                if (!b.isWudi()) {
                                                    // The dodge percent is qianghuashanbi(b) +
                                                    // jinganggailv, plus 10 for each passive slot equal
                                                    // to 1, e.g. 15 + 5 + 10 = 30. A dodged leixing 0
                                                    // shot still counts as a hit and is consumed, and
                                                    // only that kind plays the shanbi effect.
                                                    int shanbizhi = (int) (qianghuashanbi(b) + jinganggailv);
                                                    if (b.getBeidong1() == 1) {
                                                        shanbizhi += 10;
                                                    }
                                                    if (b.getBeidong2() == 1) {
                                                        shanbizhi += 10;
                                                    }
                                                    if (suijishu.nextInt(100) < shanbizhi) {
                                                        if (dzd.getLeixing() == 0) {
                                                            shanbi(b);
                                                        }
                                                    } else {
                                                        b.setLife(b.getLife() - dzd.getDamage());
                                                        if (b.getLife() <= 0) {
                                                            // leixing 1 and 2 shots can never kill: a lethal hit
                                                            // leaves the plane at 1 life. A lethal leixing 0 hit
                                                            // is survived at 1 life with a chance set by
                                                            // zongxingshu: 60% from 9, 40% from 6, 20% from 3,
                                                            // none below 3.
                                                            if (dzd.getLeixing() != 2 &&
                                                                    dzd.getLeixing() != 1) {
                                                                // 判断是否能复活
                                                                if (zongxingshu >= 9) {
                                                                    if (suijishu.nextInt(10) < 6) {
                                                                        b.setLife(1f);
                                                                        busi(b);
                                                                    }
                                                                } else if (zongxingshu >= 6) {
                                                                    if (suijishu.nextInt(10) < 4) {
                                                                        b.setLife(1f);
                                                                        busi(b);
                                                                    }
                                                                } else if (zongxingshu >= 3) {
                                                                    if (suijishu.nextInt(10) < 2) {
                                                                        b.setLife(1f);
                                                                        busi(b);
                                                                    }
                                                                }
                                                            } else {
                                                                b.setLife(1f);
                                                            }
                                                        }
                                                        b.getXuetiao().setWidth(
                                                                b.getWidth()
                                                                        * (b.getLife() / b
                                                                                .getMaxlife()));
                                                    }
                                                    if (b.getLife() <= 0) {
                                                        b.setDie(true);
                                                    }
                                                }
                                                // A leixing 0 shot stops at the first living plane
                                                // it touches, even an invulnerable one, which then
                                                // absorbs it. Other kinds continue through the
                                                // remaining planes and stay in the list, so they hit
                                                // again on later ticks.
                                                if (dzd.getLeixing() == 0) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // After a leixing 0 break, pengzhuang is true only for a real
                                    // hit. For other kinds it holds the result for the last living
                                    // plane checked, but those kinds are never removed here.
                                    if (pengzhuang) {
                                        if (dzd.getLeixing() == 0) {
                                            zidanBaoza(dzd);
                                            dizidanList.remove(j);
                                            j--;
                                            a--;
                                        }
                                    }
                                } else {
                                    if (pengZhuang(dzd, wudiguanghuang) && dzd.getLeixing() == 0) {
                                        zidanBaoza(dzd);
                                        dizidanList.remove(j);
                                        j--;
                                        a--;
                                    }
                                }

                            }
                        }
                        // 自己的子弹回收
                        a = zidanList.size();
                        for (j = 0; j < a; j++) {
                            Fire b = zidanList.get(j);
                            if (fireOut(b)) {

                                b.clearEntityModifiers();
                                b.detachSelf();
                                b.setJizhong(0);
                                b.setRotation(0f);
                                b.setScale(1f);
                                b.setAlpha(1f);
                                b.setIgnoreUpdate(true);
                                // Every piercing record is cleared before the shot returns to its
                                // pool. This loop assumes cantfire has at least 20 slots.
                                for (i = 0; i < 20; i++) {
                                    b.getCantfire()[i] = 0;
                                }
                                // The five named kinds go to zhuwuqipool, and everything else is
                                // sorted by getChucu(). Any value other than 1 to 4 lands in wuer.
                                if (b.getName().equals("baopodan")
                                        || b.getName().equals("bingdan")
                                        || b.getName().equals("dianjipao")
                                        || b.getName().equals("xinengdan")
                                        || b.getName().equals("tanlandan")) {
                                    zhuwuqipool.recyclePoolItem(b);
                                } else if (b.getChucu() == 1) {
                                    yier.recyclePoolItem(b);
                                } else if (b.getChucu() == 2) {
                                    erer.recyclePoolItem(b);
                                } else if (b.getChucu() == 3) {
                                    saner.recyclePoolItem(b);
                                } else if (b.getChucu() == 4) {
                                    sier.recyclePoolItem(b);
                                } else {
                                    wuer.recyclePoolItem(b);
                                }

                                zidanList.remove(j);
                                j--;
                                a--;
                            }
                        }
                        // 敌机子弹回收
                        a = dizidanList.size();
                        for (j = 0; j < a; j++) {
                            Fire dzd = dizidanList.get(j);
                            if (out(dzd)) {
                                dzd.clearEntityModifiers();
                                dzd.detachSelf();
                                dzd.setAlpha(1f);
                                dzd.setRotation(0f);
                                dzd.setScale(1f);
                                dzd.setIgnoreUpdate(true);
                                // Enemy shots return by kind: leixing 0 goes to dijiqiang for
                                // dijiyihao and to dixing otherwise, 1 goes to dijiguang, and any
                                // other value goes to diheidong.
                                if (dzd.getLeixing() == 0) {
                                    if (dzd.getName().equals("dijiyihao")) {
                                        dijiqiang.recyclePoolItem(dzd);
                                    } else {
                                        dixing.recyclePoolItem(dzd);
                                    }
                                } else if (dzd.getLeixing() == 1) {
                                    dijiguang.recyclePoolItem(dzd);
                                } else {
                                    diheidong.recyclePoolItem(dzd);
                                }
                                dizidanList.remove(j);
                                j--;
                                a--;
                            }
                        }
                        // 敌方炸弹
                        if (out(dizhadan)) {
                            dizhadan.clearEntityModifiers();
                            dizhadan.detachSelf();
                            dizhadan.setIgnoreUpdate(true);
                        }
                        if (dizhadan.hasParent()) {
                            if (jiemian.equals("youxi") && dizhadan.hasParent()) {
                                for (i = 0; i < 5; i++) {
                                    Plane b = chuzhanfeijiList.get(i);
                                    if (!b.isDie() && pengZhuang(b, dizhadan)) {

                                        // Only the first living plane that touches the bomb sets
                                        // it off, once per tick.
                                        dizhadanbz();
                                        break;
                                    }
                                }
                            }
                        }
                        // 检查友机在不在屏幕里
                        for (j = 0; j < 5; j++) {
                            Plane b = chuzhanfeijiList.get(j);
                            inPingmu(b);
                        }
                        // 激光会超出屏幕，默认设在屏幕上
                        a = jiguangList.size();
                        for (j = 0; j < a; j++) {
                            Fire b = jiguangList.get(j);
                            // Y values greater than -8 are set back to -8 on every tick; X is left
                            // to whatever moves the laser.
                            if (b.getY() > -8) {
                                b.setPositionY(-8);
                            }
                        }
                        // 无敌光环
                        if (iswudi) {
                            inPingmu(wudiguanghuang);
                        }
                        // 飞机爆炸后，从显示列表中去除
                        a = chuzhanfeijiList.size();
                        for (i = 0; i < a; i++) {
                            Plane b = chuzhanfeijiList.get(i);
                            // A plane that died is passed to over(b) only while isPanduan() is
                            // still true.
                            if (b.isDie() && b.isPanduan()) {
                                over(b);
                            }
                        }
                        if (jiemian.equals("youxi")) {
                            // 复活判定
                            for (i = 0; i < 5; i++) {
                                Plane b = chuzhanfeijiList.get(i);
                                // Planes with isPanduan() false regain 0.02 life per 0.02 s tick,
                                // about 1 life per second. Reaching 10 revives the plane at that
                                // life. Between 3 and 10, each tick may also restore full life:
                                // 0.3% from zongxingshu 21, 0.2% from 18, 0.1% from 15. At 0.3%
                                // over the 350 ticks from 3 to 10, the chance of an early full
                                // revive is about 65%.
                                if (b.isPanduan()) {
                                    continue;
                                }
                                if (b.getLife() < 10) {
                                    b.setLife(b.getLife() + 0.02f);
                                    if (b.getLife() > 3) {
                                        //判定复活几率,所有关卡都可以复活的
                                        if (zongxingshu >= 21) {
                                            if (suijishu.nextInt(1000) < 3) {
                                                // When max life is 10 or more, full life is at least
                                                // 10. On the next tick this plane then takes the
                                                // else branch below, just like a normal revival.
                                                b.setLife(b.getMaxlife());
                                                fuhuo(b);
                                            }
                                        } else if (zongxingshu >= 18) {
                                            if (suijishu.nextInt(1000) < 2) {
                                                b.setLife(b.getMaxlife());
                                                fuhuo(b);
                                            }
                                        } else if (zongxingshu >= 15) {
                                            if (suijishu.nextInt(1000) < 1) {
                                                b.setLife(b.getMaxlife());
                                                fuhuo(b);
                                            }
                                        }
                                    }
                                } else {
                                    // On revival the plane is invulnerable until the 0.2 s shrink
                                    // from scale 2 to 1 finishes. After that it gets a looping 1 s
                                    // pulse between 1 and 0.8, and dieshu is decremented once.
                                    b.setWudi(true);
                                    //变大变小
                                    dieshu--;
                                    b.setPanduan(true);
                                    b.setDie(false);
                                    yxceng.attachChild(b.getXuecao());
                                    yxceng.attachChild(b.getXuetiao());
                                    b.getXuetiao().setWidth(
                                            b.getWidth() * b.getLife()
                                                    / b.getMaxlife());
                                    yxceng.attachChild(b);
                                    b.registerEntityModifier(new SequenceEntityModifier(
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
                                                    ((Plane) pItem).setWudi(false);
                                                    ((Plane) pItem)
                                                            .registerEntityModifier(new LoopEntityModifier(
                                                                    new SequenceEntityModifier(
                                                                            new ScaleModifier(
                                                                                    1f,
                                                                                    1f,
                                                                                    0.8f),
                                                                            new ScaleModifier(
                                                                                    1f,
                                                                                    0.8f,
                                                                                    1f))));
                                                }
                                            }, new ScaleModifier(0.2f, 2f, 1f)));

                                }
                            }
                        }
                    }
                });
        // 自己的子弹
        zidanHandler = new TimerHandler(0.05f, true,
                new ITimerCallback() {

                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        // The main-weapon timer drains 0.025 per 0.05 s tick, or 0.04 during
                        // tejizhuangtai, against a reset value of 0.1. That is nominally 4 ticks
                        // (0.2 s) between volleys, and 3 ticks (0.15 s) during the skill.
                        if (tejizhuangtai) {
                            gongsu = 0.04f;
                        } else {
                            gongsu = 0.025f;
                        }
                        firetime -= gongsu;
                        firetime2 -= 0.05f;
                        for (int i = 0; i < 5; i++) {
                            Plane b = chuzhanfeijiList.get(i);
                            if (b.isPanduan()) {
                                if (firetime <= 0) {
                                    creatFire(b, zhuwuqi);
                                }
                                if (firetime2 <= 0) {
                                    creatFire(b, b.getWuqi3());
                                }
                            }
                        }
                        // The reset runs after the loop so every living plane sees the same
                        // expired timer and fires in the same tick. Any overshoot below zero is
                        // discarded, not carried over.
                        if (firetime <= 0) {
                            firetime = 0.1f;
                        }
                        if (firetime2 <= 0) {
                            // The secondary weapon interval depends on shenmibeishu: every 2 s
                            // below 2, every 1.5 s below 3, otherwise every 1 s.
                            if (shenmibeishu < 2) {
                                firetime2 = 2f;
                            } else if (shenmibeishu < 3) {
                                firetime2 = 1.5f;
                            } else {
                                firetime2 = 1f;
                            }
                        }
                    }
                });
        // 敌机子弹和过关判定
        dizidanHandler = new TimerHandler(0.2f, true,
                new ITimerCallback() {

                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        // A level clears only with an empty dijiList and a per-level minimum
                        // gameTime. guanka 0 has no entry here and never clears. The check repeats
                        // every 0.2 s while the condition holds.
                        if ((guanka == 1 || guanka == 5 || guanka == 7 || guanka == 8)
                                && dijiList.size() == 0 && gameTime > 5) {
                            chenggongpanduan();
                        } else if ((guanka == 3 || guanka == 4 || guanka == 6)
                                && dijiList.size() == 0 && gameTime > 3) {
                            chenggongpanduan();
                        } else if (guanka == 2 && dijiList.size() == 0 && gameTime > 4) {
                            chenggongpanduan();
                        } else if (guanka == 9 && dijiList.size() == 0 && gameTime > 2) {
                            chenggongpanduan();
                        } else if (guanka == 10 && dijiList.size() == 0 && gameTime > 10) {
                            chenggongpanduan();
                        }
                        int a = dijiList.size();
                        for (int i = 0; i < a; i++) {
                            Plane b = dijiList.get(i);
                            creatFire(b, b.getWuqi1());
                        }
                        // 敌方炸弹
                        if (suijishu.nextInt(100) < 10 && !dizhadan.hasParent()
                                && !dizhadanbz.hasParent()) {
                            dizhadan.setCentrePosition(suijishu.nextInt(420) + 31, -30f);
                            // The fall time 4 - nandu / 4 uses integer division: nandu 0 to 3
                            // gives 4 s, nandu 5 gives 3 s. From nandu 16 the duration is zero or
                            // negative.
                            dizhadan.getMove().reset(4 - nandu / 4, dizhadan.getX(),
                                    dizhadan.getX(), -30f, HEIGNT + 30f);
                            dizhadan.registerEntityModifier(dizhadan.getMove());
                            dizhadan.getSca().reset(0.5f, 1f, 0.8f, 1f, 0.8f);
                            dizhadan.getSca2().reset(0.5f, 0.8f, 1f, 0.8f, 1f);
                            dizhadan.getSeq().reset();
                            dizhadan.getLoo().reset();
                            dizhadan.registerEntityModifier(dizhadan.getLoo());
                            dizidanceng.attachChild(dizhadan);
                            dizhadan.setIgnoreUpdate(false);
                        }
                    }
                });
        // 刷敌机
        dijiHandler = new TimerHandler(0.5f, true,
                new ITimerCallback() {

                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        chuangjiandijiCD -= 0.5f;
                        if (chuangjiandijiCD <= 0) {
                            creatdiji(guanka);
                            // Steps of 0.5 are exact in float, so a CD that is a multiple of 0.5
                            // lands on exactly 0. That case is reset to 1 here, giving a spawn
                            // every 1 s. A CD already below zero is not reset by this handler and
                            // spawns on every 0.5 s tick.
                            if (chuangjiandijiCD == 0) {
                                chuangjiandijiCD = 1f;
                            }
                        }
                    }
                });
        // 计时和大招
        dazhaoHandler = new TimerHandler(1f, true,
                new ITimerCallback() {

                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        gameTime++;
                        // In guanka 0, nandu rises by one at 60, 120 and 180 s, three steps in
                        // total.
                        if (gameTime % 60 == 0 && guanka == 0 && gameTime <= 180) {
                            nandu++;
                        }
                        if (guanka == 0) {
                            // Shown as m:ss from integer parts, e.g. 125 s shows 2:05. Minutes are
                            // not capped.
                            timetext.setText(gameTime / 60 + ":" + gameTime % 60 / 10
                                    + gameTime % 60 % 10);
                        }
                        // While the skill runs, dazhao counts down once per second and the skill
                        // ends when it reaches 5, so from a full 15 it lasts 10 s. Otherwise it
                        // charges by 1 per second up to 15. A pending yinsutejicd jumps the charge
                        // to yinsutejicd + 1 once and is then consumed.
                        if (tejizhuangtai && dazhao > 0) {
                            dazhao--;
                            if (dazhao == 5) {
                                // Ending the skill clears the pulsing, restores alpha and drops
                                // dazhao to 0, so charging restarts from empty.
                                dazhaojishi.clearEntityModifiers();
                                dazhaojishi.setAlpha(1f);
                                dazhao = 0;
                                tejizhuangtai = false;
                            }
                        } else if (dazhao < 15 && !tejizhuangtai) {
                            if (yinsutejicd > 0) {
                                dazhao = yinsutejicd + 1;
                                yinsutejicd = 0;
                            } else {
                                dazhao++;
                            }
                            // dazhao is used as the frame index, so the sprite needs frames 0 to
                            // 15. yinsutejicd + 1 must not pass 15, because both the frame index
                            // and the == 15 trigger below assume dazhao tops out at 15.
                            dazhaojishi.stopAnimation(dazhao);
                            if (dazhao == 15) {
                                dazhaojishi.getSca().reset(0.2f, 0.5f, 0.7f, 0.5f, 0.7f);
                                dazhaojishi.getSca2().reset(0.2f, 0.7f, 0.5f, 0.7f, 0.5f);
                                dazhaojishi.getSca3().reset(0.2f, 0.5f, 0.7f, 0.5f, 0.7f);
                                dazhaojishi.getSca4().reset(0.2f, 0.7f, 0.5f, 0.7f, 0.5f);
                                dazhaojishi.getSeq().reset();
                                dazhaojishi.getLoo().reset();
                                dazhaojishi.registerEntityModifier(dazhaojishi.getLoo());
                            }
                        }
                        int i;
                        // 每秒伤害统计
                        if (guanka == 0) {
                            meimiaoshanghai = 0;
                            for (i = 0; i < 5; i++) {
                                Plane b = chuzhanfeijiList.get(i);
                                meimiaoshanghai = meimiaoshanghai + b.getAtongji()
                                        + b.getBtongji();
                            }
                            // gameTime is incremented above, so the divisor is non-zero whenever
                            // it started at 0 or more. Example: 12000 total recorded damage after
                            // 60 s shows 200.
                            meimiaoshanghai = (int) (meimiaoshanghai / gameTime);
                            meimiaoshanghaitext.setText(String.valueOf((int) meimiaoshanghai));
                        }
                        // 修复
                        for (i = 0; i < 5; i++) {
                            Plane b = chuzhanfeijiList.get(i);
                            if (b.isPanduan()) {
                                float xiufu = qianghuaxiufu(b.getXiufu());
                                if (b.getBeidong1() == 2) {
                                    xiufu += 0.0004f;
                                }
                                if (b.getBeidong2() == 2) {
                                    xiufu += 0.0004f;
                                }
                                if (bawangteji) {
                                    xiufu += 0.002f;
                                }
                                // Per-second repair is max life × (0.01 + 20 × xiufu): 1% base,
                                // +0.8% for each passive slot equal to 2, and +4% with bawangteji.
                                // Example: 1000 max, qianghuaxiufu returning 0 and one such slot
                                // give 1000 × 0.018 = 18.
                                b.setLife(b.getLife() + b.getMaxlife() * (0.01f + 20f * xiufu));
                                if (b.getLife() > b.getMaxlife()) {
                                    b.setLife(b.getMaxlife());
                                }
                                b.getXuetiao().setWidth(
                                        b.getWidth()
                                                * (b.getLife() / b.getMaxlife()));
                            }
                        }
                        if (gameTime >= 60 && xinshou) {
                            shizhanjieshu();
                        }
                    }
                });
        // 脉冲
        if (zongxingshu >= 21) {
            // lv is assigned exactly once on each path, which keeps it effectively final so the
            // callback below can read it. It is both the pulse level and the per-plane percent
            // chance: 1 from 21, 2 from 24, 3 from 27.
            int lv;
            if (zongxingshu >= 27) {
                lv = 3;
            } else if (zongxingshu >= 24) {
                lv = 2;
            } else {
                lv = 1;
            }
            maichongHandler = new TimerHandler(1f, true,
                    new ITimerCallback() {

                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            // At most one pulse exists at a time. Live planes roll in list order
                            // and the first success fires and returns, so earlier planes get the
                            // first chance. With lv 1 and five live planes, a pulse starts in
                            // about 4.9% of seconds.
                            if (!maichong.hasParent()) {
                                for (int i = 0; i < 5; i++) {
                                    if (chuzhanfeijiList.get(i).isPanduan()
                                            && suijishu.nextInt(100) < lv) {
                                        creatmaichong(chuzhanfeijiList.get(i), lv);
                                        maichong(chuzhanfeijiList.get(i));
                                        return;
                                    }
                                }
                            }
                        }
                    });
        }
    }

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

	  /**
	   * 主武器炸爆
	   */
	  public void zidanBaoza(Fire fire){
		  // Explodes a projectile by its name. bianhao selects which of five pool pairs the
		  // projectile returns to and where its explosion comes from: 1 to 4 map to yier through
		  // sier, and any other value falls to wuer.
		  int bianhao = (int)fire.getChucu();
		  // Each branch clears modifiers before detaching, so no pending animation keeps acting on
		  // a projectile returned to its pool.
		  if(fire.getName().equals("baopodan")){
			  fire.clearEntityModifiers();
			  fire.detachSelf();
			  fire.setIgnoreUpdate(true);
			  zhuwuqipool.recyclePoolItem(fire);
			  // This only logs an empty pool. The obtain below still runs.
			  if(zhuwuqibzpool.getAvailableItemCount() == 0 ){
					Log.e("", "zhuwuqibz池满");
				}
			  jingling xbaoza  = zhuwuqibzpool.obtainPoolItem();
			  xbaoza.setPosition(fire.getCentreX()-17.5f, fire.getY());
			  zidanceng.attachChild(xbaoza);
			  xbaoza.setIgnoreUpdate(false);
				xbaoza.getAl().reset(0.3f, 1.0f, 0.0f);
				xbaoza.getSca().reset(0.3f, 1.0f, 1.5f, 1.0f, 1.5f);
				xbaoza.getMove().reset(0.3f, xbaoza.getX(), xbaoza.getX(), xbaoza.getY(), xbaoza.getY()+8);
				xbaoza.getPa().reset();
				xbaoza.registerEntityModifier(xbaoza.getPa());
		  }else if(fire.getName().equals("xinengdan")){
			  fire.clearEntityModifiers();
			  fire.detachSelf();
			  fire.setIgnoreUpdate(true);
			  zhuwuqipool.recyclePoolItem(fire);
			  if(zhuwuqibzpool.getAvailableItemCount() == 0 ){
					Log.e("", "zhuwuqibz池满");
			  }
			  jingling xbaoza  = zhuwuqibzpool.obtainPoolItem();
			  xbaoza.setPosition(fire.getCentreX()-25, fire.getY());
			  zidanceng.attachChild(xbaoza);
			  xbaoza.setIgnoreUpdate(false);
			  xbaoza.getAl().reset(0.5f, 1.0f, 0.0f);
			  xbaoza.getSca().reset(0.3f, 0.7f, 1f, 0.7f, 1f);
			  xbaoza.getMove().reset(0.3f,xbaoza.getX(),xbaoza.getX(),xbaoza.getY(),xbaoza.getY()+10);
			  xbaoza.getPa().reset();
			  xbaoza.registerEntityModifier(xbaoza.getPa());
		  }else if(fire.getName().equals("tanlandan")){
			  fire.clearEntityModifiers();
			  fire.detachSelf();
			  fire.setIgnoreUpdate(true);
			  zhuwuqipool.recyclePoolItem(fire);
			  if(zhuwuqibzpool.getAvailableItemCount() == 0 ){
					Log.e("", "zhuwuqibz池满");
			  }
			  jingling xbaoza  = zhuwuqibzpool.obtainPoolItem();
			  xbaoza.setPosition(fire.getCentreX()-27, fire.getY());
			  zidanceng.attachChild(xbaoza);
			  xbaoza.setIgnoreUpdate(false);
			  // Plays frames at 90 ms each without looping, in place of the alpha fade used by the
			  // other branches.
			  xbaoza.animate(90,false);
			  xbaoza.getSca().reset(0.3f, 0.7f, 1f, 0.7f, 1f);
			  xbaoza.getMove().reset(0.3f,xbaoza.getX(),xbaoza.getX(),xbaoza.getY(),xbaoza.getY()+10);
			  xbaoza.getPa().reset();
			  xbaoza.registerEntityModifier(xbaoza.getPa());
		  }else if(fire.getName().equals("dianjipao")){
			  // This branch leaves the projectile attached and spawns only a spark that rises 30
			  // units.
			  if(zhuwuqibzpool.getAvailableItemCount() == 0 ){
					Log.e("", "zhuwuqibz池满");
			  }
			  jingling xbaoza  = zhuwuqibzpool.obtainPoolItem();
			  xbaoza.setPosition(fire.getCentreX()-5, fire.getY()-10);
			  zidanceng.attachChild(xbaoza);
			  xbaoza.setIgnoreUpdate(false);
			  xbaoza.getAl().reset(0.5f, 1.0f, 0.0f);
			  xbaoza.getSca().reset(0.5f, 1.0f,0f,1.0f,0f);
			  xbaoza.getMove().reset(0.5f, xbaoza.getX(), xbaoza.getX(), xbaoza.getY(), xbaoza.getY() - 30);
			  xbaoza.getPa().reset();
			  xbaoza.registerEntityModifier(xbaoza.getPa());
		  }else if(fire.getName().equals("daodan")){
			  fire.clearEntityModifiers();
			  // Rotation is cleared before recycling so a reused missile starts unrotated.
			  fire.setRotation(0);
				 fire.detachSelf();
				 fire.setIgnoreUpdate(true);
				 jingling xbaoza;
				 if(bianhao == 1){
					 yier.recyclePoolItem(fire);
					 if(yierbz.getAvailableItemCount() == 0 ){
							Log.e("", "yierbz池满");
					 }
					 xbaoza = yierbz.obtainPoolItem();
				 }else if(bianhao==2){
					 erer.recyclePoolItem(fire);
					 if(ererbz.getAvailableItemCount() == 0 ){
							Log.e("", "ererbz池满");
					 }
					 xbaoza = ererbz.obtainPoolItem();
				 }else if(bianhao==3){
					 saner.recyclePoolItem(fire);
					 if(sanerbz.getAvailableItemCount() == 0 ){
							Log.e("", "sanerbz池满");
					 }
					 xbaoza = sanerbz.obtainPoolItem();
				 }else if(bianhao==4){
					 sier.recyclePoolItem(fire);
					 if(sierbz.getAvailableItemCount() == 0 ){
							Log.e("", "sierbz池满");
					 }
					 xbaoza = sierbz.obtainPoolItem();
				 }else{
					 wuer.recyclePoolItem(fire);
					 if(wuerbz.getAvailableItemCount() == 0 ){
							Log.e("", "wuerbz池满");
					 }
					 xbaoza = wuerbz.obtainPoolItem();
				 }  
				// This explosion is centred on the missile, while the other branches place theirs
				// by fixed offsets from the centre X.
				xbaoza.setCentrePosition(fire.getCentreX(),fire.getCentreY());
				zidanceng.attachChild(xbaoza);
				xbaoza.setIgnoreUpdate(false);
				// The size is snapshotted once, so this loop visits only the planes present at
				// this moment.
				linshi = dijiList.size();
				boolean bing = false;
				// Freeze chance in percent is 50 + qianghuabin(fire)*4. For example, 5 gives 70,
				// and nextInt(100) returns 0 to 99, so 70 of 100 rolls freeze. At 13 or more,
				// every hit freezes.
				if(suijishu.nextInt(100) < (int)(50 + qianghuabin(fire)*4)){
					bing = true;
				}
			
				for(int i = 0;i<linshi;i++){
					Plane plane = dijiList.get(i);
					if(plane.collidesWith(xbaoza)){
						// Splash damage is half the projectile damage times heiyingbeishu. For
						// example, 40 damage at 1.5 removes 30 life.
						plane.setLife(plane.getLife()-fire.getDamage()*heiyingbeishu/2);
						// Life is clamped at zero so the health bar width computed below cannot go
						// negative.
						if(plane.getLife()<=0){
							plane.setLife(0);
							plane.setDie(true);
						}else if(bing){
							
							// bingdong(plane) runs only for a plane not already frozen. A frozen
							// plane just has its timer refreshed to 2. A plane with tanghuan above
							// zero is never frozen.
							if(plane.getBingdong()<=0&&plane.getTanghuan() <=0){
								bingdong(plane);
							}
							if(plane.getTanghuan() <=0){
								plane.setBingdong(2);
								plane.setZhuangtai("bingdong");
								plane.stopAnimation(1);
								if(plane.isCanmove()){
									plane.yidong();
								}
							}
							
						}
						// The bar scales with remaining life. For example, width 60 at 30 of 120
						// life gives 15.
						plane.getXuetiao().setWidth(plane.getWidth()*(plane.getLife()/plane.getMaxlife()));
						// Records the full splash amount even when the plane had less life left.
						shanghaitongji(fire,3, fire.getDamage()*heiyingbeishu/2);
					}
				}
				
				linshi = dizidanList.size();
				// Entries are removed during the loop, so linshi and i both step back and the next
				// bullet is not skipped.
				for(int i = 0;i<linshi;i++){
					Fire dizidan = dizidanList.get(i);
					// Only enemy bullets with leixing 0 are destroyed by the blast. The recursive
					// call spawns their explosion and recycles them, while this loop removes them
					// from the list.
					if(dizidan.collidesWith(xbaoza)&&dizidan.getLeixing()==0){
						zidanBaoza(dizidan);
						dizidanList.remove(i);
						linshi --;
						i--;
					}
				}
				
				// The explosion animation is registered only after the hit checks, so collisions
				// use the sprite as obtained.
				xbaoza.getAl().reset(0.1f, 0.9f, 0.0f);
				xbaoza.getSca().reset(0.1f, 0.0f,1.0f,0,1f);
				xbaoza.getSca2().reset(0.1f, 1.0f,0.8f,1.0f,0.8f);
				xbaoza.getSca3().reset(0.1f,0.8f,1.0f,0.8f,1.0f);
				xbaoza.getSeq().reset();
				xbaoza.registerEntityModifier(xbaoza.getSeq()); 
		  }else if(fire.getName().equals("huoqiu")){
			  fire.clearEntityModifiers();
				 fire.detachSelf();
				 fire.setIgnoreUpdate(true);
				 jingling xbaoza;
				 if(bianhao == 1){
					 yier.recyclePoolItem(fire);
					 if(yierbz.getAvailableItemCount() == 0 ){
							Log.e("", "yierbz池满");
					 }
					 xbaoza = yierbz.obtainPoolItem();
				 }else if(bianhao==2){
					 erer.recyclePoolItem(fire);
					 if(ererbz.getAvailableItemCount() == 0 ){
							Log.e("", "ererbz池满");
					 }
					 xbaoza = ererbz.obtainPoolItem();
				 }else if(bianhao==3){
					 saner.recyclePoolItem(fire);
					 if(sanerbz.getAvailableItemCount() == 0 ){
							Log.e("", "sanerbz池满");
					 }
					 xbaoza = sanerbz.obtainPoolItem();
				 }else if(bianhao==4){
					 sier.recyclePoolItem(fire);
					 if(sierbz.getAvailableItemCount() == 0 ){
							Log.e("", "sierbz池满");
					 }
					 xbaoza = sierbz.obtainPoolItem();
				 }else{
					 wuer.recyclePoolItem(fire);
					 if(wuerbz.getAvailableItemCount() == 0 ){
							Log.e("", "wuerbz池满");
					 }
					 xbaoza = wuerbz.obtainPoolItem();
				 }  
				xbaoza.setPosition(fire.getCentreX()-30, fire.getY());
				zidanceng.attachChild(xbaoza);
				xbaoza.setIgnoreUpdate(false);
				xbaoza.getMove().reset(0.3f, xbaoza.getX(), xbaoza.getX(), xbaoza.getY(), xbaoza.getY() + 8);
				xbaoza.getAl().reset(0.3f, 1.0f, 0.0f);
				xbaoza.getSca().reset(0.3f, 1.0f, 1.5f, 1.0f, 1.5f);
				xbaoza.getPa().reset();
				xbaoza.registerEntityModifier(xbaoza.getPa()); 	
		  }else if(fire.getName().equals("bingdan")){
			  fire.clearEntityModifiers();
			  fire.detachSelf();
			  fire.setIgnoreUpdate(true);   
			  zhuwuqipool.recyclePoolItem(fire);
			  if(zhuwuqibzpool.getAvailableItemCount() == 0 ){
					Log.e("", "zhuwuqibz池满");
			  }
			  jingling xbaoza  = zhuwuqibzpool.obtainPoolItem();
			  xbaoza.setPosition(fire.getCentreX()-17.5f,fire.getY());
			  zidanceng.attachChild(xbaoza);
			  xbaoza.setIgnoreUpdate(false);
			  xbaoza.getMove().reset(0.3f,xbaoza.getX(),xbaoza.getX(),xbaoza.getY(),xbaoza.getY()+8);
			  xbaoza.getAl().reset(0.3f,1.0f,0.0f);
			  xbaoza.getSca().reset(0.3f, 1.0f, 1.5f, 1.0f, 1.5f);
			  xbaoza.getPa().reset();
			  xbaoza.registerEntityModifier(xbaoza.getPa());
		  }else if(fire.getName().equals("bingqiu")){
			  fire.clearEntityModifiers();
			  fire.detachSelf();
			  fire.setIgnoreUpdate(true);
			  jingling xbaoza;
			  if(bianhao == 1){
				 yier.recyclePoolItem(fire);
				 if(yierbz.getAvailableItemCount() == 0 ){
					Log.e("", "yierbz池满");
				 }
				 xbaoza = yierbz.obtainPoolItem();
			  }else if(bianhao==2){
				 erer.recyclePoolItem(fire);
				 if(ererbz.getAvailableItemCount() == 0 ){
					Log.e("", "ererbz池满");
				 }
				 xbaoza = ererbz.obtainPoolItem();
			  }else if(bianhao==3){
				 saner.recyclePoolItem(fire);
				 if(sanerbz.getAvailableItemCount() == 0 ){
					Log.e("", "sanerbz池满");
				 }
				 xbaoza = sanerbz.obtainPoolItem();
			  }else if(bianhao==4){
				 sier.recyclePoolItem(fire);
				 if(sierbz.getAvailableItemCount() == 0 ){
					Log.e("", "sierbz池满");
			     }
				 xbaoza = sierbz.obtainPoolItem();
			  }else{
				 wuer.recyclePoolItem(fire);
				 if(wuerbz.getAvailableItemCount() == 0 ){
					Log.e("", "wuerbz池满");
					}
				 xbaoza = wuerbz.obtainPoolItem();
				}  
				xbaoza.setPosition(fire.getCentreX()-17.5f,fire.getY()-15);
				zidanceng.attachChild(xbaoza);
				xbaoza.setIgnoreUpdate(false);
				xbaoza.getMove().reset(0.3f,xbaoza.getX(),xbaoza.getX(),xbaoza.getY(),xbaoza.getY()+8);
				xbaoza.getAl().reset(0.3f,1.0f,0.0f);
				xbaoza.getSca().reset(0.3f, 1.0f, 1.5f, 1.0f, 1.5f);
				xbaoza.getPa().reset();
				xbaoza.registerEntityModifier(xbaoza.getPa());
		  }else if((fire.getName().equals("dijiyihao")||fire.getName().equals("dixingxing"))&&fire.getLeixing() == 0){
			  if(dizidanbz.getAvailableItemCount() == 0 ){
					Log.e("", "dizidanbz池满");
			  }
			  jingling  xbaoza = dizidanbz.obtainPoolItem();
			  xbaoza.setPosition(fire.getCentreX()-10, fire.getY()+15);
			  dizidanceng.attachChild(xbaoza);
			  xbaoza.setIgnoreUpdate(false);
			  xbaoza.getAl().reset(0.5f, 1.0f, 0.0f);
			  xbaoza.getSca().reset(0.5f, 1f, 2f, 1f, 2f);
			  xbaoza.getPa().reset();
			  xbaoza.registerEntityModifier(xbaoza.getPa());
		    	
		    	fire.clearEntityModifiers();
		    	fire.detachSelf();
		    	fire.setIgnoreUpdate(true);
		    	// The name decides the return pool: dijiyihao goes to dijiqiang, and dixingxing
		    	// goes to dixing.
		    	if(fire.getName().equals("dijiyihao"))
		    	dijiqiang.recyclePoolItem(fire);
		    	else
		    	dixing.recyclePoolItem(fire);
		  }
	  }

/** 游戏场景 */
	
	/**飞机爆炸
	*/
	public void feijiBaoza(final Plane plane)
	{
		// Handles the eight names listed here: the plane is detached at once and a pooled
		// explosion fades out on zidanceng. Every other name falls to the branches below, and a
		// name matched by none of them does nothing.
		if(plane.getName().equals("jingang")||plane.getName().equals("yinsu")
				||plane.getName().equals("heiyin")||plane.getName().equals("huanglong")
				||plane.getName().equals("shenmi")||plane.getName().equals("bawang")
				||plane.getName().equals("huofeng")||plane.getName().equals("zifu"))
		{
			plane.detachSelf();
			
			// Only logs the empty pool; obtainPoolItem is still called right after.
			if(baoza.getAvailableItemCount()==0)
			{
				Log.e("","baoza池满");
			}
			//爆炸效果
			final AnimatedSprite mybaoza=baoza.obtainPoolItem();
			// Places the sprite 30 left of and 28 above the plane's centre; a centre of (200, 300)
			// puts it at (170, 272).
			mybaoza.setPosition(plane.getCentreX()-30,plane.getCentreY()-28);
			zidanceng.attachChild(mybaoza);
			// Items go back into the pool with updates ignored. Turning updates on again
			// is what lets the modifier run and its listener recycle the sprite.
			mybaoza.setIgnoreUpdate(false);
			mybaoza.registerEntityModifier(new ParallelEntityModifier(
					new IEntityModifierListener()
					{
						//爆炸消失
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
						{
						}
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
						{	
							//收回爆炸池
							dieshu++;
							// Restores full opacity after the fade to 0, so a sprite does not go
							// back into the pool transparent.
							pItem.setAlpha(1);
							pItem.detachSelf();	
							pItem.setIgnoreUpdate(true);
							// Recycled only after it is detached and set to ignore updates, so an
							// item taken from the pool later is not still attached to zidanceng.
							baoza.recyclePoolItem((jingling)pItem);
							
							// dieshu counts finished explosions from the eight names above, not
							// deaths. The check passes on the fifth finish and again on each later
							// one.
							if(dieshu>4)
							{
								if(guanka==0)
								{
									if(xinshou)
									{
										shizhanjieshu();
									}
									else
									{
										chuangguanchenggong(1);
									}	
								}
								else
								{
									chuangguangshibai();
								}
							}
							
						}
					},
					//前者放大，后者消失
					new ScaleModifier(1.0f, 0.7F, 1.0F), 
					new AlphaModifier(1, 1f, 0)));
			plane.setPanduan(false);
			plane.setLife(0);
			SoundRes.playSound("baoza");
		}	
		else//敌机
		{
			// Unlike the boss branches, the plane stays attached for its death animation, and the
			// pooled explosion is started from modifiers kept on the jingling.
			if(plane.getName().equals("dijiyihao"))
			{
				
				if(baoza.getAvailableItemCount()==0)
				{
					Log.e("","baoza池满");
				}
				jingling dabaoza=baoza.obtainPoolItem();
				dabaoza.setPosition(plane.getCentreX()-30,plane.getCentreY()-28);
				zidanceng.attachChild(dabaoza);
				dabaoza.setIgnoreUpdate(false);
				//控制移动
				dabaoza.getMove().reset(0.5f, dabaoza.getX(), dabaoza.getX(), dabaoza.getY(), dabaoza.getY()+30);
				//消失
				dabaoza.getAl().reset(0.3f, 1f, 0);
				//放大
				dabaoza.getSca().reset(0.2f, 0, 1, 0, 1);
				//爆炸放大后消失
				dabaoza.getSeq().reset();
				dabaoza.registerEntityModifier(dabaoza.getSeq());
				// The move is registered apart from getSeq(), so the 30-pixel drop over 0.5
				// seconds runs alongside it.
				dabaoza.registerEntityModifier(dabaoza.getMove());
				// Only a plane whose getBoss() is not 0 has a kulou to remove. Its modifiers are
				// cleared before it is detached.
				if(plane.getBoss()!=0)
				{
					plane.getKulou().clearEntityModifiers();
					plane.getKulou().detachSelf();	
					plane.getKulou().setIgnoreUpdate(true);
				}
				// Clears the plane's earlier modifiers so only the death animation runs. The plane
				// stays attached while it shrinks to 0 and turns 720 degrees, two full turns, in 1
				// second.
				plane.clearEntityModifiers();
				//死亡动画
				plane.getSiwansca().reset(1.0f, 1f, 0, 1f,0);
				plane.getRo().reset(1f, 0, 720f);
				plane.getPa().reset();
				plane.registerEntityModifier(plane.getPa());
				plane.getXuetiao().clearEntityModifiers();
				plane.getXuetiao().detachSelf();
				plane.getXuetiao().setIgnoreUpdate(true);			
			}
			else
			{
				if(plane.getName().equals("dijierhao"))
				{
					MusicRes.playMusic("dabaoza",false);
					if(plane.getBoss()!=0)
					{
						plane.getKulou().clearEntityModifiers();
						plane.getKulou().detachSelf();
						plane.getKulou().setIgnoreUpdate(true);
					}
					plane.clearEntityModifiers();
					plane.getXuetiao().clearEntityModifiers();
					plane.detachSelf();
					plane.getXuetiao().detachSelf();
					plane.setIgnoreUpdate(true);
					plane.getXuetiao().setIgnoreUpdate(true);
					
					// When guanka is not 0, the plane goes back to diji2pool after it is detached
					// and set to ignore updates. When guanka is 0, it is only hidden and stays out
					// of the pool.
					if(guanka!=0)
					{
						diji2pool.recyclePoolItem(plane);//收回敌机回收池
					}
					
					jingling dabaoza;
					// When guanka is 0, the single diji2bz sprite is reused. Otherwise a pooled
					// sprite is taken and restarted at 100 ms per frame. Both are placed at the
					// plane's top-left corner, not its centre.
					if(guanka==0)
					{
						diji2bz.setPosition(plane.getX(),plane.getY());
						dabaoza=diji2bz;
					}
					else
					{
						if(diji2bzpool.getAvailableItemCount()==0)
						{
							Log.e("","diji2bzpool池满");
						}
						//爆炸效果
						dabaoza=diji2bzpool.obtainPoolItem();
						dabaoza.animate(100);
						dabaoza.setPosition(plane.getX(),plane.getY());
						
					}
					zidanceng.attachChild(dabaoza);					
					dabaoza.setIgnoreUpdate(false);
					
					// The alpha stays at 0.8 from start to end, so this modifier changes no
					// opacity and only gives getPa() a 1.2-second run.
					dabaoza.getAl().reset(1.2f, 0.8f, 0.8f);
					dabaoza.getPa().reset();
					dabaoza.registerEntityModifier(dabaoza.getPa());
					
				}
				else
				{
					if(plane.getName().equals("yinsuboss"))
					{
						MusicRes.playMusic("dabaoza",false);
						jingling dabaoza;
						// When guanka is 0, the boss and its parts are detached and stop updating
						// but are kept, with scale reset to 1. Otherwise they are disposed.
						if(guanka==0)
						{
							plane.setScale(1f);
							plane.clearEntityModifiers();
							plane.getXuetiao().clearEntityModifiers();
							plane.detachSelf();
							plane.getXuetiao().detachSelf();
							plane.setIgnoreUpdate(true);
							plane.getXuetiao().setIgnoreUpdate(true);
							if(plane.getBoss()!=0)
							{
								plane.getKulou().clearEntityModifiers();
								plane.getKulou().detachSelf();
								plane.getKulou().setIgnoreUpdate(true);
							}
							
						}
						else
						{
							if(plane.getBoss()!=0)
							{
								plane.getKulou().clearEntityModifiers();
								plane.getKulou().detachSelf();
								plane.getKulou().dispose();
							}
							plane.clearEntityModifiers();
							plane.getXuetiao().clearEntityModifiers();
							plane.detachSelf();
							plane.getXuetiao().detachSelf();
							plane.getXuetiao().dispose();
							plane.dispose();
						}
						// When guanka is 0, the single xbossbz is reused. Otherwise a new
						// explosion is built, and its listener disposes it when it ends.
						if(guanka==0)
						{
							xbossbz.setPosition(plane.getX(),plane.getY());
							xbossbz.setIgnoreUpdate(false);
							dabaoza=xbossbz;
						}
						else
						{
							dabaoza=new jingling(plane.getX(),plane.getY(),"xiaobossbaozha",getVertexBufferObjectManager());
							// These zero values are overwritten by the getAl().reset below. The
							// AlphaModifier and the listener have to be set before setPa, because
							// the ParallelEntityModifier is built from getIe() and getAl() at that
							// moment.
							dabaoza.setAl(new AlphaModifier(0, 0, 0));
							dabaoza.setIe(new IEntityModifierListener()
							{
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
								{
								}
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
								{	
									if(guanka==0)
									{
										pItem.setAlpha(1);
										pItem.detachSelf();
										pItem.setIgnoreUpdate(true);
									}
									else
									{
										pItem.detachSelf();
										pItem.dispose();
									}

									if(guanka==0)
									{
										isBoss=false;
									}
								}
							});
							dabaoza.setPa(new ParallelEntityModifier(dabaoza.getIe(),dabaoza.getAl()));
						}
						
						dabaoza.animate(100);
						zidanceng.attachChild(dabaoza);
						
						// The explosion fades from 0.8 to 0.3 opacity over 1.2 seconds.
						dabaoza.getAl().reset(1.2f, 0.8f, 0.3f);
						dabaoza.getPa().reset();
						dabaoza.registerEntityModifier(dabaoza.getPa());
						
					}
					else
					{
						if(plane.getName().equals("heiyingboss"))
						{
							MusicRes.playMusic("dabaoza",false);
							jingling dabaoza;
							if(guanka==0)
							{
								plane.setScale(1f);
								plane.clearEntityModifiers();
								plane.getXuetiao().clearEntityModifiers();
								plane.detachSelf();
								plane.getXuetiao().detachSelf();
								plane.setIgnoreUpdate(true);
								plane.getXuetiao().setIgnoreUpdate(true);
								if(plane.getBoss()!=0)
								{
									plane.getKulou().clearEntityModifiers();
									plane.getKulou().detachSelf();
									plane.getKulou().setIgnoreUpdate(true);
								}
								
							}
							else
							{
								if(plane.getBoss()!=0)
								{
									plane.getKulou().clearEntityModifiers();
									plane.getKulou().detachSelf();
									plane.getKulou().dispose();
								}
								plane.clearEntityModifiers();
								plane.getXuetiao().clearEntityModifiers();
								plane.detachSelf();
								plane.getXuetiao().detachSelf();
								plane.getXuetiao().dispose();
								plane.dispose();
							}
							if(guanka==0)
							{
								xbossbz.setPosition(plane.getX(),plane.getY());
								xbossbz.setIgnoreUpdate(false);
								dabaoza=xbossbz;
							}
							else
							{
								dabaoza=new jingling(plane.getX(),plane.getY(),"xiaoboss2baozha",getVertexBufferObjectManager());
								dabaoza.setAl(new AlphaModifier(0, 0, 0));
								dabaoza.setIe(new IEntityModifierListener()
								{
									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
									{
									}
									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
									{	
										if(guanka==0)
										{
											pItem.setAlpha(1);
											pItem.detachSelf();
											pItem.setIgnoreUpdate(true);
										}
										else
										{
											pItem.detachSelf();
											pItem.dispose();
										}

										if(guanka==0)
										{
											isBoss=false;	
										}
									}
								});
								dabaoza.setPa(new ParallelEntityModifier(dabaoza.getIe(),dabaoza.getAl()));
							}
							dabaoza.animate(100);
							zidanceng.attachChild(dabaoza);
							
							dabaoza.getAl().reset(1.2f, 0.8f, 0.3f);
							dabaoza.getPa().reset();
							dabaoza.registerEntityModifier(dabaoza.getPa());
						}
						else
						{
							if(plane.getName().equals("shenmiboss"))
							{
								MusicRes.playMusic("dabaoza",false);
								jingling dabaoza;
								if(guanka==0)
								{
									plane.setScale(1f);
									plane.clearEntityModifiers();
									plane.getXuetiao().clearEntityModifiers();
									plane.detachSelf();
									plane.getXuetiao().detachSelf();
									plane.setIgnoreUpdate(true);
									plane.getXuetiao().setIgnoreUpdate(true);
									if(plane.getBoss()!=0)
									{
										plane.getKulou().clearEntityModifiers();
										plane.getKulou().detachSelf();
										plane.getKulou().setIgnoreUpdate(true);
									}
									
								}
								else
								{
									if(plane.getBoss()!=0)
									{
										plane.getKulou().clearEntityModifiers();
										plane.getKulou().detachSelf();
										plane.getKulou().dispose();
									}
									plane.clearEntityModifiers();
									plane.getXuetiao().clearEntityModifiers();
									plane.detachSelf();
									plane.getXuetiao().detachSelf();
									plane.getXuetiao().dispose();
									plane.dispose();
								}
								if(guanka==0)
								{
									xbossbz.setPosition(plane.getX(),plane.getY());
									xbossbz.setIgnoreUpdate(false);
									dabaoza=xbossbz;
								}
								else
								{
									dabaoza=new jingling(plane.getX(),plane.getY(),"xiaoboss3baozha",getVertexBufferObjectManager());

									dabaoza.setAl(new AlphaModifier(0, 0, 0));
									dabaoza.setIe(new IEntityModifierListener()
									{
										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
										{
										}
										@Override
										public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
										{		
											if(guanka==0)
											{
												pItem.setAlpha(1);
												pItem.detachSelf();
												pItem.setIgnoreUpdate(true);
											}
											else
											{
												pItem.detachSelf();
												pItem.dispose();
											}
											
											if(guanka==0)
											{
												isBoss=false;
											}
										}
									});
									dabaoza.setPa(new ParallelEntityModifier(dabaoza.getIe(),dabaoza.getAl()));
								}
								dabaoza.animate(100);
								zidanceng.attachChild(dabaoza);
								
								dabaoza.getAl().reset(1.2f, 0.8f, 0.3f);
								dabaoza.getPa().reset();
								dabaoza.registerEntityModifier(dabaoza.getPa());
							}
							else
							{
								if(plane.getName().equals("huanglongboss"))
								{
									MusicRes.playMusic("dabaoza",false);
									jingling dabaoza;
									if(guanka==0)
									{
										plane.setScale(1f);
										plane.detachSelf();
										plane.clearEntityModifiers();
										plane.getXuetiao().clearEntityModifiers();
										plane.getXuetiao().detachSelf();
										plane.setIgnoreUpdate(true);
										plane.getXuetiao().setIgnoreUpdate(true);
										if(plane.getBoss()!=0)
										{
											plane.getKulou().clearEntityModifiers();
											plane.getKulou().detachSelf();
											plane.getKulou().setIgnoreUpdate(true);
										}
										
									}
									else
									{
										if(plane.getBoss()!=0)
										{
											plane.getKulou().clearEntityModifiers();
											plane.getKulou().detachSelf();
											plane.getKulou().dispose();
										}
										plane.clearEntityModifiers();
										plane.getXuetiao().clearEntityModifiers();
										plane.detachSelf();
										plane.getXuetiao().detachSelf();
										plane.getXuetiao().dispose();
										plane.dispose();
									}
									if(guanka==0)
									{
										xbossbz.setPosition(plane.getX(),plane.getY());
										xbossbz.setIgnoreUpdate(false);
										dabaoza=xbossbz;
									}
									else
									{
										dabaoza=new jingling(plane.getX(),plane.getY(),"xiaoboss4baozha",getVertexBufferObjectManager());

										dabaoza.setAl(new AlphaModifier(0, 0, 0));
										dabaoza.setIe(new IEntityModifierListener()
										{
											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
											{
											}
											@Override
											public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
											{		
												if(guanka==0)
												{
													pItem.setAlpha(1);
													pItem.detachSelf();
													pItem.setIgnoreUpdate(true);
												}
												else
												{
													pItem.detachSelf();
													pItem.dispose();
												}
												
												if(guanka==0)
												{
													isBoss=false;
												}
											}
										});
										dabaoza.setPa(new ParallelEntityModifier(dabaoza.getIe(),dabaoza.getAl()));
									}
									dabaoza.animate(100);
									zidanceng.attachChild(dabaoza);
									
									dabaoza.getAl().reset(1.2f, 0.8f, 0.3f);
									dabaoza.getPa().reset();
									dabaoza.registerEntityModifier(dabaoza.getPa());
								}
								else
								{
									if(plane.getName().equals("jingangboss"))
									{
										MusicRes.playMusic("dabaoza",false);
										if(guanka==0)
										{
											plane.clearEntityModifiers();
											plane.getXuetiao().clearEntityModifiers();
											plane.detachSelf();
											plane.getXuetiao().detachSelf();			
											if(plane.getBoss()!=0)
											{
												plane.getKulou().clearEntityModifiers();
												plane.getKulou().clearEntityModifiers();
												plane.getKulou().detachSelf();
											}
										}
										else
										{
											if(plane.getBoss()!=0)
											{
												plane.getKulou().clearEntityModifiers();
												plane.getKulou().detachSelf();
												plane.getKulou().dispose();
											}
											plane.clearEntityModifiers();
											plane.getXuetiao().clearEntityModifiers();
											plane.detachSelf();
											plane.getXuetiao().detachSelf();
											plane.getXuetiao().dispose();
											plane.dispose();
										}
										// Only a boss with getBoss()==2 records progress.
										// "wujinguan" is raised to 1 here, to 2 for zifuboss, to 3
										// for huofengboss and to 4 for bawangboss or ceshiboss,
										// and is never lowered. commit() writes synchronously, and
										// chuangguanchenggong(1) runs at once, not when the
										// explosion ends.
										if(plane.getBoss()==2)
										{
											if(MainActivity.settings.getInt("wujinguan", 0)<1)
											{
												SharedPreferences.Editor editor = MainActivity.settings.edit();
												editor.putInt("wujinguan", 1);
												editor.commit();
											}
											chuangguanchenggong(1);
										}
										else
										{
											// Without getBoss()==2, chuangguanchenggong is not
											// called. When guanka is 0, isBoss is cleared here at
											// once.
											if(guanka==0)
											{
												isBoss=false;
											}
										}
										// The large explosion is created fresh on each death and
										// is not pooled. It disposes itself once its 1.2-second
										// fade from 0.8 to 0.3 ends.
										final AnimatedSprite dabaoza=new AnimatedSprite(plane.getX(),plane.getY(),"dabossbaozha",getVertexBufferObjectManager());
										dabaoza.animate(100);
										dabaoza.registerEntityModifier(new ParallelEntityModifier(
												new IEntityModifierListener()
												{
													@Override
													public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
													{
													}
													@Override
													public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
													{		
														pItem.detachSelf();
														pItem.dispose();
														
													}
												},new AlphaModifier(1.2f, 0.8f, 0.3f)));
										zidanceng.attachChild(dabaoza); 
									}
									else
									{
										if (plane.getName().equals("zifuboss"))
										{
											MusicRes.playMusic("dabaoza", false);
											if (guanka == 0)
											{
												plane.clearEntityModifiers();
												plane.getXuetiao().clearEntityModifiers();
												plane.detachSelf();
												plane.getXuetiao().detachSelf();
												if (plane.getBoss() != 0)
												{
													plane.getKulou().clearEntityModifiers();
													plane.getKulou().detachSelf();
												}
											} else
											{
												if (plane.getBoss() != 0)
												{
													plane.getKulou()
															.clearEntityModifiers();
													plane.getKulou().detachSelf();
													plane.getKulou().dispose();
												}
												plane.clearEntityModifiers();
												plane.getXuetiao()
														.clearEntityModifiers();
												plane.detachSelf();
												plane.getXuetiao().detachSelf();
												plane.getXuetiao().dispose();
												plane.dispose();
											}
											if (plane.getBoss() == 2)
											{
												if (MainActivity.settings.getInt("wujinguan", 0) < 2)
												{
													SharedPreferences.Editor editor = MainActivity.settings.edit();
													editor.putInt("wujinguan", 2);
													editor.commit();
												}
												chuangguanchenggong(1);
											} else
											{
												if (guanka == 0)
												{
													isBoss = false;
												}
											}
											final AnimatedSprite dabaoza = new AnimatedSprite(plane.getX(), plane.getY(), "daboss2baozha", getVertexBufferObjectManager());
											dabaoza.animate(100);
											dabaoza.registerEntityModifier(new ParallelEntityModifier(new IEntityModifierListener()
											{
												@Override
												public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
												{
												}
												@Override
												public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem)
												{
													pItem.detachSelf();
													pItem.dispose();
												}
											}, new AlphaModifier(1.2f, 0.8f, 0.3f)));
											zidanceng.attachChild(dabaoza);
										}
										else
										{
											if (plane.getName().equals("huofengboss"))
											{
												MusicRes.playMusic("dabaoza", false);
												if (guanka == 0)
												{
													plane.clearEntityModifiers();
													plane.getXuetiao().clearEntityModifiers();
													plane.detachSelf();
													plane.getXuetiao().detachSelf();
													if (plane.getBoss() != 0)
													{
														plane.getKulou().clearEntityModifiers();
														plane.getKulou().detachSelf();
													}
												} else
												{
													if (plane.getBoss() != 0)
													{
														plane.getKulou()
																.clearEntityModifiers();
														plane.getKulou().detachSelf();
														plane.getKulou().dispose();
													}
													plane.clearEntityModifiers();
													plane.getXuetiao().clearEntityModifiers();
													plane.detachSelf();
													plane.getXuetiao().detachSelf();
													plane.getXuetiao().dispose();
													plane.dispose();
												}
												if (plane.getBoss() == 2)
												{
													if (MainActivity.settings.getInt("wujinguan", 0) < 3)
													{
														SharedPreferences.Editor editor = MainActivity.settings.edit();
														editor.putInt("wujinguan", 3);
														editor.commit();
													}
													chuangguanchenggong(1);
												} else
												{
													if (guanka == 0)
													{
														isBoss = false;
													}
												}
												final AnimatedSprite dabaoza = new AnimatedSprite(plane.getX(), plane.getY(), "daboss3baozha", getVertexBufferObjectManager());
												dabaoza.animate(100);
												dabaoza.registerEntityModifier(new ParallelEntityModifier(new IEntityModifierListener()
												{
													@Override
													public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
													{
													}
													@Override
													public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem)
													{
														pItem.detachSelf();
														pItem.dispose();
													}
												}, new AlphaModifier(1.2f, 0.8f, 0.3f)));
												zidanceng.attachChild(dabaoza);
											} else
											{
												if (plane.getName().equals("bawangboss")||plane.getName().equals("ceshiboss"))
												{
													MusicRes.playMusic("dabaoza", false);
													if (guanka == 0)
													{
														plane.clearEntityModifiers();
														plane.getXuetiao().clearEntityModifiers();
														plane.detachSelf();
														plane.getXuetiao().detachSelf();
														if (plane.getBoss() != 0)
														{
															plane.getKulou().clearEntityModifiers();
															plane.getKulou().detachSelf();
														}
													} else
													{
														if (plane.getBoss() != 0)
														{
															plane.getKulou().clearEntityModifiers();
															plane.getKulou().detachSelf();
															plane.getKulou().dispose();
														}
														plane.clearEntityModifiers();
														plane.getXuetiao().clearEntityModifiers();
														plane.detachSelf();
														plane.getXuetiao().detachSelf();
														plane.getXuetiao().dispose();
														plane.dispose();
													}
													if (plane.getBoss() == 2)
													{
														if (MainActivity.settings.getInt("wujinguan", 0) < 4)
														{
															SharedPreferences.Editor editor = MainActivity.settings.edit();
															editor.putInt("wujinguan", 4);
															editor.commit();
														}
														chuangguanchenggong(1);
													} else
													{
														if (guanka == 0)
														{
															isBoss = false;
														}
													}
													final AnimatedSprite dabaoza = new AnimatedSprite(plane.getX(), plane.getY(), "daboss4baozha", getVertexBufferObjectManager());
													dabaoza.animate(100);
													dabaoza.registerEntityModifier(new ParallelEntityModifier(new IEntityModifierListener()
													{
														@Override
														public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
														{
														}
														@Override
														public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem)
														{
															pItem.detachSelf();
															pItem.dispose();
														}
													}, new AlphaModifier(1.2f, 0.8f, 0.3f)));
													zidanceng.attachChild(dabaoza);
												}
											}



										}
									}	
									
								}
							}

						}
					}
					
				}
			}	
		}
		
	}

	//飞机死亡
	public void over(Plane plane){
		// The health bar and its trough are detached before the explosion, so they do not stay on
		// screen after the plane dies.
		plane.getXuetiao().detachSelf();
		plane.getXuecao().detachSelf();
		this.feijiBaoza(plane);
	}

	//创建飞机
	public void creatPlane(Myplane plane) {
		Plane feiji;
		// Any name not matched below falls back to huanglong.
		if (plane.getName().equals("jingang")) {
			feiji = new Plane(0, 0, "jingang", this.getVertexBufferObjectManager());
			feiji.setName("jingang");
			feiji.setPzX(33);
			feiji.setPzY(22);
			// Damage starts from huoli. heiyin and shenmi multiply it by 1.1, and huofeng by 1.2.
			feiji.setShanghai(plane.getHuoli());
		} else if (plane.getName().equals("yinsu")) {
			feiji = new Plane(0, 0, "yinsu", this.getVertexBufferObjectManager());
			feiji.setName("yinsu");
			feiji.setPzX(18);
			feiji.setPzY(18);
			feiji.setShanghai(plane.getHuoli());
		} else if (plane.getName().equals("heiyin")) {
			feiji = new Plane(0, 0, "heiyin", this.getVertexBufferObjectManager());
			feiji.setName("heiyin");
			feiji.setPzX(18);
			feiji.setPzY(18);
			feiji.setShanghai(plane.getHuoli() * 1.1f);
		} else if (plane.getName().equals("shenmi"))
		{
			feiji = new Plane(0, 0, "shenmi", this.getVertexBufferObjectManager());
			feiji.setName("shenmi");
			feiji.setPzX(18);
			feiji.setPzY(18);
			feiji.setShanghai(plane.getHuoli() * 1.1f);
		} else if (plane.getName().equals("bawang")) {
			feiji = new Plane(0, 0, "bawang", this.getVertexBufferObjectManager());
			feiji.setName("bawang");
			feiji.setPzX(33);
			feiji.setPzY(22);
			feiji.setShanghai(plane.getHuoli());
		} else if (plane.getName().equals("huofeng")) {
			feiji = new Plane(0, 0, "huofeng", this.getVertexBufferObjectManager());
			feiji.setName("huofeng");
			feiji.setPzX(18);
			feiji.setPzY(18);
			feiji.setShanghai(plane.getHuoli() * 1.2f);
		} else if (plane.getName().equals("zifu")){
			feiji = new Plane(0, 0, "zifu", this.getVertexBufferObjectManager());
			feiji.setName("zifu");
			feiji.setPzX(18);
			feiji.setPzY(18);
			feiji.setShanghai(plane.getHuoli());
		}else{
			feiji = new Plane(0, 0, "huanglong", this.getVertexBufferObjectManager());
			feiji.setName("huanglong");
			feiji.setPzX(18);
			feiji.setPzY(18);
			feiji.setShanghai(plane.getHuoli());
		}
		// Each passive equal to 8 multiplies damage by a further 1.1, so both together give 1.21.
		// For example, huofeng with huoli 100 goes 120, then 132, then 145.2.
		if (plane.getBeidong1() == 8) {
			feiji.setShanghai(feiji.getShanghai() * 1.1f);
		}
		if (plane.getBeidong2() == 8) {
			feiji.setShanghai(feiji.getShanghai() * 1.1f);
		}
		feiji.setDie(false);
		feiji.setLife(plane.getLife());
		// Max life equals life, so the bar below starts at the full plane width.
		feiji.setMaxlife(plane.getLife());
		feiji.setPanduan(true);
		feiji.setZhuangtai("zhengchang");
		feiji.setCanFire(true);
		feiji.setBingdong(0);
		feiji.setTanghuan(0);
		feiji.setGailv(10);
		feiji.setAtongji(0);
		feiji.setBtongji(0);
		feiji.setCtongji(0);
		feiji.setTejiCD(7);
		feiji.setBeidong1(plane.getBeidong1());
		feiji.setBeidong2(plane.getBeidong2());
		feiji.setWuqi3(plane.getWuqi3());
		// The bar is placed 10 above the plane's current position, which is still (0, 0) here.
		feiji.setXuetiao(new Rectangle(feiji.getX(), feiji.getY() - 10,
				feiji.getWidth() * (feiji.getLife() / feiji.getMaxlife()), 5, this.getVertexBufferObjectManager()));
		feiji.getXuetiao().setColor(Color.RED);
		feiji.setXuecao(new AnimatedSprite(feiji.getX(), feiji.getY() - 10, "xuecao",
				this.getVertexBufferObjectManager()));
		feiji.getXuecao().setWidth(feiji.getWidth());

		// 将当前的飞机加入到数组
		chuzhanfeijiList.add(feiji);
	}

	//创建敌机
	public void creatdiboss(){
		// At 240 or more a big boss spawns; below that a small boss spawns. Each of the two has
		// four tiers chosen by nandu.
		if (gameTime >= 240) {
			// Every enemy still on screen drops loot and explodes before the big boss enters. The
			// size is read once and the list is cleared only after the loop, so no index shifts
			// while iterating.
			int dj = dijiList.size();
			for(int i=0;i<dj;i++){
				this.diaoluo(dijiList.get(i));
				this.feijiBaoza(dijiList.get(i));
			}
			dijiList.clear();
			// Big boss tiers by nandu: below 5 is jingangboss, 5 to 8 is zifuboss, 9 to 12 is
			// huofengboss, and 13 or more is bawangboss.
			if (nandu < 5) {
				// Every boss starts at a negative y and is offset left of WIDTH/2 by a fixed
				// amount per tier.
				dboss.setPosition(WIDTH/2 - 150, -190);
				yxceng.attachChild(dboss);
				dboss.setIgnoreUpdate(false);
				dboss.setName("jingangboss");
				dboss.setBianhao(gameTime);
				dboss.setLife(30000);
				dboss.setMaxlife(30000);
				dboss.setPzX(150);
				dboss.setPzY(90);
				dboss.setWuqileixing(2);
				dboss.setWuqileixing2(5);
				dboss.setFiretime(1);
				dboss.setFiretime2(3);
				dboss.setSpeedx(4);
				dboss.setSpeedy(1);
				dboss.setMove(2);
				dboss.setMoveto(100);
				dboss.setShanghai(10);
				dboss.setFire1CD(1);
				dboss.setFire2CD(3);
				dboss.setDiaolv(100);
				dboss.setQianghuadiaolv(1000);
				dboss.setBoss(2);
				dboss.setWuqi1(new Wuqi("dijiwuqi1"));
				// The health bar sits 5 below the boss and spans its full width. The skull goes 22
				// above the bar, so the bar must be placed first.
				dboss.getXuetiao().setPosition(dboss.getX(), dboss.getY() + dboss.getHeight() + 5);
				dboss.getXuetiao().setWidth(dboss.getWidth());
				dboss.getXuetiao().setIgnoreUpdate(false);
				yxceng.attachChild(dboss.getXuetiao());
				dboss.getKulou().setPosition(dboss.getXuetiao().getX(), dboss.getXuetiao().getY() - 22);
				yxceng.attachChild(dboss.getKulou());
				dboss.getKulou().setIgnoreUpdate(false);
				// The boss joins dijiList like any other enemy. yidong is called last, after
				// position and stats are set.
				dijiList.add(dboss);
				dboss.yidong();
			} else if (nandu < 9){
				dboss.setPosition(WIDTH/2 - 150, -190);
				yxceng.attachChild(dboss);
				dboss.setIgnoreUpdate(false);
				dboss.setName("zifuboss");
				dboss.setBianhao(gameTime);
				dboss.setLife(60000);
				dboss.setMaxlife(60000);
				dboss.setPzX(150);
				dboss.setPzY(90);
				dboss.setWuqileixing(2);
				dboss.setWuqileixing2(7);
				dboss.setFiretime(1);
				dboss.setFiretime2(3);
				dboss.setSpeedx(4);
				dboss.setSpeedy(1);
				dboss.setMove(2);
				dboss.setMoveto(100);
				dboss.setShanghai(15);
				dboss.setFire1CD(1);
				dboss.setFire2CD(3);
				dboss.setDiaolv(100);
				dboss.setQianghuadiaolv(1000);
				dboss.setBoss(2);
				dboss.setWuqi1(new Wuqi("dijiwuqi1"));
				dboss.getXuetiao().setPosition(dboss.getX(), dboss.getY() + dboss.getHeight() + 5);
				dboss.getXuetiao().setWidth(dboss.getWidth());
				yxceng.attachChild(dboss.getXuetiao());
				dboss.getXuetiao().setIgnoreUpdate(false);
				dboss.getKulou().setPosition(dboss.getXuetiao().getX(), dboss.getXuetiao().getY() - 22);
				yxceng.attachChild(dboss.getKulou());
				dboss.getKulou().setIgnoreUpdate(false);
				dijiList.add(dboss);
				dboss.yidong();
			} else if (nandu < 13) {
				dboss.setPosition(WIDTH/2 - 106, -280);
				yxceng.attachChild(dboss);
				dboss.setIgnoreUpdate(false);
				dboss.setName("huofengboss");
				dboss.setBianhao(gameTime);
				dboss.setLife(100000);
				dboss.setMaxlife(100000);
				dboss.setPzX(100);
				dboss.setPzY(140);
				dboss.setWuqileixing(2);
				dboss.setWuqileixing2(7);
				dboss.setFiretime(1);
				dboss.setFiretime2(3);
				dboss.setSpeedx(4);
				dboss.setSpeedy(1);
				dboss.setMove(2);
				dboss.setMoveto(90);
				dboss.setShanghai(20);
				dboss.setFire1CD(1);
				dboss.setFire2CD(3);
				dboss.setDiaolv(100);
				dboss.setQianghuadiaolv(1000);
				dboss.setBoss(2);
				dboss.setWuqi1(new Wuqi("dijiwuqi1"));
				dboss.getXuetiao().setPosition(dboss.getX(), dboss.getY() + dboss.getHeight() + 5);
				dboss.getXuetiao().setWidth(dboss.getWidth());
				yxceng.attachChild(dboss.getXuetiao());
				dboss.getXuetiao().setIgnoreUpdate(false);
				dboss.getKulou().setPosition(dboss.getXuetiao().getX(), dboss.getXuetiao().getY() - 22);
				yxceng.attachChild(dboss.getKulou());
				dboss.getKulou().setIgnoreUpdate(false);
				dijiList.add(dboss);
				dboss.yidong();
			} else {
				dboss.setPosition(WIDTH/2 - 150, -190);
				yxceng.attachChild(dboss);
				dboss.setIgnoreUpdate(false);
				dboss.setName("bawangboss");
				dboss.setBianhao(gameTime);
				// Only in the last tier does wangzhe change the boss: life goes from 150000 to
				// 1000000 and damage from 25 to 50.
				float life = 150000;
				if(wangzhe){
					life = 1000000;
				}
				dboss.setLife(life);
				dboss.setMaxlife(life);
				dboss.setPzX(150);
				dboss.setPzY(90);
				dboss.setWuqileixing(2);
				dboss.setWuqileixing2(7);
				dboss.setFiretime(1);
				dboss.setFiretime2(3);
				dboss.setSpeedx(4);
				dboss.setSpeedy(1);
				dboss.setMove(2);
				dboss.setMoveto(90);
				dboss.setShanghai(25);
				if(wangzhe){
					dboss.setShanghai(dboss.getShanghai() * 2);
				}
				dboss.setFire1CD(1);
				dboss.setFire2CD(3);
				dboss.setDiaolv(100);
				dboss.setQianghuadiaolv(1000);
				dboss.setBoss(2);
				dboss.setWuqi1(new Wuqi("dijiwuqi1"));
				dboss.getXuetiao().setPosition(dboss.getX(), dboss.getY() + dboss.getHeight() + 5);
				dboss.getXuetiao().setWidth(dboss.getWidth());
				yxceng.attachChild(dboss.getXuetiao());
				dboss.getXuetiao().setIgnoreUpdate(false);
				dboss.getKulou().setPosition(dboss.getXuetiao().getX(), dboss.getXuetiao().getY() - 22);
				yxceng.attachChild(dboss.getKulou());
				dboss.getKulou().setIgnoreUpdate(false);
				dijiList.add(dboss);
				dboss.yidong();
			}
		} else {
			// Small boss tiers by nandu: below 4, 4 to 7, 8 to 11, and 12 or more. Only these
			// branches set isBoss; the big boss branch leaves it unchanged.
			if (nandu < 4) {
				isBoss = true;
				xboss.setPosition(WIDTH/2 - 100, -110);
				yxceng.attachChild(xboss);
				xboss.setIgnoreUpdate(false);
				xboss.setIgnoreUpdate(false);
				xboss.setDie(false);
				xboss.setName("yinsuboss");
				xboss.setBianhao(gameTime);
				// Small boss life grows by 1000 per difficulty step. For example, nandu 3 gives
				// 13000.
				xboss.setLife(nandu * 1000 + 10000);
				xboss.setMaxlife(nandu * 1000 + 10000);
				xboss.setPzX(100);
				xboss.setPzY(55);
				xboss.setWuqileixing(2);
				xboss.setWuqileixing2(3);
				xboss.setFiretime(2);
				xboss.setFiretime2(3);
				xboss.setSpeedx(4);
				xboss.setSpeedy(1);
				xboss.setMove(2);
				xboss.setMoveto(90);
				// For nandu 3, damage is 12 and qianghuadiaolv is 575.
				xboss.setShanghai(nandu * 2 + 6);
				xboss.setFire1CD(2);
				xboss.setFire2CD(3);
				xboss.setDiaolv(100);
				xboss.setQianghuadiaolv(nandu * 25 + 500);
				xboss.setBoss(1);
				// The same xboss object is reused across spawns, so freeze, status, animation and
				// fire/move flags are reset here.
				xboss.setBingdong(0);
				xboss.setTanghuan(0);
				xboss.stopAnimation(0);
				xboss.setCanFire(true);
				xboss.setCanmove(true);
				xboss.setZhuangtai("zhengchang");
				xboss.setWuqi1(new Wuqi("dijiwuqi1"));
				xboss.getXuetiao().setPosition(xboss.getX(), xboss.getY() + xboss.getHeight() + 5);
				xboss.getXuetiao().setWidth(xboss.getWidth());
				yxceng.attachChild(xboss.getXuetiao());
				xboss.getXuetiao().setIgnoreUpdate(false);
				xboss.getKulou().setPosition(xboss.getXuetiao().getX(), xboss.getXuetiao().getY() - 22);
				yxceng.attachChild(xboss.getKulou());
				xboss.getKulou().setIgnoreUpdate(false);
				dijiList.add(xboss);
				xboss.yidong();
			} else if (nandu < 8) {
				isBoss = true;
				xboss.setPosition(WIDTH/2 - 100, -130);
				yxceng.attachChild(xboss);
				xboss.setIgnoreUpdate(false);
				xboss.setDie(false);
				xboss.setName("heiyingboss");
				xboss.setBianhao(gameTime);
				xboss.setLife(nandu * 1000 + 10000);
				xboss.setMaxlife(nandu * 1000 + 10000);
				xboss.setPzX(100);
				xboss.setPzY(65);
				xboss.setWuqileixing(2);
				xboss.setWuqileixing2(4);
				xboss.setFiretime(2);
				xboss.setFiretime2(3);
				xboss.setSpeedx(4);
				xboss.setSpeedy(1);
				xboss.setMove(2);
				xboss.setMoveto(90);
				// Damage is fractional from here on. For example, nandu 5 gives 6 + 12.5 = 18.5.
				xboss.setShanghai(6 + nandu * 2.5f);
				xboss.setFire1CD(2);
				xboss.setFire2CD(3);
				xboss.setDiaolv(100);
				xboss.setQianghuadiaolv(nandu * 25 + 500);
				xboss.setBoss(1);
				xboss.setBingdong(0);
				xboss.setTanghuan(0);
				xboss.stopAnimation(0);
				xboss.setCanFire(true);
				xboss.setCanmove(true);
				xboss.setZhuangtai("zhengchang");
				xboss.setWuqi1(new Wuqi("dijiwuqi1"));
				xboss.getXuetiao().setPosition(xboss.getX(), xboss.getY() + xboss.getHeight() + 5);
				xboss.getXuetiao().setWidth(xboss.getWidth());
				yxceng.attachChild(xboss.getXuetiao());
				xboss.getXuetiao().setIgnoreUpdate(false);
				xboss.getKulou().setPosition(xboss.getXuetiao().getX(), xboss.getXuetiao().getY() - 22);
				yxceng.attachChild(xboss.getKulou());
				xboss.getKulou().setIgnoreUpdate(false);
				dijiList.add(xboss);
				xboss.yidong();
			}  else if (nandu < 12) {
				isBoss = true;
				xboss.setPosition(WIDTH/2 - 85, -190);
				yxceng.attachChild(xboss);
				xboss.setIgnoreUpdate(false);
				xboss.setDie(false);
				xboss.setName("shenmiboss");
				xboss.setBianhao(gameTime);
				xboss.setLife(nandu * 1000 + 10000);
				xboss.setMaxlife(nandu * 1000 + 10000);
				xboss.setPzX(85);
				xboss.setPzY(90);
				xboss.setWuqileixing(2);
				xboss.setWuqileixing2(5);
				xboss.setFiretime(2);
				xboss.setFiretime2(3);
				xboss.setSpeedx(4);
				xboss.setSpeedy(1);
				xboss.setMove(2);
				xboss.setMoveto(90);
				xboss.setShanghai(8 + nandu * 2.5f);
				xboss.setFire1CD(2);
				xboss.setFire2CD(3);
				xboss.setDiaolv(100);
				xboss.setQianghuadiaolv(nandu * 25 + 500);
				xboss.setBoss(1);
				xboss.setBingdong(0);
				xboss.setTanghuan(0);
				xboss.stopAnimation(0);
				xboss.setCanFire(true);
				xboss.setCanmove(true);
				xboss.setZhuangtai("zhengchang");
				xboss.setWuqi1(new Wuqi("dijiwuqi1"));
				xboss.getXuetiao().setPosition(xboss.getX(), xboss.getY() + xboss.getHeight() + 5);
				xboss.getXuetiao().setWidth(xboss.getWidth());
				yxceng.attachChild(xboss.getXuetiao());
				xboss.getXuetiao().setIgnoreUpdate(false);
				xboss.getKulou().setPosition(xboss.getXuetiao().getX(), xboss.getXuetiao().getY() - 22);
				yxceng.attachChild(xboss.getKulou());
				xboss.getKulou().setIgnoreUpdate(false);
				dijiList.add(xboss);
				xboss.yidong();
			} else {
				isBoss = true;
				xboss.setPosition(WIDTH/2 - 85, -170);
				yxceng.attachChild(xboss);
				xboss.setIgnoreUpdate(false);
				xboss.setDie(false);
				xboss.setName("huanglongboss");
				xboss.setBianhao(gameTime);
				// With wangzhe, life is tripled. For example, nandu 12 gives 22000, which becomes
				// 66000.
				float life = nandu * 1000 + 10000;
				if(wangzhe){
					life *= 3;
				}
				xboss.setLife(life);
				xboss.setMaxlife(life);
				xboss.setPzX(85);
				xboss.setPzY(85);
				xboss.setWuqileixing(2);
				xboss.setWuqileixing2(6);
				xboss.setFiretime(2);
				xboss.setFiretime2(3);
				xboss.setSpeedx(4);
				xboss.setSpeedy(1);
				xboss.setMove(2);
				xboss.setMoveto(90);
				xboss.setShanghai(10 + nandu * 2.5f);
				xboss.setFire1CD(2);
				xboss.setFire2CD(3);
				xboss.setDiaolv(100);
				xboss.setQianghuadiaolv(nandu * 25 + 500);
				// This doubling must stay after the base damage is set. For example, nandu 12
				// gives 10 + 30 = 40, which becomes 80.
				if(wangzhe){
					xboss.setShanghai(xboss.getShanghai() * 2);
				}
				xboss.setBoss(1);
				xboss.setBingdong(0);
				xboss.setTanghuan(0);
				xboss.setCanFire(true);
				xboss.setCanmove(true);
				xboss.setZhuangtai("zhengchang");
				xboss.stopAnimation(0);
				xboss.setWuqi1(new Wuqi("dijiwuqi1"));
				xboss.getXuetiao().setPosition(xboss.getX(), xboss.getY() + xboss.getHeight() + 5);
				xboss.getXuetiao().setWidth(xboss.getWidth());
				yxceng.attachChild(xboss.getXuetiao());
				xboss.getXuetiao().setIgnoreUpdate(false);
				xboss.getKulou().setPosition(xboss.getXuetiao().getX(), xboss.getXuetiao().getY() - 22);
				yxceng.attachChild(xboss.getKulou());
				xboss.getKulou().setIgnoreUpdate(false);
				dijiList.add(xboss);
				xboss.yidong();
			}
		}
	}

    /**
     * guanka 0 is the random mode. guanka 1..10 are scripted waves, and every other value spawns
     * nothing. Each scripted branch tests gameTime for one exact value, so calling twice with the
     * same gameTime spawns that wave twice. A gameTime without a branch adds nothing.
     */
    public void creatdiji(int guanka) {
        switch (guanka) {
            case 0:
                // 测试模式
                if (ceshimoshi) {
                    // Any entry in dijiList blocks the test boss, not only an earlier test boss.
                    if (dijiList.size() < 1) {	// 保证同屏只有一个
                        Plane diji = new Plane(WIDTH / 2 - 150f, -190f,
                                "daboss4", getVertexBufferObjectManager());
                        diji.setName("ceshiboss");
                        diji.setBianhao(gameTime);
                        // Very large life together with zero damage on the next lines keeps this
                        // target alive and harmless.
                        diji.setLife(9999999f);
                        diji.setMaxlife(9999999f);
                        diji.setPzX(150f);
                        diji.setPzY(90f);
                        diji.setWuqileixing(2f);
                        diji.setWuqileixing2(12);
                        diji.setFiretime(2f);
                        diji.setFiretime2(3f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(90f);
                        diji.setShanghai(0f);
                        diji.setFire1CD(2f);// 攻击间隔
                        diji.setFire2CD(3f);// 攻击间隔
                        diji.setDiaolv(100f);
                        // This is the only fixed boss whose value scales with nandu: 500 at nandu
                        // 0, 600 at nandu 4.
                        diji.setQianghuadiaolv(500 + 25 * nandu);
                        diji.setBoss(1);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);

                        // The width ratio reads life and maxlife, so those setters must run before
                        // this bar is built. At this point life equals maxlife, so the bar starts
                        // at full sprite width. If maxlife were still 0 the ratio would not be a
                        // finite number. The bar sits 5 below the sprite's bottom and is 5 high.
                        diji.setXuetiao(new Rectangle(diji.getX(), diji
                                .getY() + diji.getHeight() + 5,
                                diji.getWidth()
                                        * (diji.getLife() / diji.getMaxlife()), 5,
                                this.getVertexBufferObjectManager()));
                        diji.getXuetiao().setColor(Color.RED);
                        yxceng.attachChild(diji.getXuetiao());

                        // The skull is placed from the bar's coordinates, 22 above its top, so the
                        // bar must be created first.
                        diji.setKulou(new AnimatedSprite(diji.getXuetiao().getX(),
                                diji.getXuetiao().getY() - 22, "dakulou",
                                getVertexBufferObjectManager()));
                        yxceng.attachChild(diji.getKulou());
                        dijiList.add(diji);
                        diji.yidong();
                    }
                    // Test mode always ends the call here. It skips the 240 cutoff, boss rolls,
                    // regular spawns and the chuangjiandijiCD change.
                    break;
                }
                // From 240 on, every call unregisters dijiHandler and calls creatdiboss without
                // the isBoss guard used below. The break skips all regular spawns and the
                // chuangjiandijiCD change.
                if (gameTime >= 240) {
                    this.unregisterUpdateHandler(dijiHandler);// 240秒后不再刷新敌机，只刷boss
                    this.creatdiboss();
                    break;
                }

                // boss 刷新：每60秒一次，10秒后另有5%概率
                if ((gameTime + 1) % 60 == 0 && !isBoss) {
                    this.creatdiboss();
                }else if(gameTime>10 && suijishu.nextInt(100) < 5 && !isBoss) {
                    this.creatdiboss();
                }
                // shu is how many slots this call tries to fill. It is 1 when five or more enemies
                // are listed, otherwise a random 1..3. While isBoss is set it is forced to 1,
                // which also shrinks the px reservation to 140.
                int shu = 1;
                if (dijiList.size() < 5) {
                    shu = suijishu.nextInt(3) + 1;
                }
                if (isBoss) {
                    shu = 1;
                }

                // The bound leaves room for every slot in this call, since each later slot sits
                // 100 further right. For WIDTH 480 and shu 3 the bound is 480 - 140 - 200 = 140,
                // so px is 0..139 and the third enemy's x is at most 139 + 30 + 200 = 369.
                // Random.nextInt throws IllegalArgumentException when its bound is not positive,
                // so WIDTH must exceed 340 for shu 3, 240 for shu 2 and 140 for shu 1.
                int px = suijishu.nextInt((int) WIDTH - 140 - (shu - 1) * 100); // 防止覆盖
                // This is drawn on every call, even when no diji2 appears, and it needs WIDTH
                // above 210 for the same reason as px. With the +30 below, the diji2 x falls in
                // 30..WIDTH-181.
                int px2 = suijishu.nextInt((int) WIDTH - 210); // 载具敌机横向位置分配

                for (int j = 0; j < shu; j++) {
                    // diji2 is one shared instance, not a pool item. It can appear only while
                    // neither it nor diji2bz is attached to a parent. Once it is attached on the
                    // first passing slot, hasParent is true for the rest of the loop, so at most
                    // one diji2 comes per call. Each slot that passes the checks rolls 20%.
                    if (suijishu.nextInt(100) < 20 && !diji2.hasParent() && !diji2bz.hasParent()) {
                        // 载具敌机出场
                        diji2.setPosition(px2 + 30, -100f);
                        yxceng.attachChild(diji2);
                        diji2.setIgnoreUpdate(false);
                        diji2.setDie(false);
                        // Adding j * 500 gives planes from the same call different numbers, e.g.
                        // gameTime 30 yields 30, 530 and 1030.
                        diji2.setBianhao(gameTime + j * 500);
                        // For nandu 3 this gives 1500 + 2100 = 3600, tripled to 10800 under
                        // wangzhe. Life and maxlife get the same value, so the full-width bar set
                        // below is correct.
                        float diji2life = 1500f + nandu * 1000 * 0.7f;
                        if (wangzhe) {
                            diji2life = diji2life * 3;
                        }
                        diji2.setLife(diji2life);
                        diji2.setMaxlife(diji2life);
                        diji2.setFiretime(2f);
                        diji2.setFiretime2(0f);
                        // For nandu 3 this gives 9.5, doubled to 19 under wangzhe. The doubling
                        // reads the value just set, so it must stay after this line.
                        diji2.setShanghai(5f + 1.5f*nandu);
                        if (wangzhe) {
                            diji2.setShanghai(diji2.getShanghai() * 2);
                        }
                        diji2.setBingdong(0f);
                        diji2.setTanghuan(0f);
                        diji2.stopAnimation(0);
                        diji2.setCanFire(true);
                        diji2.setCanmove(true);
                        diji2.setZhuangtai("zhengchang");
                        diji2.setQianghuadiaolv(nandu * 10 + 10);
                        // The bar is a separate child of yxceng, not of the plane. Its position is
                        // therefore copied from the plane after setPosition. Its width is set back
                        // to full to match life == maxlife.
                        diji2.getXuetiao().setPosition(diji2.getX(),
                                diji2.getY() + diji2.getHeight() + 5);
                        diji2.getXuetiao().setWidth(diji2.getWidth());
                        // A bar still attached from an earlier run would make this attach fail, so
                        // the diji2 check above relies on diji2 itself having been detached.
                        yxceng.attachChild(diji2.getXuetiao());
                        // Whatever state the bar was left in, it gets updates again from here.
                        diji2.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji2);
                        diji2.yidong();
                    } else {
                        // 查询现存普通敌机数目
                        int dijishu = 0;
                        // Only entries named exactly "dijiyihao" count toward the cap, so bosses,
                        // "dijierhao" planes and diji2 never block regular spawns. Every Plane in
                        // dijiList must have a non-null name, or equals is called on null here.
                        for (int f = 0; f < dijiList.size(); f++) {
                            if (dijiList.get(f).getName().equals("dijiyihao")) {
                                dijishu++;
                            }
                        }
                        // Once 10 of these are alive the slot spawns nothing, so a call can add
                        // fewer than shu enemies.
                        if (dijishu < 10) {
                            //  1%概率出现精英怪
                            float jipin = 1;
                            if (suijishu.nextInt(100) < 1) {
                                jipin = 21;
                            }
                            // The check only logs. The obtain below runs whatever the count is.
                            if (dijipool.getAvailableItemCount() == 0) {
                                Log.e("", "dijipool池满");
                            }
                            // 使用对象池优化敌机分配
                            Plane diji = dijipool.obtainPoolItem();

                            // Slot j sits 100 to the right of slot j - 1, which matches the (shu -
                            // 1) * 100 reserved when px was drawn. Under shu < 2 only j = 0
                            // occurs, so all three branches give the same x for it.
                            if (shu < 2) {
                                diji.setPosition(px + 30, -70f);
                            } else if (shu < 3) {
                                diji.setPosition(px + 30 + j * 100, -70f);// 普通敌机
                            } else {
                                diji.setPosition(px + 30 + j * 100, -70f);
                            }
                            yxceng.attachChild(diji);
                            // A pool item comes back with whatever ignore-update flag it had, so
                            // updates are turned back on explicitly.
                            diji.setIgnoreUpdate(false);
                            diji.getXuetiao().setPosition(diji.getX(),
                                    diji.getY() + diji.getHeight() + 5);
                            diji.getXuetiao().setWidth(diji.getWidth());
                            yxceng.attachChild(diji.getXuetiao());
                            diji.getXuetiao().setIgnoreUpdate(false);
                            // The pooled plane may still hold die == true from its last run, so
                            // this is cleared before it moves.
                            diji.setDie(false);
                            diji.setBianhao(gameTime + j * 500);
                            // jipin multiplies the whole life. For nandu 2 a normal enemy gets 150
                            // + 140 = 290 and an elite 290 * 21 = 6090. Under wangzhe these become
                            // 870 and 18270.
                            float life = (150f + (nandu) * 100 * 0.7f)*jipin;
                            if (wangzhe) {
                                life = life * 3;
                            }
                            diji.setLife(life);
                            diji.setMaxlife(life);
                            diji.setFiretime(1f);
                            diji.setFiretime2(0f);
                            // nandu is an int, so nandu / 4 is integer division and speed drops by
                            // 1 for every 4 steps of nandu. (jipin - 1) / 10 adds 0 for a normal
                            // enemy and 2 for an elite. The random part adds 0..6. For nandu 5 a
                            // normal enemy gets 5..11 and an elite 7..13.
                            diji.setSpeedy(6-nandu/4 + (jipin-1)/10 + suijishu.nextInt(7));
                            // nandu + 4 is int arithmetic widened to float: 4 at nandu 0 and 9 at
                            // nandu 5, doubled under wangzhe.
                            diji.setShanghai((nandu+4));
                            if (wangzhe) {
                                diji.setShanghai(diji.getShanghai() * 2);
                            }
                            diji.setBingdong(0f);
                            diji.setTanghuan(0f);
                            diji.stopAnimation(0);
                            diji.setCanFire(true);
                            diji.setCanmove(true);
                            diji.setZhuangtai("zhengchang");
                            // Only elites get the boss flag and a skull. The skull is the pool
                            // item's own sprite, moved 22 above the bar and re-attached. Normal
                            // enemies attach no skull here.
                            if (jipin > 1) {
                                diji.setDiaolv(100f);
                                // For nandu 2 an elite gets 400, against nandu + 2 = 4 for a
                                // normal enemy.
                                diji.setQianghuadiaolv(50 * nandu + 300);
                                diji.setBoss(1);
                                diji.getKulou()
                                        .setPosition(
                                                diji.getXuetiao().getX(),
                                                diji.getXuetiao().getY() - 22);
                                yxceng.attachChild(diji.getKulou());
                                diji.getKulou().setIgnoreUpdate(false);
                            } else {
                                diji.setBoss(0);
                                diji.setDiaolv(30f); // 普通敌机调整掉落率
                                diji.setQianghuadiaolv(nandu + 2); //随难度提升强化掉落率
                            }

                            dijiList.add(diji);
                            diji.yidong();
                        }
                    }
                }
                // This is written after all of this call's spawns, so it cannot change what this
                // call placed. This method only ever sets it to 2.
                if (isBoss) {
                    // boss来后，延长敌机刷新 (2秒)
                    this.chuangjiandijiCD = 2;
                }
                break;
            // Level 1 sends waves at gameTime 1 to 4, alternating three and five enemies, then a
            // boss at gameTime 5.
            case 1:
                //第一关 小怪3次，boss1，小怪5
                if (gameTime == 5) {
                    // This boss comes from diji2pool, so it reuses that item's bar and only moves
                    // it. No new red Rectangle is made, and the bar width is not reset. The bosses
                    // created with new Plane below each build a fresh bar.
                    boss1 = diji2pool.obtainPoolItem();
                    boss1.setPosition(WIDTH / 2 - 75f, -130f);
                    boss1.setName("dijierhao");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(10000f);
                    boss1.setMaxlife(10000f);
                    boss1.setPzX(75f);
                    boss1.setPzY(65f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(4f);
                    boss1.setSpeedy(1f);
                    boss1.setMove(2);
                    boss1.setMoveto(80f * bili);
                    boss1.setShanghai(2f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss1必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);
                    boss1.setIgnoreUpdate(false);
                    boss1.getXuetiao().setPosition(boss1.getX(),
                            boss1.getY() + boss1.getHeight() + 5);
                    yxceng.attachChild(boss1.getXuetiao());
                    boss1.getXuetiao().setIgnoreUpdate(false);
                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                } else if (gameTime == 1 || gameTime == 3) {
                    // 1，3次出现3个1级小怪
                    for (int i = 0; i < 3; i++) {
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // The three enemies sit 90 apart at x 110, 200 and 290.
                        diji.setPosition(i * 90 + 110, -70f);

                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(2500f);
                        diji.setMaxlife(2500f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(0f);
                        // Speed falls by 1 per wave: 4 at gameTime 1 and 2 at gameTime 3. The move
                        // target falls by 80: 420 at gameTime 1 and 260 at gameTime 3, both times
                        // bili.
                        diji.setSpeedy(4-(gameTime-1));
                        diji.setMove(1);
                        diji.setMoveto((420 - (gameTime - 1) * 80) * bili);
                        diji.setShanghai(1f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 2 || gameTime == 4) {
                    // 2，4次出现5个1级小怪
                    for (int i = 0; i < 5; i++) {
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // The five enemies sit 90 apart at x 20 through 380. Speed is 3 at
                        // gameTime 2 and 1 at gameTime 4, and the target is 340 and 180 times
                        // bili.
                        diji.setPosition(i * 90 + 20, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(2500f);
                        diji.setMaxlife(2500f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(0f);
                        diji.setSpeedy(4-(gameTime-1));
                        diji.setMove(1);
                        diji.setMoveto((420 - (gameTime - 1) * 80) * bili);
                        diji.setShanghai(1f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        // Unlike the three-enemy waves above, each of these gets its own Wuqi.
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        dijiList.add(diji);
                        diji.yidong();
                    }
                }
                break;

            // Level 2 sends four enemies, then two tougher ones, then two "dijierhao" planes, then
            // a boss at gameTime 4.
            case 2:
                // 第二关 少量载具boss，中boss
                if (gameTime == 1) {
                    for (int j = 0; j < 2; j++) { // 列
                        for (int i = 0; i < 2; i++) { // 行
                            if (dijipool.getAvailableItemCount() == 0) {
                                Log.e("", "dijipool池满");
                            }
                            // 使用对象池优化敌机分配
                            Plane diji = dijipool.obtainPoolItem();
                            // Two pairs: x 20 and 110 for j = 0, then 290 and 380 for j = 1.
                            diji.setPosition(j * 270 + 20 + i * 90, -70f);
                            yxceng.attachChild(diji);
                            diji.setIgnoreUpdate(false);
                            diji.getXuetiao().setPosition(diji.getX(),
                                    diji.getY() + diji.getHeight() + 5);
                            diji.getXuetiao().setWidth(diji.getWidth());
                            yxceng.attachChild(diji.getXuetiao());
                            diji.getXuetiao().setIgnoreUpdate(false);
                            diji.setDie(false);
                            diji.setBianhao(gameTime + i * 500);
                            diji.setLife(3000f);
                            diji.setMaxlife(3000f);
                            diji.setFiretime(1f);
                            diji.setFiretime2(0f);
                            diji.setSpeedy(4f);
                            diji.setMove(1);
                            diji.setMoveto(370 * bili);
                            diji.setShanghai(1f);
                            diji.setDiaolv(5f);
                            diji.setQianghuadiaolv(3);
                            dijiList.add(diji);
                            diji.yidong();
                        }
                    }

                } else if (gameTime == 2) {
                    for (int i = 0; i < 2; i++) { // 行
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // Two enemies at x 155 and 245.
                        diji.setPosition(i * 90 + 155, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(5000f);
                        diji.setMaxlife(5000f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(0f);
                        diji.setSpeedy(3f);
                        diji.setMove(1);
                        diji.setMoveto(280 * bili);
                        diji.setShanghai(1f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 3) {
                    for (int i = 0; i < 2; i++) { // 列
                        Plane diji = diji2pool.obtainPoolItem();

                        // x 0 and 330.
                        diji.setPosition(i * 330 + 0, -130f);
                        diji.setName("dijierhao");
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(5000f);
                        diji.setMaxlife(5000f);
                        diji.setPzX(75f);
                        diji.setPzY(65f);
                        diji.setWuqileixing(0f);
                        diji.setWuqileixing2(11);
                        diji.setFiretime(1f);
                        diji.setFiretime2(5f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(3f);
                        diji.setMove(1);
                        diji.setMoveto(220 * bili);
                        diji.setShanghai(1f);
                        diji.setFire1CD(1f);
                        diji.setFire2CD(5f);
                        diji.setDiaolv(30f);
                        diji.setQianghuadiaolv(10);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 4) {
                    // Assigning boss1 drops the field's reference to any earlier boss1. That plane
                    // stays in dijiList and yxceng, so the list, not this field, tracks every live
                    // boss.
                    boss1 = new Plane(WIDTH / 2 - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());

                    boss1.setName("yinsuboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(10000f);
                    boss1.setMaxlife(10000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(55f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(2f);
                    boss1.setMove(1);
                    boss1.setMoveto(75f);
                    boss1.setShanghai(3f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    // Built after setLife and setMaxlife, so the ratio is 1 and the bar starts at
                    // full width. The same order holds for every boss below.
                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    // Placed from the bar, so the bar must exist before this line.
                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                }
                break;
            // 第三关 少量载具，中boss，雾隐重
            case 3:
                if (gameTime == 1) {
                    for (int i = 0; i < 5; i++) { // 行
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // Five enemies 96 apart at x 8, 104, 200, 296 and 392.
                        diji.setPosition(i * 96 + 8, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(3000f);
                        diji.setMaxlife(3000f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(0f);
                        diji.setSpeedy(4f);
                        diji.setMove(1);
                        diji.setMoveto(415f * bili);
                        diji.setShanghai(2f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 2) {
                    boss1 = new Plane(WIDTH / 2 - 100f, -130f, "xiaoboss2",
                            getVertexBufferObjectManager());
                    boss1.setName("heiyingboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(30000f);
                    boss1.setMaxlife(30000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(60f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(9);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(3f);
                    boss1.setMove(2);
                    boss1.setMoveto(220 * bili);
                    boss1.setShanghai(5f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                } else if (gameTime == 3) {
                    for (int i = 0; i < 2; i++) { // 列
                        Plane diji = diji2pool.obtainPoolItem();
                        // x 60 and 270.
                        diji.setPosition(i * 210 + 60, -130f);
                        diji.setName("dijierhao");
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(5000f);
                        diji.setMaxlife(5000f);
                        diji.setPzX(75f);
                        diji.setPzY(65f);
                        diji.setWuqileixing(0f);
                        diji.setWuqileixing2(9);
                        diji.setFiretime(1f);
                        diji.setFiretime2(5f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(71f);
                        diji.setShanghai(4f);
                        diji.setFire1CD(1f);// 攻击间隔
                        diji.setFire2CD(5f);// 攻击间隔
                        diji.setDiaolv(30f);
                        diji.setQianghuadiaolv(10);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji);
                        diji.yidong();
                    }

                }
                break;

            // 第四关 中量载具，中boss，雾隐重,尖兵
            case 4:
                if (gameTime == 1) {
                    for (int i = 0; i < 2; i++) { // 列
                        Plane diji = diji2pool.obtainPoolItem();

                        // x 80 and 250.
                        diji.setPosition(i * 170 + 80, -130f);
                        diji.setName("dijierhao");
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(8000f);
                        diji.setMaxlife(8000f);
                        diji.setPzX(75f);
                        diji.setPzY(65f);
                        diji.setWuqileixing(1f);
                        diji.setWuqileixing2(10);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(3f);
                        diji.setMove(1);
                        diji.setMoveto(280f * bili);
                        diji.setShanghai(3f);
                        diji.setFire1CD(1f);// 攻击间隔
                        diji.setFire2CD(3f);// 攻击间隔
                        diji.setDiaolv(30f);
                        diji.setQianghuadiaolv(10);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji);
                        diji.yidong();

                    }

                } else if (gameTime == 2) {
                    for (int i = 0; i < 2; i++) { // 列
                        Plane diji = diji2pool.obtainPoolItem();

                        // x 15 and 315. They get a lower speed and target than the pair at
                        // gameTime 1.
                        diji.setPosition(i * 300 + 15, -130f);
                        diji.setName("dijierhao");
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(8000f);
                        diji.setMaxlife(8000f);
                        diji.setPzX(75f);
                        diji.setPzY(65f);
                        diji.setWuqileixing(1f);
                        diji.setWuqileixing2(10);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(120f * bili);
                        diji.setShanghai(3f);
                        diji.setFire1CD(1f);// 攻击间隔
                        diji.setFire2CD(3f);// 攻击间隔
                        diji.setDiaolv(30f);
                        diji.setQianghuadiaolv(10);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);

                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji);
                        diji.yidong();

                    }

                } else if (gameTime == 3) {
                    boss1 = new Plane(WIDTH / 2 - 85f, -180f, "xiaoboss3",
                            getVertexBufferObjectManager());
                    boss1.setName("shenmiboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(30000f);
                    boss1.setMaxlife(30000f);
                    boss1.setPzX(85f);
                    boss1.setPzY(90f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(10);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(1f);
                    boss1.setMove(1);
                    boss1.setMoveto(80f * bili);
                    boss1.setShanghai(6f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                }

                break;
            // Level 5 sends single enemies at gameTime 2 to 4 at the same x. Each later one is
            // faster (2, 3, 4) and has a larger target (270, 370, 470 times bili). The boss
            // follows at gameTime 5.
            case 5:
                // 第五关，中量，大载重
                if (gameTime == 1) {
                    for (int i = 0; i < 2; i++) { // 列
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // x 35 and 365.
                        diji.setPosition(i * 330 + 35, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(6000f);
                        diji.setMaxlife(6000f);
                        diji.setWuqileixing2(9);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(130f * bili);
                        diji.setShanghai(3f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 2) {
                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    // The x is 40 left of centre. The same x is used at gameTime 3 and 4.
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(6000f);
                    diji.setMaxlife(6000f);
                    diji.setWuqileixing2(9);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(2f);
                    diji.setMove(1);
                    diji.setMoveto(270f * bili);
                    diji.setShanghai(3f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    dijiList.add(diji);
                    diji.yidong();
                } else if (gameTime == 3) {

                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(6000f);
                    diji.setMaxlife(6000f);
                    diji.setWuqileixing2(9);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(3f);
                    diji.setMove(1);
                    diji.setMoveto(370f * bili);
                    diji.setShanghai(3f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    dijiList.add(diji);
                    diji.yidong();
                } else if (gameTime == 4) {
                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(6000f);
                    diji.setMaxlife(6000f);
                    diji.setWuqileixing2(9);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(4f);
                    diji.setMove(1);
                    diji.setMoveto(470f * bili);
                    diji.setShanghai(3f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    dijiList.add(diji);
                    diji.yidong();
                } else if (gameTime == 5) {
                    boss1 = new Plane(WIDTH / 2 - 85f, -180f, "xiaoboss4",
                            getVertexBufferObjectManager());
                    boss1.setName("huanglongboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(30000f);
                    boss1.setMaxlife(30000f);
                    boss1.setPzX(85f);
                    boss1.setPzY(90f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(11);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(1f);
                    boss1.setMove(1);
                    boss1.setMoveto(80f * bili);
                    boss1.setShanghai(4f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                }
                break;

            // 第六关 少量载具，中boss，大boss
            case 6:
                // Level 6 sends four enemies, then a mid boss, then a 50000-life boss at gameTime
                // 3.
                if (gameTime == 1) {
                    for (int i = 0; i < 4; i++) { // 列
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // Four enemies 112 apart at x 32, 144, 256 and 368.
                        diji.setPosition(i * 112 + 32, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(5000f);
                        diji.setMaxlife(5000f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(4f);
                        diji.setMove(1);
                        diji.setMoveto(470 * bili);
                        diji.setShanghai(3f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }

                } else if (gameTime == 2) {
                    boss1 = new Plane(WIDTH / 2 - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());
                    boss1.setName("yinsuboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(15000f);
                    boss1.setMaxlife(15000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(55f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(2f);
                    boss1.setMove(2);
                    boss1.setMoveto(310 * bili);
                    boss1.setShanghai(3f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                } else if (gameTime == 3) {
                    // Held in boss2, so boss1 from gameTime 2 is still referenced by its own
                    // field.
                    boss2 = new Plane(WIDTH / 2 - 150f, -180f, "daboss",
                            getVertexBufferObjectManager());
                    boss2.setName("jingangboss");
                    boss2.setBianhao(gameTime);
                    boss2.setLife(50000f);
                    boss2.setMaxlife(50000f);
                    boss2.setPzX(150f);
                    boss2.setPzY(90f);
                    boss2.setWuqileixing(2f);
                    boss2.setWuqileixing2(12);
                    boss2.setFiretime(1f);
                    boss2.setFiretime2(3f);
                    boss2.setSpeedx(3f);
                    boss2.setSpeedy(2f);
                    boss2.setMove(1);
                    boss2.setMoveto(75f);
                    boss2.setShanghai(3f);
                    boss2.setFire1CD(1f);// 攻击间隔
                    boss2.setFire2CD(3f);// 攻击间隔
                    boss2.setDiaolv(100f);
                    boss2.setQianghuadiaolv(500);// boss必得500强化
                    boss2.setBoss(1);
                    boss2.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss2);
                    boss2.setXuetiao(new Rectangle(boss2.getX(), boss2.getY()
                            + boss2.getHeight() + 5, boss2.getWidth()
                            * (boss2.getLife() / boss2.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss2.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss2.getXuetiao());
                    boss2.setKulou(new AnimatedSprite(boss2.getXuetiao().getX(),
                            boss2.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss2.getKulou());
                    dijiList.add(boss2);
                    boss2.yidong();

                }
                break;

            // 第七关 中量， 中boss，大boss
            case 7:
                if (gameTime == 1) {
                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(12000f);
                    diji.setMaxlife(12000f);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(4f);
                    diji.setMove(1);
                    diji.setMoveto(470 * bili);
                    diji.setShanghai(2f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    dijiList.add(diji);
                    diji.yidong();

                } else if (gameTime == 2) {
                    for (int i = 0; i < 2; i++) { // 列
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // x 5 and 395.
                        diji.setPosition(i * 390 + 5, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(11000f);
                        diji.setMaxlife(11000f);
                        diji.setWuqileixing2(9);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(140 * bili);
                        diji.setShanghai(2f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }

                } else if (gameTime == 3) {
                    // This boss starts at a quarter of WIDTH and the one at gameTime 4 at three
                    // quarters. For WIDTH 480 that gives x 20 and 260.
                    boss1 = new Plane(WIDTH / 4 - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());
                    boss1.setName("yinsuboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(25000f);
                    boss1.setMaxlife(25000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(55f);
                    boss1.setWuqileixing(1f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(2f);
                    boss1.setMove(1);
                    boss1.setMoveto(320 * bili);
                    boss1.setShanghai(4f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                } else if (gameTime == 4) {
                    boss2 = new Plane(WIDTH * 0.75f - 100f, -130f, "xiaoboss2",
                            getVertexBufferObjectManager());
                    boss2.setName("heiyingboss");
                    boss2.setBianhao(gameTime);
                    boss2.setLife(22000f);
                    boss2.setMaxlife(22000f);
                    boss2.setPzX(100f);
                    boss2.setPzY(60f);
                    boss2.setWuqileixing(1f);
                    boss2.setWuqileixing2(9);
                    boss2.setFiretime(1f);
                    boss2.setFiretime2(3f);
                    boss2.setSpeedx(3f);
                    boss2.setSpeedy(3f);
                    boss2.setMove(1);
                    boss2.setMoveto(300 * bili);
                    boss2.setShanghai(4f);
                    boss2.setFire1CD(1f);// 攻击间隔
                    boss2.setFire2CD(3f);// 攻击间隔
                    boss2.setDiaolv(100f);
                    boss2.setQianghuadiaolv(500);// boss必得500强化
                    boss2.setBoss(1);
                    boss2.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss2);

                    boss2.setXuetiao(new Rectangle(boss2.getX(), boss2.getY()
                            + boss2.getHeight() + 5, boss2.getWidth()
                            * (boss2.getLife() / boss2.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss2.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss2.getXuetiao());

                    boss2.setKulou(new AnimatedSprite(boss2.getXuetiao().getX(),
                            boss2.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss2.getKulou());
                    dijiList.add(boss2);
                    boss2.yidong();

                } else if (gameTime == 5) {
                    boss3 = new Plane(WIDTH / 2 - 150f, -180f, "daboss2",
                            getVertexBufferObjectManager());
                    boss3.setName("zifuboss");
                    boss3.setBianhao(gameTime);
                    boss3.setLife(55000f);
                    boss3.setMaxlife(55000f);
                    boss3.setPzX(150f);
                    boss3.setPzY(90f);
                    boss3.setWuqileixing(2f);
                    boss3.setWuqileixing2(12);
                    boss3.setFiretime(1f);
                    boss3.setFiretime2(3f);
                    boss3.setSpeedx(3f);
                    boss3.setSpeedy(2f);
                    boss3.setMove(1);
                    boss3.setMoveto(71f);
                    boss3.setShanghai(8f);
                    boss3.setFire1CD(1f);// 攻击间隔
                    boss3.setFire2CD(3f);// 攻击间隔
                    boss3.setDiaolv(100f);
                    boss3.setQianghuadiaolv(500);// boss必得500强化
                    boss3.setBoss(1);
                    boss3.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss3);

                    boss3.setXuetiao(new Rectangle(boss3.getX(), boss3.getY()
                            + boss3.getHeight() + 5, boss3.getWidth()
                            * (boss3.getLife() / boss3.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss3.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss3.getXuetiao());

                    boss3.setKulou(new AnimatedSprite(boss3.getXuetiao().getX(),
                            boss3.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss3.getKulou());
                    dijiList.add(boss3);
                    boss3.yidong();

                }
                break;

            // 第八关 少量载具，中boss，大boss
            case 8:
                if (gameTime == 1) {
                    for (int i = 0; i < 2; i++) { // 列
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // x 20 and 140.
                        diji.setPosition(i * 120 + 20, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(12000f);
                        diji.setMaxlife(12000f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(4f);
                        diji.setMove(1);
                        diji.setMoveto(470 * bili);
                        diji.setShanghai(3f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }

                } else if (gameTime == 2) {
                    boss1 = new Plane(WIDTH / 4 - 100f, -130f, "xiaoboss2",
                            getVertexBufferObjectManager());
                    boss1.setName("heiyingboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(25000f);
                    boss1.setMaxlife(25000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(60f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(9);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(3f);
                    boss1.setMove(1);
                    boss1.setMoveto(295f * bili);
                    boss1.setShanghai(4f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                } else if (gameTime == 3) {
                    boss2 = new Plane(WIDTH / 4 - 85f, -180f, "xiaoboss3",
                            getVertexBufferObjectManager());
                    boss2.setName("shenmiboss");
                    boss2.setBianhao(gameTime);
                    boss2.setLife(35000f);
                    boss2.setMaxlife(35000f);
                    boss2.setPzX(85f);
                    boss2.setPzY(90f);
                    boss2.setWuqileixing(2f);
                    boss2.setWuqileixing2(10);
                    boss2.setFiretime(1f);
                    boss2.setFiretime2(3f);
                    boss2.setSpeedx(3f);
                    boss2.setSpeedy(1f);
                    boss2.setMove(1);
                    boss2.setMoveto(71f);
                    boss2.setShanghai(4f);
                    boss2.setFire1CD(1f);// 攻击间隔
                    boss2.setFire2CD(3f);// 攻击间隔
                    boss2.setDiaolv(100f);
                    boss2.setQianghuadiaolv(500);// boss必得500强化
                    boss2.setBoss(1);
                    boss2.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss2);

                    boss2.setXuetiao(new Rectangle(boss2.getX(), boss2.getY()
                            + boss2.getHeight() + 5, boss2.getWidth()
                            * (boss2.getLife() / boss2.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss2.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss2.getXuetiao());

                    boss2.setKulou(new AnimatedSprite(boss2.getXuetiao().getX(),
                            boss2.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss2.getKulou());
                    dijiList.add(boss2);
                    boss2.yidong();
                } else if (gameTime == 4) {
                    boss3 = new Plane(WIDTH * 0.75f - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());
                    boss3.setName("yinsuboss");
                    boss3.setBianhao(gameTime);
                    boss3.setLife(25000f);
                    boss3.setMaxlife(25000f);
                    boss3.setPzX(100f);
                    boss3.setPzY(55f);
                    boss3.setWuqileixing(2f);
                    boss3.setWuqileixing2(8);
                    boss3.setFiretime(1f);
                    boss3.setFiretime2(3f);
                    boss3.setSpeedx(3f);
                    boss3.setSpeedy(2f);
                    boss3.setMove(1);
                    boss3.setMoveto(422 * bili);
                    boss3.setShanghai(4f);
                    boss3.setFire1CD(1f);// 攻击间隔
                    boss3.setFire2CD(3f);// 攻击间隔
                    boss3.setDiaolv(100f);
                    boss3.setQianghuadiaolv(500);// boss必得500强化
                    boss3.setBoss(1);
                    boss3.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss3);

                    boss3.setXuetiao(new Rectangle(boss3.getX(), boss3.getY()
                            + boss3.getHeight() + 5, boss3.getWidth()
                            * (boss3.getLife() / boss3.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss3.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss3.getXuetiao());

                    boss3.setKulou(new AnimatedSprite(boss3.getXuetiao().getX(),
                            boss3.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss3.getKulou());
                    dijiList.add(boss3);
                    boss3.yidong();

                } else if (gameTime == 5) {
                    // Starts at y -280, higher than any other spawn here, with a pzX of 100
                    // against a 106 x offset.
                    boss4 = new Plane(WIDTH * 0.75f - 106f, -280f, "daboss3",
                            getVertexBufferObjectManager());
                    boss4.setName("huofengboss");
                    boss4.setBianhao(gameTime);
                    boss4.setLife(80000f);
                    boss4.setMaxlife(80000f);
                    boss4.setPzX(100f);
                    boss4.setPzY(120f);
                    boss4.setWuqileixing(2f);
                    boss4.setWuqileixing2(12);
                    boss4.setFiretime(1f);
                    boss4.setFiretime2(3f);
                    boss4.setSpeedx(3f);
                    boss4.setSpeedy(2f);
                    boss4.setMove(1);
                    boss4.setMoveto(71f);
                    boss4.setShanghai(8f);
                    boss4.setFire1CD(1f);// 攻击间隔
                    boss4.setFire2CD(3f);// 攻击间隔
                    boss4.setDiaolv(100f);
                    boss4.setQianghuadiaolv(500);// boss必得500强化
                    boss4.setBoss(1);
                    boss4.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss4);

                    boss4.setXuetiao(new Rectangle(boss4.getX(), boss4.getY()
                            + boss4.getHeight() + 5, boss4.getWidth()
                            * (boss4.getLife() / boss4.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss4.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss4.getXuetiao());

                    boss4.setKulou(new AnimatedSprite(boss4.getXuetiao().getX(),
                            boss4.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss4.getKulou());
                    dijiList.add(boss4);
                    boss4.yidong();

                }
                break;

            // 第九关 大量载具，大boss
            case 9:
                if (gameTime == 1) {
                    for (int i = 0; i < 5; i++) { // 行
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        diji.setPosition(i * 96 + 8, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(35000f);
                        diji.setMaxlife(35000f);
                        diji.setWuqileixing2(9);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(90f * bili);
                        diji.setShanghai(6f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 2) {
                    boss1 = new Plane(WIDTH * 0.5f - 150f, -200f, "daboss4",
                            getVertexBufferObjectManager());
                    boss1.setName("bawangboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(120000f);
                    boss1.setMaxlife(120000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(120f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(12);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(2f);
                    boss1.setMove(2);
                    boss1.setMoveto(190f * bili);
                    boss1.setShanghai(5f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                }

                break;

            // 第十关 多个boss
            case 10:
                if (gameTime == 1) {
                    boss1 = new Plane(WIDTH * 0.5f - 150f, -200f, "daboss4",
                            getVertexBufferObjectManager());
                    boss1.setName("bawangboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(100000f);
                    boss1.setMaxlife(100000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(120f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(3f);
                    boss1.setMove(2);
                    boss1.setMoveto(445f * bili);
                    boss1.setShanghai(5f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                } else if (gameTime == 2) {
                    boss2 = new Plane(WIDTH / 4 - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());
                    boss2.setName("yinsuboss");
                    boss2.setBianhao(gameTime);
                    boss2.setLife(40000f);
                    boss2.setMaxlife(40000f);
                    boss2.setPzX(100f);
                    boss2.setPzY(55f);
                    boss2.setWuqileixing(2f);
                    boss2.setWuqileixing2(9);
                    boss2.setFiretime(1f);
                    boss2.setFiretime2(3f);
                    boss2.setSpeedx(3f);
                    boss2.setSpeedy(2f);
                    boss2.setMove(1);
                    boss2.setMoveto(306 * bili);
                    boss2.setShanghai(5f);
                    boss2.setFire1CD(1f);// 攻击间隔
                    boss2.setFire2CD(3f);// 攻击间隔
                    boss2.setDiaolv(100f);
                    boss2.setQianghuadiaolv(500);// boss必得500强化
                    boss2.setBoss(1);
                    boss2.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss2);

                    boss2.setXuetiao(new Rectangle(boss2.getX(), boss2.getY()
                            + boss2.getHeight() + 5, boss2.getWidth()
                            * (boss2.getLife() / boss2.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss2.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss2.getXuetiao());

                    boss2.setKulou(new AnimatedSprite(boss2.getXuetiao().getX(),
                            boss2.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss2.getKulou());
                    dijiList.add(boss2);
                    boss2.yidong();
                } else if (gameTime == 3) {
                    boss3 = new Plane(WIDTH * 0.75f - 100f, -130f, "xiaoboss2",
                            getVertexBufferObjectManager());
                    boss3.setName("heiyingboss");
                    boss3.setBianhao(gameTime);
                    boss3.setLife(50000f);
                    boss3.setMaxlife(50000f);
                    boss3.setPzX(100f);
                    boss3.setPzY(60f);
                    boss3.setWuqileixing(2f);
                    boss3.setWuqileixing2(9);
                    boss3.setFiretime(1f);
                    boss3.setFiretime2(3f);
                    boss3.setSpeedx(3f);
                    boss3.setSpeedy(2f);
                    boss3.setMove(1);
                    boss3.setMoveto(286 * bili);
                    boss3.setShanghai(5f);
                    boss3.setFire1CD(1f);// 攻击间隔
                    boss3.setFire2CD(3f);// 攻击间隔
                    boss3.setDiaolv(100f);
                    boss3.setQianghuadiaolv(500);// boss必得500强化
                    boss3.setBoss(1);
                    boss3.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss3);

                    boss3.setXuetiao(new Rectangle(boss3.getX(), boss3.getY()
                            + boss3.getHeight() + 5, boss3.getWidth()
                            * (boss3.getLife() / boss3.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss3.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss3.getXuetiao());

                    boss3.setKulou(new AnimatedSprite(boss3.getXuetiao().getX(),
                            boss3.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss3.getKulou());
                    dijiList.add(boss3);
                    boss3.yidong();
                } else if (gameTime == 4) {
                    // boss4 starts 175 left of centre and boss5 5 right of it, so the two start
                    // side by side.
                    boss4 = new Plane(WIDTH / 2 - 175f, -180f, "xiaoboss3",
                            getVertexBufferObjectManager());
                    boss4.setName("shenmiboss");
                    boss4.setBianhao(gameTime);
                    boss4.setLife(50000f);
                    boss4.setMaxlife(50000f);
                    boss4.setPzX(85f);
                    boss4.setPzY(90f);
                    boss4.setWuqileixing(2f);
                    boss4.setWuqileixing2(9);
                    boss4.setFiretime(1f);
                    boss4.setFiretime2(3f);
                    boss4.setSpeedx(3f);
                    boss4.setSpeedy(1f);
                    boss4.setMove(1);
                    boss4.setMoveto(71f);
                    boss4.setShanghai(5f);
                    boss4.setFire1CD(1f);// 攻击间隔
                    boss4.setFire2CD(3f);// 攻击间隔
                    boss4.setDiaolv(100f);
                    boss4.setQianghuadiaolv(500);// boss必得500强化
                    boss4.setBoss(1);
                    boss4.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss4);

                    boss4.setXuetiao(new Rectangle(boss4.getX(), boss4.getY()
                            + boss4.getHeight() + 5, boss4.getWidth()
                            * (boss4.getLife() / boss4.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss4.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss4.getXuetiao());

                    boss4.setKulou(new AnimatedSprite(boss4.getXuetiao().getX(),
                            boss4.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss4.getKulou());
                    dijiList.add(boss4);
                    boss4.yidong();
                } else if (gameTime == 5) {
                    boss5 = new Plane(WIDTH / 2 + 5f, -180f, "xiaoboss4",
                            getVertexBufferObjectManager());
                    boss5.setName("huanglongboss");
                    boss5.setBianhao(gameTime);
                    boss5.setLife(50000f);
                    boss5.setMaxlife(50000f);
                    boss5.setPzX(85f);
                    boss5.setPzY(90f);
                    boss5.setWuqileixing(2f);
                    boss5.setWuqileixing2(9);
                    boss5.setFiretime(1f);
                    boss5.setFiretime2(3f);
                    boss5.setSpeedx(3f);
                    boss5.setSpeedy(1f);
                    boss5.setMove(1);
                    boss5.setMoveto(92f * bili);
                    boss5.setShanghai(8f);
                    boss5.setFire1CD(1f);// 攻击间隔
                    boss5.setFire2CD(3f);// 攻击间隔
                    boss5.setDiaolv(100f);
                    boss5.setQianghuadiaolv(500);// boss必得500强化
                    boss5.setBoss(1);
                    boss5.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss5);

                    boss5.setXuetiao(new Rectangle(boss5.getX(), boss5.getY()
                            + boss5.getHeight() + 5, boss5.getWidth()
                            * (boss5.getLife() / boss5.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss5.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss5.getXuetiao());

                    boss5.setKulou(new AnimatedSprite(boss5.getXuetiao().getX(),
                            boss5.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss5.getKulou());
                    dijiList.add(boss5);
                    boss5.yidong();
                } else if (gameTime == 10) {
                    // 带骷髅标记的精英敌机
                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(50000f);
                    diji.setMaxlife(50000f);
                    diji.setWuqileixing2(12);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(1f);
                    diji.setMove(1);
                    diji.setMoveto(330 * bili);
                    diji.setShanghai(5f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    diji.setBoss(1);
                    diji.setKulou(new AnimatedSprite(diji.getXuetiao().getX(),
                            diji.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(diji.getKulou());
                    diji.getKulou().setIgnoreUpdate(false);
                    dijiList.add(diji);
                    diji.yidong();
                }

                break;
            // guanka values outside 0..10 spawn nothing.
            default:
                break;
        }
    }

 //创建剑气，击退范围内的非boss敌机
 public void creatmaichong(Plane feiji,int lv) {
  maichong.setAlpha(1.0F);
  maichong.setPosition(-10.0F,HEIGNT);
  zidanceng.attachChild(maichong);
  // Updates are turned back on before the modifiers start, otherwise the animation and modifiers
  // would not advance.
  maichong.setIgnoreUpdate(false);
  maichong.animate(50L);
  
  maichong.setDamage(feiji.getShanghai() * 0.5F);
  maichong.getMove().reset(0.2F, -10, -10, HEIGNT, 130.0F);
  
  maichong.getSca().reset(lv+1, 1, 1, 1, 1);
  maichong.getAl().reset(0.2F, 1, 0);
  maichong.getSeq().reset();
  maichong.registerEntityModifier(maichong.getSeq());
  
  // Only non-boss enemies whose bottom edge passes 150 are pushed, by the overlap: y = 100 with
  // height 80 gives a bottom of 180 and jitui(30).
  for (int i = 0; i < dijiList.size(); i++) {
   float y = dijiList.get(i).getY();
   if (y + dijiList.get(i).getHeight() > 150.0F && dijiList.get(i).getBoss()==0) {
    dijiList.get(i).stop();
    dijiList.get(i).setCanstop(false);
    dijiList.get(i).jitui(y + dijiList.get(i).getHeight() - 150.0F);
   }
  }
 }
 
 //创建我方子弹
 public void creatFire(Plane feiji, Wuqi wuqi) {
  // 音速加成，特技冷却
  if (tejizhuangtai) {
   if (yinsubeishu < 2.0F)
    yinsutejicd = 0;
   else if (yinsubeishu < 3.0F)
    yinsutejicd = 3;
   else if (yinsubeishu < 4.0F)
    yinsutejicd = 6;
   else if (yinsubeishu < 5.0F)
    yinsutejicd = 8;
   else
    yinsutejicd = 10;
  }
  //黑影加成，子弹大小
  if(heiyingbeishu<1.25F)
  {
   zidandaxiao=0.6f;
  }
  else if(heiyingbeishu<1.5F)
  {
   zidandaxiao=0.8f;
  }
  else {
   zidandaxiao=1.0f;
  }
  // 爆破弹
  if (wuqi.getName().equals("\u7206\u7834\u5f39")) {
   Fire zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 10.0F, feiji.getY() - 50.0F);
   zidanceng.attachChild(zidan);
   zidan.getMove().reset(1.1F, zidan.getX(), zidan.getX(),
       zidan.getY(), zidan.getY() - HEIGNT-150);
   zidan.registerEntityModifier(zidan.getMove());
   // 120 / 100 is 1.2 times getShanghai.
   zidan.setDamage(feiji.getShanghai() * 120.0F / 100.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidan.setScale(zidandaxiao);
   zidanList.add(zidan);
  }
  // 冰弹
  else if (wuqi.getName().equals("\u51b0\u5f39")) {
   Fire zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 10.0F, feiji.getY() - 50.0F);
   zidanceng.attachChild(zidan);
   zidan.getMove().reset(1.1F, zidan.getX(), zidan.getX(),
       zidan.getY(), zidan.getY() - HEIGNT-150);
   zidan.registerEntityModifier(zidan.getMove());
   zidan.setDamage(feiji.getShanghai() * 120.0F / 100.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidan.setScale(zidandaxiao);
   zidanList.add(zidan);
  }
  // 电击炮
  else if (wuqi.getName().equals("\u7535\u51fb\u70ae")) {
   Fire zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 15.0F, feiji.getY() - 60.0F);
   zidanceng.attachChild(zidan);
   zidan.getMove().reset(1.1F, zidan.getX(), zidan.getX(),
       zidan.getY(), zidan.getY() - HEIGNT-150);
   zidan.registerEntityModifier(zidan.getMove());
   zidan.setDamage(feiji.getShanghai() * 100.0F / 100.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidan.setScale(zidandaxiao);
   zidanList.add(zidan);
  }
  // 吸能弹
  else if (wuqi.getName().equals("\u5438\u80fd\u5f39")) {
   Fire zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 10.0F, feiji.getY() - 50.0F);
   zidanceng.attachChild(zidan);
   zidan.getMove().reset(1.1F, zidan.getX(), zidan.getX(),
       zidan.getY(), zidan.getY() - HEIGNT-150);
   zidan.registerEntityModifier(zidan.getMove());
   zidan.setDamage(feiji.getShanghai() * 150.0F / 100.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidan.setScale(zidandaxiao);
   zidanList.add(zidan);
  }
  // 贪婪弹
  else if (wuqi.getName().equals("\u8d2a\u5a6a\u5f39")) {
   Fire zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 10.0F, feiji.getY() - 50.0F);
   zidanceng.attachChild(zidan);
   zidan.getMove().reset(1.1F, zidan.getX(), zidan.getX(),
       zidan.getY(), zidan.getY() - HEIGNT-150);
   zidan.registerEntityModifier(zidan.getMove());
   zidan.setDamage(feiji.getShanghai() * 100.0F / 100.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidan.setScale(zidandaxiao);
   zidanList.add(zidan);
  }
  // 导弹
  else if (wuqi.getName().equals("\u5bfc\u5f39")) {
   // Three missiles: the side ones move 246 across over 918 up, about a 15 degree slope matching
   // setRotation(±15), and a path of about 950, the same as the middle one, so all three keep the
   // same speed.
   SoundRes.playSound("daodan");
   Fire zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 10.0F, feiji.getY() - 30.0F);
   zidanceng.attachChild(zidan);
   zidan.setRotation(-15);
   zidan.getMove().reset(1.2F, zidan.getX(), zidan.getX() - 246.0F,
       zidan.getY(), zidan.getY() - 918.0F);
   zidan.registerEntityModifier(zidan.getMove());
   zidan.setDamage(feiji.getShanghai() * 4.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidan.animate(100L);
   zidanList.add(zidan);

   zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 10.0F, feiji.getY() - 30.0F);
   zidanceng.attachChild(zidan);
   zidan.getMove().reset(1.2F, zidan.getX(), zidan.getX(),
       zidan.getY(), zidan.getY() - 950.0F);
   zidan.registerEntityModifier(zidan.getMove());
   zidan.setDamage(feiji.getShanghai() * 4.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidan.animate(100L);
   zidanList.add(zidan);

   zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 10.0F, feiji.getY() - 30.0F);
   zidanceng.attachChild(zidan);
   zidan.setRotation(15);
   zidan.getMove().reset(1.2F, zidan.getX(), zidan.getX() + 246.0F,
       zidan.getY(), zidan.getY() - 918.0F);
   zidan.registerEntityModifier(zidan.getMove());
   zidan.setDamage(feiji.getShanghai() * 4.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidan.animate(100L);
   zidanList.add(zidan);
  }
  // 雷暴
  else if (wuqi.getName().equals("\u96f7\u66b4")) {
   SoundRes.playSound("leibao");
   Fire zidan = tiquzidan(feiji, wuqi);
   zidan.setPosition(feiji.getCentreX() - 38.5F, feiji.getY() - 300.0F);
   zidanceng.attachChild(zidan);
   zidan.getMove().reset(1.1F, zidan.getX(), zidan.getX(),
       zidan.getY(), zidan.getY() - 990.0F);
   zidan.registerEntityModifier(zidan.getMove());
   zidan.setDamage(feiji.getShanghai() * 10.0F);
   zidan.setChucu(feiji.getBianhao());// 记录是哪个主角发出的
   zidanList.add(zidan);
  }
  // 火球
  else if (wuqi.getName().equals("\u706b\u7403")) {
   SoundRes.playSound("daodan");
   Fire zidan1 = tiquzidan(feiji, wuqi);
   zidan1.setPosition(feiji.getCentreX() - 20.0F, feiji.getY());
   zidanceng.attachChild(zidan1);

   Fire zidan2 = tiquzidan(feiji, wuqi);
   zidan2.setPosition(feiji.getCentreX() - 20.0F, feiji.getY());
   zidanceng.attachChild(zidan2);

   Fire zidan3 = tiquzidan(feiji, wuqi);
   zidan3.setPosition(feiji.getCentreX() - 20.0F, feiji.getY());
   zidanceng.attachChild(zidan3);

   Fire zidan4 = tiquzidan(feiji, wuqi);
   zidan4.setPosition(feiji.getCentreX() - 20.0F, feiji.getY());
   zidanceng.attachChild(zidan4);

   Fire zidan5 = tiquzidan(feiji, wuqi);
   zidan5.setPosition(feiji.getCentreX() - 20.0F, feiji.getY());
   zidanceng.attachChild(zidan5);

   // 先向两侧散开，再向上交叉飞行
   zidan1.getMove().reset(0.4F, zidan1.getX(), (zidan1.getX() - 140),
       zidan1.getY(), zidan1.getY() - 40);
   // Starts where getMove ends so the two segments join without a jump.
   zidan1.getMove1().reset(1.0F, (zidan1.getX() - 140), (zidan1.getX() - 140 + 300),
       zidan1.getY() - 40, zidan1.getY() - 40 - 950);
   zidan1.getSeq().reset();
   zidan1.registerEntityModifier(zidan1.getSeq());

   zidan2.getMove().reset(0.4F, zidan2.getX(), (zidan2.getX() - 70),
       zidan2.getY(), zidan2.getY() - 20);
   zidan2.getMove1().reset(1.0F, (zidan2.getX() - 70), (zidan2.getX() - 70 + 150),
       zidan2.getY() - 20, zidan2.getY() - 20 - 950);
   zidan2.getSeq().reset();
   zidan2.registerEntityModifier(zidan2.getSeq());

   // Zero-length first move keeps the middle fireball on the same 0.4 s timing as the others.
   zidan3.getMove().reset(0.4F, zidan3.getX(), (zidan3.getX()), zidan3.getY(),
       zidan3.getY());
   zidan3.getMove1().reset(1.0F, (zidan3.getX()), (zidan3.getX()), zidan3.getY(),
       zidan3.getY() - 950);
   zidan3.getSeq().reset();
   zidan3.registerEntityModifier(zidan3.getSeq());

   zidan4.getMove().reset(0.4F, zidan4.getX(), (zidan4.getX() + 70),
       zidan4.getY(), zidan4.getY() - 20);
   zidan4.getMove1().reset(1.0F, (zidan4.getX() + 70), (zidan4.getX() + 70 - 150),
       zidan4.getY() - 20, zidan4.getY() - 20 - 950);
   zidan4.getSeq().reset();
   zidan4.registerEntityModifier(zidan4.getSeq());

   zidan5.getMove().reset(0.4F, zidan5.getX(), (zidan5.getX() + 140),
       zidan5.getY(), zidan5.getY() - 40);
   zidan5.getMove1().reset(1.0F, (zidan5.getX() + 140), (zidan5.getX() + 140 - 300),
       zidan5.getY() - 40, zidan5.getY() - 40 - 950);
   zidan5.getSeq().reset();
   zidan5.registerEntityModifier(zidan5.getSeq());

   zidan1.setDamage(feiji.getShanghai() * 1.1F / 1.0F);
   zidan1.setChucu(feiji.getBianhao());
   zidan2.setDamage(feiji.getShanghai() * 1.1F/ 1.0F);
   zidan2.setChucu(feiji.getBianhao());
   zidan3.setDamage(feiji.getShanghai() * 1.1F/ 1.0F);
   zidan3.setChucu(feiji.getBianhao());
   zidan4.setDamage(feiji.getShanghai() * 1.1F / 1.0F);
   zidan4.setChucu(feiji.getBianhao());
   zidan5.setDamage(feiji.getShanghai() * 1.1F/ 1.0F);
   zidan5.setChucu(feiji.getBianhao());
   zidanList.add(zidan1);
   zidanList.add(zidan2);
   zidanList.add(zidan3);
   zidanList.add(zidan4);
   zidanList.add(zidan5);
  }
  // 冰球
  else if (wuqi.getName().equals("\u51b0\u7403")) {
   SoundRes.playSound("daodan");
   // Six ice balls fade in over 0.1 to 0.6 s, each drifting a random -60 to 59 across.
   for (float i = 0; i < 6; i += 1.0F) {
    Fire zidan = tiquzidan(feiji, wuqi);
    zidan.setPosition((feiji.getCentreX() - 15.0F), (feiji.getCentreY() - 18.0F));
    zidanceng.attachChild(zidan);
    zidan.getAl().reset(0.1F + 0.1F * i, 0.0F, 1.0F);
    zidan.getMove().reset(1.2F, zidan.getX(), (zidan.getX()+suijishu.nextInt(120)-60.0F), zidan.getY(), zidan.getY() - 900);
    zidan.getSeq().reset();
    zidan.registerEntityModifier(zidan.getSeq());

    zidan.setDamage(feiji.getShanghai() * 1.1F / 1.0F);
    zidan.setChucu(feiji.getBianhao());
    zidanList.add(zidan);
   }
  }
  // 激光炮
  else if (wuqi.getName().equals("\u6fc0\u5149\u70ae")) {
   SoundRes.playSound("jiguang");
   Fire jiguang = tiquzidan(feiji, wuqi);
   jiguang.setPosition(feiji.getCentreX() - 40.0F, feiji.getY() - 817.0F);
   zidanceng.attachChild(jiguang);
   // 透明度和缩放修改器
   jiguang.getSca().reset(0.7F, 1, 1, 1, 1);
   jiguang.getAl().reset(0.3F, 1, 0);
   jiguang.getSeq().reset();
   jiguang.registerEntityModifier(jiguang.getSeq());

   // Laser damage goes into jiguangList, not zidanList, so it is handled apart from ordinary
   // bullets.
   jiguang.setDamage(feiji.getShanghai() * 0.165F);
   jiguang.setChucu(feiji.getBianhao());
   jiguangList.add(jiguang);
  }
  // 金刚
  else if (wuqi.getName().equals("jingang")) {
   jinganggailv += 15;
  }
  // 音速
  else if (wuqi.getName().equals("yinsu")) {
   yinsubeishu += 1.0F;
  }
  // 神秘
  else if (wuqi.getName().equals("shenmi")) {
   shenmibeishu += 1.0F;
  }
  // 黄龙
  else if (wuqi.getName().equals("huanglong")) {
   huanglonggailv += 1.0F;
  }
  // 黑影
  else if (wuqi.getName().equals("heiyin")) {
   heiyingbeishu += 0.25F;
  }
  // 霸王
  else if (wuqi.getName().equals("bawang")) {
   jinganggailv += 15;
   bawangteji = true;
  }
  // 火风
  else if (wuqi.getName().equals("huofeng")) {
   yinsubeishu += 2.0F;
  }
  // 紫符
  else if (wuqi.getName().equals("zifu")) {
   huanglonggailv += 2.0F;
  }

  else if(wuqi.getName().equals("dijiwuqi1"))//敌机1的武器
  {
   // While tanghuan is above 1 the enemy neither fires nor counts down its fire timers; each call
   // takes 0.2 off.
   if(feiji.getTanghuan()>1.0f)
   {
    feiji.setTanghuan(feiji.getTanghuan()-0.2f);
    // Normal movement and state come back only for "zhengchang" or "shihua", but yidong runs in
    // every case.
    if(feiji.getTanghuan()<=1.0f)
    {
     if(feiji.getZhuangtai().equals("zhengchang")||feiji.getZhuangtai().equals("shihua"))
     {
     feiji.setZhuangtai("zhengchang");
     feiji.setScale(1.0f);
     feiji.setCanmove(true);
     feiji.stopAnimation(0);
     }
     feiji.yidong();
    }
   }
   else if(feiji.getBingdong()>0.0f)//冰冻状态攻速减慢
   {
    if(feiji.getTanghuan()>0.0f)//还有唐葫芦状态的话减少唐葫芦状态时间
    {
     feiji.setTanghuan(feiji.getTanghuan()-0.2f);    
    }
    feiji.setFiretime(feiji.getFiretime()-0.1f);//攻速减慢
    feiji.setFiretime2(feiji.getFiretime2()-0.1f);//攻速减慢
    feiji.setBingdong(feiji.getBingdong()-0.2f);
    // The scale is restored only when both freeze and tanghuan have run out; moving resumes only
    // if isCanmove.
    if(feiji.getBingdong()<=0.0f&&feiji.getTanghuan()<=0.0f)
    {
     feiji.setScale(1.0f);//恢复正常大小
     if(feiji.getZhuangtai().equals("bingdong"))
     {
     feiji.setZhuangtai("zhengchang");
     feiji.stopAnimation(0);
     }
     if(feiji.isCanmove())
     feiji.yidong();//解冻
    }
    creatdizidan(feiji);//正常发子弹
   }
   else//正常状态
   {
    if(feiji.getTanghuan()>0.0f)
    {
     feiji.setTanghuan(feiji.getTanghuan()-0.2f);//减少唐葫芦状态时间
    }
    feiji.setFiretime(feiji.getFiretime()-0.15f);//正常攻速
    feiji.setFiretime2(feiji.getFiretime2()-0.15f);//正常攻速
    creatdizidan(feiji);//正常发子弹
   }
  }

 }
 
//获取池中子弹
 public Fire tiquzidan(Plane feiji, Wuqi wuqi) {
  Fire zidan = null;
  if (wuqi.getName().equals("\u7206\u7834\u5f39") || wuqi.getName().equals("\u51b0\u5f39")
    || wuqi.getName().equals("\u7535\u51fb\u70ae") || wuqi.getName().equals("\u5438\u80fd\u5f39")
    || wuqi.getName().equals("\u8d2a\u5a6a\u5f39")) {
   // 主武器子弹池
   if (isyulan) {
    // An empty pool is only logged; the item is still obtained.
    if (yulan1pool.getAvailableItemCount() == 0)
     Log.e("", "yulan1pool\u6c60\u6ee1");
    zidan = yulan1pool.obtainPoolItem();
   } else {
    if (zhuwuqipool.getAvailableItemCount() == 0)
     Log.e("", "zhuwuqi\u6c60\u6ee1");
    zidan = zhuwuqipool.obtainPoolItem();
   }
  }
  //普通子弹池
  else {
   if (isyulan) {
    if (yulan2pool.getAvailableItemCount() == 0)
     Log.e("", "yulan2pool\u6c60\u6ee1");
    zidan = yulan2pool.obtainPoolItem();
   }
   // 来源于编号1主角
   else if (feiji.getBianhao() == 1.0F) {
    if (yier.getAvailableItemCount() == 0)
     Log.e("", "yier\u6c60\u6ee1");
    zidan = yier.obtainPoolItem();
   }
   // 来源于编号2主角
   else if (feiji.getBianhao() == 2.0F) {
    if (erer.getAvailableItemCount() == 0)
     Log.e("", "erer\u6c60\u6ee1");
    zidan = erer.obtainPoolItem();
   }
   // 来源于编号3主角
   else if (feiji.getBianhao() == 3.0F) {
    if (saner.getAvailableItemCount() == 0)
     Log.e("", "saner\u6c60\u6ee1");
    zidan = saner.obtainPoolItem();
   }
   // 来源于编号4主角
   else if (feiji.getBianhao() == 4.0F) {
    if (sier.getAvailableItemCount() == 0)
     Log.e("", "sier\u6c60\u6ee1");
    zidan = sier.obtainPoolItem();
   }
   // 其他编号的主角
   else {
    if (wuer.getAvailableItemCount() == 0)
     Log.e("", "wuer\u6c60\u6ee1");
    zidan = wuer.obtainPoolItem();
   }
  }
  // Turned on for every bullet, whichever pool supplied it, so its modifiers run after reuse.
  zidan.setIgnoreUpdate(false);
  return zidan;
 }
	// 计算平均每秒伤害-------------------------
	
	public void creatdizidan(Plane feiji) {
		// The bingdong flag is passed only to the bullet patterns that take it; the laser and
		// diheidong calls never receive it.
		boolean bingdong = false;
		if (feiji.getBingdong() > 0) {
			bingdong = true;
		}
		// The two weapon slots use separate timers: getFiretime gates primary types 1 and 2,
		// getFiretime2 gates secondary types 3 to 12. Some secondary types fire several patterns
		// at once.
		if (feiji.getFiretime() <= 0) {
			if (feiji.getWuqileixing() == 1) { 
				diputonggongji(feiji, bingdong); 
			} else if (feiji.getWuqileixing() == 2) {
				dixingxing(feiji, bingdong);
			} 
		}
		
		
		if (feiji.getFiretime2() <= 0) {
			// 创建敌机子弹
			if (feiji.getWuqileixing2() == 3) {
				
				dijiqiang(feiji, bingdong); 
				
			}
			if (feiji.getWuqileixing2() == 4) { // 激光
				dijiguang(feiji);
	
			} 
			if (feiji.getWuqileixing2() == 5) {
				diheidong(feiji);
				dijiqiang(feiji, bingdong); 
			} 
			if (feiji.getWuqileixing2() == 6) {
				disandan(feiji,bingdong);
	
			} 
			if (feiji.getWuqileixing2() == 7) {
				disandan(feiji, bingdong);
				dijiguang(feiji);
				diheidong(feiji);
			} 
			if (feiji.getWuqileixing2() == 8) {
				dijiqiang(feiji, bingdong); 
			} 
			if (feiji.getWuqileixing2() == 9) { // 激光
				dijiguang(feiji);
	
			} 
			if (feiji.getWuqileixing2() == 10) {
				diheidong(feiji);
			} 
			if (feiji.getWuqileixing2() == 11) {
				disandan(feiji,bingdong);
	
			} 
			if (feiji.getWuqileixing2() == 12) {
				disandan(feiji, bingdong);
				dijiguang(feiji);
				diheidong(feiji);
			} 
			feiji.getWuqileixing2();
		}
	}
	
	

	/**
	 * 主角或敌机与敌机子弹
	 * 
	 * @param zhujiao
	 *            主角
	 * @param b
	 *            子弹
	 */
	public boolean pengZhuang(Plane zhujiao, Fire b) {
		
		// Box overlap test on centres: getPzX and getPzY act as half-extents, so two objects hit
		// only when both axis distances are strictly below the summed half-sizes. Example: centres
		// 10 apart on x, PzX 6 and 5, sum 11, so they overlap on that axis; at exactly 11 they do
		// not.
		return Math.abs(zhujiao.getCentreX() - b.getCentreX()) < zhujiao
						.getPzX()
						+ b.getPzX()
						&& Math.abs(zhujiao.getCentreY() - b.getCentreY()) < zhujiao
								.getPzY() + b.getPzY();
	}

	/**
	 * 主角与敌机
	 * 
	 * @param zhujiao
	 *            主角
	 * @param dj
	 *            敌机
	 */
	public boolean pengZhuang(Plane zhujiao, Plane dj) {
	
		return Math.abs(zhujiao.getCentreX() - dj.getCentreX()) < zhujiao
				.getPzX()
				+ dj.getPzX()
				&& Math.abs(zhujiao.getCentreY() - dj.getCentreY()) < zhujiao
						.getPzY() + dj.getPzY();

	}

	/**
	 * 判断子弹与子弹碰撞
	 * 
	 * @param a
	 *            飞机子弹
	 * @param b
	 *            敌机子弹
	 */
	public boolean pengZhuang(Fire a, Fire b) {
		return Math.abs(a.getCentreX() - b.getCentreX()) < a.getPzX()
				+ b.getPzX()
				&& Math.abs(a.getCentreY() - b.getCentreY()) < a.getPzY()
						+ b.getPzY();

	}

	/**
	 * 判断是否越界
	 */
	public boolean out(AnimatedSprite s) {
		// Allows 50 px past the left and right edges before a sprite counts as gone; the top and
		// bottom use the screen edges with no margin.
		if (s.getX() + s.getWidth() <= -50 || s.getX() >= WIDTH + 50
				|| s.getY() + s.getHeight() <= 0 || s.getY() >= HEIGNT	) {
			return true;
		}
		return false;
	}
	
	/**
	 * 判断子弹是否越界
	 */
	public boolean fireOut(Fire s) {
		// Same as out, except the top cutoff is 70 instead of 0. Example: a bullet at y 0 with
		// height 60 ends at 60, which counts as out here but not in out.
		if (s.getX() + s.getWidth() <= -50 || s.getX() >= WIDTH + 50
				|| s.getY() + s.getHeight() <= 70 || s.getY() >= HEIGNT ) {
			return true;
		}
		return false;
	}
	
	/**
	 * 清理资源
	 */
	public void clearAll() {
		Plane p = null;
		Fire pp = null;

		// The size is read once before the loop; nothing is removed during the loop, so the
		// snapshot matches the list.
		linshi = dijiList.size();
		for (int i = 0; i < linshi; i++) {
			p = dijiList.get(i);
			// Only planes whose getBoss is not 0 have a getKulou sprite to release.
			if (p.getBoss() != 0) {
				p.getKulou().detachSelf();
				p.getKulou().dispose();
			}
			p.clearEntityModifiers();
			p.detachSelf();
			p.getXuetiao().detachSelf();
			p.getXuetiao().dispose();
			p.dispose();
		}
		// Lists are set to null after teardown, so any later use of them in this scene must first
		// build them again.
		dijiList = null;

		linshi = dizidanList.size();
		for (int i = 0; i < linshi; i++) {
			pp = dizidanList.get(i);
			pp.clearEntityModifiers();
			pp.detachSelf();
			pp.dispose();
		}
		dizidanList = null;

		linshi = daojulist.size();
		for (int i = 0; i < linshi; i++) {
			pp = daojulist.get(i);
			pp.clearEntityModifiers();
			pp.detachSelf();
			pp.dispose();
		}
		daojulist = null;

		linshi = jiguangList.size();
		for (int i = 0; i < linshi; i++) {
			pp = jiguangList.get(i);
			pp.clearEntityModifiers();
			pp.detachSelf();
			pp.dispose();
		}
		jiguangList = null;

		linshi = zidanList.size();
		for (int i = 0; i < linshi; i++) {
			pp = zidanList.get(i);
			pp.clearEntityModifiers();
			pp.detachSelf();
			pp.dispose();
		}
		zidanList = null;

		wudiguanghuang.clearEntityModifiers();
		if (wudiguanghuang.hasParent()) {
			wudiguanghuang.detachSelf();
		}
		wudiguanghuang.dispose();
		wudiguanghuang = null;

		// maichong is checked for null while wudiguanghuang is not, so wudiguanghuang must exist
		// whenever clearAll runs.
		if (maichong != null) {
			maichong.clearEntityModifiers();
			if (maichong.hasParent()) {
				maichong.detachSelf();
			}
			maichong.dispose();
			maichong = null;
		}
		
		xiangxishuju.detachSelf();
		xiangxishuju.dispose();
		
		dazhaojishi.detachSelf();
		dazhaojishi.dispose();
		
		// The time and damage-per-second texts are released only when guanka is 0, the same
		// condition tongji uses to detach them.
		if(guanka == 0){
			timetext.detachSelf();
			timetext.dispose();
			meimiaoshanghaitext.detachSelf();
			meimiaoshanghaitext.dispose();
		}
	
		scoretext.detachSelf();
		scoretext.dispose();

		scorebiaoqian.detachSelf();
		scorebiaoqian.dispose();
		ggbiaoqian.detachSelf();
		ggbiaoqian.dispose();
		youximing.detachSelf();
		youximing.dispose();
		feijijuanbiaoqian.detachSelf();
		feijijuanbiaoqian.dispose();
		feijijuantext.detachSelf();
		feijijuantext.dispose();
		qianghuadianbiaoqian.detachSelf();
		qianghuadianbiaoqian.dispose();
		qianghuadiantext.detachSelf();
		qianghuadiantext.dispose();
		bgyinying.detachSelf();
		bgyinying.dispose();
		bg.detachSelf();
		bg.dispose();
		
	
		// Layers are released after the sprites above, once their children have been detached.
		bgceng.detachSelf();
		bgceng.dispose();
		yxceng.detachSelf();
		yxceng.dispose();
		zidanceng.detachSelf();
		zidanceng.dispose();
		dizidanceng.detachSelf();
		dizidanceng.dispose();
		dingceng.detachSelf();
		dingceng.dispose();

		clearpool();
		
		System.gc();
	}
    /**
     * Releases everything tongji created; the per-plane lists become null, so tongji must run
     * again before this can be called a second time.
     */
    public void tongjifinish(){
	
	 for(int i=0;i<chuzhanfeijiList.size();i++){
		 Plane plan=chuzhanfeijiList.get(i);
		 plan.getXuecao().detachSelf();
		 plan.getXuecao().dispose();
		 plan.getXuetiao().detachSelf();
		 plan.getXuetiao().dispose();
		 plan.detachSelf();
		 plan.dispose(); 
	 }
	 chuzhanfeijiList=null;
	 
	 for(int i=0;i<tongjitextList.size();i++){
		 tongjitextList.get(i).detachSelf();
		 tongjitextList.get(i).dispose(); 
	 }
	 tongjitextList=null;
	 
	 for(int i=0;i<tongjiList.size();i++){
		 tongjiList.get(i).detachSelf();
		 tongjiList.get(i).dispose(); 
	 }
	 tongjiList=null;
	 
	 scoretext.detachSelf();
	 scoretext.dispose();
	 tongji.detachSelf();
	 tongji.dispose();
	 maxscoretext.detachSelf();
	 maxscoretext.dispose();
	 meimiaoshanghaitext.detachSelf();
	 meimiaoshanghaitext.dispose();
	}
	
	 
	  public void tongji(){
		  ((MainActivity)MainActivity.context).banneroff();
		  tongjitextList=new ArrayList<Text>(20);
		  tongjiList=new ArrayList<AnimatedSprite>(30);
		  tongji=new AnimatedSprite( 0 ,0,"tongji", getVertexBufferObjectManager());
		  tongji.setHeight(tongji.getHeight()*bili);
		  dazhaojishi.detachSelf();
		  scoretext.detachSelf();
		  if(guanka == 0){
			  timetext.detachSelf();
			  meimiaoshanghaitext.detachSelf();
		  }
		  attachChild(tongji);
		  // Expects at least five planes in chuzhanfeijiList; each total is the sum of its A, B
		  // and C damage counters, and the largest total sets the full bar width.
		  float yizhi=chuzhanfeijiList.get(0).getAtongji() + chuzhanfeijiList.get(0).getBtongji() + chuzhanfeijiList.get(0).getCtongji();
		  float erzhi=chuzhanfeijiList.get(1).getAtongji() + chuzhanfeijiList.get(1).getBtongji() + chuzhanfeijiList.get(1).getCtongji();
		  float sanzhi=chuzhanfeijiList.get(2).getAtongji() + chuzhanfeijiList.get(2).getBtongji() + chuzhanfeijiList.get(2).getCtongji();
		  float sizhi=chuzhanfeijiList.get(3).getAtongji() + chuzhanfeijiList.get(3).getBtongji() + chuzhanfeijiList.get(3).getCtongji();
		  float wuzhi=chuzhanfeijiList.get(4).getAtongji() + chuzhanfeijiList.get(4).getBtongji() + chuzhanfeijiList.get(4).getCtongji();
		  float zuigaoshanghai = yizhi;
		  if(erzhi>zuigaoshanghai)zuigaoshanghai = erzhi;
		  if(sanzhi>zuigaoshanghai)zuigaoshanghai = sanzhi;
		  if(sizhi>zuigaoshanghai)zuigaoshanghai = sizhi;
		  if(wuzhi>zuigaoshanghai)zuigaoshanghai = wuzhi;
		  // With no damage at all the scale is 1, so every damage bar is 0 wide.
		  if(zuigaoshanghai==0)zuigaoshanghai = 1;
		 
		  // scoretext is rebuilt here to show xingup with room for 5 characters; tongjifinish
		  // releases this new instance.
		  scoretext=new Text(340,633*bili, MainLauncher.font50, String.valueOf(xingup), 5, getVertexBufferObjectManager());
		  attachChild(scoretext);
		  
		  Text nandutext=new Text(103,650*bili, MainLauncher.font32, 
				  String.valueOf(nandu+1), getVertexBufferObjectManager());
		  attachChild(nandutext);
		  tongjitextList.add(nandutext);
		  
		  Text shijian=new Text(103,680*bili, MainLauncher.font32, 
				  gameTime/60 + ":" + gameTime%60/10 + gameTime%60%10,getVertexBufferObjectManager());
		  attachChild(shijian);
		  tongjitextList.add(shijian);
		  
		  for(int i=0;i<5;i++){
			  Text nameText=new Text(100,(i*122+73)*bili, MainLauncher.font20, 
					  chuzhanfeijiList.get(i).getWuqi3().getName(), getVertexBufferObjectManager());
			  nameText.setRightPositionX(180f);
			  attachChild(nameText);
			  tongjitextList.add(nameText);
		  }
		  
		  for(int i=0;i<5;i++){
			  AnimatedSprite jijia,atongji,ctongji,huoli,zongshanghai; 
			  Plane plan=chuzhanfeijiList.get(i);
			  plan.setCentrePosition(57,(i*122+52)*bili);
			  attachChild(plan);
			  
			  jijia=new AnimatedSprite( 17 ,(i*122+100)*bili,"jijia" , getVertexBufferObjectManager());
			  // Armour bar width is maxlife scaled so 100 life gives 80 px.
			  jijia.setWidth(plan.getMaxlife()/100f*80f);
			  attachChild(jijia);
			  tongjiList.add(jijia);
			  
			  huoli=new AnimatedSprite( 17 ,(i*122+110)*bili,"huoli" , getVertexBufferObjectManager());
			  // Firepower bar: shanghai 16 gives 80 px; huofeng is divided by 1.2 first and heiyin
			  // by 1.1, so 19.2 and 17.6 also reach 80 px.
			  if(plan.getName().equals("huofeng")){
				  huoli.setWidth(plan.getShanghai()/1.2f/16f*80);
			  }else if(plan.getName().equals("huofeng") || plan.getName().equals("heiyin")){
				  huoli.setWidth(plan.getShanghai()/1.1f/16f*80);
			  }else{
				  huoli.setWidth(plan.getShanghai()/16f*80);
			  }
			  attachChild(huoli);
			  tongjiList.add(huoli);
			  
			  zongshanghai=new AnimatedSprite( 185 ,(i*122+22)*bili,"zongshanghai" , getVertexBufferObjectManager());
			  if(i == 0){
				  // Bars are scaled against the top total to 260 px. Example: totals 300 and 150
				  // give widths 260 and 130; the A and C bars below use the same scale, so they
				  // never exceed the total bar.
				  zongshanghai.setWidth(yizhi/zuigaoshanghai*260);
			  }else if(i==1){
				  zongshanghai.setWidth(erzhi/zuigaoshanghai*260);
			  }else if(i==2){
				  zongshanghai.setWidth(sanzhi/zuigaoshanghai*260);
			  }else if(i==3){
				  zongshanghai.setWidth(sizhi/zuigaoshanghai*260);
			  }else{ 
				  zongshanghai.setWidth(wuzhi/zuigaoshanghai*260);
			  }
			  attachChild(zongshanghai);
			  tongjiList.add(zongshanghai);
			  
			  atongji=new AnimatedSprite( 185,(i*122+54)*bili,"shanghaia" , getVertexBufferObjectManager());
			  atongji.setWidth(plan.getAtongji()/zuigaoshanghai*260);
			  attachChild(atongji);
			  tongjiList.add(atongji);
			  
			  ctongji=new AnimatedSprite( 185,(i*122+80)*bili,"shanghaic" , getVertexBufferObjectManager());
			  ctongji.setWidth(plan.getCtongji()/zuigaoshanghai*260);
			  attachChild(ctongji);
			  tongjiList.add(ctongji);
		  }
          meimiaoshanghaitext=new Text(325,726*bili, MainLauncher.font20, 
        		  String.valueOf((int)meimiaoshanghai), 4, getVertexBufferObjectManager());
          attachChild(meimiaoshanghaitext);
          // Marks the statistics screen as the active one for code that checks jiemian.
          jiemian = "tongji";
          
          maxscoretext=new Text(333,690*bili, MainLauncher.font32, 
        		  String.valueOf(maxscore), 5, getVertexBufferObjectManager());
		  attachChild(maxscoretext);
		  
		Log.e("", "子弹="+maxzidan);
		Log.e("", "敌机="+maxdiji);
		Log.e("", "敌人子弹="+maxdizidan);
		Log.e("", "激光="+maxjiguang);
		Log.e("", "道具="+maxdaoju);
	  }
	  public void shanghaitongji(Fire zd,int i,float shanghai){
		  // getChucu values 1 to 5 map to list slots 0 to 4; any other value records nothing.
		  // Within a slot, i of 1 adds to A, 2 adds to B, and every other i adds to C.
		  switch((int)zd.getChucu()){
		   case 1:
			   if(i==1){
				   chuzhanfeijiList.get(0).setAtongji(chuzhanfeijiList.get(0).getAtongji()+shanghai) ;
			   }else if(i==2){
				   chuzhanfeijiList.get(0).setBtongji(chuzhanfeijiList.get(0).getBtongji()+shanghai) ;
			   }else{
				   chuzhanfeijiList.get(0).setCtongji(chuzhanfeijiList.get(0).getCtongji()+shanghai) ;
			   }
			   break;
		   case 2:
			   if(i==1){
				   chuzhanfeijiList.get(1).setAtongji(chuzhanfeijiList.get(1).getAtongji()+shanghai) ;
			   }else if(i==2){
				   chuzhanfeijiList.get(1).setBtongji(chuzhanfeijiList.get(1).getBtongji()+shanghai) ;
			   }else{
				   chuzhanfeijiList.get(1).setCtongji(chuzhanfeijiList.get(1).getCtongji()+shanghai) ;
			   }
			   break;
		   case 3:
			   if(i==1){
				   chuzhanfeijiList.get(2).setAtongji(chuzhanfeijiList.get(2).getAtongji()+shanghai) ;
			   }else if(i==2){
				   chuzhanfeijiList.get(2).setBtongji(chuzhanfeijiList.get(2).getBtongji()+shanghai) ;
			   }else{
				   chuzhanfeijiList.get(2).setCtongji(chuzhanfeijiList.get(2).getCtongji()+shanghai) ;
			   }
			   break;
		   case 4:
			   if(i==1){
				   chuzhanfeijiList.get(3).setAtongji(chuzhanfeijiList.get(3).getAtongji()+shanghai) ;
			   }else if(i==2){
				   chuzhanfeijiList.get(3).setBtongji(chuzhanfeijiList.get(3).getBtongji()+shanghai) ;
			   }else{
				   chuzhanfeijiList.get(3).setCtongji(chuzhanfeijiList.get(3).getCtongji()+shanghai) ;
			   }
			   break;
		   case 5:
			   if(i==1){
				   chuzhanfeijiList.get(4).setAtongji(chuzhanfeijiList.get(4).getAtongji()+shanghai) ;
			   }else if(i==2){
				   chuzhanfeijiList.get(4).setBtongji(chuzhanfeijiList.get(4).getBtongji()+shanghai) ;
			   }else{
				   chuzhanfeijiList.get(4).setCtongji(chuzhanfeijiList.get(4).getCtongji()+shanghai) ;
			   }
			   break;
		  }
	  }
	  
	  public void zidanxuanzetanqi(){
		  for(int i=0;i<zidanxuanze.size();i++){
				// Frame 0 is the released look; every button in the group is reset to it.
				zidanxuanze.get(i).stopAnimation(0);
			}
	  }
	  
		public void tanqi() {
			for(int i=0;i<anniulist.size();i++){
				anniulist.get(i).stopAnimation(0);
			}
		}
		
		public void tanqi2(){
			for(int i=0;i<shuxinganniulist.size();i++){
				shuxinganniulist.get(i).stopAnimation(0);
			}
		}
		
		public void tanqi3(){
			for(int i=0;i<qianghuaanniulist.size();i++){
				qianghuaanniulist.get(i).stopAnimation(0);
			}
		}

	/**
	 * One touch handler serves every screen: the jiemian string picks the branch, then the action
	 * code picks the step. Action 0 only shows a pressed frame, action 2 commits a button, and in
	 * battle action 1 moves the formation. Hit boxes use raw x but multiply y by bili. Every touch
	 * is consumed, since the method always returns true.
	 */
	@Override
	public boolean onSceneTouchEvent(TouchEvent e) {
		if(jiemian.equals("youxi")){
			switch (e.getAction()) {
			case 0:
				// Stores the grab offset between the finger and plane 0's corner, so the drag in
				// action 1 keeps that offset instead of snapping the corner under the finger.
				ax=e.getX()-chuzhanfeijiList.get(0).getX();
				ay=e.getY()-chuzhanfeijiList.get(0).getY();
				break;
			case 1:
				chuzhanfeijiList.get(0).setPosition(e.getX()-ax,e.getY()-ay);
				chuzhanfeijiList.get(0).getXuetiao().setPosition(chuzhanfeijiList.get(0).getX(),chuzhanfeijiList.get(0).getY()-10);
				chuzhanfeijiList.get(0).getXuecao().setPosition(chuzhanfeijiList.get(0).getX(),chuzhanfeijiList.get(0).getY()-10.5f);
				// The formation is anchored on plane 0. Planes 1 and 2 sit 14 px left and right of
				// its centre line, 15 px below its bottom edge; planes 3 and 4 sit 2 px either
				// side, 50 px below. Each health bar goes 10 px above its plane and its frame 10.5
				// px above. All five entries must exist, which the chuzhanshu check on the menu
				// enforces.
				chuzhanfeijiList.get(1).setCentrePosition(chuzhanfeijiList.get(0).getCentreX()-14-chuzhanfeijiList.get(1).getWidthHalf(), chuzhanfeijiList.get(0).getY()+chuzhanfeijiList.get(0).getHeight()+15);
				chuzhanfeijiList.get(1).getXuetiao().setPosition(chuzhanfeijiList.get(1).getX(),chuzhanfeijiList.get(1).getY()-10);
				chuzhanfeijiList.get(1).getXuecao().setPosition(chuzhanfeijiList.get(1).getX(),chuzhanfeijiList.get(1).getY()-10.5f);
				chuzhanfeijiList.get(2).setCentrePosition(14+chuzhanfeijiList.get(0).getCentreX()+chuzhanfeijiList.get(2).getWidthHalf(), chuzhanfeijiList.get(0).getY()+chuzhanfeijiList.get(0).getHeight()+15);
				chuzhanfeijiList.get(2).getXuetiao().setPosition(chuzhanfeijiList.get(2).getX(),chuzhanfeijiList.get(2).getY()-10);
				chuzhanfeijiList.get(2).getXuecao().setPosition(chuzhanfeijiList.get(2).getX(),chuzhanfeijiList.get(2).getY()-10.5f);
				chuzhanfeijiList.get(3).setCentrePosition(chuzhanfeijiList.get(0).getCentreX()-2-chuzhanfeijiList.get(3).getWidthHalf(), chuzhanfeijiList.get(0).getY()+chuzhanfeijiList.get(0).getHeight()+50);
				chuzhanfeijiList.get(3).getXuetiao().setPosition(chuzhanfeijiList.get(3).getX(),chuzhanfeijiList.get(3).getY()-10);
				chuzhanfeijiList.get(3).getXuecao().setPosition(chuzhanfeijiList.get(3).getX(),chuzhanfeijiList.get(3).getY()-10.5f);
				chuzhanfeijiList.get(4).setCentrePosition(2+chuzhanfeijiList.get(0).getCentreX()+chuzhanfeijiList.get(4).getWidthHalf(), chuzhanfeijiList.get(0).getY()+chuzhanfeijiList.get(0).getHeight()+50);
				chuzhanfeijiList.get(4).getXuetiao().setPosition(chuzhanfeijiList.get(4).getX(),chuzhanfeijiList.get(4).getY()-10);
				chuzhanfeijiList.get(4).getXuecao().setPosition(chuzhanfeijiList.get(4).getX(),chuzhanfeijiList.get(4).getY()-10.5f);
				
				int jg=jiguangList.size();
				for(int i=0;i<jg;i++){
					// getChucu picks the plane a laser follows: values below 2 use plane 0, 2 uses
					// plane 1, 3 uses plane 2, 4 uses plane 3, anything higher uses plane 4. Every
					// drag step re-places each laser at the fixed offset (-40, -817) from its
					// plane.
					if (jiguangList.get(i).getChucu()<2) {
						jiguangList.get(i).setPosition(chuzhanfeijiList.get(0).getCentreX()-40,chuzhanfeijiList.get(0).getY()-817);
					}else if (jiguangList.get(i).getChucu()<3) {
						jiguangList.get(i).setPosition(chuzhanfeijiList.get(1).getCentreX()-40,chuzhanfeijiList.get(1).getY()-817);
					}else if (jiguangList.get(i).getChucu()<4) {
						jiguangList.get(i).setPosition(chuzhanfeijiList.get(2).getCentreX()-40,chuzhanfeijiList.get(2).getY()-817);
					}else if (jiguangList.get(i).getChucu()<5) {
						jiguangList.get(i).setPosition(chuzhanfeijiList.get(3).getCentreX()-40,chuzhanfeijiList.get(3).getY()-817);
					}else {
						jiguangList.get(i).setPosition(chuzhanfeijiList.get(4).getCentreX()-40,chuzhanfeijiList.get(4).getY()-817);
					}
				}
				// The shield follows plane 0 only while iswudi is set. The special uses the same
				// -90/-30 offset when it attaches the shield.
				if (iswudi) {
					wudiguanghuang.setPosition(chuzhanfeijiList.get(0).getCentreX()-90,chuzhanfeijiList.get(0).getY()-30);
				}
				
				break;
			case 2:
				// The top-left strip (x below 60, y 70 to 130, not scaled by bili) ends the run.
				// Living planes are detached, dead ones are skipped. In guanka 0 this goes to a
				// result screen (tutorial end or success with argument 1); in a numbered level it
				// is reported as a failure.
				if (e.getY()>70&&e.getY()<130&&e.getX()<60) {
					SoundRes.playSound("anxia");
					if (!chuzhanfeijiList.get(0).isDie()) {
						chuzhanfeijiList.get(0).detachSelf();
						chuzhanfeijiList.get(0).getXuetiao().detachSelf();
						chuzhanfeijiList.get(0).getXuecao().detachSelf();
					}
					if (!chuzhanfeijiList.get(1).isDie()) {
						chuzhanfeijiList.get(1).detachSelf();
						chuzhanfeijiList.get(1).getXuetiao().detachSelf();
						chuzhanfeijiList.get(1).getXuecao().detachSelf();
					}
					if (!chuzhanfeijiList.get(2).isDie()) {
						chuzhanfeijiList.get(2).detachSelf();
						chuzhanfeijiList.get(2).getXuetiao().detachSelf();
						chuzhanfeijiList.get(2).getXuecao().detachSelf();
					}
					if (!chuzhanfeijiList.get(3).isDie()) {
						chuzhanfeijiList.get(3).detachSelf();
						chuzhanfeijiList.get(3).getXuetiao().detachSelf();
						chuzhanfeijiList.get(3).getXuecao().detachSelf();
					}
					if (!chuzhanfeijiList.get(4).isDie()) {
						chuzhanfeijiList.get(4).detachSelf();
						chuzhanfeijiList.get(4).getXuetiao().detachSelf();
						chuzhanfeijiList.get(4).getXuecao().detachSelf();
					}
					if (guanka==0) {
						if (xinshou) {
							//这里是新手游戏点击通关按钮后处理的程序
							shizhanjieshu();
						}else {
							chuangguanchenggong(1);
						}
					}else {
						chuangguangshibai();
					}
				}
				//释放大招
				else if (dazhao==15&&!tejizhuangtai) {
					// The countdown sprite is held on frame 16 and its modifiers are cleared
					// before its loop is reset and registered again, so only one loop runs on it.
					dazhaojishi.stopAnimation(16);
					dazhaojishi.clearEntityModifiers();
					dazhaojishi.setScale(0.5f);
					dazhaojishi.getAl().reset(0.3f, 1.0f, 0.2f);
					dazhaojishi.getAl2().reset(0.3f, 0.2f, 1.0f);
					dazhaojishi.getSeq2().reset();
					dazhaojishi.getLoo2().reset();
					dazhaojishi.registerEntityModifier(dazhaojishi.getLoo2());
					tejizhuangtai=true;
					bgyinying();
					// The banner's moves are reset to go from WIDTH to x 65 and from 65 to -480,
					// 0.5 s each, with alpha steps between 1.0 and 0.2. getSeq is reset last and
					// registered, so all the reset parts replay.
					baozou.setPosition(WIDTH,200);
					dingceng.attachChild(baozou);
					baozou.setIgnoreUpdate(false);
					baozou.getMove().reset(0.5f, baozou.getX(),65, baozou.getY(), baozou.getY());
					baozou.getMove2().reset(0.5f, 65,-480, baozou.getY(), baozou.getY());
					baozou.getAl().reset(0.2f, 1.0f, 0.2f);
					baozou.getAl2().reset(0.2f, 0.2f, 1.0f);
					baozou.getAl3().reset(0.2f, 1.0f, 0.2f);
					baozou.getAl4().reset(0.2f, 0.2f, 1.0f);
					baozou.getSeq().reset();
					baozou.registerEntityModifier(baozou.getSeq());
					wudiguanghuang.setPosition(chuzhanfeijiList.get(0).getCentreX()-90,chuzhanfeijiList.get(0).getY()-30);
					zidanceng.attachChild(wudiguanghuang);
					wudiguanghuang.setIgnoreUpdate(false);
					// Shield sequence: four full turns (1440 degrees) in 1.7 s, then a 0.2 s swell
					// from scale 1 to 10. The inner listener runs the closing blast, and its pItem
					// is the shield itself, so that cleanup acts on wudiguanghuang.
					wudiguanghuang.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									// When the swell ends, enemy bullets fired during the spin are
									// purged the same way as at the start.
									int dzd=dizidanList.size();
									for (int i = 0; i < dzd; i++) {
										Fire dizidan=dizidanList.get(i);
										zidanBaoza(dizidan);
										// Each bullet goes back to the pool matching its leixing:
										// type 1 to dijiguang with alpha reset, type 2 to
										// diheidong with rotation and scale reset. Modifiers are
										// cleared and the bullet is detached before recycling, so
										// a reused item starts with no leftover animation and no
										// parent.
										if (dizidan.getLeixing()==1) {
											dizidan.clearEntityModifiers();
											dizidan.detachSelf();
											dizidan.setAlpha(1.0f);
											dizidan.setIgnoreUpdate(true);
											dijiguang.recyclePoolItem(dizidan);
										}else if(dizidan.getLeixing()==2){
											dizidan.clearEntityModifiers();
											dizidan.setRotation(0);
											dizidan.setScale(1.0f);
											dizidan.detachSelf();
											dizidan.setIgnoreUpdate(true);
											diheidong.recyclePoolItem(dizidan);
										}
									}
									// The list is cleared after the loop rather than during it, so
									// indexing over the dzd entries stays valid.
									dizidanList.clear();
									
									int dj=dijiList.size();
									for (int i = 0; i < dj; i++) {
										Plane diji=dijiList.get(i);
										// Every enemy gets both fire timers pushed back 0.4 s. Its
										// state is set to shihua, it stops on frame 2, and it is
										// given a tanghuan value of 2.0.
										diji.setFiretime(diji.getFiretime()+0.4f);
										diji.setFiretime2(diji.getFiretime2()+0.4f);
										diji.setTanghuan(2.0f);
										diji.stop();
										diji.setZhuangtai("shihua");
										diji.stopAnimation(2);
										float shanghai;
										// Blast damage is 10% of current life, capped at 100: 500
										// life loses 50, 2000 life loses 100. Because it is a
										// fraction of what remains, this blast alone never brings
										// life to zero.
										if (diji.getLife()*0.1f>100) {
											shanghai=100.0f;
										}else {
											shanghai=diji.getLife()*0.1f;
										}
										diji.setLife(diji.getLife()-shanghai);
										// Health bar width is the plane width times life/maxlife.
										// For example, width 80 with 450 of 900 life gives 40.
										diji.getXuetiao().setWidth(diji.getWidth() * (diji.getLife() / diji.getMaxlife()));
									}
									
									// Scale is reset before detaching so the next special starts
									// the shield at normal size. iswudi drops only here, after the
									// blast.
									pItem.setScale(1.0f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									iswudi=false;
								}
							},new ScaleModifier(0.2f, 1.0f, 10.0f)));
							
						}
					},new RotationModifier(1.7f, 0, 1440)));
					
					// Invulnerability starts at once, while the shield is still spinning. The
					// bullet purge below runs now and runs again when the swell ends.
					iswudi=true;
					int dzd=dizidanList.size();
					for (int i = 0; i < dzd; i++) {
						Fire dizidan=dizidanList.get(i);
						zidanBaoza(dizidan);
						if (dizidan.getLeixing()==1) {
							dizidan.clearEntityModifiers();
							dizidan.detachSelf();
							dizidan.setAlpha(1.0f);
							dizidan.setIgnoreUpdate(true);
							dijiguang.recyclePoolItem(dizidan);
						}else if(dizidan.getLeixing()==2){
							dizidan.clearEntityModifiers();
							dizidan.setRotation(0);
							dizidan.setScale(1.0f);
							dizidan.detachSelf();
							dizidan.setIgnoreUpdate(true);
							diheidong.recyclePoolItem(dizidan);
						}
					}
					dizidanList.clear();
					
					
					// At the start of the special, enemies only get the 0.4 s fire delay. Freezing
					// and damage wait until the shield animation ends.
					int dj=dijiList.size();
					for (int i = 0; i < dj; i++) {
						Plane diji=dijiList.get(i);
						diji.setFiretime(diji.getFiretime()+0.4f);
						diji.setFiretime2(diji.getFiretime2()+0.4f);
					}
					
					// Each plane flagged by isPanduan gets gailv 300 and then fires twice: its
					// getWuqi3 weapon and a new Wuqi built from its name.
					if (chuzhanfeijiList.get(0).isPanduan()) {
						chuzhanfeijiList.get(0).setGailv(300);
						creatFire(chuzhanfeijiList.get(0),chuzhanfeijiList.get(0).getWuqi3());
						creatFire(chuzhanfeijiList.get(0),new Wuqi(chuzhanfeijiList.get(0).getName()));
					}
					if (chuzhanfeijiList.get(1).isPanduan()) {
						chuzhanfeijiList.get(1).setGailv(300);
						creatFire(chuzhanfeijiList.get(1),chuzhanfeijiList.get(1).getWuqi3());
						creatFire(chuzhanfeijiList.get(1),new Wuqi(chuzhanfeijiList.get(1).getName()));
					}
					if (chuzhanfeijiList.get(2).isPanduan()) {
						chuzhanfeijiList.get(2).setGailv(300);
						creatFire(chuzhanfeijiList.get(2),chuzhanfeijiList.get(2).getWuqi3());
						creatFire(chuzhanfeijiList.get(2),new Wuqi(chuzhanfeijiList.get(2).getName()));
					}
					if (chuzhanfeijiList.get(3).isPanduan()) {
						chuzhanfeijiList.get(3).setGailv(300);
						creatFire(chuzhanfeijiList.get(3),chuzhanfeijiList.get(3).getWuqi3());
						creatFire(chuzhanfeijiList.get(3),new Wuqi(chuzhanfeijiList.get(3).getName()));
					}
					if (chuzhanfeijiList.get(4).isPanduan()) {
						chuzhanfeijiList.get(4).setGailv(300);
						creatFire(chuzhanfeijiList.get(4),chuzhanfeijiList.get(4).getWuqi3());
						creatFire(chuzhanfeijiList.get(4),new Wuqi(chuzhanfeijiList.get(4).getName()));
					}
				}
				break;
			default:
				break;
			}
		}else if (jiemian.equals("guankaxuanze")) {
			//关卡旁边的小框
			if(e.getX()>75&&e.getX()<125&&e.getY()>745*bili&&e.getY()<835*bili){
				// The ten level buttons run: bottom row left to right (levels 1 to 3), middle row
				// right to left (4 to 6), upper row left to right (7 to 9), with level 10 at the
				// top right.
				switch (e.getAction()) {
				case 2:
					// Levels unlock by maxscore: 200 for level 1, then 300, 400, 500, 600, 700,
					// 900, 1100, 1400, and 1800 for level 10. Each start sets nandu to 0 and
					// closes both the selection screen and the menu before startgame.
					if (maxscore>=200) {
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=1;
						startgame();
						SoundRes.playSound("anxia");
					}else {
						SoundRes.playSound("cuowu");
						// A locked level shows a hint 140 px (times bili) above its row. The hint
						// holds full alpha for 1 s, fades in 0.2 s, then detaches and disposes
						// itself. Each tap creates a new hint, so rapid taps stack several.
						AnimatedSprite tixing=new AnimatedSprite(0, 605*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}else if(e.getX()>215&&e.getX()<265&&e.getY()>745*bili&&e.getY()<835*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=300) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=2;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 605*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}else if(e.getX()>355&&e.getX()<405&&e.getY()>745*bili&&e.getY()<835*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=400) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=3;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 605*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}
			
			else if(e.getX()>355&&e.getX()<405&&e.getY()>585*bili&&e.getY()<675*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=500) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=4;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 445*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}
			
			else if(e.getX()>215&&e.getX()<265&&e.getY()>585*bili&&e.getY()<675*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=600) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=5;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 445*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}
			
			else if(e.getX()>75&&e.getX()<125&&e.getY()>585*bili&&e.getY()<675*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=700) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=6;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 445*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}
				
			else if(e.getX()>75&&e.getX()<125&&e.getY()>425*bili&&e.getY()<515*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=900) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=7;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 285*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}
			
			else if(e.getX()>215&&e.getX()<265&&e.getY()>425*bili&&e.getY()<515*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=1100) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=8;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 285*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}
			
			else if(e.getX()>355&&e.getX()<405&&e.getY()>425*bili&&e.getY()<515*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=1400) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=9;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 285*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}
			else if(e.getX()>355&&e.getX()<450&&e.getY()>265*bili&&e.getY()<355*bili){
				switch (e.getAction()) {
				case 2:
					if (maxscore>=1800) {
						SoundRes.playSound("anxia");
						guankaxuanzefinish();
						zhucaidanFinish();
						nandu=0;
						guanka=10;
						startgame();
					}else {
						SoundRes.playSound("cuowu");
						AnimatedSprite tixing=new AnimatedSprite(0, 125*bili, "chuangguantixing", getVertexBufferObjectManager());
						attachChild(tixing);
						tixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(1.0f, 1.0f, 1.0f),new AlphaModifier(0.2f, 1.0f, 0.0f)));
					}
					break;

				default:
					break;
				}
			}
			else{
				// A release anywhere else closes the selection screen and returns to the menu
				// without starting a game.
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					guankaxuanzefinish();
					jiemian="zhucaidan";
					break;

				default:
					break;
				}
			}
		}else if (jiemian.equals("xinshou")) {
			if(e.getX()>10&&e.getX()<200&&e.getY()>40&&e.getY()<220){  //游戏关卡入口
				switch (e.getAction()) {
				
				case 2:
					SoundRes.playSound("anxia");
					// This entry starts guanka 0 at nandu 12 with wangzhe set, the same settings
					// as the wangzhe menu entry but with no price and no deployment check.
					wangzhe=true;
					nandu=12;
					guanka=0;					
					zhucaidanFinish();
					startgame();
					break;
					
				default:
					break;
				}
			}
			
		}else if (jiemian.equals("zhucaidan")) {
			// The test entry sits in the top-right corner, and its y bound is not scaled by bili.
			// Like the other starts, it needs five deployed planes, and it sets ceshimoshi before
			// starting.
			if (e.getX()>420&&e.getY()<60) {   // 测试
				switch (e.getAction()) {
				case 2:
					// Every start button is blocked with fewer than five deployed planes, because
					// the battle code indexes chuzhanfeijiList up to 4.
					if (chuzhanshu<5) {
						SoundRes.playSound("cuowu");
						final AnimatedSprite chuzhantixing=new AnimatedSprite(55, 300, "chuzhantixing", getVertexBufferObjectManager());
						attachChild(chuzhantixing);
						// The hint stays 2 s, shrinks to nothing in 0.2 s, then clears, detaches
						// and disposes itself.
						chuzhantixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.clearEntityModifiers();
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
					}else {
						SoundRes.playSound("anxia");
						ceshimoshi=true;
						zhucaidanFinish();
						startgame();
					}
					
					break;

				default:
					break;
				}
			}else if (e.getX()>15&&e.getX()<125&&e.getY()>310*bili&&e.getY()<430*bili) {   // 游戏关卡入口
				switch (e.getAction()) {
				case 2:
					if (chuzhanshu<5) {
						SoundRes.playSound("cuowu");
						final AnimatedSprite chuzhantixing=new AnimatedSprite(55, 300*bili, "chuzhantixing", getVertexBufferObjectManager());
						attachChild(chuzhantixing);
						chuzhantixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.clearEntityModifiers();
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
					}else {
						// The entry price depends on the main weapon: 吸能弹 costs gold, 贪婪弹 costs
						// feijijuan, and any other weapon enters free. For nandu 0, 4, 8, 12 and
						// wangzhe, the gold prices are 500, 1000, 1500, 2000 and 5000, and the
						// feijijuan prices are 2, 4, 8, 15 and 30.
						if (zhuwuqi.getName().equals("吸能弹")) {
							if (gold>=500) {
								SoundRes.playSound("anxia");
								gold-=500;
								nandu=0;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								goldtext.clearEntityModifiers();
								// Pulses the counter from scale 1 to 2 and back in 0.2 s, three
								// times. Modifiers are cleared first so repeated taps restart the
								// pulse instead of stacking it.
								goldtext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else if (zhuwuqi.getName().equals("贪婪弹")) {
							if (feijijuan>=2) {
								SoundRes.playSound("anxia");
								feijijuan-=2;
								nandu=0;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								feijijuantext.clearEntityModifiers();
								feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else {
							SoundRes.playSound("anxia");
							nandu=0;
							guanka=0;
							zhucaidanFinish();
							startgame();
						}
					}
					break;

				default:
					break;
				}
			}
			else if (e.getX()>185&&e.getX()<295&&e.getY()>230*bili&&e.getY()<365*bili&&MainActivity.settings.getInt("wujinguan", 0)>0) {    //难度4入口
				// This entry is reachable only when the stored wujinguan value is above 0; the
				// next modes need it above 1, 2 and 3. If the gate fails, the touch falls through
				// to the later regions of this chain.
				switch (e.getAction()) {
				case 2:
					if (chuzhanshu<5) {
						SoundRes.playSound("cuowu");
						final AnimatedSprite chuzhantixing=new AnimatedSprite(55, 300*bili, "chuzhantixing", getVertexBufferObjectManager());
						attachChild(chuzhantixing);
						chuzhantixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.clearEntityModifiers();
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
					}else {
						if (zhuwuqi.getName().equals("吸能弹")) {
							if (gold>=1000) {
								SoundRes.playSound("anxia");
								gold-=1000;
								nandu=4;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								goldtext.clearEntityModifiers();
								goldtext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else if (zhuwuqi.getName().equals("贪婪弹")) {
							if (feijijuan>=4) {
								SoundRes.playSound("anxia");
								feijijuan-=4;
								nandu=4;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								feijijuantext.clearEntityModifiers();
								feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else{
							SoundRes.playSound("anxia");
							nandu=4;
							guanka=0;
							zhucaidanFinish();
							startgame();
						}
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>355&&e.getX()<465&&e.getY()>90*bili&&e.getY()<260*bili&&MainActivity.settings.getInt("wujinguan", 0)>1) {    //难度8入口
				switch (e.getAction()) {
				case 2:
					if (chuzhanshu<5) {
						SoundRes.playSound("cuowu");
						final AnimatedSprite chuzhantixing=new AnimatedSprite(55, 300*bili, "chuzhantixing", getVertexBufferObjectManager());
						attachChild(chuzhantixing);
						chuzhantixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.clearEntityModifiers();
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
					}else {
						if (zhuwuqi.getName().equals("吸能弹")) {
							if (gold>=1500) {
								SoundRes.playSound("anxia");
								gold-=1500;
								nandu=8;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								goldtext.clearEntityModifiers();
								goldtext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else if (zhuwuqi.getName().equals("贪婪弹")) {
							if (feijijuan>=8) {
								SoundRes.playSound("anxia");
								feijijuan-=8;
								nandu=8;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								feijijuantext.clearEntityModifiers();
								feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else{
							SoundRes.playSound("anxia");
							nandu=8;
							guanka=0;
							zhucaidanFinish();
							startgame();
						}
						
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>245&&e.getX()<355&&e.getY()>70*bili&&e.getY()<226*bili&&MainActivity.settings.getInt("wujinguan", 0)>2) {    //难度12入口
				switch (e.getAction()) {
				case 2:
					if (chuzhanshu<5) {
						SoundRes.playSound("cuowu");
						final AnimatedSprite chuzhantixing=new AnimatedSprite(55, 300*bili, "chuzhantixing", getVertexBufferObjectManager());
						attachChild(chuzhantixing);
						chuzhantixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.clearEntityModifiers();
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
					}else {
						if (zhuwuqi.getName().equals("吸能弹")) {
							if (gold>=2000) {
								SoundRes.playSound("anxia");
								gold-=2000;
								nandu=12;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								goldtext.clearEntityModifiers();
								goldtext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else if (zhuwuqi.getName().equals("贪婪弹")) {
							if (feijijuan>=15) {
								SoundRes.playSound("anxia");
								feijijuan-=15;
								nandu=12;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								feijijuantext.clearEntityModifiers();
								feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else{
							SoundRes.playSound("anxia");
							nandu=12;
							guanka=0;
							zhucaidanFinish();
							startgame();
						}
						
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>10&&e.getX()<200&&e.getY()>100*bili&&e.getY()<280*bili&&MainActivity.settings.getInt("wujinguan", 0)>3) {    //王者难度入口
				switch (e.getAction()) {
				case 2:
					if (chuzhanshu<5) {
						SoundRes.playSound("cuowu");
						final AnimatedSprite chuzhantixing=new AnimatedSprite(55, 300*bili, "chuzhantixing", getVertexBufferObjectManager());
						attachChild(chuzhantixing);
						chuzhantixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.clearEntityModifiers();
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
					}else {
						if (zhuwuqi.getName().equals("吸能弹")) {
							if (gold>=5000) {
								SoundRes.playSound("anxia");
								gold-=5000;
								// wangzhe mode is nandu 12 plus the wangzhe flag. The flag is set
								// only on this path and on the xinshou entry.
								wangzhe=true;
								nandu=12;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								goldtext.clearEntityModifiers();
								goldtext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else if (zhuwuqi.getName().equals("贪婪弹")) {
							if (feijijuan>=30) {
								SoundRes.playSound("anxia");
								feijijuan-=30;
								wangzhe=true;
								nandu=12;
								guanka=0;
								zhucaidanFinish();
								startgame();
							}else {
								SoundRes.playSound("cuowu");
								feijijuantext.clearEntityModifiers();
								feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
							}
						}else{
							SoundRes.playSound("anxia");
							wangzhe=true;
							nandu=12;
							guanka=0;
							zhucaidanFinish();
							startgame();
						}
						
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>320&&e.getX()<470&&e.getY()>330*bili&&e.getY()<480*bili) {    //中间大菜单选关卡
				switch (e.getAction()) {
				case 2:
					if (chuzhanshu<5) {
						SoundRes.playSound("cuowu");
						final AnimatedSprite chuzhantixing=new AnimatedSprite(55, 300*bili, "chuzhantixing", getVertexBufferObjectManager());
						attachChild(chuzhantixing);
						chuzhantixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								pItem.clearEntityModifiers();
								pItem.detachSelf();
								pItem.dispose();
								
							}
						},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
					}else {
						SoundRes.playSound("anxia");
						// Builds the level selection screen. Every sprite added goes into xxlist
						// and the star count into zongxingshutext, so guankaxuanzefinish can
						// release them all.
						jiemian="guankaxuanze";
						guankaxuanze=new AnimatedSprite(0, 0, "guankaxuanze", getVertexBufferObjectManager());
						guankaxuanze.setHeight(guankaxuanze.getHeight()*bili);
						attachChild(guankaxuanze);
						
						zongxingshutext=new Text(132, 232*bili, MainLauncher.font50, zongxingshu+"", getVertexBufferObjectManager());
						attachChild(zongxingshutext);
						
						xxlist=new ArrayList<>();
						
						// Skill icons unlock by total stars. busijineng appears from 3 (frame 0
						// below 6, frame 1 from 6, frame 2 from 9). fuhuojineng appears from 12,
						// with tiers at 15 and 18. maichongjineng appears from 21, with tiers at
						// 24 and 27.
						if (zongxingshu>=3) {
							AnimatedSprite busi=new AnimatedSprite(50, 284*bili, "busijineng", getVertexBufferObjectManager());
							attachChild(busi);
							xxlist.add(busi);
							
							if (zongxingshu>=9) {
								busi.stopAnimation(2);
							}else if (zongxingshu>=6) {
								busi.stopAnimation(1);
							}else {
								busi.stopAnimation(0);
							}
						}
						if (zongxingshu>=12) {
							AnimatedSprite fuhuojineng=new AnimatedSprite(50, 314*bili, "fuhuojineng", getVertexBufferObjectManager());
							attachChild(fuhuojineng);
							xxlist.add(fuhuojineng);
							
							if (zongxingshu>=18) {
								fuhuojineng.stopAnimation(2);
							}else if (zongxingshu>=15) {
								fuhuojineng.stopAnimation(1);
							}else if (zongxingshu>=12) {
								fuhuojineng.stopAnimation(0);
							}
						}
						if (zongxingshu>=21) {
							AnimatedSprite maichongjineng=new AnimatedSprite(50, 344*bili, "maichongjineng", getVertexBufferObjectManager());
							attachChild(maichongjineng);
							xxlist.add(maichongjineng);
							
							if (zongxingshu>=27) {
								maichongjineng.stopAnimation(2);
							}else if (zongxingshu>=24) {
								maichongjineng.stopAnimation(1);
							}else if (zongxingshu>=21) {
								maichongjineng.stopAnimation(0);
							}
						}
						
						
						// Draws one half-size star per stored jidiN count, 30 px apart. Rows sit
						// at y 710, 550, 390 and 230 (times bili), with x starts of 48, 188 and
						// 328, so level N's stars share the grid cell order of its button.
						for (int i = 0; i < MainActivity.settings.getInt("jidi1", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+48, 710*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						for (int i = 0; i < MainActivity.settings.getInt("jidi2", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+188, 710*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						for (int i = 0; i < MainActivity.settings.getInt("jidi3", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+328, 710*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						// Levels 4 to 6 run right to left, matching the hit boxes of their
						// buttons.
						for (int i = 0; i < MainActivity.settings.getInt("jidi4", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+328, 550*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						for (int i = 0; i < MainActivity.settings.getInt("jidi5", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+188, 550*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						for (int i = 0; i < MainActivity.settings.getInt("jidi6", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+48, 550*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						for (int i = 0; i < MainActivity.settings.getInt("jidi7", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+48, 390*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						for (int i = 0; i < MainActivity.settings.getInt("jidi8", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+188, 390*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						for (int i = 0; i < MainActivity.settings.getInt("jidi9", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+328, 390*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						for (int i = 0; i < MainActivity.settings.getInt("jidi10", 0); i++) {
							AnimatedSprite xing=new AnimatedSprite(i*30+328, 230*bili, "xing", getVertexBufferObjectManager());
							xing.setScale(0.5f);
							attachChild(xing);
							xxlist.add(xing);
						}
						
						
					}
					break;

				default:
					break;
				}
			}
			else if (e.getX()>135&&e.getX()<345&&e.getY()>720*bili&&e.getY()<770*bili) {    //战机配置
				switch (e.getAction()) {
				case 0:
					// Action 0 only plays the button's press animation; the screen opens on action
					// 2.
					anniulist.get(3).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					// tanqi() runs before any sub-screen opens, and also on a release over empty
					// menu space.
					tanqi();
					zhanjipeizhi();
					break;
					
				default:
					break;
				}
			}else if (e.getX()>135&&e.getX()<345&&e.getY()>790*bili&&e.getY()<840*bili) {    //强化
				switch (e.getAction()) {
				case 0:
					anniulist.get(4).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi();
					qianghua();
					break;
					
				default:
					break;
				}
			}else if (e.getX()>360&&e.getX()<470&&e.getY()>662*bili&&e.getY()<712*bili) {    //商店
				switch (e.getAction()) {
				case 0:
					anniulist.get(2).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi();
					shangdian();
					break;
					
				default:
					break;
				}
			}else if (e.getX()>15&&e.getX()<105&&e.getY()>800*bili&&e.getY()<840*bili) {    //返回
				switch (e.getAction()) {
				case 0:
					anniulist.get(0).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi();
					finish();
					break;
					
				default:
					break;
				}
			}else if (e.getX()>375&&e.getX()<465&&e.getY()>800*bili&&e.getY()<840*bili) {    //设置
				switch (e.getAction()) {
				case 0:
					anniulist.get(1).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi();
					shezhi();
					break;
					
				default:
					break;
				}
			}
			
			else if (e.getX()>15&&e.getX()<120&&e.getY()>550*bili&&e.getY()<640*bili) {    //子弹选择
				switch (e.getAction()) {
				case 0:
					anniulist.get(5).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi();
					zidanxuanze();
					break;
					
				default:
					break;
				}
			}
			
			else{
				switch (e.getAction()) {
				case 2:
					tanqi();
					break;

				default:
					break;
				}
			}
		} else if (jiemian.equals("shezhi")) {
			if (e.getX() > 80 && e.getX() < 220 && e.getY() > 74 && e.getY() < 129) {
				switch (e.getAction()) {
				case 0:
					yinyuekg.stopAnimation(1);
					break;
				case 2:
					yinyuekg.stopAnimation(0);
					yinxiaokg.stopAnimation(0);
					// Both switches return to frame 0 before setsound rebuilds the settings
					// screen.
					setsound(0);
					break;

				default:
					break;
				}
			} else if (e.getX() > 260 && e.getX() < 400 && e.getY() > 74 && e.getY() < 129) {
				switch (e.getAction()) {
				case 0:
					yinxiaokg.stopAnimation(1);
					break;
				case 2:
					yinyuekg.stopAnimation(0);
					yinxiaokg.stopAnimation(0);
					setsound(1);
					break;

				default:
					break;
				}
			} else {
				switch (e.getAction()) {
				case 2:
					yinyuekg.stopAnimation(0);
					yinxiaokg.stopAnimation(0);
					shezhifinish();
					break;

				default:
					break;
				}
			}
		} else if (jiemian.equals("zidanxuanze")){
			if (e.getX() > 15 && e.getX() < 120 && e.getY() > 605*bili && e.getY() < 645*bili) {//爆破弹
				switch (e.getAction()) {
				case 0:
					zidanxuanze.get(1).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					zidanxuanzetanqi();
					zhuwuqi=new Wuqi("爆破弹");
					zidanxuanzefinish();
					break;

				default:
					break;
				}
			}
			else if (e.getX() > 15 && e.getX() < 120 && e.getY() > 645*bili && e.getY() < 685*bili) {//冰弹
				switch (e.getAction()) {
				case 0:
					zidanxuanze.get(2).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					zidanxuanzetanqi();
					zhuwuqi=new Wuqi("冰弹");
					zidanxuanzefinish();
					break;

				default:
					break;
				}
			}
			else if (e.getX() > 15 && e.getX() < 120 && e.getY() > 685*bili && e.getY() < 725*bili) {//电击炮
				switch (e.getAction()) {
				case 0:
					zidanxuanze.get(3).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					zidanxuanzetanqi();
					zhuwuqi=new Wuqi("电击炮");
					zidanxuanzefinish();
					break;

				default:
					break;
				}
			}
			else if (e.getX() > 15 && e.getX() < 120 && e.getY() > 725*bili && e.getY() < 765*bili) {//吸能弹
				switch (e.getAction()) {
				case 0:
					zidanxuanze.get(4).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					zidanxuanzetanqi();
					zhuwuqi=new Wuqi("吸能弹");
					zidanxuanzefinish();
					break;

				default:
					break;
				}
			}
			else if (e.getX() > 15 && e.getX() < 120 && e.getY() > 765*bili && e.getY() < 805*bili) {//贪婪弹
				switch (e.getAction()) {
				case 0:
					zidanxuanze.get(5).animate(10, false);
					break;
				case 2:
					SoundRes.playSound("anxia");
					zidanxuanzetanqi();
					zhuwuqi=new Wuqi("贪婪弹");
					zidanxuanzefinish();
					break;

				default:
					break;
				}
			}
			else {
				// A release outside the five weapon rows closes the list and keeps the current
				// main weapon.
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					zidanxuanzetanqi();
					zidanxuanzefinish();
					break;

				default:
					break;
				}
			}
			
		} else if (jiemian.equals("qianghua")){
			// Five 90 px columns across the top set qianghuamubiao, 0 to 4, the index into
			// feixingyuanqianghua that the buttons below edit.
			if (e.getX() > 15 && e.getX() < 105 && e.getY() > 0 && e.getY() < 360* bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuamubiao=0;
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 105 && e.getX() < 195 && e.getY() > 0 && e.getY() < 360* bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuamubiao=1;
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 195 && e.getX() < 285 && e.getY() > 0 && e.getY() < 360* bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuamubiao=2;
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 285 && e.getX() < 375 && e.getY() > 0 && e.getY() < 360* bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuamubiao=3;
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 375 && e.getX() < 465 && e.getY() > 0 && e.getY() < 360* bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuamubiao=4;
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 12 && e.getX() < 234 && e.getY() > 452* bili && e.getY() < 533* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(0).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					// qianghuanengli gets the stat index from button position: left column 0, 2,
					// 4, 6 and right column 1, 3, 5.
					qianghuanengli(0);
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 244 && e.getX() < 466 && e.getY() > 452* bili && e.getY() < 533* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(1).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuanengli(1);
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 12 && e.getX() < 234 && e.getY() > 535* bili && e.getY() < 615* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(2).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuanengli(2);
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 244 && e.getX() < 466 && e.getY() > 535* bili && e.getY() < 615* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(3).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuanengli(3);
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 12 && e.getX() < 234 && e.getY() > 617* bili && e.getY() < 697* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(4).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuanengli(4);
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 244 && e.getX() < 466 && e.getY() > 617* bili && e.getY() < 697* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(5).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuanengli(5);
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 12 && e.getX() < 234 && e.getY() > 699* bili && e.getY() < 781* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(6).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					qianghuanengli(6);
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 100 && e.getX() < 220 && e.getY() > 801* bili && e.getY() < 851* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(7).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					// Reset for the selected entry: the cz() values of all seven stats are summed
					// into shengyuqianghuadian before the stats are zeroed. The sum has to come
					// first, because the stats it reads are cleared next.
					int lvhe=cz(feixingyuanqianghua.get(qianghuamubiao).getShanbi())
							+	cz(feixingyuanqianghua.get(qianghuamubiao).getXiufu())
							+	cz(feixingyuanqianghua.get(qianghuamubiao).getYaohai())
							+	cz(feixingyuanqianghua.get(qianghuamubiao).getZhiming())
							+	cz(feixingyuanqianghua.get(qianghuamubiao).getBaopo())
							+	cz(feixingyuanqianghua.get(qianghuamubiao).getBin())
							+	cz(feixingyuanqianghua.get(qianghuamubiao).getShikong());
					shengyuqianghuadian+=lvhe;
					feixingyuanqianghua.get(qianghuamubiao).setShanbi(0);
					feixingyuanqianghua.get(qianghuamubiao).setXiufu(0);
					feixingyuanqianghua.get(qianghuamubiao).setYaohai(0);
					feixingyuanqianghua.get(qianghuamubiao).setZhiming(0);
					feixingyuanqianghua.get(qianghuamubiao).setBaopo(0);
					feixingyuanqianghua.get(qianghuamubiao).setBin(0);
					feixingyuanqianghua.get(qianghuamubiao).setShikong(0);
					// Saved before the text is rebuilt, so the refund is stored even if the screen
					// is left right away.
					save();
					clearqianghuatext();
					shuaxinqianghua();
					break;

				default:
					break;
				}
			}else if (e.getX() > 260 && e.getX() < 380 && e.getY() > 801* bili && e.getY() < 851* bili) {
				switch (e.getAction()) {
				case 0:
					qianghuaanniulist.get(8).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					tanqi3();
					clearqianghuatext();
					qianghuafinish();
					break;

				default:
					break;
				}
			}else {
				switch (e.getAction()) {
				case 2:
					tanqi3();
					break;

				default:
					break;
				}
			}
		}else if(jiemian.equals("tongji")){
			if (e.getX()>30&&e.getX()<450&&e.getY()>777*bili&e.getY()<830*bili) {
				switch (e.getAction()) {
				case 2:
					((MainActivity) MainActivity.context).banneron();
					SoundRes.playSound("anxia");
					MusicRes.pauseMusic("yinyue");
					tongjifinish();
					zhucaidan();
					break;

				default:
					break;
				}
			}
		}else if(jiemian.equals("shizhanjieshu")&&anniulist!=null){
			if (e.getX()>135&&e.getX()<345&&e.getY()>300&e.getY()<350) {
				switch (e.getAction()) {
				case 0:
					anniulist.get(0).stopAnimation(1);
					break;
				case 2:
					SoundRes.playSound("anxia");
					anniulist.get(0).stopAnimation(0);
					MusicRes.pauseMusic("yinyue");
					// The update handler is unregistered before its reference is dropped, so it
					// stops running on this scene.
					unregisterUpdateHandler(updateHandler);
					updateHandler = null;
					chenggong.detachSelf();
					chenggong.dispose();
					
					for (int i = 0; i < chuzhanfeijiList.size(); i++) {
						Plane plan=chuzhanfeijiList.get(i);
						plan.getXuecao().detachSelf();
						plan.getXuecao().dispose();
						plan.getXuetiao().detachSelf();
						plan.getXuetiao().dispose();
						plan.detachSelf();
						plan.dispose();
					}
					chuzhanfeijiList.clear();
					
					// On this screen anniulist holds its single button at index 0, which is
					// disposed before the list is set to null.
					anniulist.get(0).detachSelf();
					anniulist.get(0).dispose();
					
					anniulist.clear();
					anniulist=null;
					
					clearAll();
					zhucaidan();
					break;

				default:
					break;
				}
				
				
			}
		}else if(jiemian.equals("chenggong")&&xiangxishuju.getAlpha()==1){
			if (e.getX()>190&&e.getX()<290&&e.getY()>360&&e.getY()<410) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					MusicRes.pauseMusic("yinyue");
					unregisterUpdateHandler(updateHandler);
					updateHandler = null;
					chenggong.detachSelf();
					chenggong.dispose();
					
					// Stars and the base plane jidi exist only in numbered levels, so guanka 0
					// skips their cleanup.
					if (guanka!=0) {
						for (int i = 0; i < xinglist.size(); i++) {
							xinglist.get(i).detachSelf();
							xinglist.get(i).dispose();
						}
						xinglist.clear();
						jidi.detachSelf();
						jidi.getXuecao().detachSelf();
						jidi.getXuetiao().detachSelf();
						jidi.getXuetiao().dispose();
						jidi.getXuecao().dispose();
						jidi.dispose();
					}
					
					for (int i = 0; i < tongjitextList.size(); i++) {
						tongjitextList.get(i).detachSelf();
						tongjitextList.get(i).dispose();
					}
					tongjitextList.clear();
					
					for (int i = 0; i < chuzhanfeijiList.size(); i++) {
						Plane plan=chuzhanfeijiList.get(i);
						plan.getXuecao().detachSelf();
						plan.getXuecao().dispose();
						plan.getXuetiao().detachSelf();
						plan.getXuetiao().dispose();
						plan.detachSelf();
						plan.dispose();
					}
					chuzhanfeijiList.clear();
					
					clearAll();
					zhucaidan();
					break;

				default:
					break;
				}
				
				
			}else if (e.getX()>140&&e.getX()<340&&e.getY()>70&&e.getY()<120) {
				switch (e.getAction()) {
					case 2:
						SoundRes.playSound("anxia");
						unregisterUpdateHandler(updateHandler);
						updateHandler = null;
						chenggong.detachSelf();
						chenggong.dispose();
						
						if (guanka!=0) {
							for (int i = 0; i < xinglist.size(); i++) {
								xinglist.get(i).detachSelf();
								xinglist.get(i).dispose();
							}
							xinglist.clear();
							jidi.detachSelf();
							jidi.getXuecao().detachSelf();
							jidi.getXuetiao().detachSelf();
							jidi.getXuetiao().dispose();
							jidi.getXuecao().dispose();
							jidi.dispose();
						}
						
						for (int i = 0; i < tongjitextList.size(); i++) {
							tongjitextList.get(i).detachSelf();
							tongjitextList.get(i).dispose();
						}
						tongjitextList.clear();
						
						// On the statistics path, planes are only detached and chuzhanfeijiList is
						// kept; the menu path above disposes and clears them.
						for (int i = 0; i < chuzhanfeijiList.size(); i++) {
							chuzhanfeijiList.get(i).detachSelf();
						}
						
						clearAll();
						tongji();
						break;

					default:
						break;
					}
				
			}
		}else if(jiemian.equals("shibai")){
			if (e.getX()>190&&e.getX()<290&&e.getY()>360&&e.getY()<410) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					MusicRes.pauseMusic("yinyue");
					// jidi is disposed here without the guanka check used on the success screen,
					// so this screen expects a numbered level. In this file only numbered levels
					// call chuangguangshibai.
					jidi.detachSelf();
					jidi.getXuecao().detachSelf();
					jidi.getXuetiao().detachSelf();
					jidi.getXuetiao().dispose();
					jidi.getXuecao().dispose();
					jidi.dispose();
					
					shibai.detachSelf();
					shibai.dispose();

					
					for (int i = 0; i < chuzhanfeijiList.size(); i++) {
						Plane plan=chuzhanfeijiList.get(i);
						plan.getXuecao().detachSelf();
						plan.getXuecao().dispose();
						plan.getXuetiao().detachSelf();
						plan.getXuetiao().dispose();
						plan.detachSelf();
						plan.dispose();
					}
					chuzhanfeijiList.clear();
					
					clearAll();
					zhucaidan();
					break;

				default:
					break;
				}
			}
		}else if(jiemian.equals("zhanjipeizhi")){
			// The bottom strip (y 780 to 854, times bili) closes the team screen at any x and
			// rebuilds the menu's plane display.
			if (e.getY()<854*bili&&e.getY()>780*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					jiemian="zhucaidan";
					zhanjipeizhifinish();
					zhucaidanchzhanfeijifinish();
					shuaxinzhucaidanchuzhanfeiji();
					break;

				default:
					break;
				}
			}else if (e.getX()>118&&e.getX()<228&&e.getY()>248*bili&&e.getY()<338*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					// Ten portrait slots sit in two columns with rows 110 px apart (times bili).
					// Slots 0 to 4 are used without a size check, so the roster is expected to
					// hold at least five planes; slots 5 to 9 check myfeijiList.size() first.
					xuanzhong=0;
					creatshuxing(myfeijiList.get(xuanzhong));
					break;

				default:
					break;
				}
			}else if (e.getX()>329&&e.getX()<439&&e.getY()>248*bili&&e.getY()<338*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					xuanzhong=1;
					creatshuxing(myfeijiList.get(xuanzhong));
					break;

				default:
					break;
				}
			}else if (e.getX()>118&&e.getX()<228&&e.getY()>358*bili&&e.getY()<448*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					xuanzhong=2;
					creatshuxing(myfeijiList.get(xuanzhong));
					break;

				default:
					break;
				}
			}else if (e.getX()>329&&e.getX()<439&&e.getY()>358*bili&&e.getY()<448*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					xuanzhong=3;
					creatshuxing(myfeijiList.get(xuanzhong));
					break;

				default:
					break;
				}
			}else if (e.getX()>118&&e.getX()<228&&e.getY()>468*bili&&e.getY()<558*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					xuanzhong=4;
					creatshuxing(myfeijiList.get(xuanzhong));
					break;

				default:
					break;
				}
			}else if (e.getX()>329&&e.getX()<439&&e.getY()>468*bili&&e.getY()<558*bili) {
				switch (e.getAction()) {
				case 2:
					if (myfeijiList.size()>5) {
						SoundRes.playSound("anxia");
						xuanzhong=5;
						creatshuxing(myfeijiList.get(xuanzhong));
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>118&&e.getX()<228&&e.getY()>578*bili&&e.getY()<668*bili) {
				switch (e.getAction()) {
				case 2:
					if (myfeijiList.size()>6) {
						SoundRes.playSound("anxia");
						xuanzhong=6;
						creatshuxing(myfeijiList.get(xuanzhong));
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>329&&e.getX()<439&&e.getY()>578*bili&&e.getY()<668*bili) {
				switch (e.getAction()) {
				case 2:
					if (myfeijiList.size()>7) {
						SoundRes.playSound("anxia");
						xuanzhong=7;
						creatshuxing(myfeijiList.get(xuanzhong));
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>118&&e.getX()<228&&e.getY()>688*bili&&e.getY()<778*bili) {
				switch (e.getAction()) {
				case 2:
					if (myfeijiList.size()>8) {
						SoundRes.playSound("anxia");
						xuanzhong=8;
						creatshuxing(myfeijiList.get(xuanzhong));
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>329&&e.getX()<439&&e.getY()>688*bili&&e.getY()<778*bili) {
				switch (e.getAction()) {
				case 2:
					if (myfeijiList.size()>9) {
						SoundRes.playSound("anxia");
						xuanzhong=9;
						creatshuxing(myfeijiList.get(xuanzhong));
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>35&&e.getX()<117&&e.getY()>248*bili&&e.getY()<338*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					// The narrow box left of each portrait calls setchuzhan for that roster index,
					// then saves and rebuilds the team display. Each finish call removes the old
					// sprites before the matching shuaxin call draws new ones.
					setchuzhan(0);
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					Log.e("", chuzhanshu+"");
					break;

				default:
					break;
				}
			}else if (e.getX()>246&&e.getX()<328&&e.getY()>248*bili&&e.getY()<338*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					setchuzhan(1);
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					Log.e("", chuzhanshu+"");
					break;

				default:
					break;
				}
			}else if (e.getX()>35&&e.getX()<117&&e.getY()>358*bili&&e.getY()<448*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					setchuzhan(2);
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					Log.e("", chuzhanshu+"");
					break;

				default:
					break;
				}
			}else if (e.getX()>246&&e.getX()<328&&e.getY()>358*bili&&e.getY()<448*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					setchuzhan(3);
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					Log.e("", chuzhanshu+"");
					break;

				default:
					break;
				}
			}else if (e.getX()>35&&e.getX()<117&&e.getY()>468*bili&&e.getY()<558*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					setchuzhan(4);
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					Log.e("", chuzhanshu+"");
					break;

				default:
					break;
				}
			}else if (e.getX()>246&&e.getX()<328&&e.getY()>468*bili&&e.getY()<558*bili) {
				switch (e.getAction()) {
				case 2:
					// Roster indices 5 to 9 need fjs above the index.
					if (fjs>5) {
						SoundRes.playSound("anxia");
						setchuzhan(5);
						save();
						chuzhantxfinish();
						shuaxinchuzhanfeiji();
						yichuzhanfinish();
						shuaxinyichuzhan();
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>35&&e.getX()<117&&e.getY()>578*bili&&e.getY()<668*bili) {
				switch (e.getAction()) {
				case 2:
					if (fjs>6) {
						SoundRes.playSound("anxia");
						setchuzhan(6);
						save();
						chuzhantxfinish();
						shuaxinchuzhanfeiji();
						yichuzhanfinish();
						shuaxinyichuzhan();
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>246&&e.getX()<328&&e.getY()>578*bili&&e.getY()<668*bili) {
				switch (e.getAction()) {
				case 2:
					if (fjs>7) {
						SoundRes.playSound("anxia");
						setchuzhan(7);
						save();
						chuzhantxfinish();
						shuaxinchuzhanfeiji();
						yichuzhanfinish();
						shuaxinyichuzhan();
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>35&&e.getX()<117&&e.getY()>688*bili&&e.getY()<778*bili) {
				switch (e.getAction()) {
				case 2:
					if (fjs>8) {
						SoundRes.playSound("anxia");
						setchuzhan(8);
						save();
						chuzhantxfinish();
						shuaxinchuzhanfeiji();
						yichuzhanfinish();
						shuaxinyichuzhan();
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>246&&e.getX()<328&&e.getY()>688*bili&&e.getY()<778*bili) {
				switch (e.getAction()) {
				case 2:
					if (fjs>9) {
						SoundRes.playSound("anxia");
						setchuzhan(9);
						save();
						chuzhantxfinish();
						shuaxinchuzhanfeiji();
						yichuzhanfinish();
						shuaxinyichuzhan();
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>36&&e.getX()<116&&e.getY()>75*bili&&e.getY()<160*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					// The five top boxes are deployed slots 0 to 4: the first roster plane whose
					// chuzhanhao equals the slot goes to setchuzhan. An empty slot finds nothing,
					// but the display is still saved and rebuilt.
					for(int i=0;i<myfeijiList.size();i++){
						if (myfeijiList.get(i).getChuzhanhao()==0) {
							setchuzhan(i);
							break;
						}
					}
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					break;

				default:
					break;
				}
			}else if (e.getX()>116&&e.getX()<196&&e.getY()>75*bili&&e.getY()<160*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					for(int i=0;i<myfeijiList.size();i++){
						if (myfeijiList.get(i).getChuzhanhao()==1) {
							setchuzhan(i);
							break;
						}
					}
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					break;

				default:
					break;
				}
			}else if (e.getX()>196&&e.getX()<276&&e.getY()>75*bili&&e.getY()<160*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					for(int i=0;i<myfeijiList.size();i++){
						if (myfeijiList.get(i).getChuzhanhao()==2) {
							setchuzhan(i);
							break;
						}
					}
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					break;

				default:
					break;
				}
			}else if (e.getX()>276&&e.getX()<356&&e.getY()>75*bili&&e.getY()<160*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					for(int i=0;i<myfeijiList.size();i++){
						if (myfeijiList.get(i).getChuzhanhao()==3) {
							setchuzhan(i);
							break;
						}
					}
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					break;

				default:
					break;
				}
			}else if (e.getX()>356&&e.getX()<436&&e.getY()>75*bili&&e.getY()<160*bili) {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					for(int i=0;i<myfeijiList.size();i++){
						if (myfeijiList.get(i).getChuzhanhao()==4) {
							setchuzhan(i);
							break;
						}
					}
					save();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					yichuzhanfinish();
					shuaxinyichuzhan();
					break;

				default:
					break;
				}
			}
			
		}else if(jiemian.equals("shuxing")){
		if (e.getX()>260&&e.getX()<380&&e.getY()>801*bili&&e.getY()<841*bili) {
			switch (e.getAction()) {
			case 0:
				shuxinganniulist.get(5).stopAnimation(1);
				break;
			case 2:
				SoundRes.playSound("anxia");
				tanqi2();
				shuxingfinish();
				jiemian="zhanjipeizhi";
				// Going back rebuilds the team screen: old portraits and frames are disposed
				// before shuaxintouxiang draws them again.
				for (int i = 0; i < touxiangList.size(); i++) {
					touxiangList.get(i).detachSelf();
					touxiangList.get(i).dispose();
				}
				touxiangList.clear();
				for (int i = 0; i < pinzhikuanlist.size(); i++) {
					pinzhikuanlist.get(i).detachSelf();
					pinzhikuanlist.get(i).dispose();
				}
				pinzhikuanlist.clear();
				shuaxintouxiang();
				chuzhantxfinish();
				shuaxinchuzhanfeiji();
				zhanlifinish();
				shuaxinzhanli();
				nenglitiaofinish();
				shuaxinnenglitiao();
				yichuzhanfinish();
				shuaxinyichuzhan();
				break;

			default:
				break;
			}
		}else if (e.getX()>100&&e.getX()<220&&e.getY()>801*bili&&e.getY()<841*bili) {//确定
			switch (e.getAction()) {
			case 0:
				shuxinganniulist.get(4).stopAnimation(1);
				break;
			case 2:
				tanqi2();
				
				// Selling needs spares from the same group: at least 2 owned from jingang and
				// bawang, or at least 3 from huanglong, shenmi and zifu. Any other name is checked
				// against the count of yinsu, heiyin and huofeng, which must reach 3. For the
				// first two groups the count includes the plane being sold.
				boolean nengmai=true;
				if (myfeijiList.get(xuanzhong).getName().equals("jingang")||myfeijiList.get(xuanzhong).getName().equals("bawang")) {
					int shuliang=0;
					for (int i = 0; i < myfeijiList.size(); i++) {
						if (myfeijiList.get(i).getName().equals("jingang")||myfeijiList.get(i).getName().equals("bawang")) {
							shuliang++;
						}
					}
					if (shuliang<2) {
						nengmai=false;
					}
				}else if (myfeijiList.get(xuanzhong).getName().equals("huanglong")||myfeijiList.get(xuanzhong).getName().equals("shenmi")||myfeijiList.get(xuanzhong).getName().equals("zifu")) {
					int shuliang=0;
					for (int i = 0; i < myfeijiList.size(); i++) {
						if (myfeijiList.get(i).getName().equals("huanglong")||myfeijiList.get(i).getName().equals("shenmi")||myfeijiList.get(i).getName().equals("zifu")) {
							shuliang++;
						}
					}
					if (shuliang<3) {
						nengmai=false;
					}
				}else {
					int shuliang=0;
					for (int i = 0; i < myfeijiList.size(); i++) {
						if (myfeijiList.get(i).getName().equals("yinsu")||myfeijiList.get(i).getName().equals("heiyin")||myfeijiList.get(i).getName().equals("huofeng")) {
							shuliang++;
						}
					}
					if (shuliang<3) {
						nengmai=false;
					}
				}
				if (nengmai) {
					SoundRes.playSound("anxia");
					chushouqueding();
				}else {
					SoundRes.playSound("cuowu");
					AnimatedSprite chushoutixing=new AnimatedSprite(55, 440*bili, "chushoutixing", getVertexBufferObjectManager());
					attachChild(chushoutixing);
					chushoutixing.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.clearEntityModifiers();
							pItem.detachSelf();
							pItem.dispose();
							
						}
					},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
				}
				break;

			default:
				break;
			}
		}else if (e.getX()>15&&e.getX()<105&&e.getY()>558*bili&&e.getY()<588*bili) {
			switch (e.getAction()) {
			case 0:
				shuxinganniulist.get(0).stopAnimation(1);
				break;
			case 2:
				tanqi2();
				// xilianxiangmu is set before the cost check. Options 1 and 2 need 1000 gold and
				// option 4 needs 5000; a shortfall pulses shuxingList entry 0.
				xilianxiangmu=1;
				if (gold<1000) {
					SoundRes.playSound("cuowu");
					shuxingList.get(0).registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
				}else {
					SoundRes.playSound("anxia");
					xilian();
				}
				break;

			default:
				break;
			}
		}else if (e.getX()>15&&e.getX()<105&&e.getY()>606*bili&&e.getY()<636*bili) {
			switch (e.getAction()) {
			case 0:
				shuxinganniulist.get(1).stopAnimation(1);
				break;
			case 2:
				tanqi2();
				xilianxiangmu=2;
				if (gold<1000) {
					SoundRes.playSound("cuowu");
					shuxingList.get(0).registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
				}else {
					SoundRes.playSound("anxia");
					xilian();
				}
				break;

			default:
				break;
			}
		}else if (e.getX()>15&&e.getX()<105&&e.getY()>654*bili&&e.getY()<684*bili) {
			switch (e.getAction()) {
			case 0:
				shuxinganniulist.get(2).stopAnimation(1);
				break;
			case 2:
				tanqi2();
				xilianxiangmu=4;
				if (gold<5000) {
					SoundRes.playSound("cuowu");
					shuxingList.get(0).registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
				}else {
					SoundRes.playSound("anxia");
					xilian();
				}
				break;

			default:
				break;
			}
		}else if (e.getX()>380&&e.getX()<460&&e.getY()>740*bili&&e.getY()<790*bili&&myfeijiList.get(xuanzhong).getBeidong1()!=0) {
			switch (e.getAction()) {
			case 0:
				shuxinganniulist.get(3).stopAnimation(1);
				break;
			case 2:
				tanqi2();
				if (shengyuqianghuadian<100) {
					SoundRes.playSound("cuowu");
					shuxingList.get(1).registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
				}else {
					SoundRes.playSound("anxia");
					xilianxiangmu=5;
					xilian();
				}
				break;

			default:
				break;
			}
		}
		else {
			switch (e.getAction()) {
			case 2:
				tanqi2();
				break;

			default:
				break;
			}
		}
			
		}else if(jiemian.equals("chushouqueding")){
			if (e.getX()>114&&e.getX()<215&&e.getY()>542&&e.getY()<578) {  //确定出售
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					// A deployed plane (chuzhanhao 0 or above) goes through setchuzhan first,
					// while xuanzhong still indexes it. Removing it first would shift the roster
					// under that index.
					if (myfeijiList.get(xuanzhong).getChuzhanhao()>=0) {
						setchuzhan(xuanzhong);
					}
					
					myfeijiList.remove(xuanzhong);
					// fjs must follow every removal from myfeijiList, because the team and shop
					// screens check fjs instead of the list size. A sale pays 500 gold, and save
					// runs last, after the display is rebuilt.
					fjs--;
					quedingfinish();
					shuxingfinish();
					gold+=500;
					jiemian="zhanjipeizhi";
					for (int i = 0; i < touxiangList.size(); i++) {
						touxiangList.get(i).detachSelf();
						touxiangList.get(i).dispose();
					}
					touxiangList.clear();
					for (int i = 0; i < pinzhikuanlist.size(); i++) {
						pinzhikuanlist.get(i).detachSelf();
						pinzhikuanlist.get(i).dispose();
					}
					pinzhikuanlist.clear();
					shuaxintouxiang();
					chuzhantxfinish();
					shuaxinchuzhanfeiji();
					zhanlifinish();
					shuaxinzhanli();
					nenglitiaofinish();
					shuaxinnenglitiao();
					yichuzhanfinish();
					shuaxinyichuzhan();
					save();
					
					break;

				default:
					break;
				}
			}else if (e.getX()>264&&e.getX()<365&&e.getY()>542&&e.getY()<578) {  //取消
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					quedingfinish();
					jiemian="shuxing";
					break;

				default:
					break;
				}
			}
		}else if(jiemian.equals("zhongyaotishi")){
			// Any release dismisses the notice and only then registers the game timers.
			// maichongHandler is added only at 21 or more stars, the same threshold that shows its
			// skill icon.
			switch (e.getAction()) {
			case 2:
				jiemian="youxi";
				zhongyaotishi.detachSelf();
				zhongyaotishi.dispose();
				
				registerUpdateHandler(zidanHandler);
				registerUpdateHandler(dijiHandler);
				registerUpdateHandler(dizidanHandler);
				registerUpdateHandler(updateHandler);
				if (zongxingshu>=21) {
					registerUpdateHandler(maichongHandler);
				}
				registerUpdateHandler(dazhaoHandler);
				
				break;
				
			default:
				break;
			}
		}else if(jiemian.equals("shangdian")){
			if (e.getX()>65&&e.getX()<165&&e.getY()>350&&e.getY()<450) {  //抽奖
				switch (e.getAction()) {
				case 2:
					// Shop prices in feijijuan: 1 for choujiang(0), 150 for choujiang(1), 100 each
					// for choujiang(2) and choujiang(3). Ten tickets buy 20000 gold or 50
					// enhancement points. Draws also need fewer than 10 owned planes, matching the
					// ten roster slots, and the ticket check comes first.
					if (feijijuan<1) {
						SoundRes.playSound("cuowu");
						feijijuantext.clearEntityModifiers();
						feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
					}else {
						if (fjs>=10) {
							SoundRes.playSound("cuowu");
							final AnimatedSprite feijiduo=new AnimatedSprite(50, 300, "feijiduo", getVertexBufferObjectManager());
							attachChild(feijiduo);
							feijiduo.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									pItem.clearEntityModifiers();
									pItem.detachSelf();
									pItem.dispose();
									
								}
							},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
						}else {
							SoundRes.playSound("anxia");
							feijijuan-=1;
							feijijuantext.setText(""+feijijuan);
							choujiang(0);
						}
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>190&&e.getX()<290&&e.getY()>350&&e.getY()<450) {
				switch (e.getAction()) {
				case 2:
					if (feijijuan<10) {
						SoundRes.playSound("cuowu");
						feijijuantext.clearEntityModifiers();
						feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
					}else {
						SoundRes.playSound("anxia");
						gold+=20000;
						feijijuan-=10;
						goldtext.setText(""+gold);
						feijijuantext.setText(""+feijijuan);
						save();
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>315&&e.getX()<415&&e.getY()>350&&e.getY()<450) {
				switch (e.getAction()) {
				case 2:
					if (feijijuan<10) {
						SoundRes.playSound("cuowu");
						feijijuantext.clearEntityModifiers();
						feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
					}else {
						SoundRes.playSound("anxia");
						shengyuqianghuadian+=50;
						feijijuan-=10;
						feijijuantext.setText(""+feijijuan);
						qianghuadiantext.setText(""+shengyuqianghuadian);
						save();
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>65&&e.getX()<165&&e.getY()>500&&e.getY()<600) {
				switch (e.getAction()) {
				case 2:
					if (feijijuan<150) {
						SoundRes.playSound("cuowu");
						feijijuantext.clearEntityModifiers();
						feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
					}else {
						if (fjs>=10) {
							SoundRes.playSound("cuowu");
							final AnimatedSprite feijiduo=new AnimatedSprite(50, 300, "feijiduo", getVertexBufferObjectManager());
							attachChild(feijiduo);
							feijiduo.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									pItem.clearEntityModifiers();
									pItem.detachSelf();
									pItem.dispose();
									
								}
							},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
						}else {
							SoundRes.playSound("anxia");
							feijijuan-=150;
							feijijuantext.setText(""+feijijuan);
							choujiang(1);
						}
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>190&&e.getX()<290&&e.getY()>500&&e.getY()<600) {
				switch (e.getAction()) {
				case 2:
					if (feijijuan<100) {
						SoundRes.playSound("cuowu");
						feijijuantext.clearEntityModifiers();
						feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
					}else {
						if (fjs>=10) {
							SoundRes.playSound("cuowu");
							final AnimatedSprite feijiduo=new AnimatedSprite(50, 300, "feijiduo", getVertexBufferObjectManager());
							attachChild(feijiduo);
							feijiduo.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									pItem.clearEntityModifiers();
									pItem.detachSelf();
									pItem.dispose();
									
								}
							},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
						}else {
							SoundRes.playSound("anxia");
							feijijuan-=100;
							feijijuantext.setText(""+feijijuan);
							choujiang(2);
						}
					}
					break;

				default:
					break;
				}
			}else if (e.getX()>315&&e.getX()<415&&e.getY()>500&&e.getY()<600) {
				switch (e.getAction()) {
				case 2:
					if (feijijuan<100) {
						SoundRes.playSound("cuowu");
						feijijuantext.clearEntityModifiers();
						feijijuantext.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 1.0f, 2.0f),new ScaleModifier(0.1f, 2.0f, 1.0f))   , 3));
					}else {
						if (fjs>=10) {
							SoundRes.playSound("cuowu");
							final AnimatedSprite feijiduo=new AnimatedSprite(50, 300, "feijiduo", getVertexBufferObjectManager());
							attachChild(feijiduo);
							feijiduo.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									pItem.clearEntityModifiers();
									pItem.detachSelf();
									pItem.dispose();
									
								}
							},new  AlphaModifier(2.0f, 1.0f, 1.0f),new ScaleModifier(0.2f, 1.0f, 0.0f)));
						}else {
							SoundRes.playSound("anxia");
							feijijuan-=100;
							feijijuantext.setText(""+feijijuan);
							choujiang(3);
						}
					}
					break;

				default:
					break;
				}
			}
			else {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					shangdianfinish();
					jiemian="zhucaidan";
					break;

				default:
					break;
				}
			}
		}else if(jiemian.equals("feijichoujiangjieguo")){
			if (e.getX()>180&&e.getX()<300&&e.getY()>295&&e.getY()<345) {  //卖飞机
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					gold+=500;
					goldtext.setText(gold+"");
					// Selling a drawn plane removes the last roster entry, so the draw is expected
					// to have appended the new plane at index fjs-1.
					myfeijiList.remove(fjs-1);
					fjs--;
					save();
					
					feijikapian.detachSelf();
					feijikapian.dispose();
					
					for (int i = 0; i < touxiangList.size(); i++) {
						touxiangList.get(i).detachSelf();
						touxiangList.get(i).dispose();
					}
					touxiangList.clear();
					for (int i = 0; i < pinzhikuanlist.size(); i++) {
						pinzhikuanlist.get(i).detachSelf();
						pinzhikuanlist.get(i).dispose();
					}
					pinzhikuanlist.clear();
					// Both exits dispose the card, portraits, frames and attribute sprites built
					// for the result before returning to the shop.
					for (int i = 0; i < shuxingList.size(); i++) {
						shuxingList.get(i).detachSelf();
						shuxingList.get(i).dispose();
					}
					shuxingList.clear();
					for (int i = 0; i < shuxingbaozoulist.size(); i++) {
						shuxingbaozoulist.get(i).detachSelf();
						shuxingbaozoulist.get(i).dispose();
					}
					shuxingbaozoulist.clear();
					jiemian="shangdian";
					
					break;

				default:
					break;
				}
			}else {
				switch (e.getAction()) {
				case 2:
					SoundRes.playSound("anxia");
					feijikapian.detachSelf();
					feijikapian.dispose();
					
					for (int i = 0; i < touxiangList.size(); i++) {
						touxiangList.get(i).detachSelf();
						touxiangList.get(i).dispose();
					}
					touxiangList.clear();
					for (int i = 0; i < pinzhikuanlist.size(); i++) {
						pinzhikuanlist.get(i).detachSelf();
						pinzhikuanlist.get(i).dispose();
					}
					pinzhikuanlist.clear();
					for (int i = 0; i < shuxingList.size(); i++) {
						shuxingList.get(i).detachSelf();
						shuxingList.get(i).dispose();
					}
					shuxingList.clear();
					for (int i = 0; i < shuxingbaozoulist.size(); i++) {
						shuxingbaozoulist.get(i).detachSelf();
						shuxingbaozoulist.get(i).dispose();
					}
					shuxingbaozoulist.clear();
					jiemian="shangdian";
					break;
		
				default:
					break;
				}
			}
			
		}
		return true;
	}
	/**
	 * Flips the stored music flag (type 0) or sound flag (type 1), both defaulting to true, and
	 * switches playback: music at volume 1.0, sounds at 0.6. Any other type changes nothing but
	 * still rebuilds the screen.
	 */
	public void setsound(int type){
		SharedPreferences.Editor editor = MainActivity.settings.edit();
		
		switch (type) {
			case 0:
				if (MainActivity.settings.getBoolean("music",true)) {
					MusicRes.offMusic();
					editor.putBoolean("music", false);
				}else {
					MusicRes.onMusic(1.0f);
					editor.putBoolean("music", true);
				}
				break;
			case 1:
				if (MainActivity.settings.getBoolean("sound",true)) {
					SoundRes.offSound();
					editor.putBoolean("sound", false);
				}else {
					SoundRes.onSound(0.6f);
					editor.putBoolean("sound", true);
				}
				break;

			default:
				break;
		}
		// commit writes the change synchronously before the screen is rebuilt.
		editor.commit();
		// The settings screen is torn down and built again so the switches show the new state.
		shezhifinish();
		shezhi();
	}
	/**
	 * Releases everything the level selection screen attached. xxlist and zongxingshutext are set
	 * to null, so this must run once per opening; a second call before the screen is rebuilt would
	 * throw.
	 */
	public void guankaxuanzefinish(){
		guankaxuanze.detachSelf();
		guankaxuanze.dispose();
		
		for (int i = 0; i < xxlist.size(); i++) {
			xxlist.get(i).detachSelf();
			xxlist.get(i).dispose();
		}
		xxlist.clear();
		xxlist=null;
		
		zongxingshutext.detachSelf();
		zongxingshutext.dispose();
		zongxingshutext=null;
	}

	/**
	 * Builds every pool and effect sprite for the match. Preconditions: zhuwuqi and its name are
	 * non-null, and chuzhanfeijiList holds at least five planes, each with a non-null getWuqi3()
	 * and name; otherwise a NullPointerException or IndexOutOfBoundsException is thrown.
	 * zongxingshu and guanka must already hold their final values, since they are read only here.
	 * Pools behind a zongxingshu or weapon check keep their earlier value, null on a fresh scene,
	 * when the check fails.
	 */
	public void creatzidanpool() {
		// -----------------------治疗弹-------------------------------
		zhiliaopool = new GenericPool<Fire>(5) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire zhiliao = new Fire(0, 0, "zhiliaoqiu",
						getVertexBufferObjectManager());
				// Ignoring updates stops the entity's onUpdate, and with it its modifiers, so an
				// idle pooled item does nothing. Whoever takes an item must call
				// setIgnoreUpdate(false), or its modifiers will never advance. Every pool here
				// sets it on allocation and again on recycle.
				zhiliao.setIgnoreUpdate(true);
				zhiliao.setPzX(22);
				zhiliao.setPzY(22);
				zhiliao.setName("zhiliao");
				zhiliao.animate(100);
				zhiliao.setScale(0.5f);
				// All modifiers are built with zero duration and values. They live with the pooled
				// item and are shared by its sequences, so they are reused from one use to the
				// next, not recreated.
				zhiliao.setMove(new MoveModifier(0, 0, 0, 0, 0));
				zhiliao.setSca(new ScaleModifier(0, 0, 0));
				zhiliao.setAl(new AlphaModifier(0, 0, 0));
				zhiliao.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Removes the head of daojulist rather than this item. That is right only
						// while pickups finish their Seq in the order they were added, and an
						// empty list throws IndexOutOfBoundsException. Seq2's finish below does
						// not touch daojulist.
						daojulist.remove(0);
						// Detach comes before recycle, so an item in the pool is never still
						// attached to the scene.
						pItem.detachSelf();
						// Back to the 0.5 scale it had at allocation, so the next obtainPoolItem
						// gets the same starting state.
						pItem.setScale(0.5f);
						pItem.setIgnoreUpdate(true);
						zhiliaopool.recyclePoolItem((Fire) pItem);
					}
				});
				zhiliao.setIe2(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Seq2 changes scale and fades alpha, so both go back to their allocation
						// values, and the animation started at allocation is started again before
						// reuse.
						pItem.setScale(0.5f);
						pItem.setAlpha(1f);
						((Fire) pItem).animate(100);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						zhiliaopool.recyclePoolItem((Fire) pItem);
					}
				});
				// The listener is the first argument, so onModifierFinished runs once, after the
				// move. Seq is the exit path that drops an entry from daojulist; Seq2 below
				// recycles without it. Both sequences hold the exact modifier objects set above,
				// so passing a new modifier to a setter later would not reach them; change values
				// through reset on these instances.
				zhiliao.setSeq(new SequenceEntityModifier(zhiliao.getIe(),
						zhiliao.getMove()));
				// Second exit path: the listener runs after scale and then alpha. Because those
				// change scale and alpha, the callback restores both before recycling.
				zhiliao.setSeq2(new SequenceEntityModifier(zhiliao.getIe2(),
						zhiliao.getSca(), zhiliao.getAl()));
				return zhiliao;
			}
		};
		xingxingpool = new GenericPool<jingling>(40) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling xingxing = new jingling(0, 0, "xingxing",
						getVertexBufferObjectManager());
				xingxing.setIgnoreUpdate(true);
				xingxing.setMove(new MoveModifier(0, 0, 0, 0, 0));
				xingxing.setSca(new ScaleModifier(0, 0, 0));
				xingxing.setSca2(new ScaleModifier(0, 0, 0));
				xingxing.setSca3(new ScaleModifier(0, 0, 0));
				xingxing.setSca4(new ScaleModifier(0, 0, 0));
				xingxing.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// With wangzhe set, each finished star adds 2 instead of 1: xingup 10
						// becomes 12, and 11 without it.
						if (wangzhe) {
							xingup++;
						}
						xingup++;
						scoretext.setText(xingup + "");
						// Items come from allocation at scale 1 and the Sca modifiers change it,
						// so it is put back to 1 before reuse.
						pItem.setScale(1f);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						xingxingpool.recyclePoolItem((jingling) pItem);
					}
				});
				// The listener comes first, so the score rises only after all four scale steps and
				// the move have finished.
				xingxing.setSeq(new SequenceEntityModifier(xingxing.getIe(),
						xingxing.getSca(), xingxing.getSca2(),
						xingxing.getSca3(), xingxing.getMove(),
						xingxing.getSca4()));
				return xingxing;
			}
		};
		feijijuanpool = new GenericPool<Fire>(10) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire feijijuan = new Fire(0, 0, "feijijuan",
						getVertexBufferObjectManager());
				feijijuan.setIgnoreUpdate(true);
				feijijuan.animate(100);
				feijijuan.setScale(0.5f);
				feijijuan.setPzX(20);
				feijijuan.setPzY(20);
				feijijuan.setName("feijijuan");
				feijijuan.setMove(new MoveModifier(0, 0, 0, 0, 0));
				feijijuan.setSca(new ScaleModifier(0, 0, 0));
				feijijuan.setSca2(new ScaleModifier(0, 0, 0));
				feijijuan.setSca3(new ScaleModifier(0, 0, 0));
				feijijuan.setMove1(new MoveModifier(0, 0, 0, 0, 0));
				feijijuan.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Same head-of-list removal as the heal pickup. It assumes pickups finish
						// Seq in insertion order, and it fails on an empty daojulist.
						daojulist.remove(0);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						feijijuanpool.recyclePoolItem((Fire) pItem);
					}
				});
				feijijuan.setIe2(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// With wangzhe set, each pickup adds 2: feijijuanup 3 becomes 5, and 4
						// without it. Only Seq2's finish counts; Seq's finish removes from
						// daojulist instead.
						if (wangzhe) {
							feijijuanup++;
						}
						feijijuanup++;
						feijijuantext.setText(feijijuanup + "");
						pItem.setScale(0.5f);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						feijijuanpool.recyclePoolItem((Fire) pItem);
					}
				});
				feijijuan.setSeq(new SequenceEntityModifier(feijijuan.getIe(),
						feijijuan.getMove()));
				// Seq2 runs scale, scale, move, scale in order and counts the pickup at the end.
				feijijuan.setSeq2(new SequenceEntityModifier(feijijuan.getIe2(), feijijuan
						.getSca(), feijijuan.getSca2(), feijijuan.getMove1(),
						feijijuan.getSca3()));
				return feijijuan;
			}
		};
		qianghuadianpool = new GenericPool<Fire>(20) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire qianghuadian = new Fire(0, 0, "qianghuadian",
						getVertexBufferObjectManager());
				qianghuadian.setIgnoreUpdate(true);
				qianghuadian.animate(100);
				qianghuadian.setScale(0.5f);
				qianghuadian.setPzX(20);
				qianghuadian.setPzY(20);
				qianghuadian.setName("qianghuadian");
				qianghuadian.setMove1(new MoveModifier(0, 0, 0, 0, 0));
				qianghuadian.setMove(new MoveModifier(0, 0, 0, 0, 0));
				qianghuadian.setSca(new ScaleModifier(0, 0, 0));
				qianghuadian.setSca2(new ScaleModifier(0, 0, 0));
				qianghuadian.setSca3(new ScaleModifier(0, 0, 0));
				qianghuadian.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Same head-of-list removal from daojulist; insertion order and a
						// non-empty list are required.
						daojulist.remove(0);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						qianghuadianpool.recyclePoolItem((Fire) pItem);
					}
				});
				qianghuadian.setIe2(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// With wangzhe set, linshishengyu rises by 2 per pickup, for example 7 to
						// 9, and by 1 otherwise.
						if (wangzhe) {
							linshishengyu++;
						}
						linshishengyu++;
						qianghuadiantext.setText(linshishengyu + "");
						pItem.setScale(0.5f);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						qianghuadianpool.recyclePoolItem((Fire) pItem);
					}
				});
				qianghuadian.setSeq(new SequenceEntityModifier(qianghuadian.getIe(), qianghuadian
						.getMove()));
				// Same two-exit layout as the other pickups: only this sequence's finish counts
				// toward linshishengyu.
				qianghuadian.setSeq2(new SequenceEntityModifier(qianghuadian.getIe2(),
						qianghuadian.getSca(), qianghuadian.getSca2(), qianghuadian
								.getMove1(), qianghuadian.getSca3()));
				return qianghuadian;
			}
		};
		// A single instance, not pooled. Only one baozou sequence can be shown at a time, and
		// starting it again reuses the same modifier objects.
		baozou = new jingling(0, 0, "baozou", this.getVertexBufferObjectManager());
		baozou.setIgnoreUpdate(true);
		baozou.setMove(new MoveModifier(0, 0, 0, 0, 0));
		baozou.setMove2(new MoveModifier(0, 0, 0, 0, 0));
		baozou.setAl(new AlphaModifier(0, 0, 0));
		baozou.setAl2(new AlphaModifier(0, 0, 0));
		baozou.setAl3(new AlphaModifier(0, 0, 0));
		baozou.setAl4(new AlphaModifier(0, 0, 0));
		baozou.setIe(new IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				pItem.detachSelf();
				pItem.setIgnoreUpdate(true);
			}
		});
		// Order matters: move in, four alpha steps, then move2. The listener only detaches and
		// parks the sprite; it does not reset alpha, so any later run depends on the alpha
		// modifiers' own start values.
		baozou.setSeq(new SequenceEntityModifier(baozou.getIe(), baozou.getMove(),
				baozou.getAl(), baozou.getAl2(), baozou.getAl3(), baozou.getAl4(),
				baozou.getMove2()));
		// Has no modifiers; it starts ignoring updates until a caller enables it.
		wudiguanghuang = new Fire(0, 0, "wudi",
				this.getVertexBufferObjectManager());
		wudiguanghuang.setIgnoreUpdate(true);
		wudiguanghuang.setPzX(90);
		wudiguanghuang.setPzY(90);
		dizhadan = new Fire(0, 0, "lei", this.getVertexBufferObjectManager());
		dizhadan.setIgnoreUpdate(true);
		dizhadan.setPzX(20);
		dizhadan.setPzY(25);
		dizhadan.setMove(new MoveModifier(0, 0, 0, 0, 0));
		dizhadan.setSca(new ScaleModifier(0, 0, 0));
		dizhadan.setSca2(new ScaleModifier(0, 0, 0));
		dizhadan.setSeq(new SequenceEntityModifier(dizhadan.getSca(),
				dizhadan.getSca2()));
		// The loop has no listener and no count, so it keeps repeating the two scale steps until
		// it is unregistered.
		dizhadan.setLoo(new LoopEntityModifier(dizhadan.getSeq()));
		// Not pooled. Its finish only parks the sprite, so the same instance serves every use.
		dizhadanbz = new Fire(0, 0, "zhadanbz", this.getVertexBufferObjectManager());
		dizhadanbz.setPzX(60);
		dizhadanbz.setPzY(60);
		dizhadanbz.setIgnoreUpdate(true);
		dizhadanbz.setSca(new ScaleModifier(0, 0, 0));
		dizhadanbz.setSca2(new ScaleModifier(0, 0, 0));
		dizhadanbz.setSca3(new ScaleModifier(0, 0, 0));
		dizhadanbz.setAl(new AlphaModifier(0, 0, 0));
		dizhadanbz.setIe(new IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				pItem.setIgnoreUpdate(true);
				pItem.detachSelf();
			}
		});
		// The listener comes first, so the sprite is detached after the three scale steps and the
		// alpha step have run in that order.
		dizhadanbz.setSeq(new SequenceEntityModifier(dizhadanbz.getIe(),
				dizhadanbz.getSca(), dizhadanbz.getSca2(), dizhadanbz.getSca3(),
				dizhadanbz.getAl()));
		// maichong exists only when zongxingshu is at least 21. Otherwise the field keeps its
		// earlier value, null on a fresh scene, and callers must not touch it.
		if (zongxingshu >= 21) {
			maichong = new Fire(-10, 0, "maichongbo",
					this.getVertexBufferObjectManager());
			maichong.setIgnoreUpdate(true);
			maichong.setPzX(240);
			maichong.setPzY(1);
			maichong.setMove(new MoveModifier(0, 0, 0, 0, 0));
			maichong.setAl(new AlphaModifier(0, 0, 0));
			maichong.setSca(new ScaleModifier(0, 0, 0));
			maichong.setIe(new IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					pItem.detachSelf();
					pItem.setIgnoreUpdate(true);
				}
			});
			maichong.setSeq(new SequenceEntityModifier(maichong.getIe(),
					maichong.getMove(), maichong.getSca(), maichong.getAl()));

		}
		// Used for the large explosion. The callback resets alpha and scale because Sca and Al
		// change them on every run.
		baoza = new GenericPool<jingling>(10) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling dabaoza = new jingling(0, 0, "dabaoza",
						getVertexBufferObjectManager());
				dabaoza.setIgnoreUpdate(true);
				dabaoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
				dabaoza.setAl(new AlphaModifier(0, 0, 0));
				dabaoza.setSca(new ScaleModifier(0, 0, 0));
				dabaoza.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setAlpha(1);
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						baoza.recyclePoolItem((jingling) pItem);
					}
				});
				dabaoza.setSeq(new SequenceEntityModifier(dabaoza.getIe(), dabaoza
						.getSca(), dabaoza.getAl()));
				return dabaoza;
			}
		};
		// ----------------弹道池
		if (zhuwuqi.getName().equals("爆破弹")) {
			// The main weapon pools are chosen by exact name match. Any name not matching one of
			// the four checked falls through to the final branch. Both zhuwuqipool and
			// zhuwuqibzpool are always assigned by one of the branches.
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire huoqiu = new Fire(0, 0, "huoqiu",
							getVertexBufferObjectManager());
					huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
					huoqiu.setName("baopodan");
					huoqiu.setPzX(7);
					huoqiu.setPzY(30);
					huoqiu.setIgnoreUpdate(true);
					return huoqiu;
				}
			};
			zhuwuqibzpool = new GenericPool<jingling>(35) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling baoza = new jingling(0, 0, "daodanbaoza",
							getVertexBufferObjectManager());
					baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
					baoza.setAl(new AlphaModifier(0, 0, 0));
					baoza.setSca(new ScaleModifier(0, 0, 0));
					baoza.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setAlpha(1);
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					// The listener comes first, so recycling happens when the parallel modifier
					// finishes, not when the first of scale, alpha and move ends.
					baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
							baoza.getSca(), baoza.getAl(), baoza.getMove()));
					baoza.setIgnoreUpdate(true);
					return baoza;
				}
			};
		} else if (zhuwuqi.getName().equals("冰弹")) {
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire bingdan = new Fire(0, 0, "erhaozidan",
							getVertexBufferObjectManager());
					bingdan.setMove(new MoveModifier(0, 0, 0, 0, 0));
					bingdan.setName("bingdan");
					bingdan.setPzX(7);
					bingdan.setPzY(25);
					bingdan.setIgnoreUpdate(true);
					return bingdan;
				}
			};
			zhuwuqibzpool = new GenericPool<jingling>(35) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling bingbaoza = new jingling(0, 0, "bindanbaoza",
							getVertexBufferObjectManager());
					bingbaoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
					bingbaoza.setAl(new AlphaModifier(0, 0, 0));
					bingbaoza.setSca(new ScaleModifier(0, 0, 0));
					bingbaoza.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setAlpha(1);
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					bingbaoza.setPa(new ParallelEntityModifier(bingbaoza.getIe(),
							bingbaoza.getSca(), bingbaoza.getAl(), bingbaoza
									.getMove()));
					bingbaoza.setIgnoreUpdate(true);
					return bingbaoza;
				}
			};
		} else if (zhuwuqi.getName().equals("电击炮")) {
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire dianji = new Fire(0, 0, "dianji",
							getVertexBufferObjectManager());
					dianji.setMove(new MoveModifier(0, 0, 0, 0, 0));
					dianji.setName("dianjipao");
					dianji.setPzX(7);
					dianji.setPzY(25);
					dianji.setIgnoreUpdate(true);
					return dianji;
				}
			};
			// This branch preallocates 70 trace sprites, twice the 35 of the other weapon
			// branches.
			zhuwuqibzpool = new GenericPool<jingling>(70) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling dianjihen = new jingling(0, 0, "huahen",
							getVertexBufferObjectManager());
					dianjihen.setMove(new MoveModifier(0, 0, 0, 0, 0));
					dianjihen.setAl(new AlphaModifier(0, 0, 0));
					dianjihen.setSca(new ScaleModifier(0, 0, 0));
					dianjihen.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setAlpha(1);
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					dianjihen.setPa(new ParallelEntityModifier(dianjihen.getIe(),
							dianjihen.getSca(), dianjihen.getAl(), dianjihen
									.getMove()));
					dianjihen.setIgnoreUpdate(true);
					return dianjihen;
				}
			};
		} else if (zhuwuqi.getName().equals("吸能弹")) {
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire xinengdan = new Fire(0, 0, "xinengdan",
							getVertexBufferObjectManager());
					xinengdan.setMove(new MoveModifier(0, 0, 0, 0, 0));
					xinengdan.setName("xinengdan");
					xinengdan.setPzX(5);
					xinengdan.setPzY(20);
					xinengdan.setIgnoreUpdate(true);
					return xinengdan;
				}
			};
			zhuwuqibzpool = new GenericPool<jingling>(35) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling xinengbz = new jingling(0, 0, "xinengdanbz",
							getVertexBufferObjectManager());
					xinengbz.setMove(new MoveModifier(0, 0, 0, 0, 0));
					xinengbz.setAl(new AlphaModifier(0, 0, 0));
					xinengbz.setSca(new ScaleModifier(0, 0, 0));
					xinengbz.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setAlpha(1);
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					xinengbz.setPa(new ParallelEntityModifier(xinengbz.getIe(), xinengbz
							.getSca(), xinengbz.getAl(), xinengbz.getMove()));
					xinengbz.setIgnoreUpdate(true);
					return xinengbz;
				}
			};
		} else {
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire tanlan = new Fire(0, 0, "tanlandan",
							getVertexBufferObjectManager());
					tanlan.setMove(new MoveModifier(0, 0, 0, 0, 0));
					tanlan.setName("tanlandan");
					tanlan.setPzX(5);
					tanlan.setPzY(20);
					tanlan.setIgnoreUpdate(true);
					return tanlan;
				}
			};
			zhuwuqibzpool = new GenericPool<jingling>(35) {
				@Override
				protected jingling onAllocatePoolItem() {
					// Unlike the other main weapon explosions, this one has no alpha modifier, so
					// only scale is restored on recycle.
					jingling tanlanbz = new jingling(0, 0, "tanlandanbz",
							getVertexBufferObjectManager());
					tanlanbz.setMove(new MoveModifier(0, 0, 0, 0, 0));
					tanlanbz.setSca(new ScaleModifier(0, 0, 0));
					tanlanbz.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					tanlanbz.setPa(new ParallelEntityModifier(tanlanbz.getIe(),
							tanlanbz.getSca(), tanlanbz.getMove()));
					tanlanbz.setIgnoreUpdate(true);
					return tanlanbz;
				}
			};
		}
		// Slot i, from 0 to 4, maps to yier, erer, saner, sier and wuer and their bz pools. The
		// pool kind follows plane i's getWuqi3() name. The laser branch and the final branch
		// create no bz pool, so the matching bz field keeps its earlier value.
		for (int i = 0; i < 5; i++) {
			// Names are compared exactly; a name matching none of the four checked lands in the
			// final branch.
			if (chuzhanfeijiList.get(i).getWuqi3().getName().equals("火球")) {
				if (i == 0) {
					yier = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					yierbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									yierbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					ererbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									ererbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					sanerbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sanerbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					sierbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sierbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					wuerbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									wuerbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				}
			} else if (chuzhanfeijiList.get(i).getWuqi3().getName().equals("冰球")) {
				if (i == 0) {
					yier = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					yierbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									yierbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					ererbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									ererbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					sanerbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sanerbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					sierbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sierbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					wuerbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									wuerbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				}
			} else if (chuzhanfeijiList.get(i).getWuqi3().getName()
					.equals("激光炮")) {
				if (i == 0) {
					// Only two lasers are preallocated per slot. Their finish callbacks route them
					// by isyulan and chucu, not back to this pool.
					yier = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// The destination pool is picked when the laser finishes, not
									// from the pool it was taken from. With isyulan set it goes to
									// yulan2pool. Otherwise getChucu() 1 to 4 selects yier, erer,
									// saner or sier, and any other value, 0 included, selects
									// wuer. A laser whose chucu does not match its source slot
									// ends up in another slot's pool, and the chosen field must be
									// non-null.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									// This removes the head of jiguangList, not this laser. It
									// stays in step only while lasers finish in the order they
									// were added, and an empty list throws
									// IndexOutOfBoundsException. It runs after the item is already
									// back in a pool.
									jiguangList.remove(0);
								}
							});
							// The listener comes first, so the laser is recycled and the head of
							// jiguangList is dropped only after scale and then alpha have run.
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// Same routing as slot 0's laser: isyulan first, then chucu 1
									// to 4, else wuer. Which pool created the item does not
									// matter.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									jiguangList.remove(0);
								}
							});
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// Same routing by isyulan and chucu as the other laser slots;
									// chucu values outside 1 to 4 land in wuer.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									jiguangList.remove(0);
								}
							});
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// Same routing by isyulan and chucu as the other laser slots;
									// the pool that allocated the item is ignored.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									jiguangList.remove(0);
								}
							});
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// Same routing by isyulan and chucu; even here in the wuer
									// pool, chucu 1 to 4 sends the item to another slot.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									jiguangList.remove(0);
								}
							});
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				}
			} else if (chuzhanfeijiList.get(i).getWuqi3().getName().equals("导弹")) {
				if (i == 0) {
					yier = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					yierbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									// Restored to 0.9 rather than 1, unlike the other explosion
									// pools, so each reuse starts from 0.9.
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									yierbz.recyclePoolItem((jingling) pItem);
								}
							});
							// The listener comes first, so the blast is recycled after three scale
							// steps and the alpha step, run in that order.
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					ererbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									ererbz.recyclePoolItem((jingling) pItem);
								}
							});
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					sanerbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sanerbz.recyclePoolItem((jingling) pItem);
								}
							});
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					sierbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sierbz.recyclePoolItem((jingling) pItem);
								}
							});
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					wuerbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									wuerbz.recyclePoolItem((jingling) pItem);
								}
							});
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				}
			} else {
				// This is the fallback for every name not matched above. It builds only the bullet
				// pool, with no explosion pool for the slot.
				if (i == 0) {
					yier = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				}
			}
		}
		// -----------------敌机子弹池
		// per-level pool sizes of the gun bullets, lasers, star bullets,
		// bullet explosions and black holes
		int dijiqiangshu, dijiguangshu, dixingshu, dizidanbzshu, diheidongshu;
		// Levels 10 and above, and any negative guanka, take the final branch's sizes.
		if (guanka == 0) {
			dijiqiangshu = 80;
			dijiguangshu = 1;
			dixingshu = 70;
			dizidanbzshu = 50;
			diheidongshu = 2;
		} else if (guanka == 1) {
			dijiqiangshu = 110;
			// A zero size means the pool preallocates nothing for this level.
			dijiguangshu = 0;
			dixingshu = 16;
			dizidanbzshu = 50;
			diheidongshu = 0;
		} else if (guanka == 2) {
			dijiqiangshu = 56;
			dijiguangshu = 0;
			dixingshu = 88;
			dizidanbzshu = 50;
			diheidongshu = 0;
		} else if (guanka == 3) {
			dijiqiangshu = 30;
			dijiguangshu = 3;
			dixingshu = 16;
			dizidanbzshu = 50;
			diheidongshu = 0;
		} else if (guanka == 4) {
			// Level 4 preallocates no dijiqiang items.
			dijiqiangshu = 0;
			dijiguangshu = 0;
			dixingshu = 16;
			dizidanbzshu = 50;
			diheidongshu = 10;
		} else if (guanka == 5) {
			dijiqiangshu = 30;
			dijiguangshu = 5;
			dixingshu = 52;
			dizidanbzshu = 50;
			diheidongshu = 0;
		} else if (guanka == 6) {
			dijiqiangshu = 50;
			dijiguangshu = 1;
			dixingshu = 68;
			dizidanbzshu = 80;
			diheidongshu = 2;
		} else if (guanka == 7) {
			dijiqiangshu = 38;
			dijiguangshu = 4;
			dixingshu = 84;
			dizidanbzshu = 80;
			diheidongshu = 2;
		} else if (guanka == 8) {
			dijiqiangshu = 32;
			dijiguangshu = 2;
			dixingshu = 100;
			dizidanbzshu = 80;
			diheidongshu = 4;
		} else if (guanka == 9) {
			dijiqiangshu = 30;
			dijiguangshu = 6;
			dixingshu = 52;
			dizidanbzshu = 80;
			diheidongshu = 2;
		} else {
			dijiqiangshu = 46;
			dijiguangshu = 5;
			dixingshu = 116;
			dizidanbzshu = 80;
			diheidongshu = 2;
		}
		// dizidanbzshu sizes this pool: 50 for levels 0 to 5 and 80 from level 6 on.
		dizidanbz = new GenericPool<jingling>(dizidanbzshu) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling xbaoza = new jingling(0, 0, "xbaoza",
						getVertexBufferObjectManager());
				xbaoza.setAl(new AlphaModifier(0, 0, 0));
				xbaoza.setSca(new ScaleModifier(0, 0, 0));
				xbaoza.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1f);
						pItem.setAlpha(1f);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						dizidanbz.recyclePoolItem((jingling) pItem);
					}
				});
				xbaoza.setPa(new ParallelEntityModifier(xbaoza.getIe(),
						xbaoza.getSca(), xbaoza.getAl()));
				xbaoza.setIgnoreUpdate(true);
				return xbaoza;
			}
		};
		dijiqiang = new GenericPool<Fire>(dijiqiangshu) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire dijiyihao = new Fire(0, 0, "dizidan",
						getVertexBufferObjectManager());
				dijiyihao.setMove(new MoveModifier(0, 0, 0, 0, 0));
				dijiyihao.setAl(new AlphaModifier(0, 0, 0));
				dijiyihao.setSeq(new SequenceEntityModifier(dijiyihao.getAl(),
						dijiyihao.getMove()));
				dijiyihao.setName("dijiyihao");
				dijiyihao.setPzX(6);
				dijiyihao.setPzY(6);
				dijiyihao.setIgnoreUpdate(true);
				return dijiyihao;
			}
		};
		// Sized by dijiguangshu, which is 0 for levels 1, 2 and 4.
		dijiguang = new GenericPool<Fire>(dijiguangshu) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire dijiyihao = new Fire(0, 0, "jiguang",
						getVertexBufferObjectManager());
				dijiyihao.setAl(new AlphaModifier(0, 0, 0));
				dijiyihao.setSca(new ScaleModifier(0, 0, 0));
				dijiyihao.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					// These lasers are not detached or recycled when their sequence ends. They are
					// only moved to y = HEIGNT + 20, for example 820 when HEIGNT is 800, so they
					// stay attached and out of the pool.
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setPositionY(HEIGNT + 20);
					}
				});

				// The listener comes first, so the move to HEIGNT + 20 happens only after scale
				// and then alpha have finished.
				dijiyihao.setSeq(new SequenceEntityModifier(
						dijiyihao.getIe(), dijiyihao.getSca(), dijiyihao
								.getAl()));
				dijiyihao.setName("dijiyihao");
				dijiyihao.setPzX(10);
				dijiyihao.setPzY(450);
				// Leixing is 1 here and 2 on diheidong items; the two pools rely on it to tell
				// their items apart.
				dijiyihao.setLeixing(1);
				dijiyihao.setIgnoreUpdate(true);
				return dijiyihao;
			}
		};
		dixing = new GenericPool<Fire>(dixingshu) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire dixingxing = new Fire(0, 0, "dizidan2",
						getVertexBufferObjectManager());
				dixingxing.setMove(new MoveModifier(0, 0, 0, 0, 0));
				dixingxing.setAl(new AlphaModifier(0, 0, 0));
				dixingxing.setSeq(new SequenceEntityModifier(dixingxing.getAl(),
						dixingxing.getMove()));
				dixingxing.setName("dixingxing");
				dixingxing.setPzX(9);
				dixingxing.setPzY(9);
				dixingxing.setIgnoreUpdate(true);
				return dixingxing;
			}
		};
		diheidong = new GenericPool<Fire>(diheidongshu) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire dijiyihao = new Fire(0, 0, "heidong",
						getVertexBufferObjectManager());
				dijiyihao.setMove(new MoveModifier(0, 0, 0, 0, 0));
				dijiyihao.setRo(new RotationModifier(0, 0, 0));
				dijiyihao.setRo2(new RotationModifier(0, 0, 0));
				dijiyihao.setSca(new ScaleModifier(0, 0, 0));
				dijiyihao.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					// When Pa ends, the hit size becomes 100 by 100 and the second phase starts.
					// Sca is reset to 0.3 s from scale 0.3 to 1 on both axes, and Ro2 to 4 s from
					// the current rotation to 1440 degrees less, four full turns. A rotation of 90
					// ends at -1350. Pa2 must be reset after its children and before registering,
					// or a finished Pa2 would not run again.
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						((Fire) pItem).setPzX(100);
						((Fire) pItem).setPzY(100);
						((Fire) pItem).getSca().reset(0.3f, 0.3f, 1, 0.3f, 1);
						((Fire) pItem).getRo2().reset(4, pItem.getRotation(),
								pItem.getRotation() - 1440);
						((Fire) pItem).getPa2().reset();
						pItem.registerEntityModifier(((Fire) pItem).getPa2());
					}
				});
				dijiyihao.setIe2(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					// The second phase ends by moving the item to (0, -400). It is neither
					// detached nor recycled here.
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setPosition(0, -400);
					}
				});
				// Rotation and move run together; this listener chains straight into Pa2.
				dijiyihao.setPa(new ParallelEntityModifier(dijiyihao.getIe(), dijiyihao
						.getRo(), dijiyihao.getMove()));
				// Pa2 starts with the zero values set above and gets its real values only from the
				// Pa callback's resets.
				dijiyihao.setPa2(new ParallelEntityModifier(dijiyihao.getIe2(), dijiyihao
						.getRo2(), dijiyihao.getSca()));
				dijiyihao.setName("dijiyihao");
				dijiyihao.setLeixing(2);
				dijiyihao.setIgnoreUpdate(true);
				return dijiyihao;
			}
		};
		// Five preallocated. Sequence order: scale, move, scale; the listener comes first, so the
		// item is recycled at the end.
		shanbipool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling shanbi = new jingling(0, 0, "shanbi",
						getVertexBufferObjectManager());
				shanbi.setMove(new MoveModifier(0, 0, 0, 0, 0));
				shanbi.setSca(new ScaleModifier(0, 0, 0));
				shanbi.setSca2(new ScaleModifier(0, 0, 0));
				shanbi.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						shanbipool.recyclePoolItem((jingling) pItem);
					}
				});
				shanbi.setSeq(new SequenceEntityModifier(shanbi.getIe(),
						shanbi.getSca(), shanbi.getMove(), shanbi.getSca2()));
				shanbi.setIgnoreUpdate(true);
				return shanbi;
			}
		};
		baopopool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling baopo = new jingling(0, 0, "baopo",
						getVertexBufferObjectManager());
				baopo.setMove(new MoveModifier(0, 0, 0, 0, 0));
				baopo.setSca(new ScaleModifier(0, 0, 0));
				baopo.setSca2(new ScaleModifier(0, 0, 0));
				baopo.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						baopopool.recyclePoolItem((jingling) pItem);
					}
				});
				baopo.setSeq(new SequenceEntityModifier(baopo.getIe(),
						baopo.getSca(), baopo.getMove(), baopo.getSca2()));
				baopo.setIgnoreUpdate(true);
				return baopo;
			}
		};
		bingdongpool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling bingdong = new jingling(0, 0, "bingdong",
						getVertexBufferObjectManager());
				bingdong.setMove(new MoveModifier(0, 0, 0, 0, 0));
				bingdong.setSca(new ScaleModifier(0, 0, 0));
				bingdong.setSca2(new ScaleModifier(0, 0, 0));
				bingdong.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						bingdongpool.recyclePoolItem((jingling) pItem);
					}
				});
				bingdong.setSeq(new SequenceEntityModifier(bingdong.getIe(),
						bingdong.getSca(), bingdong.getMove(), bingdong
								.getSca2()));
				bingdong.setIgnoreUpdate(true);
				return bingdong;
			}
		};
		shikongpool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling shikong = new jingling(0, 0, "shikong",
						getVertexBufferObjectManager());
				shikong.setMove(new MoveModifier(0, 0, 0, 0, 0));
				shikong.setSca(new ScaleModifier(0, 0, 0));
				shikong.setSca2(new ScaleModifier(0, 0, 0));
				shikong.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						shikongpool.recyclePoolItem((jingling) pItem);
					}
				});
				shikong.setSeq(new SequenceEntityModifier(shikong.getIe(),
						shikong.getSca(), shikong.getMove(), shikong.getSca2()));
				shikong.setIgnoreUpdate(true);
				return shikong;
			}
		};
		// Five scale steps and then a fade. Scale and alpha are both restored on recycle, so reuse
		// starts at scale 1 and full opacity.
		x50pool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling x50 = new jingling(0, 0, "x50",
						getVertexBufferObjectManager());
				x50.setSca(new ScaleModifier(0, 0, 0));
				x50.setSca2(new ScaleModifier(0, 0, 0));
				x50.setSca3(new ScaleModifier(0, 0, 0));
				x50.setSca4(new ScaleModifier(0, 0, 0));
				x50.setSca5(new ScaleModifier(0, 0, 0));
				x50.setAl(new AlphaModifier(0, 0, 0));
				x50.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.setAlpha(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						x50pool.recyclePoolItem((jingling) pItem);
					}
				});
				x50.setSeq(new SequenceEntityModifier(x50.getIe(), x50.getSca(),
						x50.getSca2(), x50.getSca3(), x50.getSca4(),
						x50.getSca5(), x50.getAl()));
				x50.setIgnoreUpdate(true);
				return x50;
			}
		};
		// busipool exists only when zongxingshu is at least 3, otherwise it keeps its earlier
		// value. fuhuopool needs 12 and maichongpool needs 21, by the same rule.
		if (zongxingshu >= 3) {
			busipool = new GenericPool<jingling>(5) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling busi = new jingling(0, 0, "busi",
							getVertexBufferObjectManager());
					busi.setMove(new MoveModifier(0, 0, 0, 0, 0));
					busi.setSca(new ScaleModifier(0, 0, 0));
					busi.setSca2(new ScaleModifier(0, 0, 0));
					busi.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							busipool.recyclePoolItem((jingling) pItem);
						}
					});
					busi.setSeq(new SequenceEntityModifier(busi.getIe(),
							busi.getSca(), busi.getMove(), busi.getSca2()));
					busi.setIgnoreUpdate(true);
					return busi;
				}
			};
		}
		// Built only when zongxingshu is at least 12; below that, fuhuopool keeps its earlier
		// value.
		if (zongxingshu >= 12) {
			fuhuopool = new GenericPool<jingling>(5) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling fuhuo = new jingling(0, 0, "fuhuo",
							getVertexBufferObjectManager());
					fuhuo.setMove(new MoveModifier(0, 0, 0, 0, 0));
					fuhuo.setSca(new ScaleModifier(0, 0, 0));
					fuhuo.setSca2(new ScaleModifier(0, 0, 0));
					fuhuo.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							fuhuopool.recyclePoolItem((jingling) pItem);
						}
					});
					fuhuo.setSeq(new SequenceEntityModifier(fuhuo.getIe(),
							fuhuo.getSca(), fuhuo.getMove(), fuhuo.getSca2()));
					fuhuo.setIgnoreUpdate(true);
					return fuhuo;
				}
			};
		}
		// Built only when zongxingshu is at least 21, the same threshold as the single maichong
		// sprite above.
		if (zongxingshu >= 21) {
			maichongpool = new GenericPool<jingling>(5) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling maichong = new jingling(0, 0, "maichong",
							getVertexBufferObjectManager());
					maichong.setMove(new MoveModifier(0, 0, 0, 0, 0));
					maichong.setSca(new ScaleModifier(0, 0, 0));
					maichong.setSca2(new ScaleModifier(0, 0, 0));
					maichong.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							maichongpool.recyclePoolItem((jingling) pItem);
						}
					});
					maichong.setSeq(new SequenceEntityModifier(maichong.getIe(),
							maichong.getSca(), maichong.getMove(), maichong
									.getSca2()));
					maichong.setIgnoreUpdate(true);
					return maichong;
				}
			};
		}
	}

//游戏场景

	// 地炸弹爆炸和伤害
	public void dizhadanbz() {
		// 爆炸声音
		SoundRes.playSound("dizhadan");
		// The bomb stops moving, leaves the layer and stops updating before the blast sprite takes
		// its place.
		dizhadan.clearEntityModifiers();
		dizhadan.detachSelf();
		dizhadan.setIgnoreUpdate(true);

		// Alpha goes back to 1 because the last blast faded this same sprite to 0.
		dizhadanbz.setAlpha(1);
		dizhadanbz.setCentrePosition(dizhadan.getCentreX(),
				dizhadan.getCentreY() + 10);
		// The blast is placed 10 px below the bomb's centre.
		dizidanceng.attachChild(dizhadanbz);
		dizhadanbz.setIgnoreUpdate(false);

		// Blast scale goes 0 to 1, then 1 to 0.8, then 0.8 to 1.0, 0.2 s per step, and fades 1 to
		// 0 in 0.2 s.
		dizhadanbz.getSca().reset(0.2f, 0, 1f, 0, 1f);
		dizhadanbz.getSca2().reset(0.2f, 1f, 0.8f, 1f, 0.8f);
		dizhadanbz.getSca3().reset(0.2f, 0.8f, 1.0f, 0.8f, 1.0f);
		dizhadanbz.getAl().reset(0.2f, 1, 0);
		// The shared sequence is reset before being registered again so that it plays from the
		// start on every blast.
		dizhadanbz.getSeq().reset();
		dizhadanbz.registerEntityModifier(dizhadanbz.getSeq());

		// Reads exactly five entries, so chuzhanfeijiList must hold at least five planes.
		for (int i = 0; i < 5; i++) {
			Plane plan = chuzhanfeijiList.get(i);
			if (plan.isDie() == false) {
				// 被爆炸碰到的飞机受到伤害
				if (pengZhuang(plan, dizhadanbz)) {
					// A plane at full life is never killed by one blast and is left at 1 life.
					if (plan.getLife() >= plan.getMaxlife()) {
						// 满血时剩下1点血
						plan.setLife(1);
					} else {
						plan.setLife(0);

						// 按总星数有几率免死
						if (zongxingshu >= 9) {
							if (suijishu.nextInt(10) < 6) {
								plan.setLife(1);
								busi(plan);
							}
						} else if (zongxingshu >= 6) {
							if (suijishu.nextInt(10) < 4) {
								plan.setLife(1);
								busi(plan);
							}
						} else if (zongxingshu >= 3) {
							if (suijishu.nextInt(10) < 2) {
								plan.setLife(1);
								busi(plan);
							}
						}

					}
					// The health bar is resized after life is final, so a plane at 0 life shows a
					// zero-width bar.
					plan.getXuetiao().setWidth(
							plan.getWidth() * (plan.getLife() / plan.getMaxlife()));
					if (plan.getLife() <= 0) {
						plan.setDie(true);
					}
				}
			}
		}
	}

	// 创建敌机
	public void creatdijipool(final int nandu) {
		// GenericPool allocates 11 enemy planes up front.
		dijipool = new GenericPool<Plane>(11) {
			@Override
			protected Plane onAllocatePoolItem() {
				// New enemies start at y = -70, above the top edge.
				Plane a = new Plane(0, -70, "diji", getVertexBufferObjectManager());
				// The health bar sits 5 px below the plane, is 5 px tall and is as wide as the
				// plane. The skull sits 22 px above the bar.
				a.setXuetiao(new Rectangle(a.getX(), a.getY()
						+ a.getHeight() + 5, a.getWidth(), 5,
						getVertexBufferObjectManager()));
				a.getXuetiao().setColor(Color.RED);
				a.setKulou(new AnimatedSprite(
						a.getXuetiao().getX(), a.getXuetiao().getY() - 22, "xiaokulou",
						getVertexBufferObjectManager()));
				a.setName("dijiyihao");
				a.setPzX(39);
				a.setPzY(36);
				a.setWuqileixing(1);
				a.setSpeedx(4);// 移动速度
				a.setMove(0);// 曲线方式
				a.setMoveto(20);// 曲线坐标
				a.setFire1CD(1);
				a.setFire2CD(3);
				a.setWuqi1(new Wuqi("dijiwuqi1"));
				// These zero-length modifiers are placeholders, so the same objects can be reset
				// and reused instead of being created for each use.
				a.setMove1(new MoveModifier(0, 0, 0, 0, 0));
				a.setMove2(new MoveModifier(0, 0, 0, 0, 0));
				a.setMove3(new MoveModifier(0, 0, 0, 0, 0));
				a.setSiwansca(new ScaleModifier(0, 0, 0));
				a.setSiwanie(new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// 完全死掉回收
						pItem.clearEntityModifiers();
						// Scale goes back to 1 so a recycled plane does not come back shrunk from
						// its death animation.
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						dijipool.recyclePoolItem((Plane) pItem);
					}

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}
				});
				a.setRo(new RotationModifier(0, 0, 0));
				// The listener belongs to the parallel modifier, so the plane goes back to the
				// pool only when both the scale and the rotation have finished.
				a.setPa(new ParallelEntityModifier(a.getSiwanie(), a
						.getSiwansca(), a.getRo()));
				// Pooled items start with updates off and cost nothing until they are used.
				a.getXuetiao().setIgnoreUpdate(true);
				a.getKulou().setIgnoreUpdate(true);
				a.setIgnoreUpdate(true);
				return a;
			}
		};

		// When guanka is 0, single diji2, explosion and boss instances are built. Otherwise only
		// the pools of 4 are built.
		if (guanka == 0) {
			// 敌机2，敌机2爆炸,boss
			diji2 = new Plane(0, 0, "diji2", getVertexBufferObjectManager());
			diji2.setXuetiao(new Rectangle(diji2.getX(),
					diji2.getY() + diji2.getHeight() + 5, diji2.getWidth(), 5,
					getVertexBufferObjectManager()));
			diji2.getXuetiao().setColor(Color.RED);
			diji2.setName("dijierhao");
			diji2.setPzX(75);
			diji2.setPzY(65);
			diji2.setWuqileixing(2);
			diji2.setSpeedx(4);// 移动速度
			diji2.setSpeedy(1);
			diji2.setMove(2);// 曲线方式
			diji2.setMoveto(120);// 曲线坐标
			diji2.setFire1CD(2);
			diji2.setFire2CD(3);
			diji2.setDiaolv(100);
			diji2.setWuqi1(new Wuqi("dijiwuqi1"));
			diji2bz = new jingling(0, 0, "diji2baozha",
					getVertexBufferObjectManager());
			// Each animation frame lasts 100 ms.
			diji2bz.animate(100);
			diji2bz.setAl(new AlphaModifier(0, 0, 0));
			diji2bz.setIe(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					pItem.setAlpha(1);
					pItem.detachSelf();
					pItem.setIgnoreUpdate(true);
					// diji2bzpool is only created when guanka is not 0, so in guanka 0 the single
					// explosion is kept rather than recycled.
					if (guanka != 0) {
						diji2bzpool.recyclePoolItem((jingling) pItem);
					}
				}

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
				}
			});
			diji2bz.setPa(new ParallelEntityModifier(diji2bz.getIe(), diji2bz
					.getAl()));
			diji2bz.setIgnoreUpdate(true);
			diji2.setIgnoreUpdate(true);
			diji2.getXuetiao().setIgnoreUpdate(true);

			// 按难度选择boss
			if (nandu == 0) {
				xboss = new Plane(0, 0, "xiaoboss", getVertexBufferObjectManager());
				xbossbz = new jingling(0, 0, "xiaobossbaozha",
						getVertexBufferObjectManager());
				dboss = new Plane(0, 0, "daboss", getVertexBufferObjectManager());
			} else if (nandu == 4) {
				xboss = new Plane(0, 0, "xiaoboss2", getVertexBufferObjectManager());
				xbossbz = new jingling(0, 0, "xiaoboss2baozha",
						getVertexBufferObjectManager());
				dboss = new Plane(0, 0, "daboss2", getVertexBufferObjectManager());
			} else if (nandu == 8) {
				xboss = new Plane(0, 0, "xiaoboss3", getVertexBufferObjectManager());
				xbossbz = new jingling(0, 0, "xiaoboss3baozha",
						getVertexBufferObjectManager());
				dboss = new Plane(0, 0, "daboss3", getVertexBufferObjectManager());
			} else {
				xboss = new Plane(0, 0, "xiaoboss4", getVertexBufferObjectManager());
				xbossbz = new jingling(0, 0, "xiaoboss4baozha",
						getVertexBufferObjectManager());
				dboss = new Plane(0, 0, "daboss4", getVertexBufferObjectManager());
			}

			xbossbz.setAl(new AlphaModifier(0, 0, 0));
			xbossbz.setIe(new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					// In guanka 0 the explosion is kept for reuse with its alpha restored.
					// Otherwise it is disposed and cannot be attached again.
					if (guanka == 0) {
						pItem.setAlpha(1);
						pItem.detachSelf();
					} else {
						pItem.detachSelf();
						pItem.dispose();
					}
					if (guanka == 0) {
						// Only in guanka 0 does the boss explosion end the boss phase.
						isBoss = false;	
					}
				}

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
				}
			});
			xbossbz.setPa(new ParallelEntityModifier(xbossbz.getIe(), xbossbz
					.getAl()));

			xboss.setXuetiao(new Rectangle(xboss.getX(), xboss.getY()
					+ xboss.getHeight() + 5, xboss.getWidth(), 5,
					getVertexBufferObjectManager()));
			xboss.getXuetiao().setColor(Color.RED);
			xboss.setKulou(new AnimatedSprite(xboss.getXuetiao()
					.getX(), xboss.getXuetiao().getY() - 22, "xiaokulou",
					getVertexBufferObjectManager()));

			dboss.setXuetiao(new Rectangle(dboss.getX(), dboss.getY()
					+ dboss.getHeight() + 5, dboss.getWidth(), 5,
					getVertexBufferObjectManager()));
			dboss.getXuetiao().setColor(Color.RED);
			dboss.setKulou(new AnimatedSprite(dboss.getXuetiao()
					.getX(), dboss.getXuetiao().getY() - 22, "dakulou",
					getVertexBufferObjectManager()));

			xboss.setIgnoreUpdate(true);
			xboss.getXuetiao().setIgnoreUpdate(true);
			xboss.getKulou().setIgnoreUpdate(true);
			xbossbz.setIgnoreUpdate(true);
			dboss.setIgnoreUpdate(true);
			dboss.getXuetiao().setIgnoreUpdate(true);
			dboss.getKulou().setIgnoreUpdate(true);

		} else {
			// 创建2号机池子
			diji2pool = new GenericPool<Plane>(4) {
				@Override
				protected Plane onAllocatePoolItem() {
					Plane a = new Plane(0, 0, "diji2",
							getVertexBufferObjectManager());
					a.setXuetiao(new Rectangle(a.getX(), a.getY()
							+ a.getHeight() + 5, a.getWidth(), 5,
							getVertexBufferObjectManager()));
					a.getXuetiao().setColor(Color.RED);
					a.setIgnoreUpdate(true);
					a.getXuetiao().setIgnoreUpdate(true);
					return a;
				}
			};
			diji2bzpool = new GenericPool<jingling>(4) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling a = new jingling(0, 0, "diji2baozha",
							getVertexBufferObjectManager());
					a.setAl(new AlphaModifier(0, 0, 0));
					a.setIe(new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,
								IEntity pItem) {
							pItem.setAlpha(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							if (guanka != 0) {
								diji2bzpool.recyclePoolItem((jingling) pItem);
							}
						}

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,
								IEntity pItem) {
						}
					});
					a.setPa(new ParallelEntityModifier(a.getIe(), a.getAl()));
					a.setIgnoreUpdate(true);
					return a;
				}
			};
		}
	}

	public void startgame() {
		// Leaving "jiazai" switches the screen state to the game.
		jiemian = "no";
		// There must be exactly five menu planes, indexed 0 to 4.
		for (int i = 0; i < 5; i++) {
			zhucaidanfeiji.get(i).clearEntityModifiers();
		}
		// Only plane 0 has the finish listener. All five sequences last 0.3 + 0.7 = 1.0 s, so
		// loading starts once the formation has arrived.
		zhucaidanfeiji.get(0).registerEntityModifier(
				new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {
						// Menu cleanup runs before loadGame, and loadGame runs before creatGame.
						zhucaidanchzhanfeijifinish();
						loadGame();
						creatGame();
					}
				}, new ScaleModifier(0.3f, zhucaidanfeiji.get(0).getScaleX(),
						1), new MoveModifier(0.7f,
						zhucaidanfeiji.get(0).getX(), 205, zhucaidanfeiji.get(
								0).getY(), 629.333f * bili)));
		zhucaidanfeiji.get(1).registerEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f,
						zhucaidanfeiji.get(0).getScaleX(), 1),
						new MoveModifier(0.7f, zhucaidanfeiji.get(1).getX(),
								186, zhucaidanfeiji.get(1).getY(),
								677.333f * bili)));
		zhucaidanfeiji.get(2).registerEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f,
						zhucaidanfeiji.get(0).getScaleX(), 1),
						new MoveModifier(0.7f, zhucaidanfeiji.get(2).getX(),
								254, zhucaidanfeiji.get(2).getY(),
								677.333f * bili)));
		zhucaidanfeiji.get(3).registerEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f,
						zhucaidanfeiji.get(0).getScaleX(), 1),
						new MoveModifier(0.7f, zhucaidanfeiji.get(3).getX(),
								208, zhucaidanfeiji.get(3).getY(),
								712.333f * bili)));
		zhucaidanfeiji.get(4).registerEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f,
						zhucaidanfeiji.get(0).getScaleX(), 1),
						new MoveModifier(0.7f, zhucaidanfeiji.get(4).getX(),
								242, zhucaidanfeiji.get(4).getY(),
								712.333f * bili)));

	}

	// 特殊技能效果，屏幕上最多同时显示5个
	public void shikong(Plane a) {
		// At most five of these effects can be out of the pool at once. Any further call does
		// nothing until one is recycled.
		if (shikongpool.getUnrecycledItemCount() < 5) {
			jingling shikong = shikongpool.obtainPoolItem();
			shikong.setPosition(a.getCentreX() - 25, a.getCentreY() - 15);
			zidanceng.attachChild(shikong);
			shikong.setIgnoreUpdate(false);
			// A plane whose centre is within 15 px of the top pins the effect to y = 0.
			if (a.getCentreY() < 15) {
				shikong.setPositionY(0);
			}

			// The effect rises 30 px over 0.5 s and its x stays the same.
			shikong.getMove().reset(0.5f, shikong.getX(), shikong.getX(),
					shikong.getY(), shikong.getY() - 30);
			// Scale goes 2 to 1 in 0.15 s, then 1 to 0 in 0.15 s.
			shikong.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			shikong.getSca2().reset(0.15f, 1, 0, 1, 0);
			shikong.getSeq().reset();
			shikong.registerEntityModifier(shikong.getSeq());
		}
	}

	public void bingdong(Plane a) {
		if (bingdongpool.getUnrecycledItemCount() < 5) {
			jingling bingdong = bingdongpool.obtainPoolItem();
			bingdong.setPosition(a.getCentreX() - 25, a.getCentreY() - 15);
			zidanceng.attachChild(bingdong);
			bingdong.setIgnoreUpdate(false);
			if (a.getCentreY() < 15) {
				bingdong.setPositionY(0);
			}
			bingdong.getMove().reset(0.5f, bingdong.getX(), bingdong.getX(),
					bingdong.getY(), bingdong.getY() - 30);
			bingdong.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			bingdong.getSca2().reset(0.15f, 1, 0, 1, 0);
			bingdong.getSeq().reset();
			bingdong.registerEntityModifier(bingdong.getSeq());
		}

	}

	public void baopo(Plane a) {
		if (baopopool.getUnrecycledItemCount() < 5) {
			jingling baopo = baopopool.obtainPoolItem();
			baopo.setPosition(a.getCentreX() - 25, a.getCentreY() - 15);
			zidanceng.attachChild(baopo);
			baopo.setIgnoreUpdate(false);
			if (a.getCentreY() < 15) {
				baopo.setPositionY(0);
			}
			baopo.getMove().reset(0.5f, baopo.getX(), baopo.getX(),
					baopo.getY(), baopo.getY() - 30);
			baopo.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			baopo.getSca2().reset(0.15f, 1, 0, 1, 0);
			baopo.getSeq().reset();
			baopo.registerEntityModifier(baopo.getSeq());
		}

	}

	public void shanbi(Plane a) {
		if (shanbipool.getUnrecycledItemCount() < 5) {
			jingling shan = shanbipool.obtainPoolItem();
			// This effect is offset by -40/-45, unlike the -25/-15 used by shikong, bingdong and
			// baopo.
			shan.setPosition(a.getCentreX() - 40, a.getCentreY() - 45);
			zidanceng.attachChild(shan);
			shan.setIgnoreUpdate(false);
			if (a.getCentreY() < 15) {
				shan.setPositionY(0);
			}
			shan.getMove().reset(0.5f, shan.getX(), shan.getX(), shan.getY(),
					shan.getY() - 30);
			shan.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			shan.getSca2().reset(0.15f, 1, 0, 1, 0);
			shan.getSeq().reset();
			shan.registerEntityModifier(shan.getSeq());
		}

	}

	public void busi(Plane a) {
		if (busipool.getUnrecycledItemCount() < 5) {
			jingling busi = busipool.obtainPoolItem();
			busi.setPosition(a.getCentreX() - 40, a.getCentreY() - 45);
			zidanceng.attachChild(busi);
			busi.setIgnoreUpdate(false);
			if (a.getCentreY() < 15) {
				busi.setPositionY(0);
			}
			busi.getMove().reset(0.5f, busi.getX(), busi.getX(), busi.getY(),
					busi.getY() - 30);
			busi.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			busi.getSca2().reset(0.15f, 1, 0, 1, 0);
			busi.getSeq().reset();
			busi.registerEntityModifier(busi.getSeq());
		}

	}
	

	/*
	 * 
	 * x50用于显示x50效果；
	 * fuhuo用于显示生命值和血量恢复效果。
	 * maichong用于显示场地上脉冲特效
	 */
	public void fuhuo(Plane plane){
		// At most five revive effects can be active at once; further calls are dropped.
		if(fuhuopool.getUnrecycledItemCount()<5){
			jingling fuhuo =  fuhuopool.obtainPoolItem();
			fuhuo.setPosition(plane.getCentreX() - 40, plane.getCentreY()-45);	
			zidanceng.attachChild(fuhuo);
			// A pooled sprite must have updates turned back on, or its modifiers would not
			// advance.
			fuhuo.setIgnoreUpdate(false);
			// Near the top edge the effect is pinned to y=0 instead of being drawn above the
			// screen.
			if(plane.getCentreY()<15) fuhuo.setPositionY(0);
			fuhuo.getMove().reset(0.5f, fuhuo.getX(),fuhuo.getX(),fuhuo.getY(),fuhuo.getY()-30);
			fuhuo.getSca().reset(0.15f, 2, 1, 2, 1);
			fuhuo.getSca2().reset(0.15f, 1, 0, 1, 0);
			// Each part is reset before the sequence is re-registered, so a reused sprite replays
			// from its start values.
			fuhuo.getSeq().reset();
			fuhuo.registerEntityModifier(fuhuo.getSeq());
		}
	}
	public void maichong(Plane plane){
		// Only one pulse effect can be active at a time.
		if(maichongpool.getUnrecycledItemCount()<1){
			jingling maichong =  maichongpool.obtainPoolItem();
			maichong.setPosition(plane.getCentreX() - 40, plane.getCentreY()-45);	
			zidanceng.attachChild(maichong);
			maichong.setIgnoreUpdate(false);
			if(plane.getCentreY()<15) maichong.setPositionY(0);
			maichong.getMove().reset(0.5f, maichong.getX(),maichong.getX(),maichong.getY(),maichong.getY()-30);
			maichong.getSca().reset(0.15f, 2, 1, 2, 1);
			maichong.getSca2().reset(0.15f, 1, 0, 1, 0);
			maichong.getSeq().reset();
			maichong.registerEntityModifier(maichong.getSeq());

		}
		
	}
	public void x50(Plane plane){
		// At most five x50 effects can be active at once.
		if (x50pool.getUnrecycledItemCount()<5){
			jingling x50 = x50pool.obtainPoolItem();
			x50.setPosition(plane.getCentreX()-80, plane.getCentreY()-30);	
			zidanceng.attachChild(x50);
			x50.setIgnoreUpdate(false);
			if(plane.getCentreY()<30) x50.setPositionY(0);
			x50.getAl().reset(0.3f, 1, 0);
			x50.getSca().reset(0.15f, 1.5f, 0.6f, 1.5f, 0.6f);
			x50.getSca2().reset(0.1f, 0.6f, 1, 0.6f, 1);
			x50.getSca3().reset(0.1f, 1, 0.6f, 1, 0.6f);
			x50.getSca4().reset(0.1f, 0.6f, 1, 0.6f, 1);
			x50.getSca5().reset(0.3f, 1, 1, 1, 1);
			x50.getSeq().reset();
			x50.registerEntityModifier(x50.getSeq());
			

		}
		
		
	}
	public void bgyinying(){
		bgyinying.setIgnoreUpdate(false);;
		bgceng.attachChild(bgyinying);
		// Alpha goes from 1 to 1 over 10 seconds, so the shadow stays fully opaque for that long.
		bgyinying.getAl().reset(10, 1, 1);
		bgyinying.getSeq().reset();
		bgyinying.registerEntityModifier(bgyinying.getSeq());
	}
	
	
	public void chushouqueding(){
		jiemian = "chushouqueding";
		chushouqueding = new AnimatedSprite(50, 440, "chushouqueding", this.getVertexBufferObjectManager());
		this.attachChild(chushouqueding);
	}
	public void quedingfinish(){
		// Requires chushouqueding() to have run first, otherwise chushouqueding is null.
		chushouqueding.detachSelf();
		chushouqueding.dispose();
	}
	public void save(){
		
		
		if (xinshou)
			xinshou = false;
		SharedPreferences.Editor  editor = MainActivity.settings.edit();
    	editor.putInt("baocuncishu", 1);
    	editor.commit();		
		
		// Space-separated record: gold, best score, plane count, sortie count, then name, life,
		// firepower, two passives, weapon name and slot for each of the first five planes. It
		// throws if myfeijiList holds fewer than five planes.
		String jilu1 = gold+" "+maxscore+" "+fjs+" " 
		+chuzhanshu + " "+myfeijiList.get(0).getName()+" "+myfeijiList.get(0).getLife()+" "+myfeijiList.get(0).getHuoli()+" "+myfeijiList.get(0).getBeidong1()+" "+myfeijiList.get(0).getBeidong2()+" "+myfeijiList.get(0).getWuqi3().getName()+" "+
		myfeijiList.get(0).getChuzhanhao()+" "+myfeijiList.get(1).getName()+" "+myfeijiList.get(1).getLife()+" "+myfeijiList.get(1).getHuoli()+" "+myfeijiList.get(1).getBeidong1()+" "+myfeijiList.get(1).getBeidong2()+" "+myfeijiList.get(1).getWuqi3().getName()+" "+
		myfeijiList.get(1).getChuzhanhao()+" "+myfeijiList.get(2).getName()+" "+myfeijiList.get(2).getLife()+" "+myfeijiList.get(2).getHuoli()+" "+myfeijiList.get(2).getBeidong1()+" "+myfeijiList.get(2).getBeidong2()+" "+myfeijiList.get(2).getWuqi3().getName()+" "+
		myfeijiList.get(2).getChuzhanhao()+" "+myfeijiList.get(3).getName()+" "+myfeijiList.get(3).getLife()+" "+myfeijiList.get(3).getHuoli()+" "+myfeijiList.get(3).getBeidong1()+" "+myfeijiList.get(3).getBeidong2()+" "+myfeijiList.get(3).getWuqi3().getName()+" "+
		myfeijiList.get(3).getChuzhanhao()+" "+myfeijiList.get(4).getName()+" "+myfeijiList.get(4).getLife()+" "+myfeijiList.get(4).getHuoli()+" "+myfeijiList.get(4).getBeidong1()+" "+myfeijiList.get(4).getBeidong2()+" "+myfeijiList.get(4).getWuqi3().getName()+" "+
		myfeijiList.get(4).getChuzhanhao()+" ";
		String feijishuju;
		String jilu2 = "";
		// Planes 0 to 4 are written above, so this only adds planes beyond the first five. It
		// assumes fjs equals the number of planes in myfeijiList.
		for(int i = 0;i<(fjs-5);i++){
			 feijishuju = myfeijiList.get(i+5).getName()+" "+myfeijiList.get(i+5).getLife()+" "+myfeijiList.get(i+5).getHuoli()+" "+myfeijiList.get(i+5).getBeidong1()+" "+myfeijiList.get(i+5).getBeidong2()+" "
			+myfeijiList.get(i+5).getWuqi3().getName()+ " "+myfeijiList.get(i+5).getChuzhanhao()+" ";
			jilu2 = jilu2+feijishuju;
		}
		// Main weapon name, then for slots 0 to 4 the list index of every plane whose slot
		// matches. Planes with slot -1 are never written here.
		String jilu3 = zhuwuqi.getName()+ " ";
		String chuzhanshuju; 
		for(int i = 0;i<5;i++){
			for(int j = 0;j<fjs;j++){
				if(myfeijiList.get(j).getChuzhanhao() == i){
					chuzhanshuju = j+" ";
					jilu3 = jilu3+chuzhanshuju;
				}
			}
		}
		Log.e("", jilu3);
		String jilu4 = shengyuqianghuadian+ " ";
		// Remaining upgrade points, then seven values for each of the first five pilot upgrades,
		// then feijijuan. Every field ends with a space.
		for(int i = 0;i<5;i++){
			String qianghua = feixingyuanqianghua.get(i).getShanbi()+" "+feixingyuanqianghua.get(i).getXiufu()+" "+feixingyuanqianghua.get(i).getYaohai()+" "+
					feixingyuanqianghua.get(i).getZhiming()+" "+feixingyuanqianghua.get(i).getBaopo()+" "+feixingyuanqianghua.get(i).getBin()+" "+feixingyuanqianghua.get(i).getShikong()+" ";
			jilu4 = jilu4+qianghua;
		}
		jilu4 = jilu4+feijijuan+" ";
		
	    // MODE_PRIVATE replaces the whole file on each save.
	    try {
			MainActivity.shuchu =MainActivity.shangxiawen.getContext().openFileOutput("test.txt", Context.MODE_PRIVATE);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}   
	    try {
			MainActivity.shuchu.write(jilu1.getBytes());
			MainActivity.shuchu.write(jilu2.getBytes());
			MainActivity.shuchu.write(jilu3.getBytes());
			MainActivity.shuchu.write(jilu4.getBytes());
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	    try {
			MainActivity.shuchu.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	
	
	public void choujiang(int type) {  	//类型0代表普通抽奖，类型1、2、3分别得到bawang、zifu、huofeng
		
		jiemian = "feijichoujiangjieguo";
		// Counted before save() so the new plane is included in the saved count and loops.
		fjs++;
		
		Myplane myplane;
		Plane toux;
		if (type == 0) {
			// r picks one of five planes at 20% each. rr sets life and rrr sets firepower, using
			// the same 30/40/15/10/5 percent bands.
			int r = suijishu.nextInt(100),rr = suijishu.nextInt(100),rrr = suijishu.nextInt(100);
			String name;
			int life = 20,huoli = 3;
			if (r<20){
				name = "jingang";
				toux = new Plane(0, -200, "jingangtx", this.getVertexBufferObjectManager());		
				// Integer division gives jingang life of 30-38, 40-49, 50-59, 61-79 and 84-100
				// across the bands. For example, rr=50 gives 21*9/40+40 = 44.
				if (rr<30)life =rr*9/30+30;
				else if(rr<70)life =(rr-29)*9/40+40;
				else if(rr<85)life =(rr-69)*9/15+50;
				else if(rr<95)life =(rr-84)*19/10+60;
				else life = (rr-94)*20/5+80;
				if (rrr<30)huoli = 5;
				else if(rrr<70)huoli = 6;
				else if(rrr<85)huoli = 7;
				else if(rrr<95)huoli = 8;
				else huoli = 10;
			} else if (r<40){
				name = "yinsu";
				toux = new Plane(0, -200, "yinsutx", this.getVertexBufferObjectManager());		
				if (rr<30)life =rr*5/30+15;
				else if(rr<70)life =(rr-29)*5/40+20;
				else if(rr<85)life =(rr-69)*5/15+25;
				else if(rr<95)life =(rr-84)*5/10+30;
				else life = (rr-94)*10/5+35;
				if (rrr<30)huoli = 7;
				else if(rrr<70)huoli = 8;
				else if(rrr<85)huoli = 9;
				else if(rrr<95)huoli = 10;
				else huoli = 12;
			} else if (r<60){
				name = "heiyin";
				toux = new Plane(0, -200, "heiyintx", this.getVertexBufferObjectManager());		
				if (rr<30)life =rr*5/30+15;
				else if(rr<70)life =(rr-29)*5/40+20;
				else if(rr<85)life =(rr-69)*5/15+25;
				else if(rr<95)life =(rr-84)*5/10+30;
				else life = (rr-94)*10/5+35;
				if (rrr<30)huoli = 7;
				else if(rrr<70)huoli = 8;
				else if(rrr<85)huoli = 9;
				else if(rrr<95)huoli = 10;
				else huoli = 12;	
			} else if (r<80){
				name = "huanglong";
				toux = new Plane(0, -200, "huanglongtx", this.getVertexBufferObjectManager());		
				if (rr<30)life =rr*5/30+25;
				else if(rr<70)life =(rr-29)*5/40+30;
				else if(rr<85)life =(rr-69)*5/15+35;
				else if(rr<95)life =(rr-84)*10/10+40;
				else life = (rr-94)*10/5+50;
				if (rrr<30)huoli = 6;
				else if(rrr<70)huoli = 7;
				else if(rrr<85)huoli = 8;
				else if(rrr<95)huoli = 9;
				else huoli = 10;		
			} else {
				name = "shenmi";
				toux = new Plane(0, -200, "shenmitx", this.getVertexBufferObjectManager());		
				if (rr<30)life =rr*5/30+25;
				else if(rr<70)life =(rr-29)*5/40+30;
				else if(rr<85)life =(rr-69)*5/15+35;
				else if(rr<95)life =(rr-84)*10/10+40;
				else life = (rr-94)*10/5+50;
				if (rrr<30)huoli = 6;
				else if(rrr<70)huoli = 7;
				else if(rrr<85)huoli = 8;
				else if(rrr<95)huoli = 9;
				else huoli = 10;
			}	
			int wu3 = suijishu.nextInt(100);
			Wuqi wuqi;
			// About 33% fireball, 33% ice ball and 34% laser cannon.
			if (wu3<33)  wuqi = new Wuqi("火球");
			else if(wu3<66) wuqi = new Wuqi("冰球");
			else wuqi = new Wuqi("激光炮");
			float beidong1,beidong2;
			
			int fjbd = suijishu.nextInt(100);
			// 70% of planes get no passive. Otherwise 70% get one passive (1-8) and +1 firepower,
			// and the rest get two passives (1-8 each) and +2 firepower. Overall that is 21% with
			// one passive and 9% with two.
			if (fjbd<70){
				beidong1 = 0;beidong2 = 0;
			}else{
				if(suijishu.nextInt(100)<70){
					beidong1 = suijishu.nextInt(8)+1;beidong2 = 0;
					huoli = huoli+1;
				}else{
					beidong1 = suijishu.nextInt(80)/10+1;beidong2 = suijishu.nextInt(80)/10+1;
					huoli = huoli+2;
				}
			}
			myplane = new Myplane(name, life+"", huoli+"", beidong1+"", beidong2+"");
			myplane.setWuqi3(wuqi);
		}else if(type == 1){
			int bd1 = suijishu.nextInt(8)+1,bd2 = suijishu.nextInt(8)+1;
			myplane = new Myplane("bawang", 60+"", 9+"", bd1+"", bd2+"");
			toux = new Plane(0, -200, "bawangtx", this.getVertexBufferObjectManager());
			myplane.setWuqi3(new Wuqi("火球"));
		}else if(type == 2){
			int bd1 = suijishu.nextInt(8)+1,bd2 = suijishu.nextInt(8)+1;
			myplane = new Myplane("zifu", 40+"", 10+"", bd1+"", bd2+"");
			toux = new Plane(0, -200, "zifutx", this.getVertexBufferObjectManager());
			myplane.setWuqi3(new Wuqi("冰球"));
		}else{
			int bd1 = suijishu.nextInt(8)+1,bd2 = suijishu.nextInt(8)+1;
			myplane = new Myplane("huofeng", 30+"", 11+"", bd1+"", bd2+"");
			toux = new Plane(0, -200, "huofengtx", this.getVertexBufferObjectManager());
			myplane.setWuqi3(new Wuqi("激光炮"));
		}
		// Slot -1 means the plane is not assigned to any sortie slot.
		myplane.setChuzhanhao(-1);
		myfeijiList.add(myplane);
		feijikapian = new AnimatedSprite(WIDTH/2 - 75, 70, "feijikapian", this.getVertexBufferObjectManager());
		feijikapian.registerEntityModifier(new ScaleModifier(0.2f, 2, 1));		
		toux.setPosition(202, 90);
		AnimatedSprite pinzhikuan;
		// The frame colour follows the passive count. Types 1-3 always roll two passives of at
		// least 1, so they always get the first frame.
		if (myplane.getBeidong2() != 0) {
			pinzhikuan = new AnimatedSprite(194, 82, "pinzhicheng", this.getVertexBufferObjectManager());
		} else if (myplane.getBeidong1() != 0) {
			pinzhikuan = new AnimatedSprite(194, 82, "pinzhilv", this.getVertexBufferObjectManager());
		} else {
			pinzhikuan = new AnimatedSprite(194, 82, "pinzhihui", this.getVertexBufferObjectManager());
		}
		
    	AnimatedSprite chushou = new AnimatedSprite(180, 295, "chushou", this.getVertexBufferObjectManager());
    	Text zhanli = new Text(73+150, 235, MainLauncher.ifont32, jisuanzhanli(myplane) + "", this.getVertexBufferObjectManager());
    	// Runs after the plane is added to the list, so the new plane is saved.
    	save();//保存信息
    	this.attachChild(feijikapian);
		this.attachChild(pinzhikuan);
		pinzhikuanlist.add(pinzhikuan);
		this.attachChild(chushou);
		pinzhikuanlist.add(chushou);
		this.attachChild(toux);
		this.attachChild(zhanli);
		shuxingList.add(zhanli);
		touxiangList.add(toux);
	}

	
	/**
	 * Assumes suijishu and myfeijiList are set, and xuanzhong is a valid index. Any xilianxiangmu
	 * other than 1, 2, 4 or 5 changes nothing, but the refresh and save at the end still run.
	 */
	public void xilian(){
		// r is uniform in 0..99, and each tier below takes the band width as its chance. For
		// example, r<30 is 30%, 30..69 is 40%, 70..84 is 15%, 85..94 is 10% and 95..99 is 5%.
		int r=suijishu.nextInt(100);
		int temp;//临时系数
		switch(xilianxiangmu){
			case 1://训练生命值
				// The gold is taken with no balance check, and the new life replaces the old value
				// instead of adding to it.
				gold-=1000;
				if(myfeijiList.get(xuanzhong).getName().equals("jingang")){
					if(r<30){
						// jingang spans 30..100. r=29 gives 29*9/30+30=38, r=85 gives
						// 1*19/10+60=61, and r=99 gives 5*20/5+80=100.
						temp=(r*9/30)+30;
					}else if(r<70){
						temp=((r-29)*9/40)+40;
					}else if(r<85){
						temp=((r-69)*9/15)+50;
					}else if(r<95){
						temp=((r-84)*19/10)+60;
					}else{
						temp=((r-94)*20/5)+80;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("bawang")){
					if(r<80){
						// bawang gives 60..79 for r<80 and 80..99 above that.
						temp=(r*20/80)+60;
					}else{
						temp=((r-80)*20/20)+80;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("zifu")){
					if(r<80){
						temp=(r*10/80)+40;
					}else{
						temp=((r-80)*10/20)+50;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("huofeng")){
					if(r<80){
						temp=(r*10/80)+30;
					}else{
						temp=((r-80)*5/20)+40;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("yinsu")||myfeijiList.get(xuanzhong).getName().equals("heiyin")){
					if(r<30){
						// For yinsu and heiyin, r=29 gives 19, r=30 gives 20, and r=95 gives
						// 1*10/5+35=37, so the top tier is 37..45.
						temp=(r*5/30)+15;
					}else if(r<70){
						temp=((r-29)*5/40)+20;
					}else if(r<85){
						temp=((r-69)*5/15)+25;
					}else if(r<95){
						temp=((r-84)*5/10)+30;
					}else{
						temp=((r-94)*10/5)+35;
					}
				}
				else{
					if(r<30){
						// For other planes, r=85 gives 41 and r=95 gives 52, so the top tier is
						// 52..60.
						temp=(r*5/30)+25;
					}else if(r<70){
						temp=((r-29)*5/40)+30;
					}else if(r<85){
						temp=((r-69)*5/15)+35;
					}else if(r<95){
						temp=((r-84)*10/10)+40;
					}else{
						temp=((r-94)*10/5)+50;
					}
				}
				myfeijiList.get(xuanzhong).setLife(temp);
				break;
			case 2://训练火力
				gold-=1000;
				
				if(myfeijiList.get(xuanzhong).getName().equals("jingang")){
					if(r<30){
						temp=5;
					}else if(r<70){
						temp=6;
					}else if(r<85){
						temp=7;
					}else if(r<95){
						temp=8;
					}else{
						temp=10;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("bawang")){
					if(r<30){
						temp=7;
					}else if(r<70){
						temp=8;
					}else if(r<85){
						temp=9;
					}else if(r<95){
						temp=10;
					}else{
						temp=12;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("zifu")){
					if(r<30){
						temp=8;
					}else if(r<70){
						temp=9;
					}else if(r<85){
						temp=10;
					}else if(r<95){
						temp=11;
					}else{
						temp=12;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("huofeng")){
					if(r<30){
						temp=9;
					}else if(r<70){
						temp=10;
					}else if(r<85){
						temp=11;
					}else if(r<95){
						temp=12;
					}else{
						temp=14;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("yinsu")||myfeijiList.get(xuanzhong).getName().equals("heiyin")){
					if(r<30){
						temp=7;
					}else if(r<70){
						temp=8;
					}else if(r<85){
						temp=9;
					}else if(r<95){
						temp=10;
					}else{
						temp=12;
					}
				}
				else{
					if(r<30){
						temp=6;
					}else if(r<70){
						temp=7;
					}else if(r<85){
						temp=8;
					}else if(r<95){
						temp=9;
					}else{
						temp=10;
					}
				}
				
				//有技能位时火力加成
				if(myfeijiList.get(xuanzhong).getBeidong2()!=0){
					temp+=2;
				}else if(myfeijiList.get(xuanzhong).getBeidong1()!=0){
					temp+=1;
				}
				myfeijiList.get(xuanzhong).setHuoli(temp);
				
				break;
			case 4://强化武器
				gold-=5000;
				// For the first three weapons, the roll never returns the current one. Each other
				// weapon gets 45%, 45%, 5% and 5%.
				if(myfeijiList.get(xuanzhong).getWuqi3().getName().equals("火球")){
					if(r<45){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("冰球"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("激光炮"));
					}else if(r<95){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("导弹"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("雷暴"));
					}
				}else if(myfeijiList.get(xuanzhong).getWuqi3().getName().equals("冰球")){
					if(r<45){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("火球"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("激光炮"));
					}else if(r<95){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("导弹"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("雷暴"));
					}
				}else if(myfeijiList.get(xuanzhong).getWuqi3().getName().equals("激光炮")){
					if(r<45){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("火球"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("冰球"));
					}else if(r<95){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("导弹"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("雷暴"));
					}
				}else if(myfeijiList.get(xuanzhong).getWuqi3().getName().equals("导弹")){
					if(r<30){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("火球"));
					}else if(r<60){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("激光炮"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("冰球"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("雷暴"));
					}
				}
				else{
					if(r<30){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("冰球"));
					}else if(r<60){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("激光炮"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("火球"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("导弹"));
					}
				}
				break;
			case 5://强化技能
				//判断飞机有几个技能位，然后强化技能，最高强化到8级
				shengyuqianghuadian-=100;
				if(myfeijiList.get(xuanzhong).getBeidong2()!=0){//如果有技能位2
					// Each else-if calls nextInt(80) again, so the odds of a level are not the raw
					// threshold gaps. Level 1 is 10/80, and later levels depend on all the earlier
					// draws. Levels fall in 1..8.
					if(suijishu.nextInt(80)<10){
						myfeijiList.get(xuanzhong).setBeidong1(1);
					}else if(suijishu.nextInt(80)<20){
						myfeijiList.get(xuanzhong).setBeidong1(2);
					}else if(suijishu.nextInt(80)<30){
						myfeijiList.get(xuanzhong).setBeidong1(3);
					}else if(suijishu.nextInt(80)<40){
						myfeijiList.get(xuanzhong).setBeidong1(4);
					}else if(suijishu.nextInt(80)<50){
						myfeijiList.get(xuanzhong).setBeidong1(5);
					}else if(suijishu.nextInt(80)<60){
						myfeijiList.get(xuanzhong).setBeidong1(6);
					}else if(suijishu.nextInt(80)<70){
						myfeijiList.get(xuanzhong).setBeidong1(7);
					}else{
						myfeijiList.get(xuanzhong).setBeidong1(8);
					}
					if(suijishu.nextInt(80)<10){
						myfeijiList.get(xuanzhong).setBeidong2(1);
					}else if(suijishu.nextInt(80)<20){
						myfeijiList.get(xuanzhong).setBeidong2(2);
					}else if(suijishu.nextInt(80)<30){
						myfeijiList.get(xuanzhong).setBeidong2(3);
					}else if(suijishu.nextInt(80)<40){
						myfeijiList.get(xuanzhong).setBeidong2(4);
					}else if(suijishu.nextInt(80)<50){
						myfeijiList.get(xuanzhong).setBeidong2(5);
					}else if(suijishu.nextInt(80)<60){
						myfeijiList.get(xuanzhong).setBeidong2(6);
					}else if(suijishu.nextInt(80)<70){
						myfeijiList.get(xuanzhong).setBeidong2(7);
					}else{
						myfeijiList.get(xuanzhong).setBeidong2(8);
					}
				}else{//否则
					if(suijishu.nextInt(80)<10){
						myfeijiList.get(xuanzhong).setBeidong1(1);
					}else if(suijishu.nextInt(80)<20){
						myfeijiList.get(xuanzhong).setBeidong1(2);
					}else if(suijishu.nextInt(80)<30){
						myfeijiList.get(xuanzhong).setBeidong1(3);
					}else if(suijishu.nextInt(80)<40){
						myfeijiList.get(xuanzhong).setBeidong1(4);
					}else if(suijishu.nextInt(80)<50){
						myfeijiList.get(xuanzhong).setBeidong1(5);
					}else if(suijishu.nextInt(80)<60){
						myfeijiList.get(xuanzhong).setBeidong1(6);
					}else if(suijishu.nextInt(80)<70){
						myfeijiList.get(xuanzhong).setBeidong1(7);
					}else{
						myfeijiList.get(xuanzhong).setBeidong1(8);
					}
				}
			default:
					break;
		}
		shuxingfinish();
		creatshuxing(myfeijiList.get(xuanzhong));
		save();
	}

/*
 * Enemy firing patterns: fan-shaped volleys, scattered ground shots, a machine-gun
 * burst and a black-hole effect.
 */
	
	/**
	 * Fires six shots along each of several fixed directions, each covering about 1000 units.
	 * bingdong stretches the flight from 2 to 3 seconds and scales damage by 0.6.
	 */
	public void disandan(Plane feiji, boolean bingdong) {	
		feiji.setCanmove(false);
		float time = 2;
		if (bingdong)
			time = 3;		
		// Even odds between the five-direction spread (30 shots) and the six-direction spread (36
		// shots).
		if (suijishu.nextInt(2) < 1) {
			// Straight down: X is unchanged and Y grows by 1000.
			for(float i=0; i<6; i=i+1) {
				// Only logs; the shot is still obtained below.
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire dizidan = dixing.obtainPoolItem();
	    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(dizidan);
	    	    // Updates must be enabled on a pooled shot, or the modifiers registered below
	    	    // never advance.
	    	    dizidan.setIgnoreUpdate(false);	   
	    	    // The first argument grows by 0.1 per shot, giving 0.1, 0.2 ... 0.6 for i = 0..5.
	    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX(), dizidan.getY(), dizidan.getY()+1000);
	    	    // Reset before registering so that a sequence finished by an earlier use starts
	    	    // over.
	    	    dizidan.getSeq().reset();
	    	    dizidan.registerEntityModifier(dizidan.getSeq());
	    	    if (bingdong) {
	    	    	// Half the plane's damage, then 0.6 of that. A getShanghai() of 100 gives 50,
	    	    	// or 30.
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	    
	 	        dizidan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(dizidan);
			}
		// About 30 degrees left of straight down. X moves by -1000*sin(0.5233), about -500, and Y
		// by 1000*sin(1.0467), about 866.
		for(float i=0; i<6; i=i+1) {
			if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
			final Fire dizidan = dixing.obtainPoolItem();
    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
    	    dizidanceng.attachChild(dizidan);
    	    dizidan.setIgnoreUpdate(false);	   
    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(0-1000*Math.sin(0.523333348929882)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(1.046666697859764)));
    	    dizidan.getSeq().reset();
    	    dizidan.registerEntityModifier(dizidan.getSeq());
    	    if (bingdong) {
    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
    	    } else {
    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
    	    }	    	 
 	        dizidan.setChucu(feiji.getBianhao());
 	        dizidanList.add(dizidan);
		}
		// About 60 degrees left: X about -866, Y about 500.
		for(float i=0; i<6; i=i+1) {
			if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
			final Fire dizidan = dixing.obtainPoolItem();
    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
    	    dizidanceng.attachChild(dizidan);
    	    dizidan.setIgnoreUpdate(false);	   
    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(0-1000*Math.sin(1.046666697859764)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(0.523333348929882)));
    	    dizidan.getSeq().reset();
    	    dizidan.registerEntityModifier(dizidan.getSeq());
    	    if (bingdong) {
    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
    	    } else {
    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
    	    }	    	    
 	        dizidan.setChucu(feiji.getBianhao());
 	        dizidanList.add(dizidan);
		}
		// Mirror of the 30-degree leftward line: X about +500, Y about 866.
		for(float i=0; i<6; i=i+1) {
			if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
			final Fire dizidan = dixing.obtainPoolItem();
    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
    	    dizidanceng.attachChild(dizidan);
    	    dizidan.setIgnoreUpdate(false);	   
    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(1000*Math.sin(0.523333348929882)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(1.046666697859764)));
    	    dizidan.getSeq().reset();
    	    dizidan.registerEntityModifier(dizidan.getSeq());
    	    if (bingdong) {
    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
    	    } else {
    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
    	    }	    	     
 	        dizidan.setChucu(feiji.getBianhao());
 	        dizidanList.add(dizidan);
		}
		// Mirror of the 60-degree leftward line: X about +866, Y about 500.
		for(float i=0; i<6; i=i+1) {
			if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
			final Fire dizidan = dixing.obtainPoolItem();
    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
    	    dizidanceng.attachChild(dizidan);
    	    dizidan.setIgnoreUpdate(false);	   
    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(1000*Math.sin(1.046666697859764)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(0.523333348929882)));
    	    dizidan.getSeq().reset();
    	    dizidan.registerEntityModifier(dizidan.getSeq());
    	    if (bingdong) {
    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
    	    } else {
    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
    	    }	    	     
 	        dizidan.setChucu(feiji.getBianhao());
 	        dizidanList.add(dizidan);
		}
		} else {
			// Six directions at about 15, 45 and 75 degrees either side of straight down, none
			// straight down.
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire dizidan = dixing.obtainPoolItem();
	    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(dizidan);
	    	    dizidan.setIgnoreUpdate(false);	   
	    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // About 75 degrees left: X about -966, Y about 259.
	    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(0-1000*Math.sin(1.308333302140236)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(0.261666674464941)));
	    	    dizidan.getSeq().reset();
	    	    dizidan.registerEntityModifier(dizidan.getSeq());
	    	    if (bingdong) {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	     
	 	        dizidan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(dizidan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire dizidan = dixing.obtainPoolItem();
	    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(dizidan);
	    	    dizidan.setIgnoreUpdate(false);	   
	    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // 45 degrees left. sin(0.785) is about 0.707, so X is about -707 and Y about 707.
	    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(0-1000*Math.sin(0.785)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(0.785)));
	    	    dizidan.getSeq().reset();
	    	    dizidan.registerEntityModifier(dizidan.getSeq());
	    	    if (bingdong) {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	    
	 	        dizidan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(dizidan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire dizidan = dixing.obtainPoolItem();
	    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(dizidan);
	    	    dizidan.setIgnoreUpdate(false);	   
	    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // 45 degrees right: X about +707, Y about 707.
	    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(1000*Math.sin(0.785)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(0.785)));
	    	    dizidan.getSeq().reset();
	    	    dizidan.registerEntityModifier(dizidan.getSeq());
	    	    if (bingdong) {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	   
	 	        dizidan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(dizidan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire dizidan = dixing.obtainPoolItem();
	    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(dizidan);
	    	    dizidan.setIgnoreUpdate(false);	   
	    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // About 75 degrees right: X about +966, Y about 259.
	    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(1000*Math.sin(1.308333302140236)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(0.261666674464941)));
	    	    dizidan.getSeq().reset();
	    	    dizidan.registerEntityModifier(dizidan.getSeq());
	    	    if (bingdong) {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	     
	 	        dizidan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(dizidan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire dizidan = dixing.obtainPoolItem();
	    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(dizidan);
	    	    dizidan.setIgnoreUpdate(false);	   
	    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // About 15 degrees right: X about +259, Y about 966.
	    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(1000*Math.sin(0.261666674464941)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(1.308333302140236)));
	    	    dizidan.getSeq().reset();
	    	    dizidan.registerEntityModifier(dizidan.getSeq());
	    	    if (bingdong) {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	     
	 	        dizidan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(dizidan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire dizidan = dixing.obtainPoolItem();
	    	    dizidan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(dizidan);
	    	    dizidan.setIgnoreUpdate(false);	   
	    	    dizidan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // About 15 degrees left: X about -259, Y about 966.
	    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+(float)(0-1000*Math.sin(0.261666674464941)), dizidan.getY(), dizidan.getY()+(float)(1000*Math.sin(1.308333302140236)));
	    	    dizidan.getSeq().reset();
	    	    dizidan.registerEntityModifier(dizidan.getSeq());
	    	    if (bingdong) {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	dizidan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	   	    	     
	 	        dizidan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(dizidan);
			}
		}
		// nextInt(2) subtracts 0 or 1, so a Fire2CD of 5 gives 4 or 5.
		feiji.setFiretime2(feiji.getFire2CD() - suijishu.nextInt(2));
		feiji.bianda();
	}
	
	/**
	 * Four shots, two from 39 left of the plane's centre and two from 19 right, each aimed at its
	 * own random X. Only the move modifier is registered here.
	 */
	public void dixingxing(Plane feiji, boolean bingdong) {
		float time = 3;
		if (bingdong)
			time = 4;
		
		    // px lies in [0, WIDTH), and the X travel is px - getWidthHalf().
		    int px = suijishu.nextInt((int) WIDTH);
		    if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
	    	final Fire dizidan = dixing.obtainPoolItem();
	    	dizidan.setPosition(feiji.getCentreX() - 39, feiji.getY() + 100);
	    	dizidanceng.attachChild(dizidan);
	    	dizidan.setIgnoreUpdate(false);
	    	// 960400 is 980 squared, so the Y travel makes the whole path 980 long. An X travel of
	    	// 588 gives a Y travel of 784, and an X travel of 0 gives 980. The root is real only
	    	// while |px - getWidthHalf()| stays at or below 980.
	    	dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX() + px - getWidthHalf(), dizidan.getY(), dizidan.getY()+(float)Math.sqrt(960400f-(px-getWidthHalf())*(px-getWidthHalf())));
	    	dizidan.registerEntityModifier(dizidan.getMove());
	    	dizidan.setDamage(feiji.getShanghai());
	    	dizidanList.add(dizidan);
	    	
	    	int px2 = suijishu.nextInt((int) WIDTH);
	    	if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
	    	final Fire dizidan2 = dixing.obtainPoolItem();
	    	dizidan2.setPosition(feiji.getCentreX() - 39, feiji.getY() + 100);
	    	dizidanceng.attachChild(dizidan2);
	    	dizidan2.setIgnoreUpdate(false);
	    	dizidan2.getMove().reset(time, dizidan2.getX(), dizidan2.getX() + px2 - getWidthHalf(), dizidan2.getY(), dizidan2.getY()+(float)Math.sqrt(960400f-(px2-getWidthHalf())*(px2-getWidthHalf())));
	    	dizidan2.registerEntityModifier(dizidan2.getMove());
	    	dizidan2.setDamage(feiji.getShanghai());
	    	dizidanList.add(dizidan2);
	    	
	    	int px5 = suijishu.nextInt((int) WIDTH);
	    	if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
	    	final Fire dizidan5 = dixing.obtainPoolItem();
	    	dizidan5.setPosition(feiji.getCentreX() + 19, feiji.getY() + 100);
	    	dizidanceng.attachChild(dizidan5);
	    	dizidan5.setIgnoreUpdate(false);
	    	dizidan5.getMove().reset(time, dizidan5.getX(), dizidan5.getX() + px5 - getWidthHalf(), dizidan5.getY(), dizidan5.getY()+(float)Math.sqrt(960400f-(px5-getWidthHalf())*(px5-getWidthHalf())));
	    	dizidan5.registerEntityModifier(dizidan5.getMove());
	    	dizidan5.setDamage(feiji.getShanghai());
	    	dizidanList.add(dizidan5);
	    	
	    	int px6 = suijishu.nextInt((int) WIDTH);
	    	if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
	    	final Fire dizidan6 = dixing.obtainPoolItem();
	    	dizidan6.setPosition(feiji.getCentreX() + 19, feiji.getY() + 100);
	    	dizidanceng.attachChild(dizidan6);
	    	dizidan6.setIgnoreUpdate(false);
	    	dizidan6.getMove().reset(time, dizidan6.getX(), dizidan6.getX() + px6 - getWidthHalf(), dizidan6.getY(), dizidan6.getY()+(float)Math.sqrt(960400f-(px6-getWidthHalf())*(px6-getWidthHalf())));
	    	dizidan6.registerEntityModifier(dizidan6.getMove());
	    	dizidan6.setDamage(feiji.getShanghai());
	    	dizidanList.add(dizidan6);
 
 	    	// This pattern sets the first fire timer from Fire1CD, while the other patterns set
 	    	// the second from Fire2CD.
 	    	feiji.setFiretime(feiji.getFire1CD());
 	    	// Applied after full damage was set above, so each shot ends at 0.6 of getShanghai().
 	    	if(bingdong) {
 	    		dizidan.setDamage(dizidan.getDamage() * 0.6f);
 	    		dizidan2.setDamage(dizidan2.getDamage() * 0.6f);
 	    		dizidan5.setDamage(dizidan5.getDamage() * 0.6f);
 	    		dizidan6.setDamage(dizidan6.getDamage() * 0.6f);
 	    	}
	}
	
	/**
	 * Ten shots downward with random sideways drift, at full damage unless bingdong.
	 */
	public void dijiqiang(Plane feiji, boolean bingdong) {
			feiji.setCanmove(false);
			float time = 2;
			if (bingdong)
				time = 3;
			for(float i=0; i<10; i=i+1) {
				if(dijiqiang.getAvailableItemCount() == 0)Log.e("", "dijiqiang池满");
				final Fire dizidan = dijiqiang.obtainPoolItem();
	    	    dizidan.setPosition(feiji.getCentreX() - 6, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(dizidan);
	    	    dizidan.setIgnoreUpdate(false);	   
	    	    // Runs from 0.1 to 1.0 over the ten shots.
	    	    dizidan.getAl().reset(i*0.1f+0.1f, 1f, 1f);
	    	    // nextInt(240) - 120 gives a sideways travel in [-120, 119], with Y travel fixed
	    	    // at 1000.
	    	    dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX()+suijishu.nextInt(240)-120f, dizidan.getY(), dizidan.getY()+1000);
	    	    dizidan.getSeq().reset();
	    	    dizidan.registerEntityModifier(dizidan.getSeq());
	    	    if (bingdong) {
	    	    	dizidan.setDamage(feiji.getShanghai() * 0.6f);
	    	    } else {
	    	    	dizidan.setDamage(feiji.getShanghai());
	    	    }
	    	    dizidan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(dizidan);
			}
			feiji.setFiretime2(feiji.getFire2CD() - suijishu.nextInt(2));
			feiji.bianda();
	}
	
	/**
	 * Sends one shot from this plane toward the first plane in chuzhanfeijiList over 0.6 seconds.
	 */
	public void diheidong(Plane feiji) {
		feiji.setCanmove(false);
		if(diheidong.getAvailableItemCount() == 0)Log.e("", "diheidong池满");
    	final Fire heidong = diheidong.obtainPoolItem();
    	heidong.setPosition(feiji.getCentreX() - 100, feiji.getCentreY());
    	// Attached to bgceng rather than dizidanceng, so it sits on a different layer from the
    	// other shots.
    	bgceng.attachChild(heidong);    	
    	heidong.setIgnoreUpdate(false);
    	// A hundredth of the plane's damage, so a getShanghai() of 100 gives 1.
    	heidong.setDamage(feiji.getShanghai()/100.0f);    	 
    	heidong.setPzX(20);
	    heidong.setPzY(20);
	    heidong.setChucu(feiji.getBianhao());
    	dizidanList.add(heidong);
    	heidong.setScale(0.3f);
    	// chuzhanfeijiList must not be empty, or get(0) throws IndexOutOfBoundsException. The -100
    	// offset matches the one used for the start position.
    	heidong.getMove().reset(0.6f, heidong.getX(), chuzhanfeijiList.get(0).getCentreX()-100, heidong.getY(), chuzhanfeijiList.get(0).getY()-40);
    	heidong.getRo().reset(0.6f, 0, -360);
    	heidong.getPa().reset();
    	heidong.registerEntityModifier(heidong.getPa());
    	// Unlike disandan and dijiqiang, no random amount is taken off the cooldown.
    	feiji.setFiretime2(feiji.getFire2CD());    
    	feiji.bianda();
	}

	// 敌机激光攻击
	public void dijiguang(Plane feiji) {

		// The plane is held in place while it fires the laser.
		feiji.setCanmove(false);

		// This only logs; obtainPoolItem is still called when the pool reports no free items.
		if (dijiguang.getAvailableItemCount() == 0) {
			Log.e("", "dijiguang池满");
		}

		Fire jiguang = dijiguang.obtainPoolItem();

		jiguang.setPosition(feiji.getCentreX() - 40, feiji.getY() + feiji.getHeight() - 28);
		dizidanceng.attachChild(jiguang);
		jiguang.setIgnoreUpdate(false);
		// Pooled shots are reused, so each modifier is reset before it is registered again.
		jiguang.getSca().reset(0.6f, 1, 1, 1, 1);
		jiguang.getAl().reset(0.2f, 1, 0f);
		jiguang.getSeq().reset();
		jiguang.registerEntityModifier(jiguang.getSeq());
		jiguang.setColor(Color.RED);
		jiguang.setRotation(180);
		// A laser hit does one twentieth of the plane's shanghai.
		jiguang.setDamage(feiji.getShanghai() / 20f);
		jiguang.setChucu(feiji.getBianhao());
		dizidanList.add(jiguang);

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
				// stays null, as the menu left it, and the screen ignores taps.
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
				// For other stages the gold credited and shown is xing * 400 * (1 + guanka * 0.2).
				// Three stars on stage 2 gives 1680.
				if (guanka != 0) {
					goldup = (int) (xing * 400 * (1 + guanka * 0.2f));
				}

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
		if (index == 0f) {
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
	public void spritepoolclear(final GenericPool<jingling> pool) {
		if (pool != null) {
			// Read the count once before the loop, because each obtainPoolItem lowers it. Only
			// idle items in the pool are disposed; items handed out and still on screen are not
			// touched here. Bounding the loop by this count also keeps GenericPool from allocating
			// fresh items just to dispose them.
			int count = pool.getAvailableItemCount();
			for (int i = 0; i < count; i++) {
				jingling item = pool.obtainPoolItem();
				item.detachSelf();
				item.dispose();
			}
		}
	}

	/** plane类清空池子 */
	public void planepoolclear(final GenericPool<Plane> pool) {
		if (pool != null) {
			// Same idle-count bound as spritepoolclear. Each Plane also owns a Xuetiao that must
			// be disposed with it.
			int count = pool.getAvailableItemCount();
			for (int i = 0; i < count; i++) {
				Plane item = pool.obtainPoolItem();
				// Kulou is touched only when getBoss() is non-zero.
				if (item.getBoss() != 0) {
					item.getKulou().detachSelf();
					item.getKulou().dispose();
				}
				item.getXuetiao().detachSelf();
				item.getXuetiao().dispose();
				item.detachSelf();
				item.dispose();
			}
		}
	}

	/** fire类清空池子 */
	public void firepoolclear(final GenericPool<Fire> pool) {
		if (pool != null) {
			// Same idle-count bound as spritepoolclear.
			int count = pool.getAvailableItemCount();
			for (int i = 0; i < count; i++) {
				Fire item = pool.obtainPoolItem();
				item.detachSelf();
				item.dispose();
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
					Fire qianghuadian = qianghuadianpool.obtainPoolItem();
					qianghuadian.setCentrePosition(diji.getX()
							+ suijishu.nextInt((int) diji.getWidth()), diji
							.getY() + suijishu.nextInt((int) diji.getHeight()));
					dingceng.attachChild(qianghuadian);
					qianghuadian.setIgnoreUpdate(false);
					daojulist.add(qianghuadian);
					qianghuadian.getMove().reset(6f, qianghuadian.getX(),
							suijishu.nextInt((int) (WIDTH - qianghuadian.getWidth())),
							qianghuadian.getY(), 900f);
					qianghuadian.getSeq().reset();
					qianghuadian.registerEntityModifier(qianghuadian.getSeq());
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
					Fire feijijuan = feijijuanpool.obtainPoolItem();
					feijijuan.setCentrePosition(diji.getX()
							+ suijishu.nextInt((int) diji.getWidth()), diji
							.getY() + suijishu.nextInt((int) diji.getHeight()));
					dingceng.attachChild(feijijuan);
					feijijuan.setIgnoreUpdate(false);
					daojulist.add(feijijuan);
					feijijuan.getMove().reset(6f, feijijuan.getX(),
							suijishu.nextInt((int) (WIDTH - feijijuan.getWidth())),
							feijijuan.getY(), 900f);
					feijijuan.getSeq().reset();
					feijijuan.registerEntityModifier(feijijuan.getSeq());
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
				|| jiemian.equals("shibai") || jiemian.equals("shizhanjieshu")
				|| jiemian.equals("zhongyaotishi") || jiemian.equals("tongji")) {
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
				|| jiemian.equals("shibai") || jiemian.equals("shizhanjieshu")
				|| jiemian.equals("zhongyaotishi") || jiemian.equals("tongji")) {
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
