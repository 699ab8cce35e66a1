package gameScene;

import Launcher.MainLauncher;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import java.util.ArrayList;
import lei.Myplane;
import lei.Plane;
import lei.Wuqi;

public class GameScene extends MatchScene {

	/**
	 * Scales vertical coordinates only; x positions throughout this class are fixed.
	 */
	private float bili ;

	private AnimatedSprite zhanjipeizhi;
	
	private int fjs = 0 ;
	private int chuzhanshu = 0 ;
	private int linshi ;
	/**
	 * Names the screen that is currently shown, for example "zidanxuanze" while the bullet panel
	 * is open.
	 */
	private String jiemian = "jiazai" ;
	private Wuqi zhuwuqi ;
	private ArrayList<AnimatedSprite> anniulist ;
	private ArrayList<AnimatedSprite> zidanxuanze ;
	private Text jiage1 ;
	private Text jiage2 ;
	private Text jiage3 ;
	private Text jiage4 ;
	private Text jiage5 ;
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

	private ArrayList<AnimatedSprite> pinzhikuanlist ;
	private ArrayList<AnimatedSprite> nenglitiao ;
	private ArrayList<Plane> touxiangList ;
	private ArrayList<Plane> chuzhantxList ;
	private ArrayList<AnimatedSprite> yichuzhanList ;
	private ArrayList<Myplane> myfeijiList ;
	private ArrayList<Text> zhanliList ;
	/**
	 * chuzhanshu counts the planes whose getChuzhanhao() is 0 or more. Each list below is created
	 * before the method that fills it.
	 */
	public void zhanjipeizhi(){
		jiemian = "zhanjipeizhi" ;
		chuzhanshu = 0 ;
		linshi = (int)myfeijiList.size();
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
		linshi = (int)myfeijiList.size();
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
}
