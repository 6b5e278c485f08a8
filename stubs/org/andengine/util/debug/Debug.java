// AndEngine stand-in: logs through android.util.Log.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	private static final String TAG = "AndEngine";

	/**
	 * Logs unconditionally, unlike AndEngine's Debug, which filters by debug level.
	 */
	public static void w(String pMessage) {
		Log.w(TAG, pMessage);
	}

	public static void e(Throwable pThrowable) {
		Log.e(TAG, "", pThrowable);
	}
}
