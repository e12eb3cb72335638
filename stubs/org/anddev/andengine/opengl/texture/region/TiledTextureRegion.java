/* Stand-in for the GLES1 game engine's TiledTextureRegion: its size is one tile's. */
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(int width, int height, int tileColumns, int tileRows) {
		super(width / tileColumns, height / tileRows);
	}
}
