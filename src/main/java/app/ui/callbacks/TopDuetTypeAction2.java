/*
 * Switches the top duet creator list to a new type name. The title is set, the adapter's paged
 * items are emptied and redrawn, and the loading manager shows. Finally the presenter receives the
 * type through setDisplayName.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.LoadingManager;
import app.ui.adapter.StarListAdapter;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;

public final class TopDuetTypeAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TopDuetCreatorActivity activity;

    @Override
    public final Object invoke(Object o) {
        String topTrendingType = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topTrendingType, "topTrendingType");
        TopDuetCreatorActivity a = activity;
        int b = TopDuetCreatorActivity.DEFAULT_INDEX;
        // The title changes before the adapter check, so it stays set even if a field below
        // throws.
        a.setTypeTitle(topTrendingType);
        StarListAdapter adapter = activity.adapter;
        // A null adapter or loadingManager means that field was never assigned, and the Kotlin
        // helper then throws UninitializedPropertyAccessException.
        if (adapter != null) {
            // Items are cleared and the list is notified before loading starts, so the old rows
            // are gone while the new type loads.
            adapter.pagedItems.getItems().clear();
            RecyclerView.Adapter p2 = activity.adapter;
            if (p2 != null) {
                p2.notifyDataSetChanged();
                LoadingManager loadingManager = activity.loadingManager;
                if (loadingManager != null) {
                    loadingManager.show();
                    // The presenter is called last, after the loading indicator shows.
                    activity.getPresenter().setDisplayName(topTrendingType);
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public TopDuetTypeAction2(TopDuetCreatorActivity activity) {
        super(1);
        this.activity = activity;
    }
}
