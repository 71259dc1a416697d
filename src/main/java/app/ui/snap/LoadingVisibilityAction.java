/*
 * A one-argument callback that unboxes a Boolean and passes it to setLoadingVisibility on the
 * view, which must be a RecordItemView or the cast throws.
 */
package app.ui.snap;

import android.view.View;

import app.ui.binding.RecordItemView;

public final class LoadingVisibilityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final View view;

    public LoadingVisibilityAction(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object visible) {
        boolean isVisible = (Boolean) visible;
        ((RecordItemView) view).setLoadingVisibility(isVisible);
        return kotlin.Unit.INSTANCE;
    }
}
