/* Stand-in for the GLES1 game engine's Callback. */
package org.anddev.andengine.util;

public interface Callback<T> {
	void onCallback(T callbackValue);
}
