/*
 * Stand-in for the Android system that shows a live wallpaper (the host program), on the test class
 * path only. It plays Android's part alone: binds LiveWallpaperService, creates its engine and
 * surface, makes it visible, plays the GL thread (one onDrawFrame a frame) and delivers taps and
 * tilts. What a frame drew comes from the GL stand-in, ShadowDeviceGLES20.
 */
package com.torbevik.christmaslivewallpaper;

import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.Array;
import com.torbevik.christmaslivewallpaper.host.ShadowDeviceGLES20;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public class WallpaperHost {

	public static final int WIDTH = 640, HEIGHT = 960;

	private final LiveWallpaperService service;
	private final WallpaperService.Engine engine;
	private final GLSurfaceView.Renderer renderer;
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private final ShadowSensorManager sensors = shadowOf((SensorManager)
		RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE));
	/**
	 * Every GL10 call here does nothing and answers 0, false or null, and glGetString a fixed
	 * string, where a device's GL10 runs the call and reports real values.
	 */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
		(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0 stand-in"
			: method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null);

	/** Binds the service and brings its engine up to a visible 640x960 surface, as Android does. */
	public WallpaperHost() {
		sensors.addSensor(accelerometer);
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
		renderer = (GLSurfaceView.Renderer) service.getLiveWallpaper().getGraphics();
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, WIDTH, HEIGHT);
		// Android reports the engine visible before it calls onVisibilityChanged.
		ReflectionHelpers.setField(engine, "mReportedVisible", true);
		engine.onVisibilityChanged(true);
	}

	/** One frame of the GL thread, a little real time after the last one. */
	public void frame() {
		// Calls onDrawFrame straight on the caller's thread after a fixed 20 ms sleep, where
		// GLSurfaceView calls it from its own GL thread.
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		ShadowDeviceGLES20.draws.clear();
		renderer.onDrawFrame(gl);
	}

	/** A finger down at screen (x, y), y pointing down, held for one frame, then lifted. */
	public void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		frame();
		engine.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The accelerometer reads x sideways, the phone otherwise upright. */
	public void tilt(float x) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
			.setValues(new float[] {x, SensorManager.GRAVITY_EARTH, 0}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	public LiveWallpaperScreen screen() {
		return (LiveWallpaperScreen) ((Game) service.getLiveWallpaper().getApplicationListener()).getScreen();
	}

	/** List n of the screen: 1 is eggs, 2..18 are eggs2..eggs18. */
	@SuppressWarnings("unchecked")
	public Array<EggClass> list(int n) {
		return (Array<EggClass>) ReflectionHelpers.getField(screen(), n == 1 ? "eggs" : "eggs" + n);
	}

	/** A present of list n well inside the screen that no other present comes near, or null. */
	public EggClass lonePresent(int n) {
		Array<EggClass> list = list(n);
		for (int i = 0; i < list.size; i++) {
			EggClass egg = list.get(i);
			boolean alone = egg.x > 60 && egg.x < 560 && egg.y > 100 && egg.y < 900;
			for (int m = 1; m <= 9 && alone; m++)
				for (int j = 0; j < list(m).size; j++) {
					EggClass other = list(m).get(j);
					alone &= other == egg || Math.abs(other.x - egg.x) > 70 || Math.abs(other.y - egg.y) > 70;
				}
			if (alone) return egg;
		}
		return null;
	}

	/** The screen's textures the last frame drew, in order, once for each run of draw calls. */
	public List<Texture> drawn() throws IllegalAccessException {
		List<Texture> drawn = new ArrayList<>();
		for (int handle : ShadowDeviceGLES20.draws) {
			for (Field field : LiveWallpaperScreen.class.getDeclaredFields()) {
				Object texture = field.getType() == Texture.class ? field.get(screen()) : null;
				if (texture != null && ((Texture) texture).getTextureObjectHandle() == handle
					&& (drawn.isEmpty() || drawn.get(drawn.size() - 1) != texture)) drawn.add((Texture) texture);
			}
		}
		return drawn;
	}

	public static String name(Texture texture) {
		return ((FileTextureData) texture.getTextureData()).getFileHandle().name();
	}
}
