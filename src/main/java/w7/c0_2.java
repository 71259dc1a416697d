package w7;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's Util under its shortened name: u is getUserAgent, n the current or main looper. */
public final class c0_2 {
    private c0_2() {
    }

    public static String u(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }

    public static Looper n() {
        return Util.getCurrentOrMainLooper();
    }
}
