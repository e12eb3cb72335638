/* Stand-in for the GLES1 game engine's MenuScene: a touch on an item reaches the listener. */
package org.anddev.andengine.entity.scene.menu;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.input.touch.TouchEvent;

public class MenuScene extends CameraScene implements CameraScene.IOnAreaTouchListener {
	private final IOnMenuItemClickListener mListener;

	public MenuScene(Camera camera, IOnMenuItemClickListener listener) {
		super(1, camera);
		mListener = listener;
		setOnAreaTouchListener(this);
	}

	public void addMenuItem(IMenuItem item) {
		getLastChild().attachChild((Entity) item);
		registerTouchArea(item);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, ITouchArea touchArea, float localX, float localY) {
		// Fires on the press here; AndEngine's MenuScene selects the item on the press and reports
		// the click on release.
		return event.isActionDown() && mListener.onMenuItemClicked(this, (IMenuItem) touchArea, localX, localY);
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene menuScene, IMenuItem item, float localX, float localY);
	}
}
