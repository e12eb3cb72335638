/* Stand-in for the GLES1 game engine's IUpdateHandler: called on each tick. */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float secondsElapsed);
}
