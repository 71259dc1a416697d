/*
 * Decides, when handed session stats, whether to start an automatic Zalo login check for the main
 * presenter. invoke first checks the presenter's state and the CMS auto-login config, then whether
 * the host is an active Activity, then two time intervals. Only when all of these pass does it ask
 * ZaloSDK for the login status, passing the presenter to LoginStatusCallback to handle the answer.
 * It returns Unit and does nothing when any check fails.
 */
package com.garrato.karaoke.presenter.impl;

import android.app.Activity;
import android.content.Context;

import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;

import app.util.Dimens;
import kotlin.Unit;
import app.model2.AppConfig;
import app.model2.SessionStats;
import app.tasks2.LoginStatusCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoLoginCheckHandler extends Lambda implements Function1 {
    public final MainPresenterImpl presenter;
    public final AppConfig config;

    public AutoLoginCheckHandler(MainPresenterImpl mainPresenterImpl, AppConfig appConfig) {
        super(1);
        this.presenter = mainPresenterImpl;
        this.config = appConfig;
    }

    @Override
    public Object invoke(Object obj) {
        SessionStats sessionStats = (SessionStats) obj;
        Intrinsics.checkNotNullParameter(sessionStats, "tracker");
        MainPresenterImpl mainPresenterImpl = this.presenter;
        AppConfig.CmsConfig.CmsAutoLoginConfig autoLogin = this.config.getCms().getAutoLogin();
        // All five must hold: the presenter is not ready, the model is not logged in, firstRun is
        // still set, Zalo auto login is enabled in CMS, and the open count is at or above the
        // configured threshold. For example, with a threshold of 3 the third opening qualifies and
        // the second does not.
        if (!mainPresenterImpl.isReady() && !mainPresenterImpl.model.isLoggedIn() && mainPresenterImpl.firstRun
                && autoLogin.getAutoLoginZalo()
                && sessionStats.getOpenAppCount() >= autoLogin.getAutoLoginOpenApp()) {
            Context context = mainPresenterImpl.context;
            if (context != null && Dimens.isAvailable(context)) {
                Context context2 = mainPresenterImpl.context;
                // A context that is not an Activity yields null here and ends the check.
                Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                if (activity != null && Dimens.isActive(activity)) {
                    // Respect the minimum intervals since the last auto login and the last logout
                    long lastALZTime = sessionStats.getLastALZTime();
                    // Both differences are milliseconds from currentTimeMillis. For example, with
                    // an interval of 60000 and a last auto login 30000 ms ago, the check stops
                    // here.
                    if (System.currentTimeMillis() - lastALZTime >= autoLogin.getAutoLoginInterval()) {
                        long lastLogoutTime = sessionStats.getLastLogoutTime();
                        if (System.currentTimeMillis() - lastLogoutTime >= autoLogin.getUserLogoutALZInterval()) {
                            ZaloSDK.Instance.getZaloLoginStatus(new LoginStatusCallback(4, mainPresenterImpl));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
