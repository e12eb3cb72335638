/* Stand-in for the GLES1 game engine's IMenuItem. */
package org.anddev.andengine.entity.scene.menu.item;

import org.anddev.andengine.entity.scene.Scene;

public interface IMenuItem extends Scene.ITouchArea {
	int getID();
}
