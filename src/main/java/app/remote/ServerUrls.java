/*
 * Contract for supplying the base, log, long-polling and upload URLs as strings.
 */
package app.remote;

public interface ServerUrls {
    String getBaseUrl();

    String getLogUrl();

    String getLongPollingUrl();

    String getUploadUrl();
}
