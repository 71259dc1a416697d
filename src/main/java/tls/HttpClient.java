package tls;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.ApiClient;
import app.api2.SessionSettings;
import app.model2.UserInfo;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp client every API call goes through. It adds the app's headers and the signed-in
 * user's session to each request, and honours a per-call "timeout" header (seconds), which
 * ApiService sets on the long poll (90) and on the quick beat lookup (3).
 */
public final class HttpClient {
    public static final String SESSION_HEADER = "session";

    public final ApiClient apiClient;
    public final SessionSettings sessionSettings;
    public final OkHttpClient okHttpClient;

    public HttpClient(ApiClient apiClient, SessionSettings sessionSettings) {
        this.apiClient = apiClient;
        this.sessionSettings = sessionSettings;
        this.okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor(this))
                .addInterceptor(new TimeoutInterceptor())
                .build();
    }

    /** The app's headers plus the session of the signed-in user, if any. */
    public java.util.HashMap<String, String> basicHeaders() {
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        TlsHeaders appHeaders = apiClient.options.headers;
        if (appHeaders != null) {
            headers.putAll(appHeaders);
        }
        headers.remove(SESSION_HEADER);
        UserInfo userInfo = sessionSettings.getUserInfo();
        if (userInfo != null && userInfo.getSession() != null) {
            headers.put(SESSION_HEADER, userInfo.getSession());
        }
        return headers;
    }

    static final class HeaderInterceptor implements Interceptor {
        private final HttpClient client;

        HeaderInterceptor(HttpClient client) {
            this.client = client;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, String> header : client.basicHeaders().entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            return chain.proceed(builder.build());
        }
    }

    /** Reads the "timeout" header of a call, drops it, and applies it to that call alone. */
    static final class TimeoutInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String timeout = request.header("timeout");
            if (timeout == null) {
                return chain.proceed(request);
            }
            int seconds = Integer.parseInt(timeout.trim());
            return chain.withConnectTimeout(seconds, TimeUnit.SECONDS)
                    .withReadTimeout(seconds, TimeUnit.SECONDS)
                    .withWriteTimeout(seconds, TimeUnit.SECONDS)
                    .proceed(request.newBuilder().removeHeader("timeout").build());
        }
    }
}
