/*
 * Settings screen for snow spin: a 0..180 bar saved under "snowRotation", copied into snowRotation
 * on OK.
 */
package com.torbevik.christmaslivewallpaper;

//-- CLASS INITIALIZATION --//
public class SnowFallRotationActivity extends SettingActivity{

	/**
	 * Flakes turn at snowRotation/2..snowRotation degrees a second.
	 */
	public static int snowRotation=90;

	public SnowFallRotationActivity(){super("snowRotation", "Rotation of snow", 180);}

	int getValue(){return snowRotation;}
	void setValue(int value){snowRotation=value;}

}
