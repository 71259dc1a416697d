package app.api;

import app.remote.ServerUrls;

import tls.TlsHeaders;

/**
 * Where and how the app reaches its API server. The server's address is a setting: the system
 * property karaoke.api.url, or the local machine when it is not set; no fixed host of the app is
 * called. ZkApp keeps one instance (dataModule) and replaces options.headers when the device id
 * arrives.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "karaoke.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    public final Options options;

    public ApiClient() {
        this(new Options(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL), new TlsHeaders()));
    }

    public ApiClient(Options options) {
        this.options = options;
    }

    public static final class Options implements ServerUrls {
        public String baseUrl;
        /** Sent with every API call and every download the app signs. */
        public TlsHeaders headers;

        public Options(String baseUrl, TlsHeaders headers) {
            this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
            this.headers = headers;
        }

        @Override
        public String getBaseUrl() {
            return baseUrl;
        }

        @Override
        public String getLogUrl() {
            return baseUrl + "v1/log/";
        }

        @Override
        public String getLongPollingUrl() {
            return baseUrl + "v1/lp/user/get/default";
        }

        @Override
        public String getUploadUrl() {
            return baseUrl + "v1/upload/my/put/";
        }
    }
}
