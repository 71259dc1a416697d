package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The active network as the logs report it: its type ("WIFI", "MOBILE") and its subtype name
 * ("LTE"); both are empty when there is no active network.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static String getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getTypeName();
    }

    public static String getConnectionName(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getSubtypeName();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
