package com.selravik.catchthejacko;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * This is an helper class containing static methods for reading and writing into the preference file common for the user.<br>
 * 
 *
 */
public final class PreferenceHelper {
	
	/**
	 * <code>SharedPreferences</code> reference.
	 */
	private static SharedPreferences sPref=null;
	
    /**
     * Shared by all writers; setCommonParam commits after every put.
     */
    private static SharedPreferences.Editor sEditor=null;
	
	/**
	 * Create the PreferenceHelper instance.
	 */
	private PreferenceHelper(){
		
	}
	
	/**
	 * 
	 * This method does the initialization of the preferences, this should be called in the base activity with the application context 
	 * @param context The application context.
	 */
	public static void initPreferences(Context context){
	
            // Only the first call takes effect. Later calls keep the preferences from the first
            // context.
            if(PreferenceHelper.sPref == null)
            {
                PreferenceHelper.sPref = PreferenceManager.getDefaultSharedPreferences(context);
                if(null != PreferenceHelper.sPref)
                {
                    PreferenceHelper.sEditor = PreferenceHelper.sPref.edit();
                }
            }
	}
	/**
	 * Key value is stored in SharedPreferences as a string, pass on the key with corresponding value to store it
	 * in the file.
	 * @param key Key to retrieve the value from preference.
	 * @param value Value to store under the given key.
	 */
	public static void setCommonParam(final String key, final Object value){
		// A null value is not stored. Nothing is stored either while sEditor is still null, that
		// is, before initPreferences or a first getCommonParam.
		if(null != value)
		{
			if (PreferenceHelper.sEditor != null) {
				PreferenceHelper.sEditor.putString(key,
						 value.toString());
				PreferenceHelper.sEditor.commit();
			} 
		}
	}
	
	/**
	 * For the given key returns corresponding stored value. If no value is found for the given key, then it returns 
	 * the default value as a string. 
	 * @param key Key to retrieve the value from preference.
	 * @param defaultValue Value returned, as a string, when nothing is stored under the key.
	 * @return <code>String</code> Returns value if found for the key, else the default value; <code>null</code> if
	 * either argument is <code>null</code> or reading fails.
	 */
	public static Object getCommonParam(final String key,final Object defaultValue){
		Object ret = null;
		//indicate an invalid invocation if null input is passed
		if((null != key) && defaultValue != null){
			try{
				    // Lazy set-up from the current context, so reads work even if initPreferences
				    // was never called.
				    if(PreferenceHelper.sPref == null)
                    {
                        PreferenceHelper.sPref = PreferenceManager.getDefaultSharedPreferences(Utilities.getCurrentContext());
                        PreferenceHelper.sEditor = PreferenceHelper.sPref.edit();
                    }
                    // Everything is stored as a string. The default is passed through toString, so
                    // getCommonParam("music", -1) gives "-1" when unset.
                    ret = PreferenceHelper.sPref.getString(key, defaultValue.toString());
			}catch(Exception e){
				// Failures are ignored and null is returned.
			}
		}
		return ret;
	}	
			
	/**
	 * Writes launch count "1", login status "no" and music "yes". It relies on the editor already
	 * being set up, otherwise nothing is written.
	 */
	public static void createDefaultConfiguration()
	{
		setCommonParam(Constants.LAUNCH_COUNT, Constants.FIRST_COUNT);
		setCommonParam(Constants.LOGIN_STATUS, Constants.DEFAULT_LOGIN_STATUS);
		setCommonParam(Constants.MUSIC_STATUS, Constants.STATUS_TRUE);
	}
}
