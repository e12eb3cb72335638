/*
 * Shows the about screen from the about layout and gives its two info texts and two mail texts the
 * KingdomOfHearts font, loaded from the app's assets.
 */
package com.selravik.catchthejacko;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utilities.setCurrentContext(this);
		setContentView(R.layout.about);
		// The typeface is created once here and shared by all four text views.
		Typeface eighties = Typeface.createFromAsset(getAssets(), "font/KingdomOfHearts.ttf");
		TextView about1=findViewById(R.id.about_info1);
		about1.setTypeface(eighties);
		TextView about2=findViewById(R.id.about_info2);
		about2.setTypeface(eighties);
		TextView info_mail=findViewById(R.id.info_mail);
		info_mail.setTypeface(eighties);
		TextView help_mail=findViewById(R.id.help_mail);
		help_mail.setTypeface(eighties);
	}

	

	

	
}
