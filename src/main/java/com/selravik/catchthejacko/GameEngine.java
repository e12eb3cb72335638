/*
 * Runs one round of the game on AndEngine: onLoadEngine sizes the camera from the display,
 * onLoadResources loads images, font and optional music, and onLoadScene builds the scenery, the
 * pause scene and a repeating spawn timer. Each tick blinks the lighthouse, rewinds long-running
 * music, drops a falling jacko sprite and, every 50 spawns, shortens the interval. Touching a
 * jacko scores it on the update thread. When uncaught jackos reach 25 the activity finishes and
 * opens ScoreActivity with the score; the menu key toggles pause, and back or the pause menu lead
 * to Menu.
 */
package com.selravik.catchthejacko;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;

import java.util.concurrent.Callable;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.TextMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Callback;
import org.anddev.andengine.util.FileUtils;
import org.anddev.andengine.util.MathUtils;
import org.helllabs.android.xmp.ModPlayer;

public class GameEngine extends LayoutGameActivity implements Scene.IOnAreaTouchListener, MenuScene.IOnMenuItemClickListener{


	/**
	 * Horizontal speed of the ghost in scene units per second; it only moves right, so on a
	 * 1200-wide camera one crossing takes about 48 s.
	 */
	private static final float DEMO_VELOCITY = 25.0f;
	/**
	 * Equals 1800; on each spawn tick with music on, a ModPlayer.time() at or past this value
	 * makes the module seek back to 0.
	 */
	private static final int MUSIC_PLAY_TIME = 30 * 60;
	/**
	 * Placeholder values until onLoadEngine replaces both from the display size; static so the
	 * static Ghost class and the timer callback can read them.
	 */
	private static int CAMERA_WIDTH = 720;
	private static int CAMERA_HEIGHT = 480;
	private static final String SAMPLE_MOD_DIRECTORY = "mfx/";
	private static final String SAMPLE_MOD_FILENAME = "halloween.mod";
	private static final int FONT_SIZE = 50;
	/**
	 * Spawn interval in seconds. These statics outlive the activity; onLoadEngine resets mScore,
	 * SPAWN_INTERVAL and NEXT_STEP_COUNT for each game.
	 */
	private static float SPAWN_INTERVAL = 1.5f;
	private static int NEXT_STEP_COUNT = 50;
	/**
	 * The round ends on the tick where spawned minus caught equals exactly this value, since the
	 * check uses ==.
	 */
	private static int JACKO_LOST = 25;
	/**
	 * Number of jackos touched this round; raised only on the update thread in onAreaTouched and
	 * sent to ScoreActivity as the "score" extra.
	 */
	private static int mScore = 0;
	/**
	 * ID of the pause menu's Main Menu item, matched in onMenuItemClicked.
	 */
	protected static final int MENU_MAIN = 0;
	protected static final int MENU_QUIT = MENU_MAIN+1;
	private Camera mCamera;

	private Texture mGhostTexture;
	private TiledTextureRegion mGhostTextureRegion;
	
	private Texture mRipStoneTexture;
	private TextureRegion mRipStoneTextureRegion;
	
	private Texture mLightHouseTexture;
	private TextureRegion mLightHouseTextureRegion;

	private Texture mJackoTexture;
	private TextureRegion mJackoTextureRegion;
	private Font mFont;
	private Texture mFontTexture;
	
	private Texture mPauseTexture;
	private TextureRegion mPausedTextureRegion;
	private CameraScene mPauseScene;
	/**
	 * Jackos spawned this round, raised in addJacko; together with mScore it drives the loss check
	 * and the difficulty steps.
	 */
	private int mJackoCount = 0;	
	
	
	// Background
	private Texture mCloud1Texture;
	private TextureRegion mCloud1TextureRegion;
	private Texture mCloud2Texture;
	private TextureRegion mCloud2TextureRegion;
	private Texture mCloud3Texture;
	private TextureRegion mCloud3TextureRegion;
	private Texture mMoonTexture;
	private TextureRegion mMoonTextureRegion;
	/**
	 * Created with room for "Score: XXXX", 11 characters, so scores up to four digits fit.
	 */
	private ChangeableText mScoreText;
	private Scene mScene;

