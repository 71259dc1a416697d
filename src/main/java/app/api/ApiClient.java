package app.api;

import app.remote.ServerUrls;

import tls.TlsHeaders;

/**
 * Where and how the app reaches its API server. The server's address is a setting: the system
 * property karaoke.api.url, or the local machine when it is not set; the dev server that the debug
 * panel switches to is karaoke.api.devUrl (the same server when not set). No fixed host of the app
 * is called. ZkApp keeps one instance (dataModule) and replaces options.headers when the device id
 * arrives.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "karaoke.api.url";
    public static final String DEV_URL_PROPERTY = "karaoke.api.devUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    public final Options options;

    public ApiClient() {
        this(new Options(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL), new TlsHeaders()));
        String devUrl = System.getProperty(DEV_URL_PROPERTY);
        if (devUrl != null) {
            options.devBaseUrl = devUrl.endsWith("/") ? devUrl : devUrl + "/";
        }
    }

    public ApiClient(Options options) {
        this.options = options;
    }

    public static final class Options implements ServerUrls {
        public String baseUrl;
        /** The server used while the debug panel's dev-server switch (AppSettings.useDevServer) is on. */
        public String devBaseUrl;
        /** Sent with every API call and every download the app signs. */
        public TlsHeaders headers;

        public Options(String baseUrl, TlsHeaders headers) {
            this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
            this.devBaseUrl = this.baseUrl;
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
