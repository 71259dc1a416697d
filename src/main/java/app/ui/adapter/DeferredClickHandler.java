/*
 * One click listener class serves two click targets, chosen by variant. For variant 0, owner,
 * holder and data are a home thumbnail holder, the home adapter and a Genre; for any other value
 * they are the duet chart adapter, its footer holder and the footer data. What owner and holder
 * mean therefore depends on variant, and building with mismatched types fails with a
 * ClassCastException only when the click happens.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callback3.GroupVisitor;
import app.model2.Genre;
import app.stats.StatLogger;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredClickHandler implements View.OnClickListener {
    /**
     * 0 selects the home thumbnail branch; every other value selects the duet chart footer branch.
     */
    public final int variant;
    public final Object data;
    public final Object holder;
    public final Object owner;

    public DeferredClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.owner = obj;
        this.holder = obj2;
        this.data = obj3;
    }

    @Override
    public final void onClick(View view) {
        // 0: genre thumbnail in the home feed; otherwise: retry in the duet chart footer
        switch (this.variant) {
            case 0:
                HomeForUAdapter.ThumbHolder thumbHolder = (HomeForUAdapter.ThumbHolder) this.owner;
                HomeForUAdapter homeForUAdapter = (HomeForUAdapter) this.holder;
                Object obj = this.data;
                Intrinsics.checkNotNullParameter(thumbHolder, "this$0");
                Intrinsics.checkNotNullParameter(homeForUAdapter, "this$1");
                Intrinsics.checkNotNullParameter(obj, "$data");
                // Only a position inside logSrcIds updates StatLogger.logSourceId; any other
                // position keeps the previous value.
                int adapterPosition = thumbHolder.getAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < homeForUAdapter.logSrcIds.size()) {
                    StatLogger statLogger = StatLogger.instance;
                    Integer num = homeForUAdapter.logSrcIds.get(adapterPosition);
                    statLogger.getClass();
                    StatLogger.logSourceId = num;
                }
                GroupVisitor listener = homeForUAdapter.listener;
                if (listener != null) {
                    // data is cast to Genre here, so this variant must be built with a Genre as
                    // its data.
                    listener.visitGroup((Genre) obj);
                    return;
                }
                return;
            default:
                DuetChartAdapter duetChartAdapter = (DuetChartAdapter) this.owner;
                DuetChartAdapter.FooterViewHolder footerViewHolder = (DuetChartAdapter.FooterViewHolder) this.holder;
                Object obj2 = this.data;
                Intrinsics.checkNotNullParameter(duetChartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(footerViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(obj2, "$data");
                // The next section is requested first, then sectionLoaded is set, so the footer
                // state chosen below reflects the request.
                duetChartAdapter.onNearEnd();
                duetChartAdapter.sectionLoaded = true;
                // With sectionLoaded true the footer shows its progress bar and hides the error
                // text.
                if (duetChartAdapter.sectionLoaded) {
                    ProgressBar progressBar = footerViewHolder.binding.loading;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
                    ViewUtils.show(progressBar);
                    TextView textView = footerViewHolder.binding.error;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.error");
                    ViewUtils.hide(textView);
                } else {
                    ProgressBar progressBar = footerViewHolder.binding.loading;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
                    ViewUtils.hide(progressBar);
                    TextView textView = footerViewHolder.binding.error;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.error");
                    ViewUtils.show(textView);
                }
                return;
        }
    }
}
