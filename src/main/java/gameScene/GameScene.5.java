package gameScene;

import Launcher.MainLauncher;
import com.orange.engine.handler.IUpdateHandler;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.MoveXModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.color.Color;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;

import lei.Fire;
import lei.Myplane;
import lei.Plane;
import lei.Wuqi;

public class GameScene extends MatchScene {
	public static float WIDTH;
	private Wuqi zhuwuqi;
	
	private ArrayList<Plane> chuzhanfeijiList;
	private TimerHandler yulanHandler;
	private IUpdateHandler yulanshanzidan;
	private float firetime;
	private float firetime2;
	private int gameTime;
	private int gold;
	private int shengyuqianghuadian;
	private int linshi;
	private GenericPool<Fire> yulan1pool,yulan2pool;
	private GenericPool<Fire> yier,erer,saner,sier,wuer;
	private ArrayList<Fire> zidanList;
	private ArrayList<Fire> jiguangList;
	private Layer zidanceng;
	private AnimatedSprite shuxing;
	private ArrayList<AnimatedSprite> shuxinganniulist;
	private ArrayList<AnimatedSprite> shuxingbaozoulist;
	private ArrayList<Text> shuxingList;
	private float bili;//界面纵向缩放比例
	private boolean isyulan=false;
	private String jiemian="jiazai";
	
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
		String jijiafanwei=jijiafanwei((Myplane) plane);
		Text life=new Text(263, 560*bili, MainLauncher.font32, (int)plane.getLife()+" "+jijiafanwei, getVertexBufferObjectManager());
		this.attachChild(life);
		shuxingList.add(life);
		String huolifanwei=huolifanwei((Myplane) plane);
		Text huoli=new Text(263, 608*bili, MainLauncher.font32, (int)plane.getHuoli()+" "+huolifanwei, getVertexBufferObjectManager());
		this.attachChild(huoli);
		shuxingList.add(huoli);
		creatwuqiname(plane.getWuqi3());//什么神器
		int zhanlizhi=jisuanzhanli((Myplane)plane);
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
						public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
							// The alpha modifier leaves the laser faded, so alpha is restored
							// before reuse. It is then detached and frozen until fired again.
							arg1.setAlpha(1);
								arg1.detachSelf();
								arg1.setIgnoreUpdate(true);
								// In preview all lasers came from yulan2pool. Outside preview,
								// getChucu picks the pool: 1 to 4 map to yier to sier, and any
								// other value goes to wuer.
								if (isyulan) {
									yulan2pool.recyclePoolItem((Fire)arg1);//回到回收池
								}else{
									if(((Fire) arg1).getChucu()==1){
										yier.recyclePoolItem((Fire)arg1);}
									else if(((Fire) arg1).getChucu()==2){
										erer.recyclePoolItem((Fire)arg1);}
									else if(((Fire) arg1).getChucu()==3){
										saner.recyclePoolItem((Fire)arg1);}
									else if(((Fire) arg1).getChucu()==4){
										sier.recyclePoolItem((Fire)arg1);}
									else{
										wuer.recyclePoolItem((Fire)arg1);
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
			public void onUpdate(float arg0) {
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
			public void onTimePassed(TimerHandler arg0) {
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
}
