/* Stand-in for the GLES1 game engine's Font: measures text; no glyphs are drawn. */
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint mPaint = new Paint();

	public Font(Typeface typeface, float size) {
		mPaint.setTypeface(typeface);
		mPaint.setTextSize(size);
	}

	public float getLineHeight() { return mPaint.getTextSize(); }
	public float getStringWidth(String text) { return mPaint.measureText(text); }
}
