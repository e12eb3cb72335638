/* Stand-in for the GLES1 game engine's EngineOptions: only the camera is used. */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation { LANDSCAPE }

	private final Camera mCamera;

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy policy, Camera camera) {
		mCamera = camera;
	}

	public Camera getCamera() { return mCamera; }
}
