package app.model2;

/**
 * Has no parcel support. The ints and long start at zero until set.
 */
public final class RequestRecord {

    @sc.b_2("versionCode")
    private int versionCode;
    @sc.b_2("requestTime")
    private long requestTime;
    @sc.b_2("requestCount")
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
