/*
 * Robolectric tests that run the whole wallpaper through WallpaperHost and check what a frame
 * draws and how the present and flake lists behave. They cover layer order, falling, wrapping,
 * leaving, the day, night and snow themes, the light cycle, taps choosing an ornament overlay, and
 * tilt. Settings are changed through the real screens, so each change goes through the stored
 * preferences. restore puts back the time zone and the static fields after each test.
 */
package com.torbevik.christmaslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceScreen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * Captured at class load, so restore can put back the zone that hour() replaces.
	 */
	private static final TimeZone ZONE = TimeZone.getDefault();

	/** Puts "now" at half past the given hour. */
	static void hour(int hour) {
		long now = System.currentTimeMillis() % 86400000L;
		// Moves the default zone instead of the clock: the offset is the wanted half hour minus
		// the current UTC time of day. At 10:00 UTC (36,000,000 ms) and hour 12, the offset is
		// 45,000,000 - 36,000,000 = 9,000,000 ms, so local time reads 12:30.
		TimeZone.setDefault(new SimpleTimeZone((int) ((hour * 60 + 30) * 60000L - now), "host"));
	}

	/** The settings screen's switch with this key, clicked as a user would. */
	static void toggle(String key) {
		// A fresh settings screen is clicked at the entry whose key matches, so the change reaches
		// the stored preferences as a user's click would.
		PreferenceScreen screen = Robolectric.buildActivity(PresentFallPreferenceActivity.class).setup().get().getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++)
			if (key.equals(screen.getPreference(i).getKey())) screen.onItemClick(null, null, i, 0);
	}

	@After
	public void restore() {
		TimeZone.setDefault(ZONE);
		// Reuses SettingsTest's defaults, then resets the three colour flags these tests clear
		// besides bchk1 and bchk3.
		new SettingsTest().restoreDefaults();
		LiveWallpaperColor.bchk2 = LiveWallpaperColor.bchk9 = LiveWallpaperColor.bchk10 = true;
	}

	@Test
	public void frameDrawsTheLayersBackToFront() throws Exception {
		hour(12);
		WallpaperHost host = new WallpaperHost();
		host.frame();
		// drawn() reports only the last frame, here the second.
		host.frame();
		LiveWallpaperScreen s = host.screen();
		// The lights layer is whichever key frame the animation shows at stateTime, so it is
		// looked up rather than fixed.
		Texture lights = s.white_lights_anim.getKeyFrame(s.stateTime, true).getTexture();
		assertEquals(Arrays.asList(s.smreka_day, s.snowflakes, s.hill_day_3, s.egg, s.snowflakes, s.hill_day,
			s.spruce, lights, s.blue_silver, s.snowflakes), host.drawn());
	}

	@Test
	public void presentsKeepTheirCountFallTurnWrapAndLeave() throws Exception {
		WallpaperHost host = new WallpaperHost();
		host.frame();
		for (int n = 1; n <= 9; n++) {
			Array<EggClass> list = host.list(n);
			assertEquals(3, list.size);
			for (int i = 0; i < list.size; i++) {
				EggClass egg = list.get(i);
				// The bounds follow the defaults: speed 100..200 from eggSpeed 200, spin 45..90
				// from eggRotation 90, and x across the 640-wide surface.
				assertTrue(egg.getSpeed() >= 100 && egg.getSpeed() <= 200);
				assertTrue(egg.getRotation() >= 45 && egg.getRotation() <= 90);
				assertTrue(egg.x >= 0 && egg.x <= 640);
			}
		}
		Array<EggClass> eggs = host.list(1);
		EggClass falling = eggs.get(0), left = eggs.get(1), right = eggs.get(2);
		float y = falling.y;
		// Just past each edge, so one frame must wrap them to the far side: -1 to 640 and 641 to
		// 0.
		left.x = -1;
		right.x = 641;
		host.frame();
		assertTrue(falling.y < y && falling.angle > 0);
		assertEquals(640, left.x, 0);
		assertEquals(0, right.x, 0);

		// A present at -100 must stay while one at -140 must be gone, which pins where presents
		// leave.
		falling.y = -100;
		left.y = -140;
		host.frame();
		assertTrue(eggs.contains(falling, true));
		assertFalse(eggs.contains(left, true));

		// With getPresents 0 stored, a present pushed to -200 leaves; after two frames every
		// present list must be empty and the present texture undrawn.
		eggs.first().y = -200;
		SettingsTest.move(PresentFallAmountActivity.class, 0, R.id.buttonOkAmount);
		host.frame();
		host.frame();
		for (int n = 1; n <= 9; n++) assertEquals(0, host.list(n).size);
		assertFalse(host.drawn().contains(host.screen().egg));

		// Back to 2 per list with boxes 9 and 2 cleared, so those two lists must stay empty while
		// the other seven refill to 2.
		SettingsTest.move(PresentFallAmountActivity.class, 2, R.id.buttonOkAmount);
		LiveWallpaperColor colour = Robolectric.buildActivity(LiveWallpaperColor.class).setup().get();
		colour.findViewById(R.id.checkBox9).performClick();
		colour.findViewById(R.id.checkBox2).performClick();
		colour.findViewById(R.id.buttonOk2Amount).performClick();
		host.frame();
		// The boxes run in reverse: box 9 empties list 1, box 2 list 8.
		for (int n = 1; n <= 9; n++) assertEquals(n == 1 || n == 8 ? 0 : 2, host.list(n).size);
	}

	@Test
	public void snowFallsInThreeLayersOfThreeShapes() throws Exception {
		WallpaperHost host = new WallpaperHost();
		host.frame();
		// Per layer: lowest speed, highest speed and the divisor of the scale range. Lists 10..12
		// are near, 13..15 mid and 16..18 far; list 14, for example, must hold 20 flakes at 40..80
		// and scale 0.1..0.15.
		float[][] layers = {{80, 160, 5}, {40, 80, 10}, {20, 40, 15}};
		for (int n = 10; n <= 18; n++) {
			float[] layer = layers[(n - 10) / 3];
			Array<EggClass> list = host.list(n);
			assertEquals(10 * ((n - 10) / 3 + 1), list.size);
			for (int i = 0; i < list.size; i++) {
				EggClass flake = list.get(i);
				assertTrue(flake.getSpeed() >= layer[0] && flake.getSpeed() <= layer[1]);
				assertTrue(flake.getRotation() >= 45 && flake.getRotation() <= 90);
				// 1e-6 allows for float rounding in the scale.
				assertTrue(flake.scale >= 1f / layer[2] - 1e-6 && flake.scale <= 1.5f / layer[2] + 1e-6);
			}
		}
		host.list(10).first().y = -200;
		LiveWallpaperColor colour = Robolectric.buildActivity(LiveWallpaperColor.class).setup().get();
		colour.findViewById(R.id.checkBox_flake1).performClick();
		colour.findViewById(R.id.buttonOk2Amount).performClick();
		host.frame();
		// n % 3 == 1 picks lists 10, 13 and 16, the first shape of each layer, which flake box 1
		// must empty.
		for (int n = 10; n <= 18; n++) assertEquals(n % 3 == 1 ? 0 : 10 * ((n - 10) / 3 + 1), host.list(n).size);
	}

	@Test
	public void themeFollowsTheHourTheTenMinuteChangeAndTheLights() throws Exception {
		WallpaperHost host = new WallpaperHost();
		LiveWallpaperScreen s = host.screen();
		host.frame();
		// 7 and 19 must draw night and 8 and 18 day, which puts the switch between those hours.
		for (int hour : new int[] {7, 8, 18, 19}) {
			hour(hour);
			host.frame();
			boolean day = hour == 8 || hour == 18;
			List<Texture> drawn = host.drawn();
			assertEquals(day ? s.smreka_day : s.smreka_night, drawn.get(0));
			assertEquals(day ? s.hill_day_3 : s.hill_night_3, drawn.get(2));
			assertEquals(day ? s.hill_day : s.hill_night, drawn.get(5));
		}
		hour(12);
		Set<Boolean> snowy = new HashSet<>();
		while (snowy.size() < 2) {
			// Moves the static time back by just over ten minutes so the next frame must draw a
			// new rand from 1..9, with 7..9 giving snow; the loop ends once both a snowy and a
			// clear pick have been seen.
			LiveWallpaperScreen.time -= 600001;
			host.frame();
			assertTrue(s.rand >= 1 && s.rand <= 9);
			boolean snow = s.rand > 6;
			snowy.add(snow);
			List<Texture> drawn = host.drawn();
			assertEquals(snow ? s.smreka_snow : s.smreka_day, drawn.get(0));
			assertEquals(snow ? s.hill_snow_3 : s.hill_day_3, drawn.get(2));
			assertEquals(snow ? s.hill_snow : s.hill_day, drawn.get(5));
		}
		Texture[] lights = {s.white_lights_p, s.white_lights, s.white_lights_2, s.white_lights_3};
		// Key frames 0,1,2,3,2,1 at half a second each: stateTime 1.7 gives 1.7 / 0.5 = 3.4, index
		// 3, cycle[3] = 2, so white_lights_2.
		int[] cycle = {0, 1, 2, 3, 2, 1};
		Set<Texture> seen = new HashSet<>();
		for (long end = System.currentTimeMillis() + 3200; System.currentTimeMillis() < end; Thread.sleep(80)) {
			host.frame();
			Texture lit = lights[cycle[(int) (s.stateTime / 0.5f) % 6]];
			assertEquals(lit, host.drawn().get(7));
			seen.add(lit);
		}
		assertEquals(4, seen.size());
	}

	@Test
	public void tappingAPresentPicksItsOrnamentsUnlessTouchIsOff() throws Exception {
		PresentFallSpeedActivity.eggSpeed = 300;
		WallpaperHost host = new WallpaperHost();
		LiveWallpaperScreen s = host.screen();
		Texture[] overlays = {s.blue_silver, s.colorful, s.gold_purple, s.gold_white, s.green_red, s.natural,
			s.pink_white, s.ornaments_red_gold, s.red_white};
		int tapped = 0;
		for (long end = System.currentTimeMillis() + 15000; tapped < 2 && System.currentTimeMillis() < end; Thread.sleep(50)) {
			host.frame();
			for (int n = 9; n >= 1; n--) {
				EggClass egg = host.lonePresent(n);
				// Skips the list whose overlay already shows, since a tap there could not show a
				// change.
				if (egg == null || n - 1 == s.eggC) continue;
				int before = s.eggC;
				// Present y counts up from the bottom and touch y counts down, so y is flipped
				// against the 960-high surface: a present at y 300 is tapped at 659.
				host.tap(egg.x + 20, WallpaperHost.HEIGHT - egg.y - 1);
				host.frame();
				// The first tap must switch to overlay n - 1; after touch is turned off, the
				// second tap must leave eggC as it was.
				assertEquals(tapped == 0 ? n - 1 : before, s.eggC);
				assertEquals(overlays[s.eggC], host.drawn().get(8));
				if (++tapped == 1) toggle("touch");
				break;
			}
		}
		assertEquals(2, tapped);
	}

	@Test
	public void tiltMovesPresentsAndFlakesSidewaysUnlessTiltIsOff() throws Exception {
		WallpaperHost host = new WallpaperHost();
		host.frame();
		// The reading 4 stays with the sensor listener through both rounds.
		host.tilt(4);
		for (boolean on : new boolean[] {true, false}) {
			if (!on) toggle("accelerometer");
			EggClass present = host.list(2).get(0), flake = host.list(14).get(0);
			// Both are reset to 320 so only this frame's shift counts.
			present.x = flake.x = 320;
			host.frame();
			// The expected shift is 4 * speed / -200 per frame: a present at speed 150 moves from
			// 320 to 317; with tilt off, x stays 320.
			assertEquals(on ? 320 + 4f * present.getSpeed() / -200 : 320, present.x, 0);
			assertEquals(on ? 320 + 4f * flake.getSpeed() / -200 : 320, flake.x, 0);
		}
	}
}
