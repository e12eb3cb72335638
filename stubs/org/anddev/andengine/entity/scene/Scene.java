/* Stand-in for the GLES1 game engine's Scene: layers of entities, touch areas and a child scene. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private Scene mChildScene;

	public Scene(int layerCount) {
		for(int i = 0; i < layerCount; i++) {
			attachChild(new Entity());
		}
	}

	public void setBackground(ColorBackground background) {}
	public void setBackgroundEnabled(boolean enabled) {}
	public void setOnAreaTouchListener(IOnAreaTouchListener listener) { mOnAreaTouchListener = listener; }
	public void registerTouchArea(ITouchArea touchArea) { mTouchAreas.add(touchArea); }
	public void unregisterTouchArea(ITouchArea touchArea) { mTouchAreas.remove(touchArea); }
	public Scene getChildScene() { return mChildScene; }
	public void setChildScene(Scene childScene) { mChildScene = childScene; }
	public void clearChildScene() { mChildScene = null; }

	/** A child scene takes the touch; else the topmost touch area that contains it. */
	public boolean onSceneTouchEvent(TouchEvent event) {
		if(mChildScene != null) {
			return mChildScene.onSceneTouchEvent(event);
		}
		for(int i = mTouchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea touchArea = mTouchAreas.get(i);
			final Entity entity = (Entity) touchArea;
			final float x = event.getX(), y = event.getY();
			// Every hit goes to the scene's listener, which must be set; AndEngine's Scene first
			// offers the touch to the area itself and calls the listener only when one is set.
			if(touchArea.contains(x, y) && mOnAreaTouchListener.onAreaTouched(event, touchArea, x - entity.getX(), y - entity.getY())) {
				return true;
			}
		}
		return false;
	}

	public interface ITouchArea {
		boolean contains(float x, float y);
	}

	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent event, ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY);
	}
}
