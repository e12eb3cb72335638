/* Stand-in for the GLES1 game engine's RatioResolutionPolicy: nothing is rendered to size. */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float widthRatio, float heightRatio) {}
}
