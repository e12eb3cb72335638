/* Stand-in for the GLES1 game engine's Engine: the game loop runs on the main Looper and touches
 * reach the scene in camera coordinates. There is no renderer. */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements View.OnTouchListener {
	/**
	 * Ticks run on the main Looper every 16 ms, so tests drive them by idling it; AndEngine runs
	 * updates on its own thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Camera mCamera;
	private final Entity mUpdateHandlers = new Entity();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final float secondsElapsed = (SystemClock.uptimeMillis() - mLastTick) / 1000f;
			mLastTick = SystemClock.uptimeMillis();
			while(!mUpdateThreadRunnables.isEmpty()) {
				mUpdateThreadRunnables.remove(0).run();
			}
			mUpdateHandlers.onUpdate(secondsElapsed);
			if(mScene != null) {
				mScene.onUpdate(secondsElapsed);
			}
			if(mRunning) {
				mHandler.postDelayed(this, 16);
			}
		}
	};

	public Engine(EngineOptions options) {
		mCamera = options.getCamera();
	}

	public Camera getCamera() { return mCamera; }
	public Scene getScene() { return mScene; }
	public void setScene(Scene scene) { mScene = scene; }
	public boolean isRunning() { return mRunning; }
	/**
	 * Each call makes a new manager here; AndEngine's Engine keeps one of each.
	 */
	public TextureManager getTextureManager() { return new TextureManager(); }
	public FontManager getFontManager() { return new FontManager(); }
	public void registerUpdateHandler(IUpdateHandler handler) { mUpdateHandlers.registerUpdateHandler(handler); }
	public void unregisterUpdateHandler(IUpdateHandler handler) { mUpdateHandlers.unregisterUpdateHandler(handler); }
	/** The runnable runs at the start of the next tick. */
	public void runOnUpdateThread(Runnable runnable) { mUpdateThreadRunnables.add(runnable); }

	public void start() {
		if(!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, 16);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return mScene != null && mScene.onSceneTouchEvent(new TouchEvent(event.getAction(),
				event.getX() * mCamera.getWidth() / view.getWidth(), event.getY() * mCamera.getHeight() / view.getHeight()));
	}
}
