package com.selravik.catchthejacko;

/**
 * Constants class is declared as final because we should not intend to extend this class. If possible all the constants should be added with this file
 * 
 */
public final class Constants {
	
	
	/**
	 * Shared preferences file key for storing launch count. This status is mainly used to 
	 * show configuration screen for first launch of application.
	 */
	public static final String LAUNCH_COUNT = "launchcount";

	/**
	 * Shared preferences file key for storing login status.
	 */
	public static final String LOGIN_STATUS = "loginstatus";
	/**
	 * Shared preferences file key for storing application status regarding music.
	 */
	public static final String MUSIC_STATUS = "music";
	/**
	 * Default status for login status.
	 */
	public static final String DEFAULT_LOGIN_STATUS = "no";
	/**
	 * Constant for storing status as true.
	 */
	public static final String STATUS_TRUE = "yes";
	/**
	 * Constant for storing status as false.
	 */
	public static final String STATUS_FALSE = "no";
	/**
	 * Constant for storing launch count as 1 for the first launch.
	 */
	public static final String FIRST_COUNT = "1";
		
	
	/**
	 * Constants cannot be instantiated.
	 */
	private Constants(){}
	
	/**
	 * Log tag for logging messages. 
	 */
	public static final String LOG_TAG = "Galvatron";
	
}
