// Stand-in for the Java side of the FMOD audio engine (not rebuilt): it logs that it was started
// and closed.
package org.fmod;

import android.content.Context;
import android.util.Log;

public class FMOD {
    private static final String TAG = "FMOD-stand-in";

    public static void init(Context context) {
        // FMOD's real init keeps the context for audio, while this stub only logs.
        Log.d(TAG, "init for " + context.getPackageName());
    }

    public static void close() {
        Log.d(TAG, "close");
    }
}