	/**
	 * Single player from ModPlayer.getInstance(); started by startPlayingMod, rewound on timer
	 * ticks and stopped in onDestroy.
	 */
	private final ModPlayer mModPlayer = ModPlayer.getInstance();
	/**
	 * True while the lighthouse texture holds lighthouse_on.png, the image onLoadResources puts in
	 * it first.
	 */
	private boolean mLightHouseOn = true;
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected int getLayoutID() {
		return R.layout.game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.game_rendersurfaceview;
	}
	@Override
	public Engine onLoadEngine() {
		mScore=0;
        Utilities.setCurrentContext(this);
		mJackoCount = 0;
		mScoreText = null;
		mCamera = null;
		SPAWN_INTERVAL = 1.5f;
		NEXT_STEP_COUNT = 50;
		Display display = getWindowManager().getDefaultDisplay(); 
		// The camera is 1.5 times the display on each axis using integer math, so an 800x480
		// display gives a 1200x720 camera; RatioResolutionPolicy then scales it onto the display
		// keeping that aspect ratio.
		CAMERA_WIDTH = display.getWidth()*3/2; 
		CAMERA_HEIGHT = display.getHeight()*3/2;
		mCamera = new Camera(0f, 0f, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, 
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera));
	}

	@Override
	public void onLoadResources() {
		// Textures
		mGhostTexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMoonTexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCloud1Texture = new Texture(512,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCloud2Texture = new Texture(512,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCloud3Texture = new Texture(512,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mJackoTexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPauseTexture = new Texture(256,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFontTexture = new Texture(512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mLightHouseTexture = new Texture(256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mRipStoneTexture = new Texture(128,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mPausedTextureRegion = TextureRegionFactory.createFromAsset(mPauseTexture, this, "gfx/paused.png", 0, 0);
		// The ghost gets a 1 by 1 tiled region because the Ghost class is an AnimatedSprite, which
		// takes a tiled region.
		mGhostTextureRegion = TextureRegionFactory.createTiledFromAsset(mGhostTexture, this, "gfx/ghost.png", 0, 0, 1, 1);
		mCloud1TextureRegion = TextureRegionFactory.createFromAsset(mCloud1Texture, this, "gfx/cloud1.png", 0, 0);
		mCloud2TextureRegion = TextureRegionFactory.createFromAsset(mCloud2Texture, this, "gfx/cloud2.png", 0, 0);
		mCloud3TextureRegion = TextureRegionFactory.createFromAsset(mCloud3Texture, this, "gfx/cloud3.png", 0, 0);
		mMoonTextureRegion = TextureRegionFactory.createFromAsset(mMoonTexture, this, "gfx/moon_128.png", 0, 0);
		mJackoTextureRegion = TextureRegionFactory.createFromAsset(mJackoTexture, this, "gfx/jacko.png", 0, 0);
		// The lighthouse sprite is built on this region, and toggleLightHouse later swaps the
		// image inside mLightHouseTexture, so the sprite shows whichever image the texture
		// currently holds.
		mLightHouseTextureRegion = TextureRegionFactory.createFromAsset(mLightHouseTexture, this, "gfx/lighthouse_on.png", 0, 0);
		mRipStoneTextureRegion = TextureRegionFactory.createFromAsset(mRipStoneTexture, this, "gfx/ripstone.png", 0, 0);
		mFont = FontFactory.createFromAsset(mFontTexture, this, "font/KingdomOfHearts.ttf", FONT_SIZE, true, Color.WHITE);
		
		// The default -1 is read back as the string "-1" when the key is unset, which does not
		// equal "yes", so music stays off.
		if(PreferenceHelper.getCommonParam(Constants.MUSIC_STATUS , -1).equals(Constants.STATUS_TRUE))
		{
			Log.i("jacko","music stats is true "+FileUtils.isFileExistingOnExternalStorage(this,SAMPLE_MOD_DIRECTORY + SAMPLE_MOD_FILENAME));
			Log.i("jacko","music stats is true "+FileUtils.getAbsolutePathOnExternalStorage(this,SAMPLE_MOD_DIRECTORY + SAMPLE_MOD_FILENAME));
			Log.i("jacko","music stats storage readable "+FileUtils.isExternalStorageReadable());
			// If the module already sits on external storage it plays at once; otherwise doAsync
			// shows a progress dialog while the asset is copied to the same relative path, and the
			// callback starts playback after the copy.
			if(FileUtils.isFileExistingOnExternalStorage(this,SAMPLE_MOD_DIRECTORY + SAMPLE_MOD_FILENAME)) {
				Log.i("jacko","inside if");
				startPlayingMod();
			} else {
				doAsync(R.string.dialog_modplayerexample_loading_to_external_title, R.string.dialog_modplayerexample_loading_to_external_message, new Callable<Void>() {
					@Override
					public Void call() throws Exception {
						Log.i("jacko","inside else");
						FileUtils.ensureDirectoriesExistOnExternalStorage(GameEngine.this, SAMPLE_MOD_DIRECTORY);
						FileUtils.copyToExternalStorage(GameEngine.this, SAMPLE_MOD_DIRECTORY + SAMPLE_MOD_FILENAME, SAMPLE_MOD_DIRECTORY + SAMPLE_MOD_FILENAME);
						return null;
					}
				}, new Callback<Void>() {
					@Override
					public void onCallback(final Void pCallbackValue) {
						startPlayingMod();
					}
				});
			}
		}

		// Pre-load textures
		mEngine.getTextureManager().loadTexture(mGhostTexture);
		mEngine.getTextureManager().loadTexture(mMoonTexture);
		mEngine.getTextureManager().loadTexture(mCloud1Texture);
		mEngine.getTextureManager().loadTexture(mCloud2Texture);
		mEngine.getTextureManager().loadTexture(mCloud3Texture);
		mEngine.getTextureManager().loadTexture(mJackoTexture);
		mEngine.getTextureManager().loadTexture(mPauseTexture);
		mEngine.getTextureManager().loadTexture(mFontTexture);
		mEngine.getTextureManager().loadTexture(mLightHouseTexture);
		mEngine.getTextureManager().loadTexture(mRipStoneTexture);
		mEngine.getFontManager().loadFont(mFont);
	}

	@Override
	public Scene onLoadScene() {		
		this.mEngine.registerUpdateHandler(new FPSLogger());

		/* Create the Pause scene using the PauseTextureRegion. */
		this.mPauseScene = new CameraScene(1, mCamera);

		/* Make the PauseTextureRegion be centered in the camera. */
		final int x_pause = CAMERA_WIDTH / 2 -mPausedTextureRegion.getWidth() / 2;
		final int y_pause = CAMERA_HEIGHT / 2 - mPausedTextureRegion.getHeight() / 2;

		final Sprite pausedSprite = new Sprite(x_pause, y_pause, mPausedTextureRegion); 

		this.mPauseScene.getLastChild().attachChild(pausedSprite);
		// With its background off, the frozen game stays visible behind the paused image.
		this.mPauseScene.setBackgroundEnabled(false);

		/* The in-game menu rides on the pause scene, its item under the PauseTextureRegion. */
		final TextMenuItem mainMenuItem = new TextMenuItem(MENU_MAIN, mFont, "Main Menu");
		// Places the Main Menu text directly under the paused image, left-aligned with it.
		mainMenuItem.setPosition(x_pause, y_pause + mPausedTextureRegion.getHeight());
		final MenuScene menuScene = new MenuScene(mCamera, this);
		menuScene.addMenuItem(mainMenuItem);
		menuScene.setBackgroundEnabled(false);
		// Nesting the menu under the pause scene means it appears and takes touches only while
		// onKeyDown has the pause scene attached.
		this.mPauseScene.setChildScene(menuScene);

		/* Create the scene the ghost will be running on */
		final Scene scene = new Scene(1);
		scene.setBackground(new ColorBackground(0f, 0f, 0f));

		// Starts the ghost just off the left edge by its own width, the same x it returns to once
		// it passes the right edge.
		final int startX = -mGhostTextureRegion.getWidth();
		final Ghost ghost = new Ghost(startX, 0f, mGhostTextureRegion);

		// Background
		final Sprite cloud1 = new Sprite(CAMERA_WIDTH-mCloud1TextureRegion.getWidth(),0f, mCloud1TextureRegion);
		final Sprite cloud2 = new Sprite(0,0f, mCloud2TextureRegion);
		final Sprite cloud3 = new Sprite(CAMERA_WIDTH/3, 0f, mCloud3TextureRegion);
		final Sprite moon = new Sprite(CAMERA_WIDTH-mMoonTextureRegion.getWidth(), 0f, mMoonTextureRegion);
		final Sprite lightHouse = new Sprite(0f, CAMERA_HEIGHT-mLightHouseTextureRegion.getHeight(), mLightHouseTextureRegion);
		final Sprite rstone1 = new Sprite(CAMERA_WIDTH-mRipStoneTextureRegion.getWidth(), CAMERA_HEIGHT-mRipStoneTextureRegion.getHeight(), mRipStoneTextureRegion);
		final Sprite rstone2 = new Sprite(CAMERA_WIDTH-2*mRipStoneTextureRegion.getWidth(), CAMERA_HEIGHT-mRipStoneTextureRegion.getHeight(), mRipStoneTextureRegion);
		final Sprite rstone3 = new Sprite(CAMERA_WIDTH-3*mRipStoneTextureRegion.getWidth(), CAMERA_HEIGHT-mRipStoneTextureRegion.getHeight(), mRipStoneTextureRegion);

		mScoreText = new ChangeableText(0, 0, mFont, "Score: 0", "Score: XXXX".length());
		mScoreText.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// Attach order is draw order: the moon is furthest back, the ghost flies between cloud3
		// and cloud2, the ground sprites come next and the score text is on top; jackos added
		// later by addJacko draw above all of these.
		scene.getLastChild().attachChild(moon);
		scene.getLastChild().attachChild(cloud3);
		scene.getLastChild().attachChild(ghost);
		scene.getLastChild().attachChild(cloud2);
		scene.getLastChild().attachChild(cloud1);
		scene.getLastChild().attachChild(lightHouse);
		scene.getLastChild().attachChild(rstone1);
		scene.getLastChild().attachChild(rstone2);
		scene.getLastChild().attachChild(rstone3);
		scene.getLastChild().attachChild(mScoreText);

		scene.setOnAreaTouchListener(this);

		mScene = scene;
		// Start the spawn timer
		createJackoSpawnTimeHandler();
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// The menu key shows the pause scene and stops the game, and takes it away again.
		if(pKeyCode == KeyEvent.KEYCODE_MENU && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			// While running, show the pause scene and stop the engine, which halts the spawn timer
			// and all movement; while stopped, remove it and resume.
			if(this.mEngine.isRunning()) {
				this.mEngine.getScene().setChildScene(this.mPauseScene);
				this.mEngine.stop();
			} else {
				this.mEngine.getScene().clearChildScene();
				this.mEngine.start();
			}
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}

	/**
	 * Reloads the lighthouse texture with its other image. It is called on every spawn tick,
	 * so the light blinks at the spawn rate.
	 */
	private void toggleLightHouse() {
		// Clearing the sources first leaves only the new image in the texture; the region returned
		// below is discarded, because only adding the image as the texture's source matters.
		mLightHouseTexture.clearTextureSources();
		mLightHouseOn = !mLightHouseOn;
		TextureRegionFactory.createTiledFromAsset(mLightHouseTexture, this, mLightHouseOn ? "gfx/lighthouse_on.png" : "gfx/lighthouse_off.png", 0, 0, 2, 1);
	}
	
	/**
	 * Ghost that drifts right at DEMO_VELOCITY through its PhysicsHandler and jumps back to its
	 * starting x once past the camera's right edge, so it crosses the sky in a loop.
	 */
	private static class Ghost extends AnimatedSprite {
		private final PhysicsHandler mPhysicsHandler;
		public Ghost(final float pX, final float pY, final TiledTextureRegion pTextureRegion) {
			super(pX, pY, pTextureRegion);
			this.mPhysicsHandler = new PhysicsHandler(this);
			this.registerUpdateHandler(this.mPhysicsHandler);
			this.mPhysicsHandler.setVelocityX(DEMO_VELOCITY);
		}
		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			if(this.mX > CAMERA_WIDTH) {
				this.setInitialPosition();
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * The spawn timer currently registered, kept so the difficulty step can unregister it before
	 * registering its replacement.
	 */
	TimerHandler spriteTimerHandler;
	/**
	 * Repeats every SPAWN_INTERVAL seconds. The interval only changes by unregistering this handler
	 * and registering a new one with the updated SPAWN_INTERVAL.
	 */
	private void createJackoSpawnTimeHandler() {        
		this.getEngine().registerUpdateHandler(spriteTimerHandler = new TimerHandler(SPAWN_INTERVAL, true, new ITimerCallback() {                      
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Each tick works in this order: blink the lighthouse, loop the music, check for
				// game over, spawn a jacko, then possibly speed up.
				toggleLightHouse();
				if(PreferenceHelper.getCommonParam(Constants.MUSIC_STATUS , -1).equals(Constants.STATUS_TRUE))
				{
					if(mModPlayer.time() >= MUSIC_PLAY_TIME)
					{
						mModPlayer.seek(0);
					}
				}
				// Each tick adds at most one spawn before the next check and each catch lowers the
				// difference by one, so it reaches 25 exactly instead of skipping past it; for
				// example 40 spawned and 15 caught ends the round.
				if((mJackoCount - mScore) == JACKO_LOST )
				{
					// Thread.sleep holds the update thread for a second after the engine stops,
					// before the activity finishes and ScoreActivity starts with the score under
					// "score".
					mEngine.stop();
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					GameEngine.this.finish();					
					Intent intentScore = new Intent(GameEngine.this, ScoreActivity.class);
					intentScore.putExtra("score", mScore);
					GameEngine.this.startActivity(intentScore);
				}
				// Keeps the jacko inside the camera horizontally, from 5 up to the width minus the
				// 128-wide jacko texture, so 5 to 1072 on a 1200-wide camera; y lies within 3
				// units above the ghost region's height, at the ghost's lower edge.
				final float xPos = MathUtils.random(5.0f, CAMERA_WIDTH - mJackoTexture.getWidth());
				final float yPos = MathUtils.random(mGhostTextureRegion.getHeight()-3.0f, mGhostTextureRegion.getHeight());
				addJacko(xPos,yPos);
				// Difficulty step. Each time the count passes NEXT_STEP_COUNT (50, then 100, 150 ...),
				// an interval above 0.3 s drops by 0.3 s, e.g. 1.5 to 1.2 to 0.9. At or below 0.3
				// s it becomes 0.1 s.
				if(mJackoCount > NEXT_STEP_COUNT && SPAWN_INTERVAL != 0.1f) {
					// The old timer is unregistered before its replacement is registered, or both
					// would keep firing and spawn twice; the != 0.1f test stops further steps once
					// the floor is reached.
					mEngine.unregisterUpdateHandler(spriteTimerHandler);
					NEXT_STEP_COUNT += 50;
					if(SPAWN_INTERVAL <= 0.3f) {
						SPAWN_INTERVAL = 0.1f;
					} else if (SPAWN_INTERVAL > 0.3) {
						SPAWN_INTERVAL -= 0.30f;
					}

					// Registering a new handler from inside this callback is how the shorter
					// interval takes effect; NEXT_STEP_COUNT has already risen by 50, so this
					// branch runs once per 50 spawns.
					createJackoSpawnTimeHandler();
				}
			}
		}));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Stops the module player whenever the activity is destroyed, which includes after game
		// over or a return to Menu, since both call finish.
		this.mModPlayer.stop();
	}

	private void addJacko(float pX, float pY) {
		final Scene scene = this.mEngine.getScene();
		// Counted at spawn time, so a jacko counts toward the loss total from the moment it
		// appears.
		mJackoCount++;
		final Sprite jacko = new Sprite(pX, pY, mJackoTextureRegion); 
		final PhysicsHandler physicsHandler = new PhysicsHandler(jacko);
		jacko.registerUpdateHandler(physicsHandler);
		// Falls straight down at 100 units per second, as AndEngine's y axis grows downward.
		physicsHandler.setVelocity(0, 100);
		// Registered as a touch area so onAreaTouched receives touches on it; this is the only
		// place touch areas are registered, which the cast there relies on.
		scene.registerTouchArea(jacko);
		scene.getLastChild().attachChild(jacko);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent sceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only the down action scores, so moving or lifting a finger over the same jacko adds
		// nothing.
		if (sceneTouchEvent.isActionDown()) {
			try {
				final Sprite jacko = (Sprite)pTouchArea;
				// We can't modify Scene in this thread.. so we do it in the update thread.
				runOnUpdateThread(new Runnable(){
					@Override
					public void run() {
						// Score, text, touch area and sprite all change together in one
						// update-thread step.
						++GameEngine.mScore;
						mScoreText.setText("Score: " + Integer.toString(GameEngine.mScore));
						mScene.unregisterTouchArea(jacko);
						mScene.getLastChild().detachChild(jacko);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		return false;
	}

	private void startPlayingMod() {
		// Plays the module from its absolute external-storage path, the same relative path the
		// asset is copied to in onLoadResources.
		this.mModPlayer.play(FileUtils.getAbsolutePathOnExternalStorage(this,SAMPLE_MOD_DIRECTORY + SAMPLE_MOD_FILENAME));
	}
	
	 @Override
		public void onBackPressed() {
		// Finishes the game and starts a new Menu, because Menu finished itself when it launched
		// this activity.
		finish();		
		Intent intentMenu = new Intent(this, Menu.class);
		startActivity(intentMenu);
		}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
		// Only MENU_MAIN is handled; any other ID returns false.
		switch(pMenuItem.getID()) {
		case MENU_MAIN:
			// End Activity
			finish();
			Intent intent = new Intent(this, Menu.class);
			startActivity(intent);
			return true;
		default:
			return false;
		}
	}


}
