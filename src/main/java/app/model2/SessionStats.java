package app.model2;

import sc.b_2;

/**
 * 用户统计信息
 */
public final class SessionStats {

    /**
     * All three fields stay zero until set, and nothing here checks the range of the times or the
     * count.
     */
    @b_2("lastLogoutTime")
    private long lastLogoutTime;

    @b_2("lastALZTime")
    private long lastALZTime;

    @b_2("openAppCount")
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
