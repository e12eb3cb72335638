/* Stand-in for the GLES1 game engine's TextMenuItem: a menu item that is a text. */
package org.anddev.andengine.entity.scene.menu.item;

import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;

public class TextMenuItem extends Text implements IMenuItem {
	private final int mID;

	public TextMenuItem(int id, Font font, String text) {
		super(0, 0, font, text);
		mID = id;
	}

	@Override
	public int getID() { return mID; }
}
