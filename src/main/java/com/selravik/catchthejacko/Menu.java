/*
 * Main menu screen whose four buttons, set in the KingdomOfHearts font, open the game, settings or
 * help, or end the process. On creation it initializes PreferenceHelper with the application
 * context and, when no launch count is stored yet, writes default preferences and opens Settings.
 */
package com.selravik.catchthejacko;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Menu extends Activity {
		View.OnClickListener mhelpListener=new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i = new Intent(Menu.this, Help.class);
						startActivity(i);
					}
				};
			View.OnClickListener mNewGameListener=new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Menu finishes before starting the game; GameEngine's back key and pause
						// menu start a new Menu to come back.
						finish();
						Intent i = new Intent(Menu.this, GameEngine.class);
						startActivity(i);
					}
				};
		View.OnClickListener mExitListener=new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// System.exit(0) ends the whole process after this activity finishes,
						// taking any other open activities with it.
						finish();
						System.runFinalizersOnExit(true);
						System.exit(0);
						
					}
				};
		View.OnClickListener mSettingsListener=new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i = new Intent(Menu.this, Settings.class);
						startActivity(i);		
					}
					};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utilities.setCurrentContext(this);
		setContentView(R.layout.menu);
		Button[] button=new Button[4];
		Typeface eighties = Typeface.createFromAsset(getAssets(), "font/KingdomOfHearts.ttf");
		button[0] = findViewById(R.id.newgame);
		button[1] = findViewById(R.id.settings);
		button[2] = findViewById(R.id.help);
		button[3] = findViewById(R.id.exit);
		for(int num=0;num<4;num++)
			button[num].setTypeface(eighties);
		button[0].setOnClickListener(mNewGameListener);
		button[1].setOnClickListener(mSettingsListener);
		button[2].setOnClickListener(mhelpListener);
		button[3].setOnClickListener(mExitListener);
		PreferenceHelper.initPreferences(getApplicationContext());
		// First launch: store the defaults and show the configuration screen.
		if("".equals(PreferenceHelper.getCommonParam(Constants.LAUNCH_COUNT, ""))) {
			// LAUNCH_COUNT reads as the default "" only until createDefaultConfiguration stores
			// "1" there, so Settings opens on the first launch alone.
			PreferenceHelper.createDefaultConfiguration();
			startActivity(new Intent(this, Settings.class));
		}
	}

	 @Override
	public void onBackPressed() {
		// The back key is ignored on the menu screen.
		}
}
