/* Stand-in for the GLES1 game engine's ColorBackground: nothing is drawn. */
package org.anddev.andengine.entity.scene.background;

public class ColorBackground {
	public ColorBackground(float red, float green, float blue) {}
}
