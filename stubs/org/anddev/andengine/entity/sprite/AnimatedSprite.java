/* Stand-in for the GLES1 game engine's AnimatedSprite: the size of one tile; no frames are drawn. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	public AnimatedSprite(float x, float y, TiledTextureRegion region) {
		super(x, y, region);
	}
}
