/* Stand-in for the GLES1 game engine's LayoutGameActivity: it loads the engine, the layout, the
 * resources and the scene, runs the engine while resumed and hands the touches on the
 * RenderSurfaceView to the engine. Nothing is drawn. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Callable;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.util.Callback;

public abstract class LayoutGameActivity extends Activity {
	protected Engine mEngine;

	protected abstract int getLayoutID();
	protected abstract int getRenderSurfaceViewID();
	public abstract Engine onLoadEngine();
	public abstract void onLoadResources();
	public abstract Scene onLoadScene();
	public abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEngine = onLoadEngine();
		setContentView(getLayoutID());
		findViewById(getRenderSurfaceViewID()).setOnTouchListener(mEngine);
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	public Engine getEngine() { return mEngine; }
	public void runOnUpdateThread(Runnable runnable) { mEngine.runOnUpdateThread(runnable); }

	/** Calls callable on a thread of its own and hands its result to callback on the UI thread. */
	protected <T> void doAsync(int titleResID, int messageResID, final Callable<T> callable, final Callback<T> callback) {
		final ProgressDialog dialog = ProgressDialog.show(this, getString(titleResID), getString(messageResID));
		new Thread() {
			@Override
			public void run() {
				try {
					final T result = callable.call();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.dismiss();
							callback.onCallback(result);
						}
					});
				} catch(Exception e) {
					Log.e("doAsync", "failed", e);
					dialog.dismiss();
				}
			}
		}.start();
	}
}
