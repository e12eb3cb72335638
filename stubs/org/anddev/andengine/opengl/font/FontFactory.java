/* Stand-in for the GLES1 game engine's FontFactory: the font comes from the app's assets. */
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

public final class FontFactory {
	public static Font createFromAsset(Texture texture, Context context, String assetPath, float size, boolean antiAlias, int color) {
		return new Font(Typeface.createFromAsset(context.getAssets(), assetPath), size);
	}
}
