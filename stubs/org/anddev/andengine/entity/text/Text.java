/* Stand-in for the GLES1 game engine's Text: a shape as wide as its text in its font. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.font.Font;

public class Text extends RectangularShape {
	private final Font mFont;
	private String mText;

	public Text(float x, float y, Font font, String text) {
		super(x, y, 0, font.getLineHeight());
		mFont = font;
		updateText(text);
	}

	public String getText() { return mText; }

	protected void updateText(String text) {
		mText = text;
		mWidth = mFont.getStringWidth(text);
	}
}
