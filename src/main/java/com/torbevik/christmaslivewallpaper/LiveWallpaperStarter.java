package com.torbevik.christmaslivewallpaper;

import com.badlogic.gdx.Game;

//--- START OF CLASS ---//

public class LiveWallpaperStarter extends Game{

	@Override
	public void create() {
		// The only screen. It is built once when libgdx calls create and receives this Game.
		setScreen(new LiveWallpaperScreen(this));
	}
}
//--- END OF CLASS
