package com.selravik.catchthejacko;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Game over screen. GameEngine passes the score as the int extra "score".
 */
public class ScoreActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utilities.setCurrentContext(this);
		setContentView(R.layout.score);
		TextView score = findViewById(R.id.score);
		score.setTypeface(Typeface.createFromAsset(getAssets(), "font/KingdomOfHearts.ttf"));
		score.setText("Score: " + getIntent().getIntExtra("score", 0));
	}

	/**
	 * Back opens a new Menu, since the game and Menu have both finished.
	 */
	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(this, Menu.class));
	}
}
