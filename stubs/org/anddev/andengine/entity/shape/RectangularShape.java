/* Stand-in for the GLES1 game engine's RectangularShape: a sized entity that can be touched. */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;

public abstract class RectangularShape extends Entity implements Scene.ITouchArea {
	protected float mWidth, mHeight;

	public RectangularShape(float x, float y, float width, float height) {
		super(x, y);
		mWidth = width;
		mHeight = height;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setBlendFunction(int sourceBlendFunction, int destinationBlendFunction) {}

	@Override
	public boolean contains(float x, float y) {
		// Position and size only; AndEngine's shapes also take rotation and scale into account.
		return x >= mX && x < mX + mWidth && y >= mY && y < mY + mHeight;
	}
}
