/* Stand-in for the GLES1 game engine's MathUtils. */
package org.anddev.andengine.util;

public final class MathUtils {
	public static float random(float min, float max) {
		return min + (float) Math.random() * (max - min);
	}
}
