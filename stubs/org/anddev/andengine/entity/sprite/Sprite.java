/* Stand-in for the GLES1 game engine's Sprite: a shape the size of its texture region. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends RectangularShape {
	public Sprite(float x, float y, TextureRegion region) {
		super(x, y, region.getWidth(), region.getHeight());
	}
}
