/*
 * Plain static flags with no synchronisation; LiveWallpaperService rewrites both from preferences
 * at start and on every change, replacing anything set here.
 */
package com.torbevik.christmaslivewallpaper.prefs;

//-- CLASS INITIALIZATION --//

/**
 * Switches the wallpaper reads every frame. LiveWallpaperService keeps them equal to the "touch"
 * and "accelerometer" settings, which are on until the user turns them off.
 */
public class Config {

	public static boolean touch = true; //tapping a present picks the ornaments
	public static boolean accelerometer = true; //tilting moves presents and flakes

}
