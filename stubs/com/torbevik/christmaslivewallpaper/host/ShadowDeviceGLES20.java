/*
 * Stand-in for the phone's OpenGL ES 2.0 driver (a device), registered in robolectric.properties.
 * Robolectric's own shadow answers only the int[] calls; libGDX asks through IntBuffers and needs
 * a version string. Nothing is drawn: each draw call records the texture bound at that moment, so a
 * run can tell which layers a frame drew and in which order.
 */
package com.torbevik.christmaslivewallpaper.host;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowDeviceGLES20 extends ShadowGLES20 {

	private static int boundTexture;
	/** Texture handles bound at each draw call since the last clear. */
	public static final List<Integer> draws = new ArrayList<>();

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Every shader reports compiled, unlike a driver, which reports the real result.
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : name == GLES20.GL_EXTENSIONS ? "" : "stand-in";
	}

	@Implementation
	protected static void glBindTexture(int target, int texture) {
		boundTexture = texture;
	}

	@Implementation
	protected static void glDrawElements(int mode, int count, int type, Buffer indices) {
		// Draws nothing, unlike a driver; it only notes the bound texture.
		draws.add(boundTexture);
	}
}
