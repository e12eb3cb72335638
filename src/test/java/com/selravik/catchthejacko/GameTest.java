/*
 * Drives GameEngine under Robolectric, where the engine ticks on the main Looper, so idle advances
 * the game clock and touch sends presses in scene coordinates. Each check reads the scene's last
 * layer: its first SCENERY children are fixed scenery with the score text last among them, and any
 * further children are falling jackos. The tests cover the ghost's drift, scoring, the spawn
 * speed-up, the hand-off of the final score and the back and menu keys.
 */
package com.selravik.catchthejacko;

import static com.selravik.catchthejacko.TestSupport.idle;
import static com.selravik.catchthejacko.TestSupport.nextStarted;
import static com.selravik.catchthejacko.TestSupport.startGame;
import static com.selravik.catchthejacko.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/** Moon, clouds, ghost (child 2), lighthouse, stones and last the score. */
	private static final int SCENERY = 10;

	private static Entity layer(GameEngine game) {
		// The game's entities live in the scene's last layer; the child counts and indexes in
		// these tests refer to it.
		return game.getEngine().getScene().getLastChild();
	}

	private static String score(GameEngine game) {
		// Index SCENERY - 1, that is 9, is the score text, the last of the scenery children.
		return ((ChangeableText) layer(game).getChild(SCENERY - 1)).getText();
	}

	/** Ticks until a jacko spawns. */
	private static RectangularShape nextJacko(GameEngine game) {
		int count = layer(game).getChildCount();
		// Waits at most 200 ticks of 16 ms, about 3.2 s, for the child count to grow by one; the
		// assertion below fails if nothing spawned in that time.
		for (int tick = 0; tick < 200 && layer(game).getChildCount() == count; tick++) {
			idle(16);
		}
		assertEquals(count + 1, layer(game).getChildCount());
		// A new jacko is appended after the scenery, so it is the last child.
		return (RectangularShape) layer(game).getLastChild();
	}

	private static void tap(GameEngine game, RectangularShape shape) {
		// Aims at the centre so the press falls inside the shape's bounds; the 16 ms tick
		// afterwards lets the game act on the hit.
		touch(game, shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
		idle(16);
	}

	@Test
	public void newGameOpensTheSceneAndTheGhostDriftsAndComesBack() throws Exception {
		TestSupport.resetPreferences();
		PreferenceHelper.setCommonParam(Constants.LAUNCH_COUNT, Constants.FIRST_COUNT);
		// Music off keeps the module player out of this test.
		PreferenceHelper.setCommonParam(Constants.MUSIC_STATUS, Constants.STATUS_FALSE);
		Menu menu = Robolectric.setupActivity(Menu.class);
		menu.findViewById(R.id.newgame).performClick();
		// Reusing the intent that Menu started makes GameEngine start as it would from the New
		// Game button.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		GameEngine game = Robolectric.buildActivity(GameEngine.class, intent).setup().get();
		assertEquals(SCENERY, layer(game).getChildCount());
		assertEquals("Score: 0", score(game));
		Entity ghost = layer(game).getChild(2);
		float start = ghost.getX();
		// After 1 s the ghost is further right; 23 s later it is left of x = 0, so it has turned
		// back.
		idle(1000);
		assertTrue(ghost.getX() > start);
		idle(23000);
		assertTrue(ghost.getX() < 0);
	}

	@Test
	public void aTouchOnAFallingJackoScoresAndATouchBesideItDoesNot() throws Exception {
		GameEngine game = startGame(Constants.STATUS_FALSE).get();
		RectangularShape jacko = nextJacko(game);
		// The spawn y matches the height of child 2, the ghost, to within 5 units.
		assertEquals(((RectangularShape) layer(game).getChild(2)).getHeight(), jacko.getY(), 5);
		float y = jacko.getY();
		idle(100);
		assertTrue(jacko.getY() > y);
		// 5 units past the jacko's right edge lies outside its bounds, so the score stays 0.
		touch(game, jacko.getX() + jacko.getWidth() + 5, jacko.getY());
		idle(16);
		assertEquals("Score: 0", score(game));
		tap(game, jacko);
		assertEquals("Score: 1", score(game));
		// The caught jacko is removed, leaving only the scenery.
		assertEquals(SCENERY, layer(game).getChildCount());
	}

	@Test
	public void jackosComeFasterOnceMoreThanNextStepCountHaveSpawned() throws Exception {
		// Read by reflection because the field is private; get(null) works because it is static.
		Field nextStepCount = GameEngine.class.getDeclaredField("NEXT_STEP_COUNT");
		nextStepCount.setAccessible(true);
		GameEngine game = startGame(Constants.STATUS_FALSE).get();
		long before = 0, spawned = 0;
		// The time is taken after each tap, a fixed 16 ms after the spawn, so the gaps between
		// readings equal the gaps between spawns.
		for (int i = 1; i <= 52; i++) {
			tap(game, nextJacko(game));
			before = spawned;
			spawned = SystemClock.uptimeMillis();
			if (i == 51) {
				// Spawn 51 still comes 1500 ms after spawn 50, within 50 ms.
				assertEquals(1500, spawned - before, 50);
			}
		}
		// After the loop, spawn 52 came only 1200 ms after spawn 51.
		assertEquals(1200, spawned - before, 50);
		assertEquals(100, nextStepCount.get(null));
	}

	@Test
	public void theGameEndsWhenJackoLostHaveFallenAndTheScoreScreenGetsTheScore() throws Exception {
		GameEngine game = startGame(Constants.STATUS_FALSE).get();
		tap(game, nextJacko(game));
		tap(game, nextJacko(game));
		// Two jackos are caught above; 25 more now spawn and are left to fall.
		for (int lost = 0; lost < 25; lost++) {
			nextJacko(game);
		}
		assertFalse(game.isFinishing());
		// Another 1.6 s of ticks is enough for the game to stop its engine, finish and send the
		// score of 2.
		idle(1600);
		assertFalse(game.getEngine().isRunning());
		assertTrue(game.isFinishing());
		Intent score = shadowOf(game).getNextStartedActivity();
		assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
		// The default of -1 tells a missing extra apart from a score of 0.
		assertEquals(2, score.getIntExtra("score", -1));
	}

	@Test
	public void backFinishesTheGameAndOpensMenu() throws Exception {
		GameEngine game = startGame(Constants.STATUS_FALSE).get();
		game.onBackPressed();
		assertTrue(game.isFinishing());
		assertEquals(Menu.class.getName(), nextStarted(game));
	}

	@Test
	public void theMenuKeyPausesAndResumesAndTheMenuItemOpensMenu() throws Exception {
		GameEngine game = startGame(Constants.STATUS_FALSE).get();
		KeyEvent menuKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		// The first menu press is handled and pauses the game: 5 s of ticks add no jacko.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey));
		idle(5000);
		assertEquals(SCENERY, layer(game).getChildCount());
		// A second press resumes, so a jacko spawns again; a third pauses once more.
		game.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey);
		nextJacko(game);
		game.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey);
		// The menu item is the first child in the last layer of the child scene's own child scene;
		// pressing it finishes the game and opens Menu.
		tap(game, (RectangularShape) game.getEngine().getScene().getChildScene().getChildScene().getLastChild().getChild(0));
		assertTrue(game.isFinishing());
		assertEquals(Menu.class.getName(), nextStarted(game));
	}
}
