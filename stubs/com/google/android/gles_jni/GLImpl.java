/*
 * Stand-in for the phone's native GL binding (a device), on the test class path only: EGL10's
 * constants build one, and android-all's would load a native library a JVM does not have.
 */
package com.google.android.gles_jni;

/**
 * Empty here; Android's GLImpl implements the GL10 calls natively.
 */
public class GLImpl {
}
