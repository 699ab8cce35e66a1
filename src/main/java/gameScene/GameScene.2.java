package gameScene;

import Launcher.MainLauncher;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.MoveYModifier;
import com.orange.entity.modifier.RotationModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.res.MusicRes;
import com.orange.res.RegionRes;
import com.orange.util.color.Color;
import java.util.ArrayList;

import lei.Fire;
import lei.Plane;
import lei.Wuqi;

public class GameScene extends MatchScene
{
    private Layer yxceng;
	private Layer dingceng;
	private ArrayList<AnimatedSprite> anniulist;
	private AnimatedSprite zhucaidan;
	private String jiemian="jiazai";//界面状态
	private Text jiage1,jiage2,jiage3,jiage4,jiage5;
	private TimerHandler jiazaiwancheng;
	private Text feijijuantext;//飞机卷剩余数量
	private Text qianghuadiantext;//强化点剩余数量
	private int feijijuan;
	private int shengyuqianghuadian;
	private int guanka;
	private Text goldtext;
	private int gold;
	private Wuqi zhuwuqi;
	private AnimatedSprite bg;
	private Layer bgceng,zidanceng,dizidanceng;
	private boolean wangzhe,ceshimoshi;
	private ArrayList<Plane> touxiangList;//飞机简单头像
	private ArrayList<AnimatedSprite> pinzhikuanlist;
	private boolean xinshou=false;
	private Text maxscoretext;
	private int maxscore=0;
	private ArrayList<Fire> jiguangList;
	private ArrayList<AnimatedSprite> shuxingbaozoulist;
	private ArrayList<Text> shuxingList;
	private int zongxingshu;
	private float bili;
	private int linshi;
	private ArrayList<Fire> zidanList;
    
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
}
