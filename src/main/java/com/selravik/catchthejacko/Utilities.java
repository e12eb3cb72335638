package com.selravik.catchthejacko;

import android.content.Context;

/**
 * Holds the Context of the screen shown last. Every screen sets it in onCreate, and
 * PreferenceHelper reads the preferences from it when they are not yet loaded.
 */
public final class Utilities {

	private static Context sCurrentContext = null;

	private Utilities(){}

	public static void setCurrentContext(Context context){
		sCurrentContext = context;
	}

	public static Context getCurrentContext(){
		return sCurrentContext;
	}
}
