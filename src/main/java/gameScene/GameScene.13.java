package gameScene;

import android.util.Log;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.layer.Layer;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.color.Color;
import java.util.ArrayList;
import java.util.Random;
import lei.Plane;
import lei.Wuqi;
import lei.jingling;

/**
 * The scene spawns enemies for level guanka according to gameTime. Every enemy created here is
 * attached to yxceng and appended to dijiList.
 */
public class GameScene extends MatchScene {

    /**
     * This is the only random source in the spawn logic. Every spawn decision and offset in guanka
     * 0 is drawn from it, so call order changes the sequence.
     */
    private Random suijishu;// 普通随机生成器
    /**
     * Every plane created in creatdiji is appended here. The guanka 0 logic reads its size and
     * names to cap spawns.
     */
    private ArrayList<Plane> dijiList; // 敌机群
    /**
     * Items from this pool are reused, so each spawn branch sets life, position, flags and the bar
     * again instead of relying on fresh state.
     */
    private GenericPool<Plane> dijipool; //敌机池
    /**
     * Used for the "dijierhao" planes and the pooled first boss of guanka 1. Those branches set
     * the name themselves.
     */
    private GenericPool<Plane> diji2pool; //精英敌机池
    private Layer yxceng;
    /**
     * Spawn x values and the nextInt bounds are computed from this. guanka 0 needs it above 340
     * when shu can reach 3.
     */
    public static float WIDTH;
    private Plane boss1;
    private boolean wangzhe;
    /**
     * Compared for exact values in the scripted levels and used as a threshold (10, 240) and
     * period (60) in guanka 0.
     */
    private int gameTime;
    private Plane boss2;
    private Plane boss3;
    private Plane boss4;
    private Plane boss5;
    /**
     * A single reused instance. It can re-enter only after it and diji2bz both have no parent.
     */
    private Plane diji2;
    private jingling diji2bz;
    private TimerHandler dijiHandler;
    /**
     * nandu is an int, so divisions of it truncate, as in nandu / 4 in the speed formula.
     */
    private int nandu ;
    /**
     * Many scripted move targets are multiplied by this, while some are written as fixed numbers.
     * Each is kept as written.
     */
    private float bili;
    private float chuangjiandijiCD;
    /**
     * Read here to block the boss rolls, limit shu and raise chuangjiandijiCD. This method never
     * writes it.
     */
    private boolean isBoss = false;
    /**
     * When set, guanka 0 only keeps one test boss alive and does nothing else.
     */
    private boolean ceshimoshi;

