/*
 * Settings screen for snow fall speed: a 0..320 bar saved under "snowSpeed", copied into snowSpeed
 * on OK, default 160.
 */
package com.torbevik.christmaslivewallpaper;

//-- CLASS INITIALIZATION --//
public class SnowFallSpeedActivity extends SettingActivity{

	/**
	 * Near snow falls at snowSpeed/2..snowSpeed, mid snow at a quarter to a half, far snow at an eighth to a quarter.
	 */
	public static int snowSpeed=160;

	public SnowFallSpeedActivity(){super("snowSpeed", "Speed of snow", 320);}

	int getValue(){return snowSpeed;}
	void setValue(int value){snowSpeed=value;}

}
