/* Stand-in for the xmp module player, whose native audio is not to be had here: it makes no
 * sound. It opens the module file and keeps the play position by the Android clock. */
package org.helllabs.android.xmp;

import android.os.SystemClock;

import java.io.FileInputStream;
import java.io.IOException;

public class ModPlayer {
	private static final ModPlayer INSTANCE = new ModPlayer();
	private boolean mPlaying;
	/** The clock time, in milliseconds, at which the track was at 0. */
	private long mStart;

	public static ModPlayer getInstance() { return INSTANCE; }
	public boolean isPlaying() { return mPlaying; }
	public void stop() { mPlaying = false; }
	public void seek(int seconds) { mStart = SystemClock.uptimeMillis() - seconds * 1000L; }

	/** The position in seconds. */
	public int time() { return mPlaying ? (int) ((SystemClock.uptimeMillis() - mStart) / 1000) : 0; }

	/** Plays the module file at path from the start; one that does not open does not play. */
	public void play(String path) {
		try {
			new FileInputStream(path).close();
		} catch(IOException e) {
			return;
		}
		mPlaying = true;
		seek(0);
	}
}
