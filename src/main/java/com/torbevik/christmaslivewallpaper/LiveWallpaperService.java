/*
 * Starts the libGDX wallpaper with LiveWallpaperStarter, with touch events and the accelerometer
 * on, and copies the stored touch and tilt switches into Config. The copy runs once when the
 * application is created and again on every later preference change. onSharedPreferenceChanged
 * rereads both keys whichever key changed.
 */
package com.torbevik.christmaslivewallpaper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.torbevik.christmaslivewallpaper.prefs.Config;

//--- START OF CLASS ---//

/**
 * The service Android binds to show the wallpaper. It starts LiveWallpaperStarter and keeps Config
 * equal to the touch and tilt switches of the settings screen while the wallpaper runs.
 */
public class LiveWallpaperService extends AndroidLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener{

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Called by hand before registering, so Config matches the saved settings before the
		// wallpaper starts; the key argument is never read, so null is harmless.
		onSharedPreferenceChanged(prefs, null);
		prefs.registerOnSharedPreferenceChangeListener(this);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Without this Android keeps the wallpaper untouchable and no tap reaches the presents.
		config.getTouchEventsForLiveWallpaper = true;
		config.useAccelerometer = true;
		initialize(new LiveWallpaperStarter(), config);
	}

	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		Config.touch = prefs.getBoolean("touch", true);
		// An unsaved key gives true, matching Config's own defaults.
		Config.accelerometer = prefs.getBoolean("accelerometer", true);
	}
}
//--- END OF CLASS
