/*
 * Stand-in for the GL thread of the phone's GLSurfaceView (a device), registered in
 * robolectric.properties. The real one starts a thread that dies on EGL; here the thread's calls do
 * nothing and WallpaperHost calls the renderer itself, as that thread would.
 */
package com.torbevik.christmaslivewallpaper.host;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

/**
 * Empties these GLSurfaceView methods; unlike Android, setRenderer starts no GL thread and never
 * throws when called twice.
 */
@Implements(GLSurfaceView.class)
public class ShadowDeviceGLSurfaceView extends ShadowGLSurfaceView {

	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) {
	}

	@Implementation
	protected void setRenderMode(int renderMode) {
	}

	@Implementation
	protected void requestRender() {
	}

	@Implementation
	protected void surfaceCreated(SurfaceHolder holder) {
	}

	@Implementation
	protected void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
	}

	@Implementation
	protected void surfaceDestroyed(SurfaceHolder holder) {
	}
}
