/*
 * Returns the view with id touchOutside from the held BottomSheetDialogLayout when invoked as a
 * zero-argument function.
 */
package app.sheet;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OutsideTouchFinder extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BottomSheetDialogLayout layout;

    public OutsideTouchFinder(BottomSheetDialogLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        return layout.findViewById(R.id.touchOutside);
    }
}
