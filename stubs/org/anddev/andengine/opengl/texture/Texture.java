/* Stand-in for the GLES1 game engine's Texture: only its size; no image is uploaded. */
package org.anddev.andengine.opengl.texture;

public class Texture {
	private final int mWidth;

	public Texture(int width, int height, TextureOptions options) { mWidth = width; }
	public int getWidth() { return mWidth; }
	public void clearTextureSources() {}
}
