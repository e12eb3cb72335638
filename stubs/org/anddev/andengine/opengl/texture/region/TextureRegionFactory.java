/* Stand-in for the GLES1 game engine's TextureRegionFactory: sizes each region from its asset
 * image. */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

public final class TextureRegionFactory {
	public static TextureRegion createFromAsset(Texture texture, Context context, String assetPath, int x, int y) {
		return createTiledFromAsset(texture, context, assetPath, x, y, 1, 1);
	}

	/**
	 * Unlike the engine, which adds the asset's image to the texture at x, y, this stub ignores
	 * texture, x and y and only reads the image's size.
	 */
	public static TiledTextureRegion createTiledFromAsset(Texture texture, Context context, String assetPath, int x, int y,
			int tileColumns, int tileRows) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try(InputStream in = context.getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch(IOException e) {
			throw new IllegalArgumentException(assetPath, e);
		}
		return new TiledTextureRegion(options.outWidth, options.outHeight, tileColumns, tileRows);
	}
}
