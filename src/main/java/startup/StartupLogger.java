/*
 * Static helpers that write error, info and warning messages to the Android log under one fixed
 * tag.
 */
package startup;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StartupLogger {

    public static final boolean DEBUG = false;
    public static final String TAG = "StartupLogger";

    public static void logError(@NonNull String message, @Nullable Throwable throwable) {
        // Error entries also carry the stack trace of the given throwable.
        Log.e(TAG, message, throwable);
    }


    public static void logInfo(@NonNull String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(@NonNull String message) {
        Log.w(TAG, message);
    }
}
