/* Stand-in for the GLES1 game engine's TextureRegion: the size of an image on a texture. */
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {
	private final int mWidth, mHeight;

	public TextureRegion(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
}
