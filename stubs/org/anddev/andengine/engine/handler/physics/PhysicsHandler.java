/* Stand-in for the GLES1 game engine's PhysicsHandler: moves its entity by its velocity. */
package org.anddev.andengine.engine.handler.physics;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;

public class PhysicsHandler implements IUpdateHandler {
	private final Entity mEntity;
	private float mVelocityX, mVelocityY;

	public PhysicsHandler(Entity entity) { mEntity = entity; }
	public void setVelocityX(float velocityX) { mVelocityX = velocityX; }

	public void setVelocity(float velocityX, float velocityY) {
		mVelocityX = velocityX;
		mVelocityY = velocityY;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		// Only velocity applies here; AndEngine's PhysicsHandler also applies acceleration and
		// angular velocity.
		mEntity.setPosition(mEntity.getX() + mVelocityX * secondsElapsed, mEntity.getY() + mVelocityY * secondsElapsed);
	}
}
