package gameScene;

import Launcher.MainLauncher;
import android.util.Log;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.entity.layer.Layer;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.util.adt.pool.GenericPool;
import java.util.ArrayList;

import lei.Fire;
import lei.Plane;
import lei.jingling;

public class GameScene  extends MatchScene {

	private ArrayList<AnimatedSprite> shuxinganniulist; // 属性
														// 按钮列表
	private ArrayList<AnimatedSprite> anniulist; // 按钮列表
	private ArrayList<AnimatedSprite> qianghuaanniulist; // 按钮列表
	private ArrayList<AnimatedSprite> zidanxuanze; // 子弹选择按钮列表
	private ArrayList<Fire> zidanList; // 子弹列表
	private ArrayList<Fire> daojulist; // 道具列表
	private ArrayList<Fire> jiguangList; // 激光列表
	private ArrayList<Fire> dizidanList; // 敌人子弹列表
	private ArrayList<Plane> dijiList; // 敌机列表
	private GenericPool<Fire> dijiguang; // 池
	private Fire wudiguanghuang; // 无敌的光环
	private GenericPool<Fire> dijiqiang; // 池
	private GenericPool<Fire> diheidong; // 池
	private Fire maichong; // 脉冲光环

	private AnimatedSprite bg, scorebiaoqian, ggbiaoqian, youximing, // 背景和标签
	feijijuanbiaoqian, qianghuadianbiaoqian;
	private AnimatedSprite tongji, xiangxishuju;
	
	private Text scoretext, timetext , maxscoretext ; // 数字
	
	private Text feijijuantext, qianghuadiantext; // 标签

	private int linshi; // 临时存放Arraylist的个数
	private int guanka;//当前关卡
	private int maxscore = 0;
	public static float WIDTH , HEIGNT ; //屏幕的宽和高
	private int xingup= 0, nandu,gameTime;

	private jingling dazhaojishi,bgyinying;// 大招计时器
	private Layer bgceng, zidanceng, dingceng,yxceng,dizidanceng; // 图层
	


	private float bili;//和原画的缩放比例
	
	
	private  String jiemian = "jiazai";//判断哪个界面在运行
	
	private int maxzidan ;//屏幕最大子弹量
	private int maxdiji ;//屏幕最大敌机量
	private int maxdizidan ;//屏幕最大敌人子弹量
	private int maxjiguang;//屏幕最大激光量
	private int maxdaoju;//屏幕最大道具量
	

	// 计算平均每秒伤害-------------------------
	private float meimiaoshanghai;
	private ArrayList<Plane> chuzhanfeijiList;// 出战的人物，总输出伤害，属性，最大生命等数据将放在这里方便统计
	private Text meimiaoshanghaitext;
	private ArrayList<Text> tongjitextList;//统计画面中的文本
	private ArrayList<AnimatedSprite> tongjiList;//统计画面中除去文本外的其他元素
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
		 
		  // scoretext is rebuilt here to show xingup with room for 5 characters; tongjifinish
		  // releases this new instance.
		  scoretext=new Text(340,633*bili, MainLauncher.font50, new StringBuilder(String.valueOf(xingup)).toString(), 5, getVertexBufferObjectManager());
		  attachChild(scoretext);
		  
		  Text nandutext=new Text(103,650*bili, MainLauncher.font32, 
				  new StringBuilder(String.valueOf(nandu+1)).toString(), getVertexBufferObjectManager());
		  attachChild(nandutext);
		  tongjitextList.add(nandutext);
		  
		  Text shijian=new Text(103,680*bili, MainLauncher.font32, 
				  new StringBuilder(String.valueOf(gameTime/60)).append(":").append(gameTime%60).toString(),getVertexBufferObjectManager());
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
        		  new StringBuilder(String.valueOf((int)meimiaoshanghai)).toString(), 4, getVertexBufferObjectManager());
          attachChild(meimiaoshanghaitext);
          // Marks the statistics screen as the active one for code that checks jiemian.
          jiemian = "tongji";
          
          maxscoretext=new Text(333,690*bili, MainLauncher.font32, 
        		  new StringBuilder(String.valueOf(maxscore)).toString(), 5, getVertexBufferObjectManager());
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
}
