/* Stand-in for the GLES1 game engine's ChangeableText: a text that can be changed. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Text {
	public ChangeableText(float x, float y, Font font, String text, int charactersMaximum) {
		super(x, y, font, text);
	}

	public void setText(String text) { updateText(text); }
}
