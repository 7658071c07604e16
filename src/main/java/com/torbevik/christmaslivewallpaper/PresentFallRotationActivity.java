/*
 * Settings screen for present spin: a 0..180 bar saved under "eggRotation" and copied into
 * eggRotation on OK.
 */
package com.torbevik.christmaslivewallpaper;

//-- CLASS INITIALIZATION --//
public class PresentFallRotationActivity extends SettingActivity{

	/**
	 * Presents turn at eggRotation/2..eggRotation degrees a second.
	 */
	public static int eggRotation=90;

	public PresentFallRotationActivity(){super("eggRotation", "Rotation of presents", 180);}

	int getValue(){return eggRotation;}
	void setValue(int value){eggRotation=value;}

}