    /**
     * guanka 0 is the random mode. guanka 1..10 are scripted waves, and every other value spawns
     * nothing. Each scripted branch tests gameTime for one exact value, so calling twice with the
     * same gameTime spawns that wave twice. A gameTime without a branch adds nothing.
     */
    public void creatdiji(int guanka) {
        switch (guanka) {
            case 0:
                // 测试模式
                if (ceshimoshi) {
                    // Any entry in dijiList blocks the test boss, not only an earlier test boss.
                    if (dijiList.size() < 1) {	// 保证同屏只有一个
                        Plane diji = new Plane(WIDTH / 2 - 150f, -190f,
                                "daboss4", getVertexBufferObjectManager());
                        diji.setName("ceshiboss");
                        diji.setBianhao(gameTime);
                        // Very large life together with zero damage on the next lines keeps this
                        // target alive and harmless.
                        diji.setLife(9999999f);
                        diji.setMaxlife(9999999f);
                        diji.setPzX(150f);
                        diji.setPzY(90f);
                        diji.setWuqileixing(2f);
                        diji.setWuqileixing2(12);
                        diji.setFiretime(2f);
                        diji.setFiretime2(3f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(90f);
                        diji.setShanghai(0f);
                        diji.setFire1CD(2f);// 攻击间隔
                        diji.setFire2CD(3f);// 攻击间隔
                        diji.setDiaolv(100f);
                        // This is the only fixed boss whose value scales with nandu: 500 at nandu
                        // 0, 600 at nandu 4.
                        diji.setQianghuadiaolv(500 + 25 * nandu);
                        diji.setBoss(1);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);

                        // The width ratio reads life and maxlife, so those setters must run before
                        // this bar is built. At this point life equals maxlife, so the bar starts
                        // at full sprite width. If maxlife were still 0 the ratio would not be a
                        // finite number. The bar sits 5 below the sprite's bottom and is 5 high.
                        diji.setXuetiao(new Rectangle(diji.getX(), diji
                                .getY() + diji.getHeight() + 5,
                                diji.getWidth()
                                        * (diji.getLife() / diji.getMaxlife()), 5,
                                this.getVertexBufferObjectManager()));
                        diji.getXuetiao().setColor(Color.RED);
                        yxceng.attachChild(diji.getXuetiao());

                        // The skull is placed from the bar's coordinates, 22 above its top, so the
                        // bar must be created first.
                        diji.setKulou(new AnimatedSprite(diji.getXuetiao().getX(),
                                diji.getXuetiao().getY() - 22, "dakulou",
                                getVertexBufferObjectManager()));
                        yxceng.attachChild(diji.getKulou());
                        dijiList.add(diji);
                        diji.yidong();
                    }
                    // Test mode always ends the call here. It skips the 240 cutoff, boss rolls,
                    // regular spawns and the chuangjiandijiCD change.
                    break;
                }
                // From 240 on, every call unregisters dijiHandler and calls creatdiboss without
                // the isBoss guard used below. The break skips all regular spawns and the
                // chuangjiandijiCD change.
                if (gameTime >= 240) {
                    this.unregisterUpdateHandler(dijiHandler);// 240秒后不再刷新敌机，只刷boss
                    this.creatdiboss();
                    break;
                }

                // boss 刷新：每60秒一次，10秒后另有5%概率
                if ((gameTime + 1) % 60 == 0 && !isBoss) {
                    this.creatdiboss();
                }else if(gameTime>10 && suijishu.nextInt(100) < 5 && !isBoss) {
                    this.creatdiboss();
                }
                // shu is how many slots this call tries to fill. It is 1 when five or more enemies
                // are listed, otherwise a random 1..3. While isBoss is set it is forced to 1,
                // which also shrinks the px reservation to 140.
                int shu = 1;
                if (dijiList.size() < 5) {
                    shu = suijishu.nextInt(3) + 1;
                }
                if (isBoss) {
                    shu = 1;
                }

                // The bound leaves room for every slot in this call, since each later slot sits
                // 100 further right. For WIDTH 480 and shu 3 the bound is 480 - 140 - 200 = 140,
                // so px is 0..139 and the third enemy's x is at most 139 + 30 + 200 = 369.
                // Random.nextInt throws IllegalArgumentException when its bound is not positive,
                // so WIDTH must exceed 340 for shu 3, 240 for shu 2 and 140 for shu 1.
                int px = suijishu.nextInt((int) WIDTH - 140 - (shu - 1) * 100); // 防止覆盖
                // This is drawn on every call, even when no diji2 appears, and it needs WIDTH
                // above 210 for the same reason as px. With the +30 below, the diji2 x falls in
                // 30..WIDTH-181.
                int px2 = suijishu.nextInt((int) WIDTH - 210); // 载具敌机横向位置分配

                for (int j = 0; j < shu; j++) {
                    // diji2 is one shared instance, not a pool item. It can appear only while
                    // neither it nor diji2bz is attached to a parent. Once it is attached on the
                    // first passing slot, hasParent is true for the rest of the loop, so at most
                    // one diji2 comes per call. Each slot that passes the checks rolls 20%.
                    if (suijishu.nextInt(100) < 20 && !diji2.hasParent() && !diji2bz.hasParent()) {
                        // 载具敌机出场
                        diji2.setPosition(px2 + 30, -100f);
                        yxceng.attachChild(diji2);
                        diji2.setIgnoreUpdate(false);
                        diji2.setDie(false);
                        // Adding j * 500 gives planes from the same call different numbers, e.g.
                        // gameTime 30 yields 30, 530 and 1030.
                        diji2.setBianhao(gameTime + j * 500);
                        // For nandu 3 this gives 1500 + 2100 = 3600, tripled to 10800 under
                        // wangzhe. Life and maxlife get the same value, so the full-width bar set
                        // below is correct.
                        float diji2life = 1500f + nandu * 1000 * 0.7f;
                        if (wangzhe) {
                            diji2life = diji2life * 3;
                        }
                        diji2.setLife(diji2life);
                        diji2.setMaxlife(diji2life);
                        diji2.setFiretime(2f);
                        diji2.setFiretime2(0f);
                        // For nandu 3 this gives 9.5, doubled to 19 under wangzhe. The doubling
                        // reads the value just set, so it must stay after this line.
                        diji2.setShanghai(5f + 1.5f*nandu);
                        if (wangzhe) {
                            diji2.setShanghai(diji2.getShanghai() * 2);
                        }
                        diji2.setBingdong(0f);
                        diji2.setTanghuan(0f);
                        diji2.stopAnimation(0);
                        diji2.setCanFire(true);
                        diji2.setCanmove(true);
                        diji2.setZhuangtai("zhengchang");
                        diji2.setQianghuadiaolv(nandu * 10 + 10);
                        // The bar is a separate child of yxceng, not of the plane. Its position is
                        // therefore copied from the plane after setPosition. Its width is set back
                        // to full to match life == maxlife.
                        diji2.getXuetiao().setPosition(diji2.getX(),
                                diji2.getY() + diji2.getHeight() + 5);
                        diji2.getXuetiao().setWidth(diji2.getWidth());
                        // A bar still attached from an earlier run would make this attach fail, so
                        // the diji2 check above relies on diji2 itself having been detached.
                        yxceng.attachChild(diji2.getXuetiao());
                        // Whatever state the bar was left in, it gets updates again from here.
                        diji2.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji2);
                        diji2.yidong();
                    } else {
                        // 查询现存普通敌机数目
                        int dijishu = 0;
                        // Only entries named exactly "dijiyihao" count toward the cap, so bosses,
                        // "dijierhao" planes and diji2 never block regular spawns. Every Plane in
                        // dijiList must have a non-null name, or equals is called on null here.
                        for (int f = 0; f < dijiList.size(); f++) {
                            if (dijiList.get(f).getName().equals("dijiyihao")) {
                                dijishu++;
                            }
                        }
                        // Once 10 of these are alive the slot spawns nothing, so a call can add
                        // fewer than shu enemies.
                        if (dijishu < 10) {
                            //  1%概率出现精英怪
                            float jipin = 1;
                            if (suijishu.nextInt(100) < 1) {
                                jipin = 21;
                            }
                            // The check only logs. The obtain below runs whatever the count is.
                            if (dijipool.getAvailableItemCount() == 0) {
                                Log.e("", "dijipool池满");
                            }
                            // 使用对象池优化敌机分配
                            Plane diji = dijipool.obtainPoolItem();

                            // Slot j sits 100 to the right of slot j - 1, which matches the (shu -
                            // 1) * 100 reserved when px was drawn. Under shu < 2 only j = 0
                            // occurs, so all three branches give the same x for it.
                            if (shu < 2) {
                                diji.setPosition(px + 30, -70f);
                            } else if (shu < 3) {
                                diji.setPosition(px + 30 + j * 100, -70f);// 普通敌机
                            } else {
                                diji.setPosition(px + 30 + j * 100, -70f);
                            }
                            yxceng.attachChild(diji);
                            // A pool item comes back with whatever ignore-update flag it had, so
                            // updates are turned back on explicitly.
                            diji.setIgnoreUpdate(false);
                            diji.getXuetiao().setPosition(diji.getX(),
                                    diji.getY() + diji.getHeight() + 5);
                            diji.getXuetiao().setWidth(diji.getWidth());
                            yxceng.attachChild(diji.getXuetiao());
                            diji.getXuetiao().setIgnoreUpdate(false);
                            // The pooled plane may still hold die == true from its last run, so
                            // this is cleared before it moves.
                            diji.setDie(false);
                            diji.setBianhao(gameTime + j * 500);
                            // jipin multiplies the whole life. For nandu 2 a normal enemy gets 150
                            // + 140 = 290 and an elite 290 * 21 = 6090. Under wangzhe these become
                            // 870 and 18270.
                            float life = (150f + (nandu) * 100 * 0.7f)*jipin;
                            if (wangzhe) {
                                life = life * 3;
                            }
                            diji.setLife(life);
                            diji.setMaxlife(life);
                            diji.setFiretime(1f);
                            diji.setFiretime2(0f);
                            // nandu is an int, so nandu / 4 is integer division and speed drops by
                            // 1 for every 4 steps of nandu. (jipin - 1) / 10 adds 0 for a normal
                            // enemy and 2 for an elite. The random part adds 0..6. For nandu 5 a
                            // normal enemy gets 5..11 and an elite 7..13.
                            diji.setSpeedy(6-nandu/4 + (jipin-1)/10 + suijishu.nextInt(7));
                            // nandu + 4 is int arithmetic widened to float: 4 at nandu 0 and 9 at
                            // nandu 5, doubled under wangzhe.
                            diji.setShanghai((nandu+4));
                            if (wangzhe) {
                                diji.setShanghai(diji.getShanghai() * 2);
                            }
                            diji.setBingdong(0f);
                            diji.setTanghuan(0f);
                            diji.stopAnimation(0);
                            diji.setCanFire(true);
                            diji.setCanmove(true);
                            diji.setZhuangtai("zhengchang");
                            // Only elites get the boss flag and a skull. The skull is the pool
                            // item's own sprite, moved 22 above the bar and re-attached. Normal
                            // enemies attach no skull here.
                            if (jipin > 1) {
                                diji.setDiaolv(100f);
                                // For nandu 2 an elite gets 400, against nandu + 2 = 4 for a
                                // normal enemy.
                                diji.setQianghuadiaolv(50 * nandu + 300);
                                diji.setBoss(1);
                                diji.getKulou()
                                        .setPosition(
                                                diji.getXuetiao().getX(),
                                                diji.getXuetiao().getY() - 22);
                                yxceng.attachChild(diji.getKulou());
                                diji.getKulou().setIgnoreUpdate(false);
                            } else {
                                diji.setBoss(0);
                                diji.setDiaolv(30f); // 普通敌机调整掉落率
                                diji.setQianghuadiaolv(nandu + 2); //随难度提升强化掉落率
                            }

                            dijiList.add(diji);
                            diji.yidong();
                        }
                    }
                }
                // This is written after all of this call's spawns, so it cannot change what this
                // call placed. This method only ever sets it to 2.
                if (isBoss) {
                    // boss来后，延长敌机刷新 (2秒)
                    this.chuangjiandijiCD = 2;
                }
                break;
            // Level 1 sends waves at gameTime 1 to 4, alternating three and five enemies, then a
            // boss at gameTime 5.
            case 1:
                //第一关 小怪3次，boss1，小怪5
                if (gameTime == 5) {
                    // This boss comes from diji2pool, so it reuses that item's bar and only moves
                    // it. No new red Rectangle is made, and the bar width is not reset. The bosses
                    // created with new Plane below each build a fresh bar.
                    boss1 = diji2pool.obtainPoolItem();
                    boss1.setPosition(WIDTH / 2 - 75f, -130f);
                    boss1.setName("dijierhao");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(10000f);
                    boss1.setMaxlife(10000f);
                    boss1.setPzX(75f);
                    boss1.setPzY(65f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(4f);
                    boss1.setSpeedy(1f);
                    boss1.setMove(2);
                    boss1.setMoveto(80f * bili);
                    boss1.setShanghai(2f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss1必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);
                    boss1.setIgnoreUpdate(false);
                    boss1.getXuetiao().setPosition(boss1.getX(),
                            boss1.getY() + boss1.getHeight() + 5);
                    yxceng.attachChild(boss1.getXuetiao());
                    boss1.getXuetiao().setIgnoreUpdate(false);
                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                } else if (gameTime == 1 || gameTime == 3) {
                    // 1，3次出现3个1级小怪
                    for (int i = 0; i < 3; i++) {
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // The three enemies sit 90 apart at x 110, 200 and 290.
                        diji.setPosition(i * 90 + 110, -70f);

                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(2500f);
                        diji.setMaxlife(2500f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(0f);
                        // Speed falls by 1 per wave: 4 at gameTime 1 and 2 at gameTime 3. The move
                        // target falls by 80: 420 at gameTime 1 and 260 at gameTime 3, both times
                        // bili.
                        diji.setSpeedy(4-(gameTime-1));
                        diji.setMove(1);
                        diji.setMoveto((420 - (gameTime - 1) * 80) * bili);
                        diji.setShanghai(1f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 2 || gameTime == 4) {
                    // 2，4次出现5个1级小怪
                    for (int i = 0; i < 5; i++) {
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // The five enemies sit 90 apart at x 20 through 380. Speed is 3 at
                        // gameTime 2 and 1 at gameTime 4, and the target is 340 and 180 times
                        // bili.
                        diji.setPosition(i * 90 + 20, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(2500f);
                        diji.setMaxlife(2500f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(0f);
                        diji.setSpeedy(4-(gameTime-1));
                        diji.setMove(1);
                        diji.setMoveto((420 - (gameTime - 1) * 80) * bili);
                        diji.setShanghai(1f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        // Unlike the three-enemy waves above, each of these gets its own Wuqi.
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        dijiList.add(diji);
                        diji.yidong();
                    }
                }
                break;

            // Level 2 sends four enemies, then two tougher ones, then two "dijierhao" planes, then
            // a boss at gameTime 4.
            case 2:
                // 第二关 少量载具boss，中boss
                if (gameTime == 1) {
                    for (int j = 0; j < 2; j++) { // 列
                        for (int i = 0; i < 2; i++) { // 行
                            if (dijipool.getAvailableItemCount() == 0) {
                                Log.e("", "dijipool池满");
                            }
                            // 使用对象池优化敌机分配
                            Plane diji = dijipool.obtainPoolItem();
                            // Two pairs: x 20 and 110 for j = 0, then 290 and 380 for j = 1.
                            diji.setPosition(j * 270 + 20 + i * 90, -70f);
                            yxceng.attachChild(diji);
                            diji.setIgnoreUpdate(false);
                            diji.getXuetiao().setPosition(diji.getX(),
                                    diji.getY() + diji.getHeight() + 5);
                            diji.getXuetiao().setWidth(diji.getWidth());
                            yxceng.attachChild(diji.getXuetiao());
                            diji.getXuetiao().setIgnoreUpdate(false);
                            diji.setDie(false);
                            diji.setBianhao(gameTime + i * 500);
                            diji.setLife(3000f);
                            diji.setMaxlife(3000f);
                            diji.setFiretime(1f);
                            diji.setFiretime2(0f);
                            diji.setSpeedy(4f);
                            diji.setMove(1);
                            diji.setMoveto(370 * bili);
                            diji.setShanghai(1f);
                            diji.setDiaolv(5f);
                            diji.setQianghuadiaolv(3);
                            dijiList.add(diji);
                            diji.yidong();
                        }
                    }

                } else if (gameTime == 2) {
                    for (int i = 0; i < 2; i++) { // 行
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // Two enemies at x 155 and 245.
                        diji.setPosition(i * 90 + 155, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(5000f);
                        diji.setMaxlife(5000f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(0f);
                        diji.setSpeedy(3f);
                        diji.setMove(1);
                        diji.setMoveto(280 * bili);
                        diji.setShanghai(1f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 3) {
                    for (int i = 0; i < 2; i++) { // 列
                        Plane diji = diji2pool.obtainPoolItem();

                        // x 0 and 330.
                        diji.setPosition(i * 330 + 0, -130f);
                        diji.setName("dijierhao");
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(5000f);
                        diji.setMaxlife(5000f);
                        diji.setPzX(75f);
                        diji.setPzY(65f);
                        diji.setWuqileixing(0f);
                        diji.setWuqileixing2(11);
                        diji.setFiretime(1f);
                        diji.setFiretime2(5f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(3f);
                        diji.setMove(1);
                        diji.setMoveto(220 * bili);
                        diji.setShanghai(1f);
                        diji.setFire1CD(1f);
                        diji.setFire2CD(5f);
                        diji.setDiaolv(30f);
                        diji.setQianghuadiaolv(10);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 4) {
                    // Assigning boss1 drops the field's reference to any earlier boss1. That plane
                    // stays in dijiList and yxceng, so the list, not this field, tracks every live
                    // boss.
                    boss1 = new Plane(WIDTH / 2 - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());

                    boss1.setName("yinsuboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(10000f);
                    boss1.setMaxlife(10000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(55f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(2f);
                    boss1.setMove(1);
                    boss1.setMoveto(75f);
                    boss1.setShanghai(3f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    // Built after setLife and setMaxlife, so the ratio is 1 and the bar starts at
                    // full width. The same order holds for every boss below.
                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    // Placed from the bar, so the bar must exist before this line.
                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                }
                break;
            // 第三关 少量载具，中boss，雾隐重
            case 3:
                if (gameTime == 1) {
                    for (int i = 0; i < 5; i++) { // 行
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // Five enemies 96 apart at x 8, 104, 200, 296 and 392.
                        diji.setPosition(i * 96 + 8, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(3000f);
                        diji.setMaxlife(3000f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(0f);
                        diji.setSpeedy(4f);
                        diji.setMove(1);
                        diji.setMoveto(415f * bili);
                        diji.setShanghai(2f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 2) {
                    boss1 = new Plane(WIDTH / 2 - 100f, -130f, "xiaoboss2",
                            getVertexBufferObjectManager());
                    boss1.setName("heiyingboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(30000f);
                    boss1.setMaxlife(30000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(60f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(9);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(3f);
                    boss1.setMove(2);
                    boss1.setMoveto(220 * bili);
                    boss1.setShanghai(5f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                } else if (gameTime == 3) {
                    for (int i = 0; i < 2; i++) { // 列
                        Plane diji = diji2pool.obtainPoolItem();
                        // x 60 and 270.
                        diji.setPosition(i * 210 + 60, -130f);
                        diji.setName("dijierhao");
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(5000f);
                        diji.setMaxlife(5000f);
                        diji.setPzX(75f);
                        diji.setPzY(65f);
                        diji.setWuqileixing(0f);
                        diji.setWuqileixing2(9);
                        diji.setFiretime(1f);
                        diji.setFiretime2(5f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(71f);
                        diji.setShanghai(4f);
                        diji.setFire1CD(1f);// 攻击间隔
                        diji.setFire2CD(5f);// 攻击间隔
                        diji.setDiaolv(30f);
                        diji.setQianghuadiaolv(10);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji);
                        diji.yidong();
                    }

                }
                break;

            // 第四关 中量载具，中boss，雾隐重,尖兵
            case 4:
                if (gameTime == 1) {
                    for (int i = 0; i < 2; i++) { // 列
                        Plane diji = diji2pool.obtainPoolItem();

                        // x 80 and 250.
                        diji.setPosition(i * 170 + 80, -130f);
                        diji.setName("dijierhao");
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(8000f);
                        diji.setMaxlife(8000f);
                        diji.setPzX(75f);
                        diji.setPzY(65f);
                        diji.setWuqileixing(1f);
                        diji.setWuqileixing2(10);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(3f);
                        diji.setMove(1);
                        diji.setMoveto(280f * bili);
                        diji.setShanghai(3f);
                        diji.setFire1CD(1f);// 攻击间隔
                        diji.setFire2CD(3f);// 攻击间隔
                        diji.setDiaolv(30f);
                        diji.setQianghuadiaolv(10);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji);
                        diji.yidong();

                    }

                } else if (gameTime == 2) {
                    for (int i = 0; i < 2; i++) { // 列
                        Plane diji = diji2pool.obtainPoolItem();

                        // x 15 and 315. They get a lower speed and target than the pair at
                        // gameTime 1.
                        diji.setPosition(i * 300 + 15, -130f);
                        diji.setName("dijierhao");
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(8000f);
                        diji.setMaxlife(8000f);
                        diji.setPzX(75f);
                        diji.setPzY(65f);
                        diji.setWuqileixing(1f);
                        diji.setWuqileixing2(10);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedx(4f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(120f * bili);
                        diji.setShanghai(3f);
                        diji.setFire1CD(1f);// 攻击间隔
                        diji.setFire2CD(3f);// 攻击间隔
                        diji.setDiaolv(30f);
                        diji.setQianghuadiaolv(10);
                        diji.setWuqi1(new Wuqi("dijiwuqi1"));
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);

                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        dijiList.add(diji);
                        diji.yidong();

                    }

                } else if (gameTime == 3) {
                    boss1 = new Plane(WIDTH / 2 - 85f, -180f, "xiaoboss3",
                            getVertexBufferObjectManager());
                    boss1.setName("shenmiboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(30000f);
                    boss1.setMaxlife(30000f);
                    boss1.setPzX(85f);
                    boss1.setPzY(90f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(10);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(1f);
                    boss1.setMove(1);
                    boss1.setMoveto(80f * bili);
                    boss1.setShanghai(6f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                }

                break;
            // Level 5 sends single enemies at gameTime 2 to 4 at the same x. Each later one is
            // faster (2, 3, 4) and has a larger target (270, 370, 470 times bili). The boss
            // follows at gameTime 5.
            case 5:
                // 第五关，中量，大载重
                if (gameTime == 1) {
                    for (int i = 0; i < 2; i++) { // 列
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // x 35 and 365.
                        diji.setPosition(i * 330 + 35, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(6000f);
                        diji.setMaxlife(6000f);
                        diji.setWuqileixing2(9);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(130f * bili);
                        diji.setShanghai(3f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 2) {
                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    // The x is 40 left of centre. The same x is used at gameTime 3 and 4.
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(6000f);
                    diji.setMaxlife(6000f);
                    diji.setWuqileixing2(9);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(2f);
                    diji.setMove(1);
                    diji.setMoveto(270f * bili);
                    diji.setShanghai(3f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    dijiList.add(diji);
                    diji.yidong();
                } else if (gameTime == 3) {

                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(6000f);
                    diji.setMaxlife(6000f);
                    diji.setWuqileixing2(9);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(3f);
                    diji.setMove(1);
                    diji.setMoveto(370f * bili);
                    diji.setShanghai(3f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    dijiList.add(diji);
                    diji.yidong();
                } else if (gameTime == 4) {
                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(6000f);
                    diji.setMaxlife(6000f);
                    diji.setWuqileixing2(9);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(4f);
                    diji.setMove(1);
                    diji.setMoveto(470f * bili);
                    diji.setShanghai(3f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    dijiList.add(diji);
                    diji.yidong();
                } else if (gameTime == 5) {
                    boss1 = new Plane(WIDTH / 2 - 85f, -180f, "xiaoboss4",
                            getVertexBufferObjectManager());
                    boss1.setName("huanglongboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(30000f);
                    boss1.setMaxlife(30000f);
                    boss1.setPzX(85f);
                    boss1.setPzY(90f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(11);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(1f);
                    boss1.setMove(1);
                    boss1.setMoveto(80f * bili);
                    boss1.setShanghai(4f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                }
                break;

            // 第六关 少量载具，中boss，大boss
            case 6:
                // Level 6 sends four enemies, then a mid boss, then a 50000-life boss at gameTime
                // 3.
                if (gameTime == 1) {
                    for (int i = 0; i < 4; i++) { // 列
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // Four enemies 112 apart at x 32, 144, 256 and 368.
                        diji.setPosition(i * 112 + 32, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(5000f);
                        diji.setMaxlife(5000f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(4f);
                        diji.setMove(1);
                        diji.setMoveto(470 * bili);
                        diji.setShanghai(3f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }

                } else if (gameTime == 2) {
                    boss1 = new Plane(WIDTH / 2 - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());
                    boss1.setName("yinsuboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(15000f);
                    boss1.setMaxlife(15000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(55f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(2f);
                    boss1.setMove(2);
                    boss1.setMoveto(310 * bili);
                    boss1.setShanghai(3f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                } else if (gameTime == 3) {
                    // Held in boss2, so boss1 from gameTime 2 is still referenced by its own
                    // field.
                    boss2 = new Plane(WIDTH / 2 - 150f, -180f, "daboss",
                            getVertexBufferObjectManager());
                    boss2.setName("jingangboss");
                    boss2.setBianhao(gameTime);
                    boss2.setLife(50000f);
                    boss2.setMaxlife(50000f);
                    boss2.setPzX(150f);
                    boss2.setPzY(90f);
                    boss2.setWuqileixing(2f);
                    boss2.setWuqileixing2(12);
                    boss2.setFiretime(1f);
                    boss2.setFiretime2(3f);
                    boss2.setSpeedx(3f);
                    boss2.setSpeedy(2f);
                    boss2.setMove(1);
                    boss2.setMoveto(75f);
                    boss2.setShanghai(3f);
                    boss2.setFire1CD(1f);// 攻击间隔
                    boss2.setFire2CD(3f);// 攻击间隔
                    boss2.setDiaolv(100f);
                    boss2.setQianghuadiaolv(500);// boss必得500强化
                    boss2.setBoss(1);
                    boss2.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss2);
                    boss2.setXuetiao(new Rectangle(boss2.getX(), boss2.getY()
                            + boss2.getHeight() + 5, boss2.getWidth()
                            * (boss2.getLife() / boss2.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss2.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss2.getXuetiao());
                    boss2.setKulou(new AnimatedSprite(boss2.getXuetiao().getX(),
                            boss2.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss2.getKulou());
                    dijiList.add(boss2);
                    boss2.yidong();

                }
                break;

            // 第七关 中量， 中boss，大boss
            case 7:
                if (gameTime == 1) {
                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(12000f);
                    diji.setMaxlife(12000f);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(4f);
                    diji.setMove(1);
                    diji.setMoveto(470 * bili);
                    diji.setShanghai(2f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    dijiList.add(diji);
                    diji.yidong();

                } else if (gameTime == 2) {
                    for (int i = 0; i < 2; i++) { // 列
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // x 5 and 395.
                        diji.setPosition(i * 390 + 5, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(11000f);
                        diji.setMaxlife(11000f);
                        diji.setWuqileixing2(9);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(140 * bili);
                        diji.setShanghai(2f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }

                } else if (gameTime == 3) {
                    // This boss starts at a quarter of WIDTH and the one at gameTime 4 at three
                    // quarters. For WIDTH 480 that gives x 20 and 260.
                    boss1 = new Plane(WIDTH / 4 - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());
                    boss1.setName("yinsuboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(25000f);
                    boss1.setMaxlife(25000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(55f);
                    boss1.setWuqileixing(1f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(2f);
                    boss1.setMove(1);
                    boss1.setMoveto(320 * bili);
                    boss1.setShanghai(4f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                } else if (gameTime == 4) {
                    boss2 = new Plane(WIDTH * 0.75f - 100f, -130f, "xiaoboss2",
                            getVertexBufferObjectManager());
                    boss2.setName("heiyingboss");
                    boss2.setBianhao(gameTime);
                    boss2.setLife(22000f);
                    boss2.setMaxlife(22000f);
                    boss2.setPzX(100f);
                    boss2.setPzY(60f);
                    boss2.setWuqileixing(1f);
                    boss2.setWuqileixing2(9);
                    boss2.setFiretime(1f);
                    boss2.setFiretime2(3f);
                    boss2.setSpeedx(3f);
                    boss2.setSpeedy(3f);
                    boss2.setMove(1);
                    boss2.setMoveto(300 * bili);
                    boss2.setShanghai(4f);
                    boss2.setFire1CD(1f);// 攻击间隔
                    boss2.setFire2CD(3f);// 攻击间隔
                    boss2.setDiaolv(100f);
                    boss2.setQianghuadiaolv(500);// boss必得500强化
                    boss2.setBoss(1);
                    boss2.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss2);

                    boss2.setXuetiao(new Rectangle(boss2.getX(), boss2.getY()
                            + boss2.getHeight() + 5, boss2.getWidth()
                            * (boss2.getLife() / boss2.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss2.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss2.getXuetiao());

                    boss2.setKulou(new AnimatedSprite(boss2.getXuetiao().getX(),
                            boss2.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss2.getKulou());
                    dijiList.add(boss2);
                    boss2.yidong();

                } else if (gameTime == 5) {
                    boss3 = new Plane(WIDTH / 2 - 150f, -180f, "daboss2",
                            getVertexBufferObjectManager());
                    boss3.setName("zifuboss");
                    boss3.setBianhao(gameTime);
                    boss3.setLife(55000f);
                    boss3.setMaxlife(55000f);
                    boss3.setPzX(150f);
                    boss3.setPzY(90f);
                    boss3.setWuqileixing(2f);
                    boss3.setWuqileixing2(12);
                    boss3.setFiretime(1f);
                    boss3.setFiretime2(3f);
                    boss3.setSpeedx(3f);
                    boss3.setSpeedy(2f);
                    boss3.setMove(1);
                    boss3.setMoveto(71f);
                    boss3.setShanghai(8f);
                    boss3.setFire1CD(1f);// 攻击间隔
                    boss3.setFire2CD(3f);// 攻击间隔
                    boss3.setDiaolv(100f);
                    boss3.setQianghuadiaolv(500);// boss必得500强化
                    boss3.setBoss(1);
                    boss3.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss3);

                    boss3.setXuetiao(new Rectangle(boss3.getX(), boss3.getY()
                            + boss3.getHeight() + 5, boss3.getWidth()
                            * (boss3.getLife() / boss3.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss3.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss3.getXuetiao());

                    boss3.setKulou(new AnimatedSprite(boss3.getXuetiao().getX(),
                            boss3.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss3.getKulou());
                    dijiList.add(boss3);
                    boss3.yidong();

                }
                break;

            // 第八关 少量载具，中boss，大boss
            case 8:
                if (gameTime == 1) {
                    for (int i = 0; i < 2; i++) { // 列
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        // x 20 and 140.
                        diji.setPosition(i * 120 + 20, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(12000f);
                        diji.setMaxlife(12000f);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(4f);
                        diji.setMove(1);
                        diji.setMoveto(470 * bili);
                        diji.setShanghai(3f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }

                } else if (gameTime == 2) {
                    boss1 = new Plane(WIDTH / 4 - 100f, -130f, "xiaoboss2",
                            getVertexBufferObjectManager());
                    boss1.setName("heiyingboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(25000f);
                    boss1.setMaxlife(25000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(60f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(9);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(3f);
                    boss1.setMove(1);
                    boss1.setMoveto(295f * bili);
                    boss1.setShanghai(4f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();

                } else if (gameTime == 3) {
                    boss2 = new Plane(WIDTH / 4 - 85f, -180f, "xiaoboss3",
                            getVertexBufferObjectManager());
                    boss2.setName("shenmiboss");
                    boss2.setBianhao(gameTime);
                    boss2.setLife(35000f);
                    boss2.setMaxlife(35000f);
                    boss2.setPzX(85f);
                    boss2.setPzY(90f);
                    boss2.setWuqileixing(2f);
                    boss2.setWuqileixing2(10);
                    boss2.setFiretime(1f);
                    boss2.setFiretime2(3f);
                    boss2.setSpeedx(3f);
                    boss2.setSpeedy(1f);
                    boss2.setMove(1);
                    boss2.setMoveto(71f);
                    boss2.setShanghai(4f);
                    boss2.setFire1CD(1f);// 攻击间隔
                    boss2.setFire2CD(3f);// 攻击间隔
                    boss2.setDiaolv(100f);
                    boss2.setQianghuadiaolv(500);// boss必得500强化
                    boss2.setBoss(1);
                    boss2.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss2);

                    boss2.setXuetiao(new Rectangle(boss2.getX(), boss2.getY()
                            + boss2.getHeight() + 5, boss2.getWidth()
                            * (boss2.getLife() / boss2.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss2.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss2.getXuetiao());

                    boss2.setKulou(new AnimatedSprite(boss2.getXuetiao().getX(),
                            boss2.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss2.getKulou());
                    dijiList.add(boss2);
                    boss2.yidong();
                } else if (gameTime == 4) {
                    boss3 = new Plane(WIDTH * 0.75f - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());
                    boss3.setName("yinsuboss");
                    boss3.setBianhao(gameTime);
                    boss3.setLife(25000f);
                    boss3.setMaxlife(25000f);
                    boss3.setPzX(100f);
                    boss3.setPzY(55f);
                    boss3.setWuqileixing(2f);
                    boss3.setWuqileixing2(8);
                    boss3.setFiretime(1f);
                    boss3.setFiretime2(3f);
                    boss3.setSpeedx(3f);
                    boss3.setSpeedy(2f);
                    boss3.setMove(1);
                    boss3.setMoveto(422 * bili);
                    boss3.setShanghai(4f);
                    boss3.setFire1CD(1f);// 攻击间隔
                    boss3.setFire2CD(3f);// 攻击间隔
                    boss3.setDiaolv(100f);
                    boss3.setQianghuadiaolv(500);// boss必得500强化
                    boss3.setBoss(1);
                    boss3.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss3);

                    boss3.setXuetiao(new Rectangle(boss3.getX(), boss3.getY()
                            + boss3.getHeight() + 5, boss3.getWidth()
                            * (boss3.getLife() / boss3.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss3.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss3.getXuetiao());

                    boss3.setKulou(new AnimatedSprite(boss3.getXuetiao().getX(),
                            boss3.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss3.getKulou());
                    dijiList.add(boss3);
                    boss3.yidong();

                } else if (gameTime == 5) {
                    // Starts at y -280, higher than any other spawn here, with a pzX of 100
                    // against a 106 x offset.
                    boss4 = new Plane(WIDTH * 0.75f - 106f, -280f, "daboss3",
                            getVertexBufferObjectManager());
                    boss4.setName("huofengboss");
                    boss4.setBianhao(gameTime);
                    boss4.setLife(80000f);
                    boss4.setMaxlife(80000f);
                    boss4.setPzX(100f);
                    boss4.setPzY(120f);
                    boss4.setWuqileixing(2f);
                    boss4.setWuqileixing2(12);
                    boss4.setFiretime(1f);
                    boss4.setFiretime2(3f);
                    boss4.setSpeedx(3f);
                    boss4.setSpeedy(2f);
                    boss4.setMove(1);
                    boss4.setMoveto(71f);
                    boss4.setShanghai(8f);
                    boss4.setFire1CD(1f);// 攻击间隔
                    boss4.setFire2CD(3f);// 攻击间隔
                    boss4.setDiaolv(100f);
                    boss4.setQianghuadiaolv(500);// boss必得500强化
                    boss4.setBoss(1);
                    boss4.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss4);

                    boss4.setXuetiao(new Rectangle(boss4.getX(), boss4.getY()
                            + boss4.getHeight() + 5, boss4.getWidth()
                            * (boss4.getLife() / boss4.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss4.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss4.getXuetiao());

                    boss4.setKulou(new AnimatedSprite(boss4.getXuetiao().getX(),
                            boss4.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss4.getKulou());
                    dijiList.add(boss4);
                    boss4.yidong();

                }
                break;

            // 第九关 大量载具，大boss
            case 9:
                if (gameTime == 1) {
                    for (int i = 0; i < 5; i++) { // 行
                        if (dijipool.getAvailableItemCount() == 0) {
                            Log.e("", "dijipool池满");
                        }
                        // 使用对象池优化敌机分配
                        Plane diji = dijipool.obtainPoolItem();
                        diji.setPosition(i * 96 + 8, -70f);
                        yxceng.attachChild(diji);
                        diji.setIgnoreUpdate(false);
                        diji.getXuetiao().setPosition(diji.getX(),
                                diji.getY() + diji.getHeight() + 5);
                        diji.getXuetiao().setWidth(diji.getWidth());
                        yxceng.attachChild(diji.getXuetiao());
                        diji.getXuetiao().setIgnoreUpdate(false);
                        diji.setDie(false);
                        diji.setBianhao(gameTime + i * 500);
                        diji.setLife(35000f);
                        diji.setMaxlife(35000f);
                        diji.setWuqileixing2(9);
                        diji.setFiretime(1f);
                        diji.setFiretime2(3f);
                        diji.setSpeedy(1f);
                        diji.setMove(1);
                        diji.setMoveto(90f * bili);
                        diji.setShanghai(6f);
                        diji.setDiaolv(5f);
                        diji.setQianghuadiaolv(3);
                        dijiList.add(diji);
                        diji.yidong();
                    }
                } else if (gameTime == 2) {
                    boss1 = new Plane(WIDTH * 0.5f - 150f, -200f, "daboss4",
                            getVertexBufferObjectManager());
                    boss1.setName("bawangboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(120000f);
                    boss1.setMaxlife(120000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(120f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(12);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(2f);
                    boss1.setMove(2);
                    boss1.setMoveto(190f * bili);
                    boss1.setShanghai(5f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                }

                break;

            // 第十关 多个boss
            case 10:
                if (gameTime == 1) {
                    boss1 = new Plane(WIDTH * 0.5f - 150f, -200f, "daboss4",
                            getVertexBufferObjectManager());
                    boss1.setName("bawangboss");
                    boss1.setBianhao(gameTime);
                    boss1.setLife(100000f);
                    boss1.setMaxlife(100000f);
                    boss1.setPzX(100f);
                    boss1.setPzY(120f);
                    boss1.setWuqileixing(2f);
                    boss1.setWuqileixing2(8);
                    boss1.setFiretime(1f);
                    boss1.setFiretime2(3f);
                    boss1.setSpeedx(3f);
                    boss1.setSpeedy(3f);
                    boss1.setMove(2);
                    boss1.setMoveto(445f * bili);
                    boss1.setShanghai(5f);
                    boss1.setFire1CD(1f);// 攻击间隔
                    boss1.setFire2CD(3f);// 攻击间隔
                    boss1.setDiaolv(100f);
                    boss1.setQianghuadiaolv(500);// boss必得500强化
                    boss1.setBoss(1);
                    boss1.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss1);

                    boss1.setXuetiao(new Rectangle(boss1.getX(), boss1.getY()
                            + boss1.getHeight() + 5, boss1.getWidth()
                            * (boss1.getLife() / boss1.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss1.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss1.getXuetiao());

                    boss1.setKulou(new AnimatedSprite(boss1.getXuetiao().getX(),
                            boss1.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss1.getKulou());
                    dijiList.add(boss1);
                    boss1.yidong();
                } else if (gameTime == 2) {
                    boss2 = new Plane(WIDTH / 4 - 100f, -110f, "xiaoboss",
                            getVertexBufferObjectManager());
                    boss2.setName("yinsuboss");
                    boss2.setBianhao(gameTime);
                    boss2.setLife(40000f);
                    boss2.setMaxlife(40000f);
                    boss2.setPzX(100f);
                    boss2.setPzY(55f);
                    boss2.setWuqileixing(2f);
                    boss2.setWuqileixing2(9);
                    boss2.setFiretime(1f);
                    boss2.setFiretime2(3f);
                    boss2.setSpeedx(3f);
                    boss2.setSpeedy(2f);
                    boss2.setMove(1);
                    boss2.setMoveto(306 * bili);
                    boss2.setShanghai(5f);
                    boss2.setFire1CD(1f);// 攻击间隔
                    boss2.setFire2CD(3f);// 攻击间隔
                    boss2.setDiaolv(100f);
                    boss2.setQianghuadiaolv(500);// boss必得500强化
                    boss2.setBoss(1);
                    boss2.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss2);

                    boss2.setXuetiao(new Rectangle(boss2.getX(), boss2.getY()
                            + boss2.getHeight() + 5, boss2.getWidth()
                            * (boss2.getLife() / boss2.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss2.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss2.getXuetiao());

                    boss2.setKulou(new AnimatedSprite(boss2.getXuetiao().getX(),
                            boss2.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss2.getKulou());
                    dijiList.add(boss2);
                    boss2.yidong();
                } else if (gameTime == 3) {
                    boss3 = new Plane(WIDTH * 0.75f - 100f, -130f, "xiaoboss2",
                            getVertexBufferObjectManager());
                    boss3.setName("heiyingboss");
                    boss3.setBianhao(gameTime);
                    boss3.setLife(50000f);
                    boss3.setMaxlife(50000f);
                    boss3.setPzX(100f);
                    boss3.setPzY(60f);
                    boss3.setWuqileixing(2f);
                    boss3.setWuqileixing2(9);
                    boss3.setFiretime(1f);
                    boss3.setFiretime2(3f);
                    boss3.setSpeedx(3f);
                    boss3.setSpeedy(2f);
                    boss3.setMove(1);
                    boss3.setMoveto(286 * bili);
                    boss3.setShanghai(5f);
                    boss3.setFire1CD(1f);// 攻击间隔
                    boss3.setFire2CD(3f);// 攻击间隔
                    boss3.setDiaolv(100f);
                    boss3.setQianghuadiaolv(500);// boss必得500强化
                    boss3.setBoss(1);
                    boss3.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss3);

                    boss3.setXuetiao(new Rectangle(boss3.getX(), boss3.getY()
                            + boss3.getHeight() + 5, boss3.getWidth()
                            * (boss3.getLife() / boss3.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss3.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss3.getXuetiao());

                    boss3.setKulou(new AnimatedSprite(boss3.getXuetiao().getX(),
                            boss3.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss3.getKulou());
                    dijiList.add(boss3);
                    boss3.yidong();
                } else if (gameTime == 4) {
                    // boss4 starts 175 left of centre and boss5 5 right of it, so the two start
                    // side by side.
                    boss4 = new Plane(WIDTH / 2 - 175f, -180f, "xiaoboss3",
                            getVertexBufferObjectManager());
                    boss4.setName("shenmiboss");
                    boss4.setBianhao(gameTime);
                    boss4.setLife(50000f);
                    boss4.setMaxlife(50000f);
                    boss4.setPzX(85f);
                    boss4.setPzY(90f);
                    boss4.setWuqileixing(2f);
                    boss4.setWuqileixing2(9);
                    boss4.setFiretime(1f);
                    boss4.setFiretime2(3f);
                    boss4.setSpeedx(3f);
                    boss4.setSpeedy(1f);
                    boss4.setMove(1);
                    boss4.setMoveto(71f);
                    boss4.setShanghai(5f);
                    boss4.setFire1CD(1f);// 攻击间隔
                    boss4.setFire2CD(3f);// 攻击间隔
                    boss4.setDiaolv(100f);
                    boss4.setQianghuadiaolv(500);// boss必得500强化
                    boss4.setBoss(1);
                    boss4.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss4);

                    boss4.setXuetiao(new Rectangle(boss4.getX(), boss4.getY()
                            + boss4.getHeight() + 5, boss4.getWidth()
                            * (boss4.getLife() / boss4.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss4.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss4.getXuetiao());

                    boss4.setKulou(new AnimatedSprite(boss4.getXuetiao().getX(),
                            boss4.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss4.getKulou());
                    dijiList.add(boss4);
                    boss4.yidong();
                } else if (gameTime == 5) {
                    boss5 = new Plane(WIDTH / 2 + 5f, -180f, "xiaoboss4",
                            getVertexBufferObjectManager());
                    boss5.setName("huanglongboss");
                    boss5.setBianhao(gameTime);
                    boss5.setLife(50000f);
                    boss5.setMaxlife(50000f);
                    boss5.setPzX(85f);
                    boss5.setPzY(90f);
                    boss5.setWuqileixing(2f);
                    boss5.setWuqileixing2(9);
                    boss5.setFiretime(1f);
                    boss5.setFiretime2(3f);
                    boss5.setSpeedx(3f);
                    boss5.setSpeedy(1f);
                    boss5.setMove(1);
                    boss5.setMoveto(92f * bili);
                    boss5.setShanghai(8f);
                    boss5.setFire1CD(1f);// 攻击间隔
                    boss5.setFire2CD(3f);// 攻击间隔
                    boss5.setDiaolv(100f);
                    boss5.setQianghuadiaolv(500);// boss必得500强化
                    boss5.setBoss(1);
                    boss5.setWuqi1(new Wuqi("dijiwuqi1"));
                    yxceng.attachChild(boss5);

                    boss5.setXuetiao(new Rectangle(boss5.getX(), boss5.getY()
                            + boss5.getHeight() + 5, boss5.getWidth()
                            * (boss5.getLife() / boss5.getMaxlife()), 5,
                            this.getVertexBufferObjectManager()));
                    boss5.getXuetiao().setColor(Color.RED);
                    yxceng.attachChild(boss5.getXuetiao());

                    boss5.setKulou(new AnimatedSprite(boss5.getXuetiao().getX(),
                            boss5.getXuetiao().getY() - 22, "xiaokulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(boss5.getKulou());
                    dijiList.add(boss5);
                    boss5.yidong();
                } else if (gameTime == 10) {
                    // 带骷髅标记的精英敌机
                    if (dijipool.getAvailableItemCount() == 0) {
                        Log.e("", "dijipool池满");
                    }
                    // 使用对象池优化敌机分配
                    Plane diji = dijipool.obtainPoolItem();
                    diji.setPosition(WIDTH / 2 - 40f, -70f);
                    yxceng.attachChild(diji);
                    diji.setIgnoreUpdate(false);
                    diji.getXuetiao().setPosition(diji.getX(),
                            diji.getY() + diji.getHeight() + 5);
                    diji.getXuetiao().setWidth(diji.getWidth());
                    yxceng.attachChild(diji.getXuetiao());
                    diji.getXuetiao().setIgnoreUpdate(false);
                    diji.setDie(false);
                    diji.setBianhao(gameTime);
                    diji.setLife(50000f);
                    diji.setMaxlife(50000f);
                    diji.setWuqileixing2(12);
                    diji.setFiretime(1f);
                    diji.setFiretime2(3f);
                    diji.setSpeedy(1f);
                    diji.setMove(1);
                    diji.setMoveto(330 * bili);
                    diji.setShanghai(5f);
                    diji.setDiaolv(5f);
                    diji.setQianghuadiaolv(3);
                    diji.setBoss(1);
                    diji.setKulou(new AnimatedSprite(diji.getXuetiao().getX(),
                            diji.getXuetiao().getY() - 22, "dakulou",
                            getVertexBufferObjectManager()));
                    yxceng.attachChild(diji.getKulou());
                    diji.getKulou().setIgnoreUpdate(false);
                    dijiList.add(diji);
                    diji.yidong();
                }

                break;
            // guanka values outside 0..10 spawn nothing.
            default:
                break;
        }
    }
}
