package gameScene;

import android.util.Log;
import com.orange.entity.layer.Layer;
import com.orange.entity.scene.MatchScene;
import com.orange.util.adt.pool.GenericPool;
import java.util.ArrayList;
import java.util.Random;

import lei.Fire;
import lei.Plane;

/*
 * Enemy firing patterns: fan-shaped volleys, scattered ground shots, a machine-gun
 * burst and a black-hole effect.
 */
public class GameScene extends MatchScene{

	private ArrayList<Plane> chuzhanfeijiList;
	private ArrayList<Fire> dizidanList;
	/**
	 * Shared by disandan (30 or 36 shots per call) and dixingxing (4 per call).
	 */
	private GenericPool<Fire> dixing;		
	private GenericPool<Fire> dijiqiang;
	private GenericPool<Fire> diheidong;

	/**
	 * Must be at least 1 before dixingxing runs, because Random.nextInt throws
	 * IllegalArgumentException for a bound of 0 or less.
	 */
	public static float WIDTH;

	private Layer dizidanceng;
	private Layer bgceng;
	private Random suijishu;
	
	/**
	 * Fires six shots along each of several fixed directions, each covering about 1000 units.
	 * bingdong stretches the flight from 2 to 3 seconds and scales damage by 0.6.
	 */
	public void disandan(Plane feiji, boolean bingdong) {	
		feiji.setCanmove(false);
		float time = 2;
		if (bingdong)
			time = 3;		
		// Even odds between the five-direction spread (30 shots) and the six-direction spread (36
		// shots).
		if (suijishu.nextInt(2) < 1) {
			// Straight down: X is unchanged and Y grows by 1000.
			for(float i=0; i<6; i=i+1) {
				// Only logs; the shot is still obtained below.
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire bingdan = dixing.obtainPoolItem();
	    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(bingdan);
	    	    // Updates must be enabled on a pooled shot, or the modifiers registered below
	    	    // never advance.
	    	    bingdan.setIgnoreUpdate(false);	   
	    	    // The first argument grows by 0.1 per shot, giving 0.1, 0.2 ... 0.6 for i = 0..5.
	    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX(), bingdan.getY(), bingdan.getY()+1000);
	    	    // Reset before registering so that a sequence finished by an earlier use starts
	    	    // over.
	    	    bingdan.getSeq().reset();
	    	    bingdan.registerEntityModifier(bingdan.getSeq());
	    	    if (bingdong) {
	    	    	// Half the plane's damage, then 0.6 of that. A getShanghai() of 100 gives 50,
	    	    	// or 30.
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	    
	 	        bingdan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(bingdan);
			}
		// About 30 degrees left of straight down. X moves by -1000*sin(0.5233), about -500, and Y
		// by 1000*sin(1.0467), about 866.
		for(float i=0; i<6; i=i+1) {
			if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
			final Fire bingdan = dixing.obtainPoolItem();
    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
    	    dizidanceng.attachChild(bingdan);
    	    bingdan.setIgnoreUpdate(false);	   
    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(0-1000*Math.sin(0.523333348929882)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(1.046666697859764)));
    	    bingdan.getSeq().reset();
    	    bingdan.registerEntityModifier(bingdan.getSeq());
    	    if (bingdong) {
    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
    	    } else {
    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
    	    }	    	 
 	        bingdan.setChucu(feiji.getBianhao());
 	        dizidanList.add(bingdan);
		}
		// About 60 degrees left: X about -866, Y about 500.
		for(float i=0; i<6; i=i+1) {
			if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
			final Fire bingdan = dixing.obtainPoolItem();
    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
    	    dizidanceng.attachChild(bingdan);
    	    bingdan.setIgnoreUpdate(false);	   
    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(0-1000*Math.sin(1.046666697859764)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(0.523333348929882)));
    	    bingdan.getSeq().reset();
    	    bingdan.registerEntityModifier(bingdan.getSeq());
    	    if (bingdong) {
    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
    	    } else {
    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
    	    }	    	    
 	        bingdan.setChucu(feiji.getBianhao());
 	        dizidanList.add(bingdan);
		}
		// Mirror of the 30-degree leftward line: X about +500, Y about 866.
		for(float i=0; i<6; i=i+1) {
			if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
			final Fire bingdan = dixing.obtainPoolItem();
    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
    	    dizidanceng.attachChild(bingdan);
    	    bingdan.setIgnoreUpdate(false);	   
    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(1000*Math.sin(0.523333348929882)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(1.046666697859764)));
    	    bingdan.getSeq().reset();
    	    bingdan.registerEntityModifier(bingdan.getSeq());
    	    if (bingdong) {
    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
    	    } else {
    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
    	    }	    	     
 	        bingdan.setChucu(feiji.getBianhao());
 	        dizidanList.add(bingdan);
		}
		// Mirror of the 60-degree leftward line: X about +866, Y about 500.
		for(float i=0; i<6; i=i+1) {
			if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
			final Fire bingdan = dixing.obtainPoolItem();
    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
    	    dizidanceng.attachChild(bingdan);
    	    bingdan.setIgnoreUpdate(false);	   
    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(1000*Math.sin(1.046666697859764)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(0.523333348929882)));
    	    bingdan.getSeq().reset();
    	    bingdan.registerEntityModifier(bingdan.getSeq());
    	    if (bingdong) {
    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
    	    } else {
    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
    	    }	    	     
 	        bingdan.setChucu(feiji.getBianhao());
 	        dizidanList.add(bingdan);
		}
		} else {
			// Six directions at about 15, 45 and 75 degrees either side of straight down, none
			// straight down.
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire bingdan = dixing.obtainPoolItem();
	    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(bingdan);
	    	    bingdan.setIgnoreUpdate(false);	   
	    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // About 75 degrees left: X about -966, Y about 259.
	    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(0-1000*Math.sin(1.308333302140236)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(0.261666674464941)));
	    	    bingdan.getSeq().reset();
	    	    bingdan.registerEntityModifier(bingdan.getSeq());
	    	    if (bingdong) {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	     
	 	        bingdan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(bingdan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire bingdan = dixing.obtainPoolItem();
	    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(bingdan);
	    	    bingdan.setIgnoreUpdate(false);	   
	    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // 45 degrees left. sin(0.785) is about 0.707, so X is about -707 and Y about 707.
	    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(0-1000*Math.sin(0.785)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(0.785)));
	    	    bingdan.getSeq().reset();
	    	    bingdan.registerEntityModifier(bingdan.getSeq());
	    	    if (bingdong) {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	    
	 	        bingdan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(bingdan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire bingdan = dixing.obtainPoolItem();
	    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(bingdan);
	    	    bingdan.setIgnoreUpdate(false);	   
	    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // 45 degrees right: X about +707, Y about 707.
	    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(1000*Math.sin(0.785)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(0.785)));
	    	    bingdan.getSeq().reset();
	    	    bingdan.registerEntityModifier(bingdan.getSeq());
	    	    if (bingdong) {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	   
	 	        bingdan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(bingdan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire bingdan = dixing.obtainPoolItem();
	    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(bingdan);
	    	    bingdan.setIgnoreUpdate(false);	   
	    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // About 75 degrees right: X about +966, Y about 259.
	    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(1000*Math.sin(1.308333302140236)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(0.261666674464941)));
	    	    bingdan.getSeq().reset();
	    	    bingdan.registerEntityModifier(bingdan.getSeq());
	    	    if (bingdong) {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	     
	 	        bingdan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(bingdan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire bingdan = dixing.obtainPoolItem();
	    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(bingdan);
	    	    bingdan.setIgnoreUpdate(false);	   
	    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // About 15 degrees right: X about +259, Y about 966.
	    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(1000*Math.sin(0.261666674464941)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(1.308333302140236)));
	    	    bingdan.getSeq().reset();
	    	    bingdan.registerEntityModifier(bingdan.getSeq());
	    	    if (bingdong) {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	    	     
	 	        bingdan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(bingdan);
			}
			for(float i=0; i<6; i=i+1) {
				if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
				final Fire bingdan = dixing.obtainPoolItem();
	    	    bingdan.setPosition(feiji.getCentreX() - 15, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(bingdan);
	    	    bingdan.setIgnoreUpdate(false);	   
	    	    bingdan.getAl().reset(0.1f+0.1f*i, 1f, 1f);
	    	    // About 15 degrees left: X about -259, Y about 966.
	    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+(float)(0-1000*Math.sin(0.261666674464941)), bingdan.getY(), bingdan.getY()+(float)(1000*Math.sin(1.308333302140236)));
	    	    bingdan.getSeq().reset();
	    	    bingdan.registerEntityModifier(bingdan.getSeq());
	    	    if (bingdong) {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f * 0.6f);
	    	    } else {
	    	    	bingdan.setDamage(feiji.getShanghai()/2.0f);
	    	    }	   	    	     
	 	        bingdan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(bingdan);
			}
		}
		// nextInt(2) subtracts 0 or 1, so a Fire2CD of 5 gives 4 or 5.
		feiji.setFiretime2(feiji.getFire2CD() - suijishu.nextInt(2));
		feiji.bianda();
	}
	
	/**
	 * Four shots, two from 39 left of the plane's centre and two from 19 right, each aimed at its
	 * own random X. Only the move modifier is registered here.
	 */
	public void dixingxing(Plane feiji, boolean bingdong) {
		float time = 3;
		if (bingdong)
			time = 4;
		
		    // px lies in [0, WIDTH), and the X travel is px - getWidthHalf().
		    int px = suijishu.nextInt((int) WIDTH);
		    if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
	    	final Fire dizidan = dixing.obtainPoolItem();
	    	dizidan.setPosition(feiji.getCentreX() - 39, feiji.getY() + 100);
	    	dizidanceng.attachChild(dizidan);
	    	dizidan.setIgnoreUpdate(false);
	    	// 960400 is 980 squared, so the Y travel makes the whole path 980 long. An X travel of
	    	// 588 gives a Y travel of 784, and an X travel of 0 gives 980. The root is real only
	    	// while |px - getWidthHalf()| stays at or below 980.
	    	dizidan.getMove().reset(time, dizidan.getX(), dizidan.getX() + px - getWidthHalf(), dizidan.getY(), dizidan.getY()+(float)Math.sqrt(960400f-(px-getWidthHalf())*(px-getWidthHalf())));
	    	dizidan.registerEntityModifier(dizidan.getMove());
	    	dizidan.setDamage(feiji.getShanghai());
	    	dizidanList.add(dizidan);
	    	
	    	int px2 = suijishu.nextInt((int) WIDTH);
	    	if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
	    	final Fire dizidan2 = dixing.obtainPoolItem();
	    	dizidan2.setPosition(feiji.getCentreX() - 39, feiji.getY() + 100);
	    	dizidanceng.attachChild(dizidan2);
	    	dizidan2.setIgnoreUpdate(false);
	    	dizidan2.getMove().reset(time, dizidan2.getX(), dizidan2.getX() + px2 - getWidthHalf(), dizidan2.getY(), dizidan2.getY()+(float)Math.sqrt(960400f-(px2-getWidthHalf())*(px2-getWidthHalf())));
	    	dizidan2.registerEntityModifier(dizidan2.getMove());
	    	dizidan2.setDamage(feiji.getShanghai());
	    	dizidanList.add(dizidan2);
	    	
	    	int px5 = suijishu.nextInt((int) WIDTH);
	    	if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
	    	final Fire dizidan5 = dixing.obtainPoolItem();
	    	dizidan5.setPosition(feiji.getCentreX() + 19, feiji.getY() + 100);
	    	dizidanceng.attachChild(dizidan5);
	    	dizidan5.setIgnoreUpdate(false);
	    	dizidan5.getMove().reset(time, dizidan5.getX(), dizidan5.getX() + px5 - getWidthHalf(), dizidan5.getY(), dizidan5.getY()+(float)Math.sqrt(960400f-(px5-getWidthHalf())*(px5-getWidthHalf())));
	    	dizidan5.registerEntityModifier(dizidan5.getMove());
	    	dizidan5.setDamage(feiji.getShanghai());
	    	dizidanList.add(dizidan5);
	    	
	    	int px6 = suijishu.nextInt((int) WIDTH);
	    	if(dixing.getAvailableItemCount() == 0)Log.e("", "dixing池满");
	    	final Fire dizidan6 = dixing.obtainPoolItem();
	    	dizidan6.setPosition(feiji.getCentreX() + 19, feiji.getY() + 100);
	    	dizidanceng.attachChild(dizidan6);
	    	dizidan6.setIgnoreUpdate(false);
	    	dizidan6.getMove().reset(time, dizidan6.getX(), dizidan6.getX() + px6 - getWidthHalf(), dizidan6.getY(), dizidan6.getY()+(float)Math.sqrt(960400f-(px6-getWidthHalf())*(px6-getWidthHalf())));
	    	dizidan6.registerEntityModifier(dizidan6.getMove());
	    	dizidan6.setDamage(feiji.getShanghai());
	    	dizidanList.add(dizidan6);
 
 	    	// This pattern sets the first fire timer from Fire1CD, while the other patterns set
 	    	// the second from Fire2CD.
 	    	feiji.setFiretime(feiji.getFire1CD());
 	    	// Applied after full damage was set above, so each shot ends at 0.6 of getShanghai().
 	    	if(bingdong) {
 	    		dizidan.setDamage(dizidan.getDamage() * 0.6f);
 	    		dizidan2.setDamage(dizidan2.getDamage() * 0.6f);
 	    		dizidan5.setDamage(dizidan5.getDamage() * 0.6f);
 	    		dizidan6.setDamage(dizidan6.getDamage() * 0.6f);
 	    	}
	}
	
	/**
	 * Ten shots downward with random sideways drift, at full damage unless bingdong.
	 */
	public void dijiqiang(Plane feiji, boolean bingdong) {
			feiji.setCanmove(false);
			float time = 2;
			if (bingdong)
				time = 3;
			for(float i=0; i<10; i=i+1) {
				if(dijiqiang.getAvailableItemCount() == 0)Log.e("", "dijiqiang池满");
				final Fire bingdan = dijiqiang.obtainPoolItem();
	    	    bingdan.setPosition(feiji.getCentreX() - 6, feiji.getY() + feiji.getHeight());
	    	    dizidanceng.attachChild(bingdan);
	    	    bingdan.setIgnoreUpdate(false);	   
	    	    // Runs from 0.1 to 1.0 over the ten shots.
	    	    bingdan.getAl().reset(i*0.1f+0.1f, 1f, 1f);
	    	    // nextInt(240) - 120 gives a sideways travel in [-120, 119], with Y travel fixed
	    	    // at 1000.
	    	    bingdan.getMove().reset(time, bingdan.getX(), bingdan.getX()+suijishu.nextInt(240)-120f, bingdan.getY(), bingdan.getY()+1000);
	    	    bingdan.getSeq().reset();
	    	    bingdan.registerEntityModifier(bingdan.getSeq());
	    	    if (bingdong) {
	    	    	bingdan.setDamage(feiji.getShanghai() * 0.6f);
	    	    } else {
	    	    	bingdan.setDamage(feiji.getShanghai());
	    	    }
	    	    bingdan.setChucu(feiji.getBianhao());
	 	        dizidanList.add(bingdan);
			}
			feiji.setFiretime2(feiji.getFire2CD() - suijishu.nextInt(2));
			feiji.bianda();
	}
	
	/**
	 * Sends one shot from this plane toward the first plane in chuzhanfeijiList over 0.6 seconds.
	 */
	public void diheidong(Plane feiji) {
		feiji.setCanmove(false);
		if(diheidong.getAvailableItemCount() == 0)Log.e("", "diheidong池满");
    	final Fire heidong = diheidong.obtainPoolItem();
    	heidong.setPosition(feiji.getCentreX() - 100, feiji.getCentreY());
    	// Attached to bgceng rather than dizidanceng, so it sits on a different layer from the
    	// other shots.
    	bgceng.attachChild(heidong);    	
    	heidong.setIgnoreUpdate(false);
    	// A hundredth of the plane's damage, so a getShanghai() of 100 gives 1.
    	heidong.setDamage(feiji.getShanghai()/100.0f);    	 
    	heidong.setPzX(20);
	    heidong.setPzY(20);
	    heidong.setChucu(feiji.getBianhao());
    	dizidanList.add(heidong);
    	heidong.setScale(0.3f);
    	// chuzhanfeijiList must not be empty, or get(0) throws IndexOutOfBoundsException. The -100
    	// offset matches the one used for the start position.
    	heidong.getMove().reset(0.6f, heidong.getX(), chuzhanfeijiList.get(0).getCentreX()-100, heidong.getY(), chuzhanfeijiList.get(0).getY()-40);
    	heidong.getRo().reset(0.6f, 0, -360);
    	heidong.getPa().reset();
    	heidong.registerEntityModifier(heidong.getPa());
    	// Unlike disandan and dijiqiang, no random amount is taken off the cooldown.
    	feiji.setFiretime2(feiji.getFire2CD());    
    	feiji.bianda();
	}
}
