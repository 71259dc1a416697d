package tls;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers the app sends with each API call (device, platform, app version), by name.
 * ZkApp.buildHeaders() makes one; ApiClient.Options holds the current one.
 */
public final class TlsHeaders extends LinkedHashMap<String, String> {
    public TlsHeaders() {
    }

    public TlsHeaders(Map<String, String> headers) {
        super(headers);
    }
}
