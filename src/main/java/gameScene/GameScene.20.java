package gameScene;

import com.orange.entity.scene.MatchScene;
import java.util.ArrayList;
import java.util.Random;
import lei.Myplane;
import lei.Wuqi;

public class GameScene extends MatchScene{
	private	int gold;//金币
	private Random suijishu;
	
	private int xuanzhong;//选中飞机在列表中的下标
	private int xilianxiangmu=1;//训练项目，默认为1，其余分别为：1 -- 训练生命值，2 -- 训练火力，
														   //4 -- 强化武器，5 -- 强化技能

	private int shengyuqianghuadian;
	

	private ArrayList<Myplane> myfeijiList;//我的飞机列表

	
	/**
	 * Assumes suijishu and myfeijiList are set, and xuanzhong is a valid index. Any xilianxiangmu
	 * other than 1, 2, 4 or 5 changes nothing, but the refresh and save at the end still run.
	 */
	public void xilian(){
		// r is uniform in 0..99, and each tier below takes the band width as its chance. For
		// example, r<30 is 30%, 30..69 is 40%, 70..84 is 15%, 85..94 is 10% and 95..99 is 5%.
		int r=suijishu.nextInt(100);
		int temp;//临时系数
		switch(xilianxiangmu){
			case 1://训练生命值
				// The gold is taken with no balance check, and the new life replaces the old value
				// instead of adding to it.
				gold-=1000;
				if(myfeijiList.get(xuanzhong).getName().equals("jingang")){
					if(r<30){
						// jingang spans 30..100. r=29 gives 29*9/30+30=38, r=85 gives
						// 1*19/10+60=61, and r=99 gives 5*20/5+80=100.
						temp=(r*9/30)+30;
					}else if(r<70){
						temp=((r-29)*9/40)+40;
					}else if(r<85){
						temp=((r-69)*9/15)+50;
					}else if(r<95){
						temp=((r-84)*19/10)+60;
					}else{
						temp=((r-94)*20/5)+80;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("bawang")){
					if(r<80){
						// bawang gives 60..79 for r<80 and 80..99 above that.
						temp=(r*20/80)+60;
					}else{
						temp=((r-80)*20/20)+80;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("zifu")){
					if(r<80){
						temp=(r*10/80)+40;
					}else{
						temp=((r-80)*10/20)+50;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("huofeng")){
					if(r<80){
						temp=(r*10/80)+30;
					}else{
						temp=((r-80)*5/20)+40;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("yinsu")||myfeijiList.get(xuanzhong).getName().equals("heiyin")){
					if(r<30){
						// For yinsu and heiyin, r=29 gives 19, r=30 gives 20, and r=95 gives
						// 1*10/5+35=37, so the top tier is 37..45.
						temp=(r*5/30)+15;
					}else if(r<70){
						temp=((r-29)*5/40)+20;
					}else if(r<85){
						temp=((r-69)*5/15)+25;
					}else if(r<95){
						temp=((r-84)*5/10)+30;
					}else{
						temp=((r-94)*10/5)+35;
					}
				}
				else{
					if(r<30){
						// For other planes, r=85 gives 41 and r=95 gives 52, so the top tier is
						// 52..60.
						temp=(r*5/30)+25;
					}else if(r<70){
						temp=((r-29)*5/40)+30;
					}else if(r<85){
						temp=((r-69)*5/15)+35;
					}else if(r<95){
						temp=((r-84)*10/10)+40;
					}else{
						temp=((r-94)*10/5)+50;
					}
				}
				myfeijiList.get(xuanzhong).setLife(temp);
				break;
			case 2://训练火力
				gold-=1000;
				
				if(myfeijiList.get(xuanzhong).getName().equals("jingang")){
					if(r<30){
						temp=5;
					}else if(r<70){
						temp=6;
					}else if(r<85){
						temp=7;
					}else if(r<95){
						temp=8;
					}else{
						temp=10;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("bawang")){
					if(r<30){
						temp=7;
					}else if(r<70){
						temp=8;
					}else if(r<85){
						temp=9;
					}else if(r<95){
						temp=10;
					}else{
						temp=12;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("zifu")){
					if(r<30){
						temp=8;
					}else if(r<70){
						temp=9;
					}else if(r<85){
						temp=10;
					}else if(r<95){
						temp=11;
					}else{
						temp=12;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("huofeng")){
					if(r<30){
						temp=9;
					}else if(r<70){
						temp=10;
					}else if(r<85){
						temp=11;
					}else if(r<95){
						temp=12;
					}else{
						temp=14;
					}
				}
				else if(myfeijiList.get(xuanzhong).getName().equals("yinsu")||myfeijiList.get(xuanzhong).getName().equals("heiyin")){
					if(r<30){
						temp=7;
					}else if(r<70){
						temp=8;
					}else if(r<85){
						temp=9;
					}else if(r<95){
						temp=10;
					}else{
						temp=12;
					}
				}
				else{
					if(r<30){
						temp=6;
					}else if(r<70){
						temp=7;
					}else if(r<85){
						temp=8;
					}else if(r<95){
						temp=9;
					}else{
						temp=10;
					}
				}
				
				//有技能位时火力加成
				if(myfeijiList.get(xuanzhong).getBeidong2()!=0){
					temp+=2;
				}else if(myfeijiList.get(xuanzhong).getBeidong1()!=0){
					temp+=1;
				}
				myfeijiList.get(xuanzhong).setHuoli(temp);
				
				break;
			case 4://强化武器
				gold-=5000;
				// For the first three weapons, the roll never returns the current one. Each other
				// weapon gets 45%, 45%, 5% and 5%.
				if(myfeijiList.get(xuanzhong).getWuqi3().getName().equals("火球")){
					if(r<45){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("冰球"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("激光炮"));
					}else if(r<95){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("导弹"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("雷暴"));
					}
				}else if(myfeijiList.get(xuanzhong).getWuqi3().getName().equals("冰球")){
					if(r<45){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("火球"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("激光炮"));
					}else if(r<95){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("导弹"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("雷暴"));
					}
				}else if(myfeijiList.get(xuanzhong).getWuqi3().getName().equals("激光炮")){
					if(r<45){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("火球"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("冰球"));
					}else if(r<95){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("导弹"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("雷暴"));
					}
				}else if(myfeijiList.get(xuanzhong).getWuqi3().getName().equals("导弹")){
					if(r<30){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("火球"));
					}else if(r<60){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("激光炮"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("冰球"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("雷暴"));
					}
				}
				else{
					if(r<30){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("冰球"));
					}else if(r<60){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("激光炮"));
					}else if(r<90){
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("火球"));
					}else{
						myfeijiList.get(xuanzhong).setWuqi3(new Wuqi("导弹"));
					}
				}
				break;
			case 5://强化技能
				//判断飞机有几个技能位，然后强化技能，最高强化到8级
				shengyuqianghuadian-=100;
				if(myfeijiList.get(xuanzhong).getBeidong2()!=0){//如果有技能位2
					// Each else-if calls nextInt(80) again, so the odds of a level are not the raw
					// threshold gaps. Level 1 is 10/80, and later levels depend on all the earlier
					// draws. Levels fall in 1..8.
					if(suijishu.nextInt(80)<10){
						myfeijiList.get(xuanzhong).setBeidong1(1);
					}else if(suijishu.nextInt(80)<20){
						myfeijiList.get(xuanzhong).setBeidong1(2);
					}else if(suijishu.nextInt(80)<30){
						myfeijiList.get(xuanzhong).setBeidong1(3);
					}else if(suijishu.nextInt(80)<40){
						myfeijiList.get(xuanzhong).setBeidong1(4);
					}else if(suijishu.nextInt(80)<50){
						myfeijiList.get(xuanzhong).setBeidong1(5);
					}else if(suijishu.nextInt(80)<60){
						myfeijiList.get(xuanzhong).setBeidong1(6);
					}else if(suijishu.nextInt(80)<70){
						myfeijiList.get(xuanzhong).setBeidong1(7);
					}else{
						myfeijiList.get(xuanzhong).setBeidong1(8);
					}
					if(suijishu.nextInt(80)<10){
						myfeijiList.get(xuanzhong).setBeidong2(1);
					}else if(suijishu.nextInt(80)<20){
						myfeijiList.get(xuanzhong).setBeidong2(2);
					}else if(suijishu.nextInt(80)<30){
						myfeijiList.get(xuanzhong).setBeidong2(3);
					}else if(suijishu.nextInt(80)<40){
						myfeijiList.get(xuanzhong).setBeidong2(4);
					}else if(suijishu.nextInt(80)<50){
						myfeijiList.get(xuanzhong).setBeidong2(5);
					}else if(suijishu.nextInt(80)<60){
						myfeijiList.get(xuanzhong).setBeidong2(6);
					}else if(suijishu.nextInt(80)<70){
						myfeijiList.get(xuanzhong).setBeidong2(7);
					}else{
						myfeijiList.get(xuanzhong).setBeidong2(8);
					}
				}else{//否则
					if(suijishu.nextInt(80)<10){
						myfeijiList.get(xuanzhong).setBeidong1(1);
					}else if(suijishu.nextInt(80)<20){
						myfeijiList.get(xuanzhong).setBeidong1(2);
					}else if(suijishu.nextInt(80)<30){
						myfeijiList.get(xuanzhong).setBeidong1(3);
					}else if(suijishu.nextInt(80)<40){
						myfeijiList.get(xuanzhong).setBeidong1(4);
					}else if(suijishu.nextInt(80)<50){
						myfeijiList.get(xuanzhong).setBeidong1(5);
					}else if(suijishu.nextInt(80)<60){
						myfeijiList.get(xuanzhong).setBeidong1(6);
					}else if(suijishu.nextInt(80)<70){
						myfeijiList.get(xuanzhong).setBeidong1(7);
					}else{
						myfeijiList.get(xuanzhong).setBeidong1(8);
					}
				}
			default:
					break;
		}
		shuxingfinish();
		creatshuxing(myfeijiList.get(xuanzhong));
		save();
	}
}
