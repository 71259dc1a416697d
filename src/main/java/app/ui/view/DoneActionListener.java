/*
 * Filters the editor actions of a text field. It receives the view, the action id and the key
 * event, passes the view and the event to the stored action only when the id is the done action,
 * and drops every other id.
 */
package app.ui.view;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.callbacks.SMSRegistrationEditorAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoneActionListener extends Lambda implements Function3 {
    public final Function2<TextView, KeyEvent, Unit> $onAction;

    /**
     * Unlike the search and send listeners, the constructor accepts only an
     * SMSRegistrationEditorAction as its action.
     */
    public DoneActionListener(SMSRegistrationEditorAction sMSRegistrationEditorAction) {
        super(3);
        this.$onAction = sMSRegistrationEditorAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextView textView = (TextView) obj;
        int intValue = ((Number) obj2).intValue();
        KeyEvent keyEvent = (KeyEvent) obj3;
        // Only the view is checked, and it throws if null; the key event is cast without a check
        // and forwarded as it is.
        Intrinsics.checkNotNullParameter(textView, "view");
        // IME_ACTION_DONE
        if (intValue == 6) {
            this.$onAction.invoke(textView, keyEvent);
        }
        return Unit.INSTANCE;
    }
}
