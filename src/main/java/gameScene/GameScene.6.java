package gameScene;

import Launcher.MainLauncher;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.engine.handler.IUpdateHandler;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.text.Text;
import com.orange.util.adt.pool.GenericPool;
import java.util.ArrayList;

import lei.Fire;
import lei.Myplane;
import lei.Plane;
import lei.Qianghua;
import lei.Wuqi;

//战机，强化部分
public class GameScene extends MatchScene {
    /**
     * Vertical scale factor, applied only to y positions and heights. x positions and widths stay
     * unscaled.
     */
    private float bili;
    private GenericPool<Fire> yulan1pool, yulan2pool;
    //战机改装
    private ArrayList<Plane> chuzhanfeijiList; //展示战机功能以及强化属性
    private AnimatedSprite shuxing;//属性面板
    private ArrayList<Text> shuxingList;//属性列表
    private ArrayList<AnimatedSprite> shuxingbaozoulist, shuxinganniulist;//属性名，属性按钮
    private boolean isyulan = false;
    private TimerHandler yulanHandler;
    private ArrayList<Fire> jiguangList;
    private IUpdateHandler yulanshanzidan;
    private ArrayList<Fire> zidanList;
    //属性强化，飞行员
    private AnimatedSprite qianghuajiemian;//界面
    private ArrayList<Qianghua> feixingyuanqianghua;//飞行员的强化等级
    private Text qianghuadiantext;//强化点数
    private int qianghuamubiao;
    private ArrayList<AnimatedSprite> qianghuatiaolist, qianghuadatulist, qianghuaanniulist;//条
    private ArrayList<Text> qianghuatextlist;//强化数值
    private int shengyuqianghuadian;//剩余强化点
    //商店部分
    private AnimatedSprite shangdianbg;
    //设置
    private AnimatedSprite shezhibg, yinyuekg, yinxiaokg;

    /**
     * Name of the current screen. The values set in this file are "jiazai", "qianghua",
     * "zhucaidan", "shangdian" and "shezhi".
     */
    private String jiemian = "jiazai";


    public String jijiafanwei(Myplane plane) {
        String s;
        // Returns a display range chosen by plane name. Any name not listed gets "(15~45)".
        if (plane.getName().equals("jingang"))
            s = "(30~100)";
        else if (plane.getName().equals("shenmi") || plane.getName().equals("huanglong"))
            s = "(25~60)";
        else if (plane.getName().equals("bawang"))
            s = "(60~100)";
        else if (plane.getName().equals("huofeng"))
            s = "(30~45)";
        else if (plane.getName().equals("zifu"))
            s = "(40~60)";
        else
            s = "(15~45)";
        return s;
    }

    public String huolifanwei(Myplane plane) {
        String s;
        // Each tier adds 1 to both ends. With beidong1 at 0 it is the base range, with beidong1
        // set and beidong2 at 0 it is +1, and with both set it is +2, e.g. jingang 5~10, 6~11,
        // 7~12. beidong2 is only checked once beidong1 is non-zero.
        if (plane.getName().equals("jingang"))
            if (plane.getBeidong1() == 0)
                s = "(5~10)";
            else if (plane.getBeidong2() == 0)
                s = "(6~11)";
            else
                s = "(7~12)";
        else if (plane.getName().equals("shenmi") || plane.getName().equals("huanglong"))
            if (plane.getBeidong1() == 0)
                s = "(6~10)";
            else if (plane.getBeidong2() == 0)
                s = "(7~11)";
            else
                s = "(8~12)";
        else if (plane.getName().equals("bawang"))
            if (plane.getBeidong1() == 0)
                s = "(7~12)";
            else if (plane.getBeidong2() == 0)
                s = "(8~13)";
            else
                s = "(9~14)";
        else if (plane.getName().equals("zifu"))
            if (plane.getBeidong1() == 0)
                s = "(8~12)";
            else if (plane.getBeidong2() == 0)
                s = "(9~13)";
            else
                s = "(10~14)";
        else if (plane.getName().equals("huofeng"))
            if (plane.getBeidong1() == 0)
                s = "(9~14)";
            else if (plane.getBeidong2() == 0)
                s = "(10~15)";
            else
                s = "(11~16)";
        else if (plane.getBeidong1() == 0)
            s = "(7~12)";
        else if (plane.getBeidong2() == 0)
            s = "(8~13)";
        else
            s = "(9~14)";
        return s;
    }

