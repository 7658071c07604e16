package com.torbevik.christmaslivewallpaper;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

//--- START OF CLASS ---//

public class LiveWallpaperStarter extends Game{

	@Override
	public void create() {
		// The only screen. It is built once when libgdx calls create and receives this Game.
		Screen gamescreen = new LiveWallpaperScreen(this);
		setScreen(gamescreen);
	}
}
//--- END OF CLASS
