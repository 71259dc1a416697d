/*
 * Shared do-nothing handler for an Editable. Invoke casts its argument, discards it and returns
 * Unit, so it can fill TextWatcherAdapter's afterTextChanged slot.
 */
package app.ui.view;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpEditableAction extends Lambda implements Function1 {
    public static final NoOpEditableAction INSTANCE = new NoOpEditableAction();

    public NoOpEditableAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Editable editable = (Editable) obj;
        return Unit.INSTANCE;
    }
}
