/*
 * Moves the duet discovery screen from its loading state to its error state by hiding the loading
 * layout and showing the error layout, then returns Unit.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import app.binding.DiscoverDuetBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.DiscoverDuetActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiscoverDuetLoadingAction extends Lambda implements Function0 {
    public final DiscoverDuetActivity activity;

    public DiscoverDuetLoadingAction(DiscoverDuetActivity discoverDuetActivity) {
        super(0);
        this.activity = discoverDuetActivity;
    }

    @Override
    public Object invoke() {
        LinearLayout linearLayout = ((DiscoverDuetBinding) activity.getBinding()).lytLoading;
        // Hiding comes first and showing second, so after invoke only the error layout of the two
        // is visible.
        ViewExtensions.hide(linearLayout);
        ErrorLayout errorLayout = ((DiscoverDuetBinding) activity.getBinding()).error.lytError;
        ViewExtensions.show(errorLayout);
        return Unit.INSTANCE;
    }
}
