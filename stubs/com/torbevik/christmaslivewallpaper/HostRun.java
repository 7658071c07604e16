/*
 * The start command of this stand-in host, not a test: under Robolectric, WallpaperHost binds
 * LiveWallpaperService and plays Android's part while this prints what the frames drew. With
 * -Dscreen=NAME it starts that settings screen instead and prints its views.
 *   mvn -B test -Dtest=HostRun [-Dscreen=PresentFallPreferenceActivity]
 */
package com.torbevik.christmaslivewallpaper;

import android.app.Activity;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostRun {

	@Test
	public void run() throws Exception {
		String screen = System.getProperty("screen");
		if (screen != null) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(getClass().getPackage().getName() + "." + screen);
			Activity activity = Robolectric.buildActivity(type).setup().get();
			System.out.println(screen + " (" + activity.getTitle() + ")");
			if (activity instanceof PreferenceActivity) {
				PreferenceScreen preferences = ((PreferenceActivity) activity).getPreferenceScreen();
				for (int i = 0; i < preferences.getPreferenceCount(); i++)
					System.out.println("  entry " + i + ": " + preferences.getPreference(i).getTitle());
			} else {
				print(activity.findViewById(android.R.id.content), "  ");
			}
			return;
		}
		WallpaperHost host = new WallpaperHost();
		for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) host.frame();
		print(host, "after 2 s");
		for (long end = System.currentTimeMillis() + 10000; host.screen().eggC == 0 && System.currentTimeMillis() < end; host.frame()) {
			for (int n = 9; n > 1; n--) {
				EggClass egg = host.lonePresent(n);
				if (egg == null) continue;
				host.tap(egg.x + 20, WallpaperHost.HEIGHT - egg.y - 1);
				host.frame();
				print(host, "after a tap on a present of list " + n + " at (" + (int) egg.x + ", " + (int) egg.y + ")");
				break;
			}
		}
		EggClass present = host.list(1).get(0);
		float x = present.x;
		host.tilt(4);
		host.frame();
		System.out.println("tilt 4: a present of list 1 moved from x " + x + " to " + present.x);
	}

	private static void print(WallpaperHost host, String when) throws IllegalAccessException {
		System.out.println("Frame " + when + ":");
		StringBuilder layers = new StringBuilder("  layers:");
		for (Texture texture : host.drawn()) layers.append(' ').append(WallpaperHost.name(texture));
		System.out.println(layers);
		StringBuilder lists = new StringBuilder("  items in eggs..eggs18:");
		for (int n = 1; n <= 18; n++) lists.append(' ').append(host.list(n).size);
		System.out.println(lists);
		System.out.println("  overlay: " + host.screen().eggC);
	}

	private static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
		String state = view instanceof CompoundButton ? " checked=" + ((CompoundButton) view).isChecked()
			: view instanceof SeekBar ? " progress=" + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax() : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + state);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
