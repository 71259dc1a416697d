/*
 * Defers sending a title to the message callback of a ProfileDuetRecordsActions until this
 * function is invoked. If that callback is null at that moment, nothing happens.
 */
package app.social;

import app.view.MessageView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredSetTitle extends Lambda implements Function0 {
    public final ProfileDuetRecordsActions this$0;
    public final String $title;

    public DeferredSetTitle(ProfileDuetRecordsActions profileDuetRecordsActions, String str, int flags) {
        super(0);
        this.this$0 = profileDuetRecordsActions;
        this.$title = str;
    }

    @Override
    public final Object invoke() {
        // The callback is read on each call rather than at construction, so one that is set or
        // cleared later is honoured.
        MessageView2.MessageCallback messageCallback = this.this$0.messageCallback;
        if (messageCallback != null) {
            messageCallback.onText1(this.$title);
        }
        return Unit.INSTANCE;
    }
}
