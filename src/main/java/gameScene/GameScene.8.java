package gameScene;

import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.res.SoundRes;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.color.Color;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;
import java.util.Random;

import lei.Fire;
import lei.Plane;
import lei.Wuqi;
import lei.jingling;

/**
 * Battle scene that drives five friendly planes in chuzhanfeijiList, the enemies in dijiList and
 * pooled shots through the timer handlers built in initTimeHandler.
 */
public class GameScene extends MatchScene {

    /**
     * Static, so every GameScene shares one value; the bomb falls from -30 to HEIGNT + 30.
     */
    public static float HEIGNT;// 屏幕长度
    private ArrayList<Fire> jiguangList;// 激光
    private float jinganggailv;// 金刚突
    private AnimatedSprite feijijuanbiaoqian;
    private AnimatedSprite qianghuadianbiaoqian;
    private Text timetext;// 计时文本
    private int gameTime;
    private float huanglonggailv;
    private float heiyingbeishu;
    private int yinsutejicd;// 音速挺进
    private float shenmibeishu;// 神秘链接
    private int zongxingshu;
    private TimerHandler updateHandler;// 刷什么的
    private Fire wudiguanghuang;// 无敌光环
    private TimerHandler zidanHandler;// 管自己子弹的
    private TimerHandler dizidanHandler;// 管敌机子弹的
    private TimerHandler dijiHandler;// 刷敌机的
    private TimerHandler dazhaoHandler;// 计时和大招的
    private ArrayList<Fire> zidanList;// 装载中的子弹
    private ArrayList<Fire> dizidanList;// 敌机的子弹
    private ArrayList<Plane> dijiList;// 存储敌机的列表
    private Layer dizidanceng;// 装载敌机子弹的层
    private Layer yxceng;// 仅用来吧始终保持最上层的，比如血条，我机
    private int nandu;// 难度值
    private float gongsu;// 暂时存储攻速用的
    private float firetime;// 攻速
    private Fire maichong;
    private Fire dizhadan;// 敌方炸弹
    private Fire dizhadanbz;
    private Plane jidi;// 基地
    private Text meimiaoshanghaitext;// 每秒伤害
    private float meimiaoshanghai;
    private GenericPool<Plane> dijipool;// 敌机的池
    private jingling dazhaojishi;// 大招计时的小精灵
    private String jiemian = "jiazai";
    private float chuangjiandijiCD;
    private boolean tejizhuangtai;// 技能正在时候，是判定用
    private float firetime2;
    private ArrayList<Plane> chuzhanfeijiList;// 当前出战的飞机
    private int dazhao;// 大招计数
    private int dieshu;
    private int guanka;
    private boolean iswudi;
    private Random suijishu;
    private boolean bawangteji = false;
    private boolean xinshou = false;
    private TimerHandler maichongHandler;
    private Wuqi zhuwuqi;// 主炮
    private GenericPool<Fire> zhuwuqipool;
    private GenericPool<Fire> yier;// 装载子弹的池
    private GenericPool<Fire> erer;
    private GenericPool<Fire> saner;
    private GenericPool<Fire> sier;
    private GenericPool<Fire> wuer;
    private GenericPool<Fire> dixing;
    private GenericPool<Fire> dijiguang;
    private GenericPool<Fire> diheidong;
    private GenericPool<Fire> dijiqiang;
    private int linshi;// 临时变量
    private ArrayList<Fire> daojulist;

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
}
