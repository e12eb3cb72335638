/*
 * Builds the settings screen: it registers itself as the current Context, shows a music checkbox
 * that mirrors and writes the stored music flag, and adds a button that opens About. Both widgets
 * share one font loaded from assets.
 */
package com.selravik.catchthejacko;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Configuration screen, shown by Menu on the first launch and by its Settings button: the music
 * switch and the way to About.
 */
public class Settings extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utilities.setCurrentContext(this);
		setContentView(R.layout.settings);
		Typeface eighties = Typeface.createFromAsset(getAssets(), "font/KingdomOfHearts.ttf");
		CheckBox music = findViewById(R.id.music);
		music.setTypeface(eighties);
		// Checked only when the stored value equals STATUS_TRUE; with no stored value the default
		// STATUS_FALSE applies, so the box starts unchecked.
		music.setChecked(Constants.STATUS_TRUE.equals(PreferenceHelper.getCommonParam(Constants.MUSIC_STATUS, Constants.STATUS_FALSE)));
		music.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Written at once on each change, so the stored flag follows the box with no
				// separate save step.
				PreferenceHelper.setCommonParam(Constants.MUSIC_STATUS, isChecked ? Constants.STATUS_TRUE : Constants.STATUS_FALSE);
			}
		});
		Button about = findViewById(R.id.about);
		about.setTypeface(eighties);
		about.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Settings.this, About.class));
			}
		});
	}
}
