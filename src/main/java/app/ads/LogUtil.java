/*
 * Thin wrapper that sends warnings to Log.w under the given tag.
 */
package app.ads;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
