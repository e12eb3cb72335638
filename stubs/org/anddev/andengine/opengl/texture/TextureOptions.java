/* Stand-in for the GLES1 game engine's TextureOptions: nothing is rendered, so they set nothing. */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
