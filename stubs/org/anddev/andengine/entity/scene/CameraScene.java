/* Stand-in for the GLES1 game engine's CameraScene. The camera does not move here, so camera and
 * scene coordinates are the same. */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
	public CameraScene(int layerCount, Camera camera) {
		super(layerCount);
	}
}
