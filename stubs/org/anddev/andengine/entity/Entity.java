/* Stand-in for the GLES1 game engine's Entity: a position, children and update handlers. It draws
 * nothing. */
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class Entity {
	protected float mX, mY;
	private final float mInitialX, mInitialY;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() { this(0, 0); }

	public Entity(float x, float y) {
		mX = mInitialX = x;
		mY = mInitialY = y;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChild(int index) { return mChildren.get(index); }
	/**
	 * With no children this throws, whereas AndEngine's Entity returns null while no child has
	 * been attached.
	 */
	public Entity getLastChild() { return mChildren.get(mChildren.size() - 1); }
	public void attachChild(Entity child) { mChildren.add(child); }
	public boolean detachChild(Entity child) { return mChildren.remove(child); }
	public void registerUpdateHandler(IUpdateHandler handler) { mUpdateHandlers.add(handler); }
	public boolean unregisterUpdateHandler(IUpdateHandler handler) { return mUpdateHandlers.remove(handler); }
	public void setInitialPosition() { setPosition(mInitialX, mInitialY); }
	public void onUpdate(float secondsElapsed) { onManagedUpdate(secondsElapsed); }

	public void setPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	/** Goes through copies, so that a handler may unregister itself and a child be detached. */
	protected void onManagedUpdate(float secondsElapsed) {
		for(IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(secondsElapsed);
		}
		for(Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(secondsElapsed);
		}
	}
}
