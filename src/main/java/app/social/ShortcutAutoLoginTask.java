/*
 * Decides, as an RxJava single, whether a shortcut request may be made now, from the shortcut and
 * auto-login settings and the request and session records in the presenter's prefs. When it allows
 * one, it writes the new request time and count back into prefs before emitting true; otherwise it
 * emits false.
 */
package app.social;

import app.api2.SessionSettings;
import app.model2.AppConfig;
import app.model2.RequestRecord;
import app.model2.SessionStats;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAutoLoginTask implements io.reactivex.SingleOnSubscribe {
    public final DailyRewardPresenter owner;
    /**
     * Fixed version code compared with the stored one to detect an app update.
     */
    public final int expectedVersionCode;

    public ShortcutAutoLoginTask(DailyRewardPresenter rewardPresenter) {
        this.owner = rewardPresenter;
        this.expectedVersionCode = 2303011;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter resultCallback) {
        DailyRewardPresenter this$0 = this.owner;
        int expectedVersionCode = this.expectedVersionCode;
        boolean z;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppConfig.CmsConfig.CmsShortcutConfig shortcutConfig = this$0.prefs.getAppConfig().getCms().getShortcut();
        RequestRecord requestRecord = this$0.prefs.getRequestRecord();
        AppConfig.CmsConfig.CmsAutoLoginConfig autoLoginConfig = this$0.prefs.getAppConfig().getCms().getAutoLogin();
        SessionStats sessionStats = this$0.prefs.getSessionStats();
        // One timestamp serves every interval check, so they all agree within a call.
        long currentTimeMillis = System.currentTimeMillis();
        // A new app version restarts the shortcut request quota.
        if (shortcutConfig.getResetWhenUpdate() && requestRecord.getVersionCode() != expectedVersionCode) {
            // Setting the request time to 0 makes the elapsed time since the last request very
            // large, so the interval check below no longer blocks.
            requestRecord.setVersionCode(expectedVersionCode);
            requestRecord.setRequestCount(0);
            requestRecord.setRequestTime(0L);
        }
        // Request the shortcut only within quota and interval, and only when an automatic login would not happen instead.
        if (shortcutConfig.getLimitShortcutRequest() <= requestRecord.getRequestCount() || shortcutConfig.getRequestShortcutInterval() >= currentTimeMillis - requestRecord.getRequestTime() || (!this$0.isLoggedIn() && autoLoginConfig.getAutoLoginZalo() && autoLoginConfig.getAutoLoginOpenApp() <= sessionStats.getOpenAppCount() && autoLoginConfig.getAutoLoginInterval() <= currentTimeMillis - sessionStats.getLastALZTime() && autoLoginConfig.getUserLogoutALZInterval() <= currentTimeMillis - sessionStats.getLastLogoutTime())) {
            // Example: limit 3 with count 3 gives false; limit 3, count 2, interval 60000 and a
            // last request 90000 ms ago pass these two checks.
            z = false;
        } else {
            SessionSettings sessionSettings = this$0.prefs;
            requestRecord.setRequestTime(System.currentTimeMillis());
            requestRecord.setRequestCount(requestRecord.getRequestCount() + 1);
            // Count and time are written back only when a request is allowed.
            sessionSettings.setRequestRecord(requestRecord);
            z = true;
        }
        resultCallback.onSuccess(Boolean.valueOf(z));
    }
}
