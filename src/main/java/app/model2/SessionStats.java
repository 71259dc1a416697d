/*
 * Holds per-user session counters that Gson reads and writes, with each field bound to its JSON
 * key through @SerializedName.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 用户统计信息
 */
public final class SessionStats {

    @SerializedName("lastLogoutTime")
    private long lastLogoutTime;

    @SerializedName("lastALZTime")
    private long lastALZTime;

    /**
     * A key missing from the JSON leaves its field at the Java default of zero.
     */
    @SerializedName("openAppCount")
    private int openAppCount;

    public final long getLastALZTime() {
        return lastALZTime;
    }

    public final long getLastLogoutTime() {
        return lastLogoutTime;
    }

    public final int getOpenAppCount() {
        return openAppCount;
    }

    public final void setLastALZTime(long lastALZTime) {
        this.lastALZTime = lastALZTime;
    }

    public final void setLastLogoutTime(long lastLogoutTime) {
        this.lastLogoutTime = lastLogoutTime;
    }

    public final void setOpenAppCount(int openAppCount) {
        this.openAppCount = openAppCount;
    }
}
