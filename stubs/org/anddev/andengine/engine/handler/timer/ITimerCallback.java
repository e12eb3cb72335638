/* Stand-in for the GLES1 game engine's ITimerCallback. */
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler timerHandler);
}
