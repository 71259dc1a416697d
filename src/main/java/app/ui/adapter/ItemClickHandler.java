package app.ui.adapter;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clicking the load-more row asks the adapter for more items and then rebinds this holder.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Object data;

    public final ChartRecordAdapter.LoadMoreHolder viewHolder;

    public final ChartRecordAdapter adapter;

    public ItemClickHandler(ChartRecordAdapter chartRecordAdapter, ChartRecordAdapter.LoadMoreHolder loadMoreHolder, Object obj) {
        this.adapter = chartRecordAdapter;
        this.viewHolder = loadMoreHolder;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        ChartRecordAdapter this$0 = this.adapter;
        ChartRecordAdapter.LoadMoreHolder this$1 = this.viewHolder;
        Object $data = this.data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        Intrinsics.checkNotNullParameter($data, "$data");
        this$0.onNearEnd();
        // sectionLoaded is set before the rebind, so the rebind already sees it as true. The empty
        // payload list makes it a full bind.
        this$0.sectionLoaded = true;
        this$1.bindPayloads($data, CollectionsKt.emptyList());
    }
}
