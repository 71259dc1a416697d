/*
 * Runs the stored SMS refresh action whenever a UserInfo arrives, ignoring the UserInfo itself;
 * the field's Function0 type means that action is itself a zero-argument function.
 */
package app.social;

import presenter.callbacks.SmsInformationRefreshAction;
import app.model2.UserInfo;

public final class ResultIgnoringAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<UserInfo, kotlin.Unit> {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public ResultIgnoringAction(SmsInformationRefreshAction smsInformationRefreshAction) {
        super(1);
        this.callback = smsInformationRefreshAction;
    }

    @Override
    public final kotlin.Unit invoke(UserInfo userInfo) {
        // The value is unused, but a null still throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfo, "it");
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
