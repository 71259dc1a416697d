/*
 * A three-argument callback that unboxes its current, secondary and total values to longs and
 * passes them in that order to updateProgress on the view, which must be a RecordItemView.
 */
package app.ui.snap;

import android.view.View;

import app.ui.binding.RecordItemView;

public final class ProgressUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final View view;

    public ProgressUpdateAction(View view) {
        super(3);
        this.view = view;
    }

    @Override
    public final Object invoke(Object current, Object secondary, Object total) {
        long currentValue = ((Number) current).longValue();
        long secondaryValue = ((Number) secondary).longValue();
        long totalValue = ((Number) total).longValue();
        ((RecordItemView) view).updateProgress(currentValue, secondaryValue, totalValue);
        return kotlin.Unit.INSTANCE;
    }
}
