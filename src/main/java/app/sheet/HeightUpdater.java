/*
 * Wraps a BottomSheetDialogLayout as a one-argument function that forwards each float it receives
 * to the layout's onSlide.
 */
package app.sheet;

import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HeightUpdater extends Lambda implements Function1 {
    public final BottomSheetDialogLayout layout;

    public HeightUpdater(BottomSheetDialogLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Number. Any other type throws ClassCastException, and null throws
        // NullPointerException.
        float value = ((Number) object).floatValue();
        this.layout.onSlide(value);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
