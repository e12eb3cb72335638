/*
 * Shows the help screen from the help layout and sets the KingdomOfHearts asset font on four of
 * its text views: help1, help2, help3 and help5.
 */
package com.selravik.catchthejacko;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utilities.setCurrentContext(this);
		setContentView(R.layout.help);
		// The typeface is created once and shared by the four views.
		Typeface eighties = Typeface.createFromAsset(getAssets(), "font/KingdomOfHearts.ttf");
		TextView help1=findViewById(R.id.help1);
		help1.setTypeface(eighties);
		TextView help2=findViewById(R.id.help2);
		help2.setTypeface(eighties);
		TextView help3=findViewById(R.id.help3);
		help3.setTypeface(eighties);
		TextView help5=findViewById(R.id.help5);
		help5.setTypeface(eighties);
		
	}

	
}
