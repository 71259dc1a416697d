/*
 * Plain Gson-mapped record of a version code, a request time and a request count. Its fields are
 * read and written only through unchecked getters and setters, and any field left unset stays 0.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class RequestRecord {

    @SerializedName("versionCode")
    private int versionCode;
    @SerializedName("requestTime")
    private long requestTime;
    @SerializedName("requestCount")
    private int requestCount;

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public final long getRequestTime() {
        return this.requestTime;
    }

    public final void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public final int getRequestCount() {
        return this.requestCount;
    }

    public final void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }
}
