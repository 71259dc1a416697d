package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements v with only a null check on its argument and no other effect.
 */
public final class SubmitRecordListener implements h8.e_2.c_2 {
    @Override
    public final void v(g8.b_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
