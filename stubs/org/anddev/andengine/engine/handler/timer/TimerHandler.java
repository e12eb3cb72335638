/* Stand-in for the GLES1 game engine's TimerHandler: calls back once the interval has passed, and
 * every interval when it resets itself. */
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private float mSecondsPassed;

	public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback callback) {
		mTimerSeconds = timerSeconds;
		mAutoReset = autoReset;
		mCallback = callback;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if(mSecondsPassed < mTimerSeconds && (mSecondsPassed += secondsElapsed) >= mTimerSeconds) {
			if(mAutoReset) {
				mSecondsPassed %= mTimerSeconds;
			}
			mCallback.onTimePassed(this);
		}
	}
}
