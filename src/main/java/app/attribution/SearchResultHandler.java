/*
 * Receives a string result and uses the owner's login state to decide whether to store it or hand
 * it to the LoginView. When logged in, the first non-blank value is saved, and a later value is
 * passed to handleResult only if it differs from the saved one. When logged out, every result goes
 * to handleResult.
 */
package app.attribution;

import android.content.Context;

import com.garrato.karaoke.ZkApp;

import app.api2.SessionSettings;

import app.view.LoginView;

import kotlin.jvm.functions.Function1;

public final class SearchResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final LoginView owner;

    public SearchResultHandler(LoginView loginView) {
        super(1);
        this.owner = loginView;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        if (this.owner.isLoggedIn()) {
            Context appContext = ZkApp.appContext;
            SessionSettings settings = ZkApp.Companion.getSettings();
            String savedResult = settings.getSavedResult();
            // A null or whitespace-only saved value counts as none, so the incoming result is
            // stored instead of handled.
            if (savedResult == null || kotlin.text.StringsKt.isBlank(savedResult)) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "result");
                settings.setSavedResult(str);
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(savedResult, str)) {
                LoginView loginView = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "result");
                loginView.handleResult(str);
            }
        } else {
            LoginView loginView2 = this.owner;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "result");
            loginView2.handleResult(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
