/*
 * Settings screen for flake size: a 0..20 bar saved under "getFlakeSize", copied into getFlakeSize
 * on OK.
 */
package com.torbevik.christmaslivewallpaper;

//-- CLASS INITIALIZATION --//
public class SnowFallSizeActivity extends SettingActivity{

	/**
	 * Flake scale grows with getFlakeSize; near flakes are (0.1..0.15) * getFlakeSize/5.
	 */
	public static int getFlakeSize=10;

	public SnowFallSizeActivity(){super("getFlakeSize", "Size of flakes", 20);}

	int getValue(){return getFlakeSize;}
	void setValue(int value){getFlakeSize=value;}

}
