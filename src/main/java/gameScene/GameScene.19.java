package gameScene;

import Launcher.MainLauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.util.adt.pool.GenericPool;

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

public class GameScene extends MatchScene{
	public   static float WIDTH;
	
	
	
	private ArrayList<Myplane> myfeijiList;    //我方整个飞机列表
	private Wuqi zhuwuqi;
	private int gold;
	private int shengyuqianghuadian;
	private ArrayList<Qianghua> feixingyuanqianghua;
	private boolean xinshou = false;
	private Random suijishu;
	private Fire maichong;
	private int maxscore = 0;
	private GenericPool<jingling> x50pool;
	private GenericPool<jingling> maichongpool;
	private GenericPool<jingling> fuhuopool;
	private jingling bgyinying;
	private ArrayList<Plane> touxiangList;
	private ArrayList<Text> shuxingList;
	private ArrayList<AnimatedSprite> pinzhikuanlist;
	private String jiemian = "jiazai";
	private int feijijuan;
	private Layer zidanceng;
	private Layer bgceng;
	private int fjs = 0;
	private int chuzhanshu = 0;
	private AnimatedSprite chushouqueding;
	private AnimatedSprite feijikapian;
	

	/*
	 * 
	 * x50用于显示x50效果；
	 * fuhuo用于显示生命值和血量恢复效果。
	 * maichong用于显示场地上脉冲特效
	 */
	public void fuhuo(Plane plane){
		// At most five revive effects can be active at once; further calls are dropped.
		if(fuhuopool.getUnrecycledItemCount()<5){
			jingling busi =  fuhuopool.obtainPoolItem();
			busi.setPosition(plane.getCentreX() - 40, plane.getCentreY()-45);	
			zidanceng.attachChild(busi);
			// A pooled sprite must have updates turned back on, or its modifiers would not
			// advance.
			busi.setIgnoreUpdate(false);
			// Near the top edge the effect is pinned to y=0 instead of being drawn above the
			// screen.
			if(plane.getCentreY()<15) busi.setPositionY(0);
			busi.getMove().reset(0.5f, busi.getX(),busi.getX(),busi.getY(),busi.getY()-30);
			busi.getSca().reset(0.15f, 2, 1, 2, 1);
			busi.getSca2().reset(0.15f, 1, 0, 1, 0);
			// Each part is reset before the sequence is re-registered, so a reused sprite replays
			// from its start values.
			busi.getSeq().reset();
			busi.registerEntityModifier(busi.getSeq());
		}
	}
	public void maichong(Plane plane){
		// Only one pulse effect can be active at a time.
		if(maichongpool.getUnrecycledItemCount()<1){
			jingling busi =  maichongpool.obtainPoolItem();
			busi.setPosition(plane.getCentreX() - 40, plane.getCentreY()-45);	
			zidanceng.attachChild(busi);
			busi.setIgnoreUpdate(false);
			if(plane.getCentreY()<15) busi.setPositionY(0);
			busi.getMove().reset(0.5f, busi.getX(),busi.getX(),busi.getY(),busi.getY()-30);
			busi.getSca().reset(0.15f, 2, 1, 2, 1);
			busi.getSca2().reset(0.15f, 1, 0, 1, 0);
			busi.getSeq().reset();
			busi.registerEntityModifier(busi.getSeq());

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
	

}
