/*
 * Implements GiftView on the subscription helpers of BaseRepository: each method builds a reactive
 * source and hands it, with wrappers around the caller's callback, to an inherited helper, so
 * results reach the caller only through callbacks. The session field feeds loadBeatFeedback
 * through ClickAction type 0, and api supplies the feedback request.
 */
package app.social;

import actions.SubscribeAction;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model2.AppConfig;
import app.model2.ShareRequest;
import app.view.GiftView;
import com.garrato.karaoke.ui.activity.LegalLinkHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BeatFeedbackLoader extends BaseRepository implements GiftView {
    public final MusicApi api;
    public final SessionSettings session;

    public BeatFeedbackLoader(SessionSettings sessionSettings, MusicApi api) {
        this.api = api;
        this.session = sessionSettings;
    }

    @Override
    public void loadBeatFeedback(Function1 successCallback) {
        // Both forwarders wrap the same successCallback; the Single fails with a bare Throwable
        // when the session holds no UserInfo.
        subscribeSingle(io.reactivex.Single.create(new ClickAction(0, this)), new NullResultForwarder(successCallback), new ResultForwarder2(successCallback));
    }

    @Override
    public void loadFeedbackConfig(Function1<? super AppConfig, Unit> callback) {
        // The callback is cast to LegalLinkHandler before wrapping, so any other Function1 throws
        // ClassCastException here.
        subscribeSingleDefaults(this, io.reactivex.Single.create(new SubscribeAction(1, this)), (Function1) null, new FeedbackResultAdapter((LegalLinkHandler) callback), 2);
    }

    @Override
    public void sendFeedback(int i, String objectIds, String reportType, String reportContent, String username, String phone, Function1 errorCallback) {
        Intrinsics.checkNotNullParameter(objectIds, "objectIds");
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        Intrinsics.checkNotNullParameter(reportContent, "reportContent");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // An empty report type is sent as "0"
        if (!(reportType.length() > 0)) {
            reportType = null;
        }
        // Example: "" became null above and becomes "0" here, while "3" is sent as is.
        if (reportType == null) {
            reportType = "0";
        }
        runCompletable(this.api.feedback(new ShareRequest(i, objectIds, reportType, reportContent, username, phone)), new ThrowableForwarderI(errorCallback), new NullArgCallbackAdapter(errorCallback));
    }
}
