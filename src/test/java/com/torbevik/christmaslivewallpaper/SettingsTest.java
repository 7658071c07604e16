/*
 * Robolectric tests of the settings screens. The preference list must open each screen in order
 * and flip the two switches. Each bar screen must open at its field's default, echo the bar's
 * value, change nothing on Cancel, and on OK store the value and set its field. The colour screen
 * must restore its boxes and store all twelve flags. The screens write static fields that outlive
 * a test, so restoreDefaults puts them back after each one. move is the shared way to open a
 * screen, set its bar and press a button.
 */
package com.torbevik.christmaslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.function.IntSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	static SharedPreferences prefs() {
		// The same default preferences file the screens read and write.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Opens an amount-layout screen, moves its bar to progress and presses button. */
	static Activity move(Class<? extends Activity> screen, int progress, int button) {
		// setup() runs the activity through create, start and resume, so onCreate has already
		// seeded the bar before it is moved.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		((SeekBar) activity.findViewById(R.id.seekBarAmount)).setProgress(progress);
		activity.findViewById(button).performClick();
		// OK and Cancel both end in finish(), so a button that did nothing fails here.
		assertTrue(activity.isFinishing());
		return activity;
	}

	@After
	public void restoreDefaults() {
		// These statics stay set across tests in one JVM, so every default is restored here;
		// WallpaperTest calls this too.
		PresentFallAmountActivity.getPresents = 3;
		LiveWallpaperColor.bchk1 = LiveWallpaperColor.bchk3 = true;
		PresentFallSpeedActivity.eggSpeed = 200;
		PresentFallRotationActivity.eggRotation = 90;
		SnowFallAmountActivity.getFlakes = 10;
		SnowFallSpeedActivity.snowSpeed = 160;
		SnowFallSizeActivity.getFlakeSize = 10;
		SnowFallRotationActivity.snowRotation = 90;
	}

	@Test
	public void settingsScreenOpensEveryScreenAndHoldsTheSwitches() {
		PresentFallPreferenceActivity activity = Robolectric.buildActivity(PresentFallPreferenceActivity.class).setup().get();
		PreferenceScreen screen = activity.getPreferenceScreen();
		List<Class<?>> screens = Arrays.asList(PresentFallAmountActivity.class, LiveWallpaperColor.class,
			PresentFallSpeedActivity.class, PresentFallRotationActivity.class, SnowFallAmountActivity.class,
			SnowFallSpeedActivity.class, SnowFallSizeActivity.class, SnowFallRotationActivity.class);
		for (int i = 0; i < screens.size(); i++) {
			// Position i is entry i of the list; the eight screens are expected first in this
			// order, then the two switches as the last two entries.
			screen.onItemClick(null, null, i, 0);
			assertEquals(screens.get(i).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		for (String key : new String[] {"touch", "accelerometer"}) {
			CheckBoxPreference box = (CheckBoxPreference) screen.findPreference(key);
			assertTrue(box.isChecked());
			// touch is expected second to last and accelerometer last; one click turns each from
			// its default true to a stored false.
			screen.onItemClick(null, null, screen.getPreferenceCount() - (key.equals("touch") ? 2 : 1), 0);
			assertFalse(prefs().getBoolean(key, true));
		}
	}

	@Test
	public void presentAmountShowsTheBarAndSavesOnOkOnly() {
		Activity activity = Robolectric.buildActivity(PresentFallAmountActivity.class).setup().get();
		SeekBar bar = activity.findViewById(R.id.seekBarAmount);
		assertEquals(98, bar.getMax());
		// 3 is getPresents' default, shown because nothing is stored yet.
		assertEquals(3, bar.getProgress());
		bar.setProgress(7);
		// The bar's listener rewrites the value text on every change, not only on OK.
		assertEquals("7", ((TextView) activity.findViewById(R.id.textViewCurrentValue)).getText().toString());

		// A fresh screen each time; Cancel must leave both the field and the stored preferences
		// untouched.
		move(PresentFallAmountActivity.class, 5, R.id.buttonCancelAmount);
		assertEquals(3, PresentFallAmountActivity.getPresents);
		assertFalse(prefs().contains("getPresents"));

		// 0, the bar's lowest value, must still be stored and copied, so zero is not treated as
		// missing.
		move(PresentFallAmountActivity.class, 0, R.id.buttonOkAmount);
		assertEquals(0, PresentFallAmountActivity.getPresents);
		assertEquals(0, prefs().getInt("getPresents", -1));

		// After a restart the field is back at 3; the bar shows the saved count.
		PresentFallAmountActivity.getPresents = 3;
		bar = Robolectric.buildActivity(PresentFallAmountActivity.class).setup().get().findViewById(R.id.seekBarAmount);
		assertEquals(0, bar.getProgress());
	}

	@Test
	public void colourScreenRestoresBoxesAndSavesAllTwelveFlags() {
		// Stored before the screen opens, so box 3 must start unchecked while boxes with nothing
		// stored start checked.
		prefs().edit().putBoolean("bchk3", false).commit();
		Activity activity = Robolectric.buildActivity(LiveWallpaperColor.class).setup().get();
		assertFalse(((CheckBox) activity.findViewById(R.id.checkBox3)).isChecked());
		assertTrue(((CheckBox) activity.findViewById(R.id.checkBox_flake3)).isChecked());

		// Each tap changes bchk1 at once, before OK; three taps leave it false.
		activity.findViewById(R.id.checkBox).performClick();
		assertFalse(LiveWallpaperColor.bchk1);
		activity.findViewById(R.id.checkBox).performClick();
		assertTrue(LiveWallpaperColor.bchk1);
		activity.findViewById(R.id.checkBox).performClick();
		activity.findViewById(R.id.buttonOk2Amount).performClick();

		assertTrue(activity.isFinishing());
		// Twelve entries means OK stored every flag and the file holds nothing else in this test.
		assertEquals(12, prefs().getAll().size());
		assertFalse(prefs().getBoolean("bchk1", true));
		assertTrue(prefs().getBoolean("bchk12", false));
		// The untapped box 3 keeps its saved value, and its flag follows it.
		assertFalse(prefs().getBoolean("bchk3", true));
		assertFalse(LiveWallpaperColor.bchk3);
	}

	@Test
	public void eachSpeedSizeAndRotationScreenSetsItsFieldOnOkOnly() {
		// Each row holds the screen, its preference key, a reader for its static field, and the
		// default the bar must open at.
		Object[][] screens = {
			{PresentFallSpeedActivity.class, "eggSpeed", (IntSupplier) () -> PresentFallSpeedActivity.eggSpeed, 200},
			{PresentFallRotationActivity.class, "eggRotation", (IntSupplier) () -> PresentFallRotationActivity.eggRotation, 90},
			{SnowFallAmountActivity.class, "getFlakes", (IntSupplier) () -> SnowFallAmountActivity.getFlakes, 10},
			{SnowFallSpeedActivity.class, "snowSpeed", (IntSupplier) () -> SnowFallSpeedActivity.snowSpeed, 160},
			{SnowFallSizeActivity.class, "getFlakeSize", (IntSupplier) () -> SnowFallSizeActivity.getFlakeSize, 10},
			{SnowFallRotationActivity.class, "snowRotation", (IntSupplier) () -> SnowFallRotationActivity.snowRotation, 90}};
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
			String key = (String) screen[1];
			IntSupplier field = (IntSupplier) screen[2];
			Activity opened = Robolectric.buildActivity(type).setup().get();
			// The key is the failure message, so a failing row names its setting.
			assertEquals(key, screen[3], ((SeekBar) opened.findViewById(R.id.seekBarAmount)).getProgress());
			assertEquals(key, String.valueOf(screen[3]), ((TextView) opened.findViewById(R.id.textViewCurrentValue)).getText().toString());

			// 4 and 6 differ from every default, so a stored or copied value can be told apart
			// from an untouched one.
			move(type, 4, R.id.buttonCancelAmount);
			assertEquals(key, screen[3], field.getAsInt());
			assertFalse(key, prefs().contains(key));

			move(type, 6, R.id.buttonOkAmount);
			assertEquals(key, 6, field.getAsInt());
			assertEquals(key, 6, prefs().getInt(key, -1));

			// After a restart the field is back at its default; the bar shows the saved value.
			restoreDefaults();
			opened = Robolectric.buildActivity(type).setup().get();
			assertEquals(key, 6, ((SeekBar) opened.findViewById(R.id.seekBarAmount)).getProgress());
			assertEquals(key, "6", ((TextView) opened.findViewById(R.id.textViewCurrentValue)).getText().toString());
		}
	}
}
