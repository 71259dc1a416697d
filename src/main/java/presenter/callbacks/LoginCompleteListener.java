/*
 * Handles the outcome of an OAuth login for the login presenter. A returned OAuth code goes to the
 * login repository's joinDuet with a failure action and a success action. An authentication error
 * hides loading, sends a JSON diagnostic record through StatLogger and logs a failure event. An
 * out-of-date result hides loading and resets state. Each of these paths clears the presenter's
 * handler, so a delayed task still queued there does not run once a result has arrived. alzPending
 * chooses the event name and is reset after failures.
 */
package presenter.callbacks;

import android.content.Context;

import app.attribution.DeviceIdHolder;
import app.callback2.ControlView;
import app.error.AppUtils;
import app.model2.UserInfo;
import app.stats.EmptyAction;
import app.stats.EmptyCompletion;
import app.stats.EventTracker;
import app.stats.StatLogger;
import app.util.ApiConfig;
import app.view.DuetView;
import app.view.TagView;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.LoginPresenterImpl;
import com.ralravel.zalo.zalosdk.oauth.OAuthCompleteListener;
import com.ralravel.zalo.zalosdk.oauth.OauthResponse;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;
import com.ralravel.zalo.zalosdk.oauth.model.ErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import org.json.JSONObject;

public final class LoginCompleteListener extends OAuthCompleteListener {
    public final LoginPresenterImpl presenter;

    /**
     * Passed to joinDuet as its first callback. It hides loading, logs a failure event whose name
     * depends on alzPending, and then clears alzPending.
     */
    public static final class FailureAction extends Lambda implements Function0 {
        public final LoginPresenterImpl presenter;

        public FailureAction(LoginPresenterImpl loginPresenterImpl) {
            super(0);
            this.presenter = loginPresenterImpl;
        }

        @Override
        public Object invoke() {
            this.presenter.getView().hideLoading();
            EventTracker.logEvent(this.presenter.alzPending ? "kaka_auto_login_failed" : "kaka_login_failed");
            this.presenter.alzPending = false;
            return Unit.INSTANCE;
        }
    }

    /**
     * Passed to joinDuet as its second callback. It rejects a null UserInfo and only tells the
     * view that login succeeded, leaving alzPending untouched.
     */
    public static final class SuccessAction extends Lambda implements Function1 {
        public final LoginPresenterImpl presenter;

        public SuccessAction(LoginPresenterImpl loginPresenterImpl) {
            super(1);
            this.presenter = loginPresenterImpl;
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((UserInfo) obj, "it");
            this.presenter.getView().onLoginSuccess();
            return Unit.INSTANCE;
        }
    }

    public LoginCompleteListener(LoginPresenterImpl loginPresenterImpl) {
        super();
        this.presenter = loginPresenterImpl;
    }

    @Override
    public void onAuthenError(ErrorResponse e) {
        try {
            Intrinsics.checkNotNullParameter(e, "e");
            super.onAuthenError(e);
            this.presenter.getView().hideLoading();
            // Removing all handler callbacks keeps a pending delayed task from acting on this
            // login after the error.
            this.presenter.handler.removeCallbacksAndMessages(null);
            int errorCode = e.getErrorCode();
            String errorMsg = e.getErrorMsg();
            JSONObject jo = new JSONObject();
            // The record carries device IDs, the connection type and name, and the SDK's error
            // code and message.
            jo.put("actionId", 62);
            jo.put("deviceId", DeviceIdHolder.androidId);
            jo.put("zDeviceId", ZaloSDK.Instance.getDeviceId());
            jo.put("conType", ApiConfig.getConnectionType(ZkApp.Companion.getAppContext()));
            jo.put("conName", ApiConfig.getConnectionName(ZkApp.Companion.getAppContext()));
            jo.put("code", errorCode);
            jo.put("cause", errorMsg);
            TagView api = StatLogger.api;
            String[] logs = new String[1];
            String s = jo.toString();
            Intrinsics.checkNotNullExpressionValue(s, "jo.toString()");
            logs[0] = s;
            // The record is sent as a one-element list with shared empty action and completion
            // callbacks, so the result of sending is ignored.
            api.loadTags((ArrayList) AppUtils.arrayListOf(logs), EmptyAction.instance, EmptyCompletion.instance);
            EventTracker.logEvent(this.presenter.alzPending ? "zalo_auto_login_failed" : "zalo_login_failed");
            this.presenter.alzPending = false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onGetOAuthComplete(OauthResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        super.onGetOAuthComplete(response);
        DuetView duetView = this.presenter.loginRepository;
        String oauthCode = response.getOauthCode();
        Intrinsics.checkNotNullExpressionValue(oauthCode, "oauthCode");
        duetView.joinDuet(oauthCode, new FailureAction(this.presenter), new SuccessAction(this.presenter));
        // The handler is cleared only after joinDuet has been called. The exchange's own result
        // arrives later through FailureAction or SuccessAction.
        this.presenter.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onZaloOutOfDate(Context context) {
        super.onZaloOutOfDate(context);
        this.presenter.getView().hideLoading();
        // Unlike the error path, no event is logged here.
        this.presenter.alzPending = false;
        this.presenter.handler.removeCallbacksAndMessages(null);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
