/*
 * Shared helpers for the Robolectric tests: they reset PreferenceHelper, start a game with music
 * on or off, read the class of the last started screen, advance the main Looper clock and send a
 * press at scene coordinates. The game engine here ticks on the main Looper, so idle is what moves
 * a game forward.
 */
package com.selravik.catchthejacko;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.anddev.andengine.engine.camera.Camera;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

final class TestSupport {
	/** PreferenceHelper keeps an earlier test's preferences in static fields: start afresh. */
	static void resetPreferences() throws Exception {
		for (String name : new String[] {"sPref", "sEditor"}) {
			Field field = PreferenceHelper.class.getDeclaredField(name);
			field.setAccessible(true);
			// Clearing both static fields makes initPreferences load the preferences again rather
			// than keep an earlier test's values.
			field.set(null, null);
		}
		PreferenceHelper.initPreferences(RuntimeEnvironment.getApplication());
	}

	static ActivityController<GameEngine> startGame(String music) throws Exception {
		resetPreferences();
		// The flag is written before setup, so GameEngine reads it as it starts.
		PreferenceHelper.setCommonParam(Constants.MUSIC_STATUS, music);
		return Robolectric.buildActivity(GameEngine.class).setup();
	}

	static String nextStarted(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Null when nothing was started, which tests use to assert that no screen opened.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	static void idle(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** An ACTION_DOWN on the game's RenderSurfaceView at scene coordinates x, y. */
	static void touch(GameEngine game, float x, float y) {
		View view = game.findViewById(R.id.game_rendersurfaceview);
		Camera camera = game.getEngine().getCamera();
		long now = SystemClock.uptimeMillis();
		// Scales scene coordinates to view pixels, the inverse of Engine.onTouch, so the scene
		// receives x and y back.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				x * view.getWidth() / camera.getWidth(), y * view.getHeight() / camera.getHeight(), 0));
	}
}
