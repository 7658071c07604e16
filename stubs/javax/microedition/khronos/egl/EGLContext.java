/*
 * Stand-in for the phone's EGL (a device), on the test class path only. Robolectric leaves javax.*
 * outside its sandbox, so android-all's EGLContext would reach native EGL that a JVM does not have.
 * getEGL answers eglChooseConfig with one config, which is how libGDX learns that OpenGL ES 2.0 is
 * there, and every other call with nothing: the GL thread is played by WallpaperHost.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Unlike real EGL, the proxy's eglChooseConfig sets num_config to one but leaves the configs array
 * unfilled.
 */
public abstract class EGLContext {

	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
		new Class<?>[] {EGL11.class}, (proxy, method, args) -> {
			if (method.getName().equals("eglChooseConfig")) {
				((int[]) args[4])[0] = 1;
				return true;
			}
			Class<?> type = method.getReturnType();
			return type == boolean.class ? false : type == int.class ? 0 : null;
		});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
