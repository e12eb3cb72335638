/*
 * Covers the Android screens around the game: Menu's first-launch defaults and buttons, Settings'
 * music switch, the Help and About texts, the score screen, and how PreferenceHelper handles nulls
 * and non-string values. Each test starts from freshly loaded preferences, since PreferenceHelper
 * keeps them in static fields, and the screens each test opens are read in order from the
 * activity's queue of started intents.
 */
package com.selravik.catchthejacko;

import static com.selravik.catchthejacko.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Before
	public void freshPreferences() throws Exception {
		TestSupport.resetPreferences();
	}

	@Test
	public void firstLaunchStoresDefaultsAndShowsSettingsLaterLaunchShowsMenuAlone() {
		// With no launch count stored, the first Menu opens Settings and stores launch count 1,
		// login no and music yes; a second Menu starts nothing.
		assertEquals(Settings.class.getName(), nextStarted(Robolectric.setupActivity(Menu.class)));
		assertEquals("1", PreferenceHelper.getCommonParam(Constants.LAUNCH_COUNT, ""));
		assertEquals("no", PreferenceHelper.getCommonParam(Constants.LOGIN_STATUS, ""));
		assertEquals("yes", PreferenceHelper.getCommonParam(Constants.MUSIC_STATUS, ""));
		assertNull(nextStarted(Robolectric.setupActivity(Menu.class)));
	}

	@Test
	public void launcherOpensMenuWhoseButtonsOpenGameSettingsAndHelp() {
		// With a launch count stored, Menu does not open Settings by itself, so each nextStarted
		// below matches exactly one button press.
		PreferenceHelper.setCommonParam(Constants.LAUNCH_COUNT, Constants.FIRST_COUNT);
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Passes the launcher's intent so Menu starts as it would from the home screen.
		Menu menu = Robolectric.buildActivity(Menu.class, launch).setup().get();
		menu.findViewById(R.id.settings).performClick();
		assertEquals(Settings.class.getName(), nextStarted(menu));
		menu.findViewById(R.id.help).performClick();
		assertEquals(Help.class.getName(), nextStarted(menu));
		menu.findViewById(R.id.newgame).performClick();
		assertEquals(GameEngine.class.getName(), nextStarted(menu));
		// New Game also finishes Menu, so Back from the game cannot return to it.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void settingsMusicSwitchStoresBothWaysAndOpensAbout() {
		PreferenceHelper.setCommonParam(Constants.MUSIC_STATUS, Constants.STATUS_TRUE);
		Settings settings = Robolectric.setupActivity(Settings.class);
		CheckBox music = (CheckBox) settings.findViewById(R.id.music);
		assertTrue(music.isChecked());
		// Each click flips the box, and its listener writes no, then yes, at once.
		music.performClick();
		assertEquals("no", PreferenceHelper.getCommonParam(Constants.MUSIC_STATUS, ""));
		music.performClick();
		assertEquals("yes", PreferenceHelper.getCommonParam(Constants.MUSIC_STATUS, ""));
		settings.findViewById(R.id.about).performClick();
		assertEquals(About.class.getName(), nextStarted(settings));
	}

	@Test
	public void helpAndAboutShowTheirTexts() {
		TextView rule = (TextView) Robolectric.setupActivity(Help.class).findViewById(R.id.help5);
		// The rule text must mention 25, the number of fallen jackos after which GameTest sees the
		// game end.
		assertTrue(rule.getText().toString().contains("25"));
		TextView help = (TextView) Robolectric.setupActivity(About.class).findViewById(R.id.help_mail);
		assertTrue(help.getText().toString().contains("Help"));
	}

	@Test
	public void scoreShowsTheScoreAndBackOpensMenu() {
		// The score travels as the int extra score, as GameEngine sends it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class).putExtra("score", 7);
		ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
		assertEquals("Score: 7", ((TextView) score.findViewById(R.id.score)).getText().toString());
		score.onBackPressed();
		assertEquals(Menu.class.getName(), nextStarted(score));
		assertTrue(score.isFinishing());
	}

	@Test
	public void preferenceHelperStoresStringsAndRefusesNulls() {
		// A non-string default comes back as its text, -1 as "-1"; a null key or a null default
		// gives null.
		assertEquals("-1", PreferenceHelper.getCommonParam("unset", -1));
		assertNull(PreferenceHelper.getCommonParam(null, "x"));
		assertNull(PreferenceHelper.getCommonParam("unset", null));
		PreferenceHelper.setCommonParam(Constants.MUSIC_STATUS, 5);
		PreferenceHelper.setCommonParam(Constants.MUSIC_STATUS, null);
		// The 5 is stored as "5", and the later null does not replace it.
		assertEquals("5", PreferenceHelper.getCommonParam(Constants.MUSIC_STATUS, ""));
	}
}
