/* Stand-in for the GLES1 game engine's Camera: here it only has a size. */
package org.anddev.andengine.engine.camera;

public class Camera {
	private final float mWidth, mHeight;

	public Camera(float x, float y, float width, float height) {
		mWidth = width;
		mHeight = height;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
