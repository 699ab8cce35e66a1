package gameScene;

import android.util.Log;
import com.orange.entity.layer.Layer;
import com.orange.entity.scene.MatchScene;
import com.orange.util.adt.pool.GenericPool;
import java.util.ArrayList;
import java.util.Random;

import lei.Fire;
import lei.Plane;
import lei.jingling;

/**
 * Scene that owns the bullet layers, the bullet and explosion pools, and the lists used for
 * splash-damage hits.
 */
public class GameScene extends MatchScene {
	/**
	 * 地子弹层
	 */
	private Layer dizidanceng;
	 private ArrayList<Fire> dizidanList;
	 private GenericPool<jingling> dizidanbz;
	 private GenericPool<Fire> dijiqiang;
	 private GenericPool<Fire> dixing;
	
	 private float heiyingbeishu;
	
	
	/**
	 * 子弹层
	 */
	private Layer zidanceng;
	private GenericPool<Fire> yier;
	private GenericPool<Fire> erer;
	private GenericPool<Fire> saner;
	private GenericPool<Fire> sier;
	private GenericPool<Fire> wuer;

	private GenericPool<jingling> yierbz;
	private GenericPool<jingling> ererbz;
	private GenericPool<jingling> sanerbz;
	private GenericPool<jingling> sierbz;
	private GenericPool<jingling> wuerbz;
	
	private GenericPool<Fire> zhuwuqipool;
	private GenericPool<jingling> zhuwuqibzpool;
	
	
	
	/**
	 * 与地机接触
	 */
	 private ArrayList<Plane> dijiList;
	 /**
	  * 临时变量
	  */
	 private int linshi;
	
	private Random suijishu;
	 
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
			  jingling bindan  = zhuwuqibzpool.obtainPoolItem();
			  bindan.setPosition(fire.getCentreX()-17.5f,fire.getY());
			  zidanceng.attachChild(bindan);
			  bindan.setIgnoreUpdate(false);
			  bindan.getMove().reset(0.3f,bindan.getX(),bindan.getX(),bindan.getY(),bindan.getY()+8);
			  bindan.getAl().reset(0.3f,1.0f,0.0f);
			  bindan.getSca().reset(0.3f, 1.0f, 1.5f, 1.0f, 1.5f);
			  bindan.getPa().reset();
			  bindan.registerEntityModifier(bindan.getPa());
		  }else if(fire.getName().equals("bingqiu")){
			  fire.clearEntityModifiers();
			  fire.detachSelf();
			  fire.setIgnoreUpdate(true);
			  jingling bindan;
			  if(bianhao == 1){
				 yier.recyclePoolItem(fire);
				 if(yierbz.getAvailableItemCount() == 0 ){
					Log.e("", "yierbz池满");
				 }
				 bindan = yierbz.obtainPoolItem();
			  }else if(bianhao==2){
				 erer.recyclePoolItem(fire);
				 if(ererbz.getAvailableItemCount() == 0 ){
					Log.e("", "ererbz池满");
				 }
				 bindan = ererbz.obtainPoolItem();
			  }else if(bianhao==3){
				 saner.recyclePoolItem(fire);
				 if(sanerbz.getAvailableItemCount() == 0 ){
					Log.e("", "sanerbz池满");
				 }
				 bindan = sanerbz.obtainPoolItem();
			  }else if(bianhao==4){
				 sier.recyclePoolItem(fire);
				 if(sierbz.getAvailableItemCount() == 0 ){
					Log.e("", "sierbz池满");
			     }
				 bindan = sierbz.obtainPoolItem();
			  }else{
				 wuer.recyclePoolItem(fire);
				 if(wuerbz.getAvailableItemCount() == 0 ){
					Log.e("", "wuerbz池满");
					}
				 bindan = wuerbz.obtainPoolItem();
				}  
				bindan.setPosition(fire.getCentreX()-17.5f,fire.getY()-15);
				zidanceng.attachChild(bindan);
				bindan.setIgnoreUpdate(false);
				bindan.getMove().reset(0.3f,bindan.getX(),bindan.getX(),bindan.getY(),bindan.getY()+8);
				bindan.getAl().reset(0.3f,1.0f,0.0f);
				bindan.getSca().reset(0.3f, 1.0f, 1.5f, 1.0f, 1.5f);
				bindan.getPa().reset();
				bindan.registerEntityModifier(bindan.getPa());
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
	  
	  
}
