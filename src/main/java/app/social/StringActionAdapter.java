/*
 * Zero-argument action bound to a ProfileDuetRecordsActions and an item id. When invoked, it reads
 * the presenter's messageCallback at that moment and passes the stored id to onText3. It does
 * nothing when no callback is set and always returns Unit.INSTANCE.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.view.MessageView2;

public final class StringActionAdapter extends Lambda implements Function0 {
    public final ProfileDuetRecordsActions presenter;
    public final String itemId;

    public StringActionAdapter(ProfileDuetRecordsActions profileDuetRecordsActions, String str, int i) {
        super(0);
        this.presenter = profileDuetRecordsActions;
        this.itemId = str;
    }

    @Override
    public final Object invoke() {
        MessageView2.MessageCallback messageCallback;
        messageCallback = this.presenter.messageCallback;
        if (messageCallback != null) {
            messageCallback.onText3(this.itemId);
        }
        return Unit.INSTANCE;
    }
}
