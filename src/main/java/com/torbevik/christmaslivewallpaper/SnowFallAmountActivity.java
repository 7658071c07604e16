/*
 * Settings screen for the snow amount: a 0..98 bar saved under "getFlakes", copied into getFlakes
 * on OK.
 */
package com.torbevik.christmaslivewallpaper;

//-- CLASS INITIALIZATION --//
public class SnowFallAmountActivity extends SettingActivity{

	/**
	 * Flakes per shape: near snow keeps getFlakes, mid snow twice that and far snow three times.
	 */
	public static int getFlakes=10;

	public SnowFallAmountActivity(){super("getFlakes", "Amount of snow", 98);}

	int getValue(){return getFlakes;}
	void setValue(int value){getFlakes=value;}

}
