package gameScene;

import Launcher.MainLauncher;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.RotationModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.input.touch.TouchEvent;
import com.orange.res.MusicRes;
import com.orange.res.SoundRes;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;

import lei.Fire;
import lei.Myplane;
import lei.Plane;
import lei.Qianghua;
import lei.Wuqi;
import lei.jingling;

/**
 * One scene holds the menus, shop, team setup and battle. The jiemian string picks the active
 * screen instead of separate scene objects.
 */
public class GameScene extends MatchScene {
	/**
	 * Vertical scale factor: y hit boxes and many y positions are multiplied by it, while x values
	 * never are. For example, a button edge at 745 becomes 745*bili.
	 */
	private float bili;
	
	//游戏内的
	private int nandu;
	private boolean xinshou=false;   //这个标志决定了玩家玩的是游戏还是新手教学
	private int guanka;	
	/**
	 * True while the shield is out; drag steps move the shield only then.
	 */
	private boolean iswudi;
	/**
	 * Set once a special attack starts and checked to block a second one.
	 */
	private boolean tejizhuangtai;
	
	private boolean wangzhe;		
	
	private Layer zidanceng;
	
	private boolean ceshimoshi;
	
	//本地储存数据
	private int maxscore=0;
	
	//总的飞机数目，上阵飞机数目
	private int fjs=0;
	/**
	 * Count of deployed planes; every start button requires exactly 5.
	 */
	private int chuzhanshu=0;
	
	//所有飞机组的第一个飞机为主战飞机
	private Plane jidi;
	/**
	 * The deployed formation: index 0 is dragged by touch and indices 1 to 4 follow it. The battle
	 * code reads all five entries.
	 */
	private ArrayList<Plane> chuzhanfeijiList;
	private ArrayList<Plane> dijiList;
	private Wuqi zhuwuqi;

	private TimerHandler zidanHandler;
	private TimerHandler dijiHandler;
	private TimerHandler dizidanHandler;
	private TimerHandler dazhaoHandler;
	private TimerHandler maichongHandler;
	private TimerHandler updateHandler;
	
	private ArrayList<Plane> touxiangList;
	private ArrayList<AnimatedSprite> pinzhikuanlist;
	
	private int xuanzhong;
	/**
	 * Option passed to xilian by the attribute screen: 1, 2, 4 or 5.
	 */
	private int xilianxiangmu=1;
	
	private ArrayList<Fire> jiguangList;
	private GenericPool<Fire> dijiguang;
	private ArrayList<Fire> dizidanList;
	private GenericPool<Fire> diheidong;
	
	//游戏2d设定
	public static float WIDTH;
	
	//游戏界面滑动
	private float ax;
	/**
	 * ax and ay hold the offset from the touch point to plane 0's corner, taken on action 0.
	 */
	private float ay;
	
	//主界面元素
	private ArrayList<AnimatedSprite> anniulist;
	private Layer dingceng;
	
	private AnimatedSprite zhucaidan;
	private AnimatedSprite guankaxuanze;
	private ArrayList<AnimatedSprite> xxlist;  //星星和技能
	//设置界面
	private AnimatedSprite yinyuekg;
	private AnimatedSprite yinxiaokg;
	
	//大招
	private int dazhao=0;
	private AnimatedSprite feijikapian;
	private Fire wudiguanghuang;
	
	//通关界面元素
	private AnimatedSprite chenggong;
	private AnimatedSprite shibai;
	private ArrayList<AnimatedSprite> xinglist;
	private ArrayList<Text> tongjitextList;
	private AnimatedSprite tongji;
	private Text goldtext;
	private Text feijijuantext;
	private Text qianghuadiantext;
	private Text zongxingshutext;
	
	/**
	 * Name of the active screen, dispatched on by onSceneTouchEvent. The starting value jiazai has
	 * no branch there, so touches do nothing until it changes.
	 */
	private String jiemian="jiazai";
	private ArrayList<Text> shuxingList;
	private ArrayList<AnimatedSprite> shuxinganniulist;
	private ArrayList<AnimatedSprite> qianghuaanniulist;
	private AnimatedSprite zhanjipeizhi;
	private int zongxingshu;
	
	private jingling bgyinying;
	private jingling baozou;
	private jingling dazhaojishi;
	private AnimatedSprite zhongyaotishi;
	
	private ArrayList<Myplane> myfeijiList;
	private ArrayList<AnimatedSprite> zidanxuanze;
	private ArrayList<AnimatedSprite> shuxingbaozoulist;
	private AnimatedSprite chushouqueding;
	private ArrayList<Qianghua> feixingyuanqianghua;
	/**
	 * Index 0 to 4 into feixingyuanqianghua, chosen by the columns on the enhancement screen.
	 */
	private int qianghuamubiao=0;
	/******游戏数值******/
	private int feijijuan;
	private int gold;
	private int shengyuqianghuadian;
	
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
					// from scale 1 to 10. The inner listener runs the closing blast, and its arg1
					// is the shield itself, so that cleanup acts on wudiguanghuang.
					wudiguanghuang.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
							arg1.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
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
									arg1.setScale(1.0f);
									arg1.detachSelf();
									arg1.setIgnoreUpdate(true);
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.clearEntityModifiers();
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.clearEntityModifiers();
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.clearEntityModifiers();
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.clearEntityModifiers();
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.clearEntityModifiers();
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.clearEntityModifiers();
								arg1.detachSelf();
								arg1.dispose();
								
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
							public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
								arg1.clearEntityModifiers();
								arg1.detachSelf();
								arg1.dispose();
								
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
						
						// Skill icons unlock by total stars. busijineng appears above 3 (frame 0
						// below 6, frame 1 from 6, frame 2 from 9). fuhuojineng appears from 12,
						// with tiers at 15 and 18. maichongjineng appears from 21, with tiers at
						// 24 and 27.
						if (zongxingshu>3) {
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
							AnimatedSprite busi=new AnimatedSprite(50, 314*bili, "fuhuojineng", getVertexBufferObjectManager());
							attachChild(busi);
							xxlist.add(busi);
							
							if (zongxingshu>=18) {
								busi.stopAnimation(2);
							}else if (zongxingshu>=15) {
								busi.stopAnimation(1);
							}else if (zongxingshu>=12) {
								busi.stopAnimation(0);
							}
						}
						if (zongxingshu>=21) {
							AnimatedSprite busi=new AnimatedSprite(50, 344*bili, "maichongjineng", getVertexBufferObjectManager());
							attachChild(busi);
							xxlist.add(busi);
							
							if (zongxingshu>=27) {
								busi.stopAnimation(2);
							}else if (zongxingshu>=24) {
								busi.stopAnimation(1);
							}else if (zongxingshu>=21) {
								busi.stopAnimation(0);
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
		}else if(jiemian.equals("shizhanjieshu")){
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
		}else if(jiemian.equals("chenggong")){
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
						public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
							arg1.clearEntityModifiers();
							arg1.detachSelf();
							arg1.dispose();
							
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
								public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
									arg1.clearEntityModifiers();
									arg1.detachSelf();
									arg1.dispose();
									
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
								public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
									arg1.clearEntityModifiers();
									arg1.detachSelf();
									arg1.dispose();
									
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
								public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
									arg1.clearEntityModifiers();
									arg1.detachSelf();
									arg1.dispose();
									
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
								public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
									arg1.clearEntityModifiers();
									arg1.detachSelf();
									arg1.dispose();
									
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
}