    public void creatwuqiname(Wuqi wu) {
        Text shuxingname;
        // Any weapon name not matched above is shown as "激光炮". The text goes into shuxingList so
        // shuxingfinish disposes it.
        if (wu.getName().equals("火球"))
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "火球", getVertexBufferObjectManager());
        else if (wu.getName().equals("冰球"))
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "冰球", getVertexBufferObjectManager());
        else if (wu.getName().equals("导弹"))
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "导弹", getVertexBufferObjectManager());
        else if (wu.getName().equals("雷暴"))
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "雷暴", getVertexBufferObjectManager());
        else
            shuxingname = new Text(263, 653 * bili, MainLauncher.ifont32, "激光炮", getVertexBufferObjectManager());
        attachChild(shuxingname);
        shuxingList.add(shuxingname);
    }

    public void shuxingfinish() {
        isyulan = false;
        // Handlers are removed first so no update runs on the bullets and lasers disposed below.
        unregisterUpdateHandler(yulanHandler);
        unregisterUpdateHandler(yulanshanzidan);
        yulanHandler = null;
        yulanshanzidan = null;

        for (int i = 0; i < jiguangList.size(); i++) {
            Fire jiguang = jiguangList.get(i);
            // Laser modifiers are cleared before detaching, so none keeps running on a disposed
            // entity.
            jiguang.clearEntityModifiers();
            jiguang.detachSelf();
            jiguang.dispose();
        }
        jiguangList.clear();

        for (int i = 0; i < zidanList.size(); i++) {
            Fire zidan = zidanList.get(i);
            zidan.detachSelf();
            zidan.dispose();
        }
        zidanList.clear();

        for (int i = 0; i < shuxingList.size(); i++) {
            shuxingList.get(i).detachSelf();
            shuxingList.get(i).dispose();
        }
        shuxingList.clear();

        for (int i = 0; i < shuxinganniulist.size(); i++) {
            shuxinganniulist.get(i).detachSelf();
            shuxinganniulist.get(i).dispose();
        }
        shuxinganniulist.clear();

        for (int i = 0; i < shuxingbaozoulist.size(); i++) {
            AnimatedSprite shuxingbaozou = shuxingbaozoulist.get(i);
            shuxingbaozou.detachSelf();
            shuxingbaozou.dispose();
        }
        shuxingbaozoulist.clear();

        shuxing.detachSelf();
        shuxing.dispose();
        // Only index 0 is disposed, so this expects exactly one displayed plane. An empty list
        // throws here.
        chuzhanfeijiList.get(0).detachSelf();
        chuzhanfeijiList.get(0).dispose();
        chuzhanfeijiList.clear();
        yulan1pool = null;
        yulan2pool = null;
    }

    public void qianghua() {
        jiemian = "qianghua";
        // Opening the upgrade screen always starts on the first pilot.
        qianghuamubiao = 0;
        qianghuajiemian = new AnimatedSprite(0, 0, "qianghua", getVertexBufferObjectManager());
        qianghuajiemian.setHeight(qianghuajiemian.getHeight() * bili);
        attachChild(qianghuajiemian);
        qianghuadatulist = new ArrayList<>(5);
        // Five pilot portraits sit 90 apart from x 15. Only the first starts opaque, matching
        // qianghuamubiao = 0.
        AnimatedSprite yihao = new AnimatedSprite(15, 10, "yihao", getVertexBufferObjectManager());
        yihao.setHeight(yihao.getHeight() * bili);
        attachChild(yihao);
        AnimatedSprite erhao = new AnimatedSprite(105, 10, "erhao", getVertexBufferObjectManager());
        erhao.setHeight(erhao.getHeight() * bili);
        attachChild(erhao);
        erhao.setAlpha(0.1f);
        AnimatedSprite sanhao = new AnimatedSprite(195, 10, "sanhao", getVertexBufferObjectManager());
        sanhao.setHeight(sanhao.getHeight() * bili);
        attachChild(sanhao);
        sanhao.setAlpha(0.1f);
        AnimatedSprite sihao = new AnimatedSprite(285, 10, "sihao", getVertexBufferObjectManager());
        sihao.setHeight(sihao.getHeight() * bili);
        attachChild(sihao);
        sihao.setAlpha(0.1f);
        AnimatedSprite wuhao = new AnimatedSprite(375, 10, "wuhao", getVertexBufferObjectManager());
        wuhao.setHeight(wuhao.getHeight() * bili);
        attachChild(wuhao);
        wuhao.setAlpha(0.1f);
        qianghuadatulist.add(yihao);
        qianghuadatulist.add(erhao);
        qianghuadatulist.add(sanhao);
        qianghuadatulist.add(sihao);
        qianghuadatulist.add(wuhao);

        // The seven upgrade buttons come first, then cz at index 7 and fanhui at index 8.
        qianghuaanniulist = new ArrayList<>(9);
        AnimatedSprite qh1 = new AnimatedSprite(9, 449 * bili, "qianghuayaohai", getVertexBufferObjectManager());
        AnimatedSprite qh2 = new AnimatedSprite(241, 449 * bili, "qianghuazhiming", getVertexBufferObjectManager());
        AnimatedSprite qh3 = new AnimatedSprite(9, 531 * bili, "qianghuahuibi", getVertexBufferObjectManager());
        AnimatedSprite qh4 = new AnimatedSprite(241, 531 * bili, "qianghuaxiufu", getVertexBufferObjectManager());
        AnimatedSprite qh5 = new AnimatedSprite(9, 613 * bili, "qianghuabaopo", getVertexBufferObjectManager());
        AnimatedSprite qh6 = new AnimatedSprite(241, 613 * bili, "qianghuabingdong", getVertexBufferObjectManager());
        AnimatedSprite qh7 = new AnimatedSprite(9, 695 * bili, "qianghuashikong", getVertexBufferObjectManager());
        AnimatedSprite cz = new AnimatedSprite(100, 801 * bili, "cz", getVertexBufferObjectManager());
        AnimatedSprite fh = new AnimatedSprite(260, 801 * bili, "fanhui", getVertexBufferObjectManager());

        attachChild(qh1);
        attachChild(qh2);
        attachChild(qh3);
        attachChild(qh4);
        attachChild(qh5);
        attachChild(qh6);
        attachChild(qh7);
        attachChild(cz);
        attachChild(fh);

        qianghuaanniulist.add(qh1);
        qianghuaanniulist.add(qh2);
        qianghuaanniulist.add(qh3);
        qianghuaanniulist.add(qh4);
        qianghuaanniulist.add(qh5);
        qianghuaanniulist.add(qh6);
        qianghuaanniulist.add(qh7);
        qianghuaanniulist.add(cz);
        qianghuaanniulist.add(fh);
        shuaxinqianghua();
    }

    /**
     * Rebuilds the level texts and bars for the pilot at index qianghuamubiao. Both lists are
     * replaced with new ones, so clearqianghuatext must run before each further call, or the old
     * sprites stay attached with no list holding them.
     */
    public void shuaxinqianghua() {
        qianghuatextlist = new ArrayList<Text>();
        // Total level is the sum of the seven upgrade levels, truncated to int for display.
        float lvzonghe = feixingyuanqianghua.get(qianghuamubiao).getShanbi() + feixingyuanqianghua.get(qianghuamubiao).getXiufu() + feixingyuanqianghua.get(qianghuamubiao).getYaohai() + feixingyuanqianghua.get(qianghuamubiao).getZhiming() + feixingyuanqianghua.get(qianghuamubiao).getBaopo() + feixingyuanqianghua.get(qianghuamubiao).getBin() + feixingyuanqianghua.get(qianghuamubiao).getShikong();
        Text lvzhi = new Text(263, 390 * bili, MainLauncher.font32, Integer.valueOf((int) lvzonghe).toString(), getVertexBufferObjectManager());
        attachChild(lvzhi);
        // The total and the remaining points are always the first two entries of qianghuatextlist.
        qianghuatextlist.add(lvzhi);

        Text shengyu = new Text(345, 724 * bili, MainLauncher.font32, Integer.valueOf(shengyuqianghuadian).toString(), getVertexBufferObjectManager());
        attachChild(shengyu);
        qianghuatextlist.add(shengyu);

        // Only the selected portrait is fully opaque and the other four are dimmed to 0.1. Values
        // outside 0 to 4 leave the alphas unchanged.
        switch (qianghuamubiao) {
            case 0:
                qianghuadatulist.get(0).setAlpha(1.0f);
                qianghuadatulist.get(1).setAlpha(0.1f);
                qianghuadatulist.get(2).setAlpha(0.1f);
                qianghuadatulist.get(3).setAlpha(0.1f);
                qianghuadatulist.get(4).setAlpha(0.1f);
                break;
            case 1:
                qianghuadatulist.get(0).setAlpha(0.1f);
                qianghuadatulist.get(1).setAlpha(1.0f);
                qianghuadatulist.get(2).setAlpha(0.1f);
                qianghuadatulist.get(3).setAlpha(0.1f);
                qianghuadatulist.get(4).setAlpha(0.1f);
                break;
            case 2:
                qianghuadatulist.get(0).setAlpha(0.1f);
                qianghuadatulist.get(1).setAlpha(0.1f);
                qianghuadatulist.get(2).setAlpha(1.0f);
                qianghuadatulist.get(3).setAlpha(0.1f);
                qianghuadatulist.get(4).setAlpha(0.1f);
                break;
            case 3:
                qianghuadatulist.get(0).setAlpha(0.1f);
                qianghuadatulist.get(1).setAlpha(0.1f);
                qianghuadatulist.get(2).setAlpha(0.1f);
                qianghuadatulist.get(3).setAlpha(1.0f);
                qianghuadatulist.get(4).setAlpha(0.1f);
                break;
            case 4:
                qianghuadatulist.get(0).setAlpha(0.1f);
                qianghuadatulist.get(1).setAlpha(0.1f);
                qianghuadatulist.get(2).setAlpha(0.1f);
                qianghuadatulist.get(3).setAlpha(0.1f);
                qianghuadatulist.get(4).setAlpha(1.0f);
                break;
        }

        qianghuatiaolist = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            int lv;
            AnimatedSprite qianghuatiao = new AnimatedSprite(0, -100, "qianghuatiao", getVertexBufferObjectManager());
            // Seven bars are laid out in two columns 232 apart and rows 82 apart, in the same
            // order as the buttons qh1 to qh7. For example, i = 3 lands at x 251, y 587 * bili.
            qianghuatiao.setPosition((i % 2) * 232 + 19, ((i / 2) * 82 + 505) * bili);

            if (i == 0) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getYaohai();
                // A bar is level / 10 of the full 210 width, so level 10 fills it and level 5
                // gives 105.
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getYaohai() / 10 * 210);
            } else if (i == 1) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getZhiming();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getZhiming() / 10 * 210);
            } else if (i == 2) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getShanbi();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getShanbi() / 10 * 210);
            } else if (i == 3) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getXiufu();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getXiufu() / 10 * 210);
            } else if (i == 4) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getBaopo();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getBaopo() / 10 * 210);
            } else if (i == 5) {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getBin();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getBin() / 10 * 210);
            } else {
                lv = (int) feixingyuanqianghua.get(qianghuamubiao).getShikong();
                qianghuatiao.setWidth(feixingyuanqianghua.get(qianghuamubiao).getShikong() / 10 * 210);
            }
            attachChild(qianghuatiao);
            qianghuatiaolist.add(qianghuatiao);

            // Levels of 10 or more show "满" instead of a number, at a slightly shifted spot.
            if (lv < 10) {
                Text texts = new Text((i % 2) * 232 + 209, ((i / 2) * 82 + 462) * bili, MainLauncher.font20, Integer.valueOf(lv).toString(), getVertexBufferObjectManager());
                attachChild(texts);
                qianghuatextlist.add(texts);
            } else {
                Text texts = new Text((i % 2) * 232 + 204, ((i / 2) * 82 + 461) * bili, MainLauncher.font20, "满", getVertexBufferObjectManager());
                attachChild(texts);
                qianghuatextlist.add(texts);
            }
        }
    }

    public void clearqianghuatext() {
        for (int i = 0; i < qianghuatextlist.size(); i++) {
            qianghuatextlist.get(i).detachSelf();
            qianghuatextlist.get(i).dispose();
        }
        qianghuatextlist.clear();

        // Counts a fixed 7 because shuaxinqianghua always builds exactly seven bars.
        for (int i = 0; i < 7; i++) {
            qianghuatiaolist.get(i).detachSelf();
            qianghuatiaolist.get(i).dispose();
        }
        qianghuatiaolist.clear();
    }

    public void qianghuafinish() {
        jiemian = "zhucaidan";
        qianghuajiemian.detachSelf();
        qianghuajiemian.dispose();
        // Counts a fixed 5 to match the five portraits made in qianghua. Level texts and bars are
        // removed by clearqianghuatext, not here.
        for (int i = 0; i < 5; i++) {
            qianghuadatulist.get(i).detachSelf();
            qianghuadatulist.get(i).dispose();
        }
        qianghuadatulist.clear();
        // Copies the remaining points into the main-menu text, so qianghuadiantext must already
        // exist.
        qianghuadiantext.setText(String.valueOf(shengyuqianghuadian));
        for (int i = 0; i < qianghuaanniulist.size(); i++) {
            qianghuaanniulist.get(i).detachSelf();
            qianghuaanniulist.get(i).dispose();
        }
        qianghuaanniulist.clear();
    }

    public void shangdian() {
        jiemian = "shangdian";
        shangdianbg = new AnimatedSprite(40, 100, "shangdianbg", getVertexBufferObjectManager());
        attachChild(shangdianbg);
    }

    public void shangdianfinish() {
        shangdianbg.detachSelf();
        shangdianbg.dispose();
    }

    public void shezhi() {
        jiemian = "shezhi";
        shezhibg = new AnimatedSprite(40, 60, "sz", getVertexBufferObjectManager());
        shezhibg.setHeight(shezhibg.getHeight() * bili);
        attachChild(shezhibg);
        // A missing "music" setting is treated as true and picks the "yinyuek" sprite.
        if (MainActivity.settings.getBoolean("music", true))
            yinyuekg = new AnimatedSprite(80, 74, "yinyuek", getVertexBufferObjectManager());
        else
            yinyuekg = new AnimatedSprite(80, 74, "yinyueg", getVertexBufferObjectManager());
        attachChild(yinyuekg);
        // A missing "sound" setting is treated as true and picks the "yinxiaok" sprite.
        if (MainActivity.settings.getBoolean("sound", true))
            yinxiaokg = new AnimatedSprite(260, 74, "yinxiaok", getVertexBufferObjectManager());
        else
            yinxiaokg = new AnimatedSprite(260, 74, "yinxiaog", getVertexBufferObjectManager());
        attachChild(yinxiaokg);
    }

    public void shezhifinish() {
        jiemian = "zhucaidan";
        shezhibg.detachSelf();
        shezhibg.dispose();
        // Fields are nulled so a later shezhi call starts from fresh sprites.
        shezhibg = null;
        yinyuekg.detachSelf();
        yinyuekg.dispose();
        yinyuekg = null;
        yinxiaokg.detachSelf();
        yinxiaokg.dispose();
        yinxiaokg = null;
    }
}
