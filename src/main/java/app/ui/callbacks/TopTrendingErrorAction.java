/*
 * Switches the top trending screen from its error state back to loading by showing the loading
 * view and hiding the error layout. If either field is unset, Kotlin's uninitialized-property
 * exception is thrown.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.TopTrendingActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopTrendingErrorAction extends Lambda implements Function0 {
    public final TopTrendingActivity activity;

    public TopTrendingErrorAction(TopTrendingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        View view = activity.loadingView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        // The loading view is already visible when the error view is checked, so an unset error
        // view throws after that first change has been made.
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
