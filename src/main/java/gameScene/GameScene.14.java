package gameScene;

import android.util.Log;
import com.orange.entity.layer.Layer;
import com.orange.entity.scene.MatchScene;
import com.orange.res.SoundRes;
import com.orange.util.adt.pool.GenericPool;
import java.util.ArrayList;
import java.util.Random;

import lei.Fire;
import lei.Plane;
import lei.Wuqi;

/**
 * Fires player weapons, applies pickup effects and runs the per-call state of enemy weapon
 * "dijiwuqi1"; bullets come from pools chosen by tiquzidan.
 */
public class GameScene extends MatchScene {
 private GenericPool<Fire> zhuwuqipool;//主武器子弹池
 private GenericPool<Fire> yier;//编号1主角子弹池
 private GenericPool<Fire> erer;//编号2主角子弹池
 private GenericPool<Fire> saner;//编号3主角子弹池
 private GenericPool<Fire> sier;//编号4主角子弹池
 private GenericPool<Fire> wuer;//其他编号主角子弹池
 private GenericPool<Fire> yulan1pool;//预览状态主武器子弹池
 private GenericPool<Fire> yulan2pool;//预览状态普通子弹池
 
 /**
  * Static, so every scene shares it; straight shots travel HEIGNT + 150 upward, which takes them
  * past the top from any start point.
  */
 public static float HEIGNT=0;
 
 private Random suijishu;//随机数对象
 private boolean tejizhuangtai = false;//是否是特技状态标志 
 private float jinganggailv;//金刚概率
 private boolean bawangteji = false;//霸王特技标记
 private float yinsubeishu;//音速倍数
 private int yinsutejicd = 0;//冷却时间
 private float shenmibeishu;//神秘倍数
 private float huanglonggailv;//黄龙概率
 private float heiyingbeishu;//黑影倍数
 private float zidandaxiao;//子弹大小，随heiyingbeishu
 
 //敌机集合
 private ArrayList<Plane> dijiList;
 //玩家子弹集合
 private ArrayList<Fire> zidanList;
 //玩家激光集合
 private ArrayList<Fire> jiguangList;
 //子弹所在图层
 private Layer zidanceng;
 private Fire maichong;//剑气
 private boolean isyulan = false;//是否是预览状态，否则是战斗状态
 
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
    zidan.getAl().reset(0.1F + 0.1F * (float) i, 0.0F, 1.0F);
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
}
