/* Stand-in for the GLES1 game engine's FPSLogger: with no renderer there are no frames to count. */
package org.anddev.andengine.entity.util;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
	@Override
	public void onUpdate(float secondsElapsed) {}
}
