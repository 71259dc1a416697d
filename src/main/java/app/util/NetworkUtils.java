package app.util;

import android.content.Context;

/**
 * The active network as the logs report it, through ApiConfig's connection helpers: the type
 * ("wifi", "2G" to "5G", "xG", "?", or "0" when not connected) and the operator name.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static String getConnectionType(Context context) {
        return ApiConfig.getConnectionType(context);
    }

    public static String getConnectionName(Context context) {
        return ApiConfig.getConnectionName(context);
    }
}
