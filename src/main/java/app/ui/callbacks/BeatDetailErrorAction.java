/*
 * Switches the beat detail screen from its error state back to loading by showing the stub view
 * and hiding the error layout. If either field was never set, the call throws Kotlin's
 * uninitialized-property exception instead of changing that view.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeatDetailErrorAction extends Lambda implements Function0 {
    public final BeatDetailActivity activity;

    public BeatDetailErrorAction(BeatDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        View view = activity.inflatedStubView;
        // The loading view is shown before the error view is checked, so an unset error view
        // throws after the first change has already been made.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        ViewExtensions.show(view);
        ErrorLayout errorLayout = activity.errorView;
        if (errorLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
        ViewExtensions.hide(errorLayout);
        return Unit.INSTANCE;
    }
}
