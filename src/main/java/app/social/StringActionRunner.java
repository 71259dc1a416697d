/*
 * Sends a stored string to the message callback of a ProfileDuetRecordsActions through onText2
 * when invoked.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.view.MessageView2;

public final class StringActionRunner extends Lambda implements Function0 {
    public final String $it;
    public final ProfileDuetRecordsActions this$0;

    public StringActionRunner(ProfileDuetRecordsActions profileDuetRecordsActions, String str, int i) {
        super(0);
        this.this$0 = profileDuetRecordsActions;
        // The string is captured at construction, so what gets sent is fixed by the time the
        // action is created.
        this.$it = str;
    }

    @Override
    public final Object invoke() {
        MessageView2.MessageCallback access$getMessageCallback$p = this.this$0.messageCallback;
        // The callback is read at invoke time; with none attached the string is not delivered and
        // invoke still returns Unit.
        if (access$getMessageCallback$p != null) {
            access$getMessageCallback$p.onText2(this.$it);
        }
        return Unit.INSTANCE;
    }
}
