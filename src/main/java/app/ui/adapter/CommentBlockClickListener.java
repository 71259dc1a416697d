/*
 * Click handler for a FanAdapter footer: it asks the adapter for more items, marks the section as
 * loaded and binds the footer again with the same payload.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentBlockClickListener implements View.OnClickListener {

    public final FanAdapter adapter;

    public final FanAdapter.FooterHolder holder;

    public final Object data;

    public CommentBlockClickListener(FanAdapter fanAdapter, FanAdapter.FooterHolder footerHolder, Object data) {
        this.adapter = fanAdapter;
        this.holder = footerHolder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        FanAdapter fanAdapter = this.adapter;
        FanAdapter.FooterHolder footerHolder = this.holder;
        Object payload = this.data;
        Intrinsics.checkNotNullParameter(fanAdapter, "this$0");
        Intrinsics.checkNotNullParameter(footerHolder, "this$1");
        Intrinsics.checkNotNullParameter(payload, "$data");
        // The load request runs before the flag is set, as in the adapter's own near-end path.
        fanAdapter.onNearEnd();
        fanAdapter.sectionLoaded = true;
        // An empty payload list means the footer is bound in full, not partly updated.
        footerHolder.bindPayload(payload, CollectionsKt.emptyList());
    }
}
