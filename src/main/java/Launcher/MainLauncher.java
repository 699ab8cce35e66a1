/*
 * Sets up the game engine and its shared fonts, then hands control to the first scene. The engine
 * is fixed to portrait with a ZoomCamera and a pixel-perfect mode. Resource loading builds one
 * FreeType font and five bitmap fonts into public static fields that other classes read directly.
 * Once loading finishes, GameScene is started. The lifecycle overrides only call the engine's own
 * handlers and then log.
 */
package Launcher;

import android.util.Log;

import com.orange.engine.camera.ZoomCamera;
import com.orange.engine.device.Device;
import com.orange.engine.options.PixelPerfectEngineOptions;
import com.orange.engine.options.PixelPerfectMode;
import com.orange.engine.options.ScreenOrientation;
import com.orange.freetype.FreeTypeFontGenerator;
import com.orange.opengl.font.BitmapFont;
import com.orange.opengl.font.Font;
import com.orange.opengl.font.IFont;
import com.orange.ui.launcher.GameLauncher;
import com.orange.util.color.Color;

import gameScene.GameScene;

public class MainLauncher extends  GameLauncher
{
	/**
	 * These static fonts stay null until onLoadResources runs, so any scene that draws text must
	 * be created after loading.
	 */
	public static BitmapFont font20 , font32 , font50 , font70 , font20yelow ;
	
	public static IFont ifont32 ;
	
	@Override
	protected PixelPerfectEngineOptions onCreatePixelPerfectEngineOptions()
	{
		//引用宏观显示的照相机,锁定横竖屏
		PixelPerfectEngineOptions EngineOptions = new PixelPerfectEngineOptions(ZoomCamera.class);
		EngineOptions.setScreenOrientation(ScreenOrientation.PORTRAIT_FIXED);
		//置屏幕显示样式以及横向/纵向的基准长度
		EngineOptions.setPixelPerfectMode(PixelPerfectMode.CHANGE_HEIGHT);
		// 480 is the base length for the pixel-perfect mode chosen on the line above.
		EngineOptions.setDesiredSize(480f);
		return EngineOptions;
	}
	
	@Override
	protected void onLoadResources() 
	{
		FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator("font/kaiti.ttf");
		
		
		// A 1024x1024 texture holds the glyphs rendered from kaiti.ttf at size 32 in red.
		ifont32 = new Font(this.getEngine().getFontManager(), getEngine().getTextureManager(), 1024, 1024,
				generator1, 32, Color.RED);
		
		// Each font is loaded right after it is built, so its textures are registered before any
		// scene draws with it.
		ifont32.load();
		
		font70 = new BitmapFont(getEngine().getTextureManager(), Device.getDevice().getFileManage(), "font/font70.fnt");
		
		font70.load();
		
		font50 = new BitmapFont(getEngine().getTextureManager(), Device.getDevice().getFileManage(), "font/font50.fnt");
		
		font50.load();
		
		
		font32 = new BitmapFont(getEngine().getTextureManager(), Device.getDevice().getFileManage(), "font/font32.fnt");
		
		font32.load();
		
		font20 = new BitmapFont(getEngine().getTextureManager(), Device.getDevice().getFileManage(), "font/font20.fnt");
		
		font20.load();
		
		font20yelow = new BitmapFont(getEngine().getTextureManager(), Device.getDevice().getFileManage(), "font/font20yelow.fnt");
		
		font20yelow.load();
		
	}
	
	@Override
	protected void onLoadComplete()
	{
		// GameScene is started only here, after every font above has been loaded.
		startScene(GameScene.class);
	}

	@Override
	public synchronized void onGameDestroyed() {
		// The engine's handler runs first and the log line follows.
		super.onGameDestroyed();
		
		Log.e("", "游戏结束1");
	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		Log.e("", "游戏结束2");
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		Log.e("", "游戏结束3");
	}

}
