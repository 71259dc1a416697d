/*
 * Holds a response body string, a timestamp, and a Status2 built from the constructor's code and
 * message; toJsonObject parses the body on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseData {
    public String json;
    public long timestamp;
    public Status2 status;

    public ResponseData(String json, int code, String message, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.status = new Status2(code, message);
    }

    public final String getJson() {
        return json;
    }

    public final Status2 getStatus() {
        return status;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * A null or empty body yields a new empty JSONObject instead of a parse attempt.
     */
    public final JSONObject toJsonObject() {
        try {
            if (!TextUtils.isEmpty(this.json)) {
                return new JSONObject(this.json);
            }
            return new JSONObject();
        } catch (JSONException e) {
            // Malformed JSON propagates as the original JSONException, although this method
            // declares no checked exception.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast relies on generic erasure, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e) and never produces
        // a value.
        throw (T) thrown;
    }

    /**
     * Status pair of a numeric code and a message; ResponseData's constructor creates one per
     * response.
     */
    public static final class Status2 {

        public int code;
        public String message;
        public Status2(int code, String msg) {
            this.code = code;
            this.message = msg;
        }
        public final int getCode() {
            return this.code;
        }
        public final String getMessage() {
            return this.message;
        }
    }
}
