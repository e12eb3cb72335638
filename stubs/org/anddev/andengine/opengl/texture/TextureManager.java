/* Stand-in for the GLES1 game engine's TextureManager: there is no renderer to load into. */
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(Texture texture) {}
}
