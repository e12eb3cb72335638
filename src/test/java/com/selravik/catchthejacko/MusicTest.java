/*
 * Checks the background module: with music on, the first game copies mfx/halloween.mod into the
 * app's external files directory and plays it through the ModPlayer singleton, a later game plays
 * the existing copy, leaving the game stops it, and a spawn tick rewinds a long-played track; with
 * music off nothing is copied or played. Each test starts with the player stopped and the file
 * deleted.
 */
package com.selravik.catchthejacko;

import static com.selravik.catchthejacko.TestSupport.idle;
import static com.selravik.catchthejacko.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.helllabs.android.xmp.ModPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
	private final ModPlayer player = ModPlayer.getInstance();
	private final File mod = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "mfx/halloween.mod");

	@Before
	public void noMusicYet() {
		player.stop();
		mod.delete();
	}

	/** Waits for the copy on its own thread and for the callback after it. */
	private void awaitPlaying() throws InterruptedException {
		for (int wait = 0; wait < 100 && !player.isPlaying(); wait++) {
			Thread.sleep(20);
			// The copy runs on another thread and the callback after it needs the main Looper, so
			// each round sleeps and then runs that Looper, up to 100 rounds of 20 ms.
			ShadowLooper.idleMainLooper();
		}
		assertTrue(player.isPlaying());
	}

	@Test
	public void theFirstGameCopiesTheModuleAndPlaysItALaterOnePlaysAtOnceAndLeavingStopsIt() throws Exception {
		ActivityController<GameEngine> first = startGame(Constants.STATUS_TRUE);
		awaitPlaying();
		assertTrue(mod.length() > 0);
		first.pause().stop().destroy();
		assertFalse(player.isPlaying());

		// The time is set to 0, and finding it unchanged afterwards shows that the second game did
		// not copy the file again.
		mod.setLastModified(0);
		startGame(Constants.STATUS_TRUE);
		assertTrue(player.isPlaying());
		assertEquals(0, mod.lastModified());
	}

	@Test
	public void aSpawnTickAfterMusicPlayTimeSeeksTheTrackBackToTheStart() throws Exception {
		startGame(Constants.STATUS_TRUE);
		awaitPlaying();
		// Seeking to 30 minutes puts the track past any play time, so the next spawn tick should
		// bring it back under 2 s.
		player.seek(30 * 60);
		idle(1600);
		assertTrue(player.time() < 2);
	}

	@Test
	public void withMusicOffNothingIsCopiedOrPlayed() throws Exception {
		startGame(Constants.STATUS_FALSE);
		Thread.sleep(200);
		idle(2000);
		assertFalse(mod.exists());
		assertFalse(player.isPlaying());
	}
}
