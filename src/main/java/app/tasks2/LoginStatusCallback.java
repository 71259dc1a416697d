package app.tasks2;

import com.garrato.karaoke.presenter.impl.MainPresenterImpl;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.ralravel.zalo.zalosdk.oauth.ZaloLoginStatusListener;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;

import app.api2.SessionSettings;
import app.model2.SessionStats;

/**
 * The answer to the automatic-login check: with a Zalo account signed in on the device, the time
 * of this automatic login is kept and the main screen opens the login screen. The kind argument
 * is ignored.
 */
public final class LoginStatusCallback implements ZaloLoginStatusListener {
    public final MainPresenterImpl presenter;

    public LoginStatusCallback(int kind, MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onZaloLoginStatus(int status) {
        if (status == ZaloSDK.STATUS_LOGGED_IN && this.presenter.context != null) {
            SessionSettings prefs = this.presenter.model.prefs;
            SessionStats stats = prefs.getSessionStats();
            stats.setLastALZTime(System.currentTimeMillis());
            prefs.setSessionStats(stats);
            this.presenter.getView().openIntent(LoginActivity.Launcher.makeIntent(this.presenter.context, 0));
        }
    }
}
