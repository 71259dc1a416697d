/*
 * Wraps a BottomSheetDialogLayout as a zero-argument function that, when invoked, calls that
 * layout's dismissListener and returns Unit.
 */
package app.sheet;

import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SheetDismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BottomSheetDialogLayout layout;

    public SheetDismissAction(BottomSheetDialogLayout layout) {
        super(0);
        this.layout = layout;
    }

  @Override
  public final Object invoke() {
    // The listener is read from the layout at call time, so a listener replaced after construction
    // is still the one called.
    this.layout.dismissListener.invoke();
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
