/* Stand-in for the GLES1 game engine's TouchEvent: a touch in scene coordinates. */
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final int mAction;
	private final float mX, mY;

	public TouchEvent(int action, float x, float y) {
		mAction = action;
		mX = x;
		mY = y;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public boolean isActionDown() { return mAction == MotionEvent.ACTION_DOWN; }
}
