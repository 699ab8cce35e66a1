/*
 * Creates the game launcher and sets up saved data and a hidden banner ad. When the stored save
 * counter is 0 or missing, default preference values are written. In that case a default
 * space-separated save string is also written to the private file test.txt. Whatever that file
 * holds is then read into the static jilu before MainLauncher is returned. onCreate adds a banner
 * view that starts hidden, and banneron and banneroff switch it on or off from any thread. The
 * context, preferences and save text are kept in public static fields so other classes can reach
 * them.
 */
package com.example.zhanjixiaodui;

import Launcher.MainLauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.appx.BDBannerAd;
import com.orange.ui.activity.GameActivity;
import com.orange.ui.launcher.GameLauncher;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import lei.Shangxiawen;

import org.apache.http.util.EncodingUtils;

public class MainActivity extends GameActivity
{
	
	/**
	 * Opened from the preferences file "shezhi" in CreateGameLauncher and shared statically.
	 */
	public static SharedPreferences settings;
	
	/**
	 * Holds the full text of test.txt after CreateGameLauncher has read it.
	 */
	public static String jilu ;

	public static Context   context  ;
	
	public static Shangxiawen shangxiawen ;
	
	public static FileOutputStream shuchu ;
	
	public static FileInputStream duqu ;
	
	@Override
	public GameLauncher CreateGameLauncher() 
	{
		
		shangxiawen = new Shangxiawen(this) ;
		
		context = this ;
		
		settings  = this.getSharedPreferences("shezhi", this.MODE_PRIVATE);
		
		int cishu = settings.getInt("baocuncishu", 0);
		
		
		// A missing key reads as 0, so a first launch takes this branch. The counter is stored as
		// 0 below, so the branch runs again on every launch where it is still 0 or less.
		if(cishu<=0)
		{
			// 初始存档数据
			String  share = "5000 0 5 5 jingang 60 7 0 0 "
					+ "冰球 0 shenmi 30 8 0 0 "
					+ "火球 1 shenmi 30 8 0 0 "
					+ "火球 2 heiyin 20 9 0 0 "
					+ "激光炮 3 heiyin 20 9 0 0 "
					+ "激光炮 4 爆破弹 0 1 2 3 4 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 ";
			
			// Every stage key jidi1 to jidi10 and wujinguan start at 0, and music and sound start
			// on.
			SharedPreferences.Editor edit = settings.edit();
			
				edit.putInt("baocuncishu", 0);
			
				edit.putInt("wujinguan", 0);
			
				edit.putInt("jidi1", 0);
			
				edit.putInt("jidi2", 0);
			
				edit.putInt("jidi3", 0);
		
				edit.putInt("jidi4", 0);
		
				edit.putInt("jidi5", 0);
			
				edit.putInt("jidi6", 0);
		
				edit.putInt("jidi7", 0);
		
				edit.putInt("jidi8", 0);
		
				edit.putInt("jidi9", 0);
		
				edit.putInt("jidi10", 0);
			
				edit.putBoolean("music", true);
			
				edit.putBoolean("sound", true);
			
			// commit writes the preferences synchronously before the file step begins.
			edit.commit();
			
			
			// 建立文件
			
			try {
				// MODE_PRIVATE replaces any existing test.txt, so earlier saved text is
				// overwritten with the defaults.
				shuchu = this.openFileOutput("test.txt", MODE_PRIVATE);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			
			// 数据入文件
			
			try {
				// The string is encoded with the platform default charset, which on Android is
				// UTF-8, matching the decode below.
				shuchu.write(share.getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
			// 关闭文件
			
			try {
				shuchu.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
		//------------------------读取保存数据
		
		try {
			duqu = this.openFileInput("test.txt");
		} catch (FileNotFoundException e1) {
			Log.e("", "读取错误");
			e1.printStackTrace();
		}
		
		int leng;
		try {
			
			// available() is taken as the whole file length, and the buffer is filled by a single
			// read.
			leng = duqu.available();
			// 建立缓存数组
			byte[] buffer = new byte[leng];
			// 读取到缓存数组
			duqu.read(buffer);
			// 转换
			jilu = EncodingUtils.getString(buffer, "UTF-8");
			duqu.close();
		
			
			// The trailing "!" marks where the text ends in the log, so trailing spaces can be
			// seen.
			Log.e("", jilu+"!");
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Returned only after jilu is filled, so the saved text is ready before the launcher loads
		// resources.
		return new MainLauncher();
		
		
	}
	
	@Override
		protected void onDestroy() {
		
		super.onDestroy();
		
		Log.e("", "Destroy()");
	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		
		Log.e("", "PauseGame()");
	}

	@Override
	protected boolean onPrepareFinish() {
		Log.e("", "PrepareFinish()");
		return super.onPrepareFinish();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("", "Stop()");
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		
		Log.e("", "执行");
		
		super.onCreate(pSavedInstanceState);
		
		 // The banner is built after super.onCreate, so the activity is fully set up before views
		 // are added.
		 banner = new BDBannerAd(MainActivity.this, "YOUR_BAIDU_APP_KEY", "YOUR_BAIDU_AD_PLACE_ID");
		 
		
		 // Every ad callback is left empty, so ad events cause no action in the game.
		 banner.setAdListener(new BDBannerAd.BannerAdListener() {
			
			@Override
			public void onAdvertisementViewWillStartNewIntent() {
			
			}
			
			@Override
			public void onAdvertisementViewDidShow() {
				
			}
			
			@Override
			public void onAdvertisementViewDidClick() {
				
			}
			
			@Override
			public void onAdvertisementDataDidLoadSuccess() {
				
			}
			
			@Override
			public void onAdvertisementDataDidLoadFailure() {
				
			}
		});
		
		
		 layout = new RelativeLayout(this);
		
		 layout.addView(banner);
		
		
		 // The layout is added over the existing content view rather than replacing it.
		 addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		
		 // The banner starts hidden and is shown only through banneron.
		 banner.setVisibility(View.GONE);
		 
	}
	
	private RelativeLayout layout;
	
	/**
	 * Static so banneron and banneroff reach the banner made in the latest onCreate.
	 */
	private static BDBannerAd banner;
	
	public void banneron()
	{
		// Views may only be changed on the UI thread, so game-thread callers go through
		// runOnUiThread.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			
				
				banner.setVisibility(View.VISIBLE);
			}
		});
		
	}
	
	public void banneroff()
	{
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			
				
				banner.setVisibility(View.GONE);
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public synchronized void onResumeGame() {
	
		// The log line comes before the engine's resume handler runs.
		Log.e("", "onResumeGame");
		
		super.onResumeGame();
		
	}

	@Override
	protected void onResume() {
		Log.e("", "onResume");
		super.onResume();
	}

	@Override
	protected void onRestart() {
		Log.e("", "onRestart");
		super.onRestart();
	}
	
}
