package com.selravik.catchthejacko;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

final class TestSupport {
	/** PreferenceHelper keeps an earlier test's preferences in static fields: start afresh. */
	static void resetPreferences() throws Exception {
		for (String name : new String[] {"sPref", "sEditor"}) {
			Field field = PreferenceHelper.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
		PreferenceHelper.initPreferences(RuntimeEnvironment.getApplication());
	}

	static String nextStarted(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}
}
