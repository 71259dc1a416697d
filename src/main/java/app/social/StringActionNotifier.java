/*
 * On invoke, sends a fixed text key to the message callback held by a ProfileDuetRecordsActions,
 * reading that callback at call time.
 */
package app.social;

import kotlin.Unit;
import app.view.MessageView2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringActionNotifier extends Lambda implements Function0 {
    public final ProfileDuetRecordsActions actions;
    public final String key;

    public StringActionNotifier(ProfileDuetRecordsActions profileDuetRecordsActions, String str, int i) {
        super(0);
        this.actions = profileDuetRecordsActions;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // A null callback at invoke time means the key is dropped and Unit is still returned.
        MessageView2.MessageCallback messageCallback = this.actions.messageCallback;
        if (messageCallback != null) {
            messageCallback.onText4(this.key);
        }
        return Unit.INSTANCE;
    }
}
