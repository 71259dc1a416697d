/*
 * Adapts Android's TextWatcher to three Kotlin functions. Each watcher callback forwards its
 * arguments unchanged, boxing the three ints as Integers for the four-argument functions. The
 * class adds no state or filtering of its own. The do-nothing handlers in this package can fill
 * any slot a caller ignores.
 */
package app.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TextWatcherAdapter implements TextWatcher {
    public final Function1<Editable, Unit> afterTextChanged;
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> beforeTextChanged;
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> onTextChanged;

    /**
     * Parameters come in the order before, on, after. Both four-argument slots have the same type,
     * so swapping them still compiles but runs each handler at the wrong moment. No argument may
     * be null, because every callback invokes its function without a check.
     */
    public TextWatcherAdapter(Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function4, Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function42, Function1<? super Editable, Unit> function1) {
        this.beforeTextChanged = (Function4<CharSequence, Integer, Integer, Integer, Unit>) function4;
        this.onTextChanged = (Function4<CharSequence, Integer, Integer, Integer, Unit>) function42;
        this.afterTextChanged = (Function1<Editable, Unit>) function1;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.beforeTextChanged.invoke(charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.onTextChanged.invoke(charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.afterTextChanged.invoke(editable);
    }
}
