/*
 * Settings screen for present fall speed: a 0..400 bar saved under "eggSpeed", copied into
 * eggSpeed on OK.
 */
package com.torbevik.christmaslivewallpaper;

//-- CLASS INITIALIZATION --//
public class PresentFallSpeedActivity extends SettingActivity{

	/**
	 * Presents fall at eggSpeed/2..eggSpeed world units a second.
	 */
	public static int eggSpeed=200;

	public PresentFallSpeedActivity(){super("eggSpeed", "Speed of presents", 400);}

	int getValue(){return eggSpeed;}
	void setValue(int value){eggSpeed=value;}

}
