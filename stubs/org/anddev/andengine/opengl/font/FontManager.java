/* Stand-in for the GLES1 game engine's FontManager: there is no renderer to load fonts into. */
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(Font font) {}
}
