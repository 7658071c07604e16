/*
 * Shows a settings screen whose entries come from the preferences XML resource, using the older
 * PreferenceActivity API. The framework stores edits made on that screen in the default shared
 * preferences.
 */
package com.torbevik.christmaslivewallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class PresentFallPreferenceActivity extends PreferenceActivity{

	private SharedPreferences prefs;
	
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
				
		super.onCreate(savedInstanceState);
				
		prefs = PreferenceManager.getDefaultSharedPreferences(PresentFallPreferenceActivity.this);
		
		addPreferencesFromResource(R.xml.preferences);	//fill the settings activity with preferences
	}
	

	
}
