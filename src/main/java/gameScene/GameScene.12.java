package gameScene;
import com.orange.entity.layer.Layer;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.util.color.Color;
import java.util.ArrayList;
import lei.Myplane;
import lei.Plane;
import lei.Wuqi;

public class GameScene extends MatchScene {
	public static float WIDTH;
	// 游戏中的一些变量
	private Layer yxceng; // 敌机，子弹等对象所在的层
	private int nandu; // 游戏难度
	private Plane xboss,dboss; // 小boss,大boss
	private ArrayList<Plane> chuzhanfeijiList;
	private boolean isBoss = false;
	private int gameTime; //游戏时间
	private ArrayList<Plane> dijiList;
	private boolean wangzhe;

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
		Plane x_juli;
		// Any name not matched below falls back to huanglong.
		if (plane.getName().equals("jingang")) {
			x_juli = new Plane(0, 0, "jingang", this.getVertexBufferObjectManager());
			x_juli.setName("jingang");
			x_juli.setPzX(33);
			x_juli.setPzY(22);
			// Damage starts from huoli. heiyin and shenmi multiply it by 1.1, and huofeng by 1.2.
			x_juli.setShanghai(plane.getHuoli());
		} else if (plane.getName().equals("yinsu")) {
			x_juli = new Plane(0, 0, "yinsu", this.getVertexBufferObjectManager());
			x_juli.setName("yinsu");
			x_juli.setPzX(18);
			x_juli.setPzY(18);
			x_juli.setShanghai(plane.getHuoli());
		} else if (plane.getName().equals("heiyin")) {
			x_juli = new Plane(0, 0, "heiyin", this.getVertexBufferObjectManager());
			x_juli.setName("heiyin");
			x_juli.setPzX(18);
			x_juli.setPzY(18);
			x_juli.setShanghai(plane.getHuoli() * 1.1f);
		} else if (plane.getName().equals("shenmi"))
		{
			x_juli = new Plane(0, 0, "shenmi", this.getVertexBufferObjectManager());
			x_juli.setName("shenmi");
			x_juli.setPzX(18);
			x_juli.setPzY(18);
			x_juli.setShanghai(plane.getHuoli() * 1.1f);
		} else if (plane.getName().equals("bawang")) {
			x_juli = new Plane(0, 0, "bawang", this.getVertexBufferObjectManager());
			x_juli.setName("bawang");
			x_juli.setPzX(33);
			x_juli.setPzY(22);
			x_juli.setShanghai(plane.getHuoli());
		} else if (plane.getName().equals("huofeng")) {
			x_juli = new Plane(0, 0, "huofeng", this.getVertexBufferObjectManager());
			x_juli.setName("huofeng");
			x_juli.setPzX(18);
			x_juli.setPzY(18);
			x_juli.setShanghai(plane.getHuoli() * 1.2f);
		} else if (plane.getName().equals("zifu")){
			x_juli = new Plane(0, 0, "zifu", this.getVertexBufferObjectManager());
			x_juli.setName("zifu");
			x_juli.setPzX(18);
			x_juli.setPzY(18);
			x_juli.setShanghai(plane.getHuoli());
		}else{
			x_juli = new Plane(0, 0, "huanglong", this.getVertexBufferObjectManager());
			x_juli.setName("huanglong");
			x_juli.setPzX(18);
			x_juli.setPzY(18);
			x_juli.setShanghai(plane.getHuoli());
		}
		// Each passive equal to 8 multiplies damage by a further 1.1, so both together give 1.21.
		// For example, huofeng with huoli 100 goes 120, then 132, then 145.2.
		if (plane.getBeidong1() == 8) {
			x_juli.setShanghai(x_juli.getShanghai() * 1.1f);
		}
		if (plane.getBeidong2() == 8) {
			x_juli.setShanghai(x_juli.getShanghai() * 1.1f);
		}
		x_juli.setDie(false);
		x_juli.setLife(plane.getLife());
		// Max life equals life, so the bar below starts at the full plane width.
		x_juli.setMaxlife(plane.getLife());
		x_juli.setPanduan(true);
		x_juli.setZhuangtai("zhengchang");
		x_juli.setCanFire(true);
		x_juli.setBingdong(0);
		x_juli.setTanghuan(0);
		x_juli.setGailv(10);
		x_juli.setAtongji(0);
		x_juli.setBtongji(0);
		x_juli.setCtongji(0);
		x_juli.setTejiCD(7);
		x_juli.setBeidong1(plane.getBeidong1());
		x_juli.setBeidong2(plane.getBeidong2());
		x_juli.setWuqi3(plane.getWuqi3());
		// The bar is placed 10 above the plane's current position, which is still (0, 0) here.
		x_juli.setXuetiao(new Rectangle(x_juli.getX(), x_juli.getY() - 10,
				x_juli.getWidth() * (x_juli.getLife() / x_juli.getMaxlife()), 5, this.getVertexBufferObjectManager()));
		x_juli.getXuetiao().setColor(Color.RED);
		x_juli.setXuecao(new AnimatedSprite(x_juli.getX(), x_juli.getY() - 10, "xuecao",
				this.getVertexBufferObjectManager()));
		x_juli.getXuecao().setWidth(x_juli.getWidth());

		// 将当前的飞机加入到数组
		chuzhanfeijiList.add(x_juli);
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
}
