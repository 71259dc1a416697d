package tls;

import java.util.LinkedHashMap;

/**
 * The headers the app sends with each API call (device, platform, app version), by name.
 * ZkApp.buildHeaders() fills one; ApiClient.Options holds the current one.
 */
public final class TlsHeaders extends LinkedHashMap<String, String> {
}
