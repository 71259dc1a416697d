/*
 * Retry click for the star list footer. It asks the adapter for the next section, sets
 * sectionLoaded, then rebinds the footer with its data and an empty payload list.
 */
package app.ui.adapter;

import android.view.View;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final Object data;
    public final StarListAdapter2.FooterHolder holder;
    public final StarListAdapter2 owner;

    public RetryClickListener(StarListAdapter2 starListAdapter2, StarListAdapter2.FooterHolder footerHolder, Object obj) {
        this.owner = starListAdapter2;
        this.holder = footerHolder;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        StarListAdapter2 starListAdapter2 = this.owner;
        StarListAdapter2.FooterHolder footerHolder = this.holder;
        Object obj = this.data;
        Intrinsics.checkNotNullParameter(starListAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(footerHolder, "this$1");
        Intrinsics.checkNotNullParameter(obj, "$data");
        // The next section is requested before sectionLoaded is set and the footer is rebound, so
        // the footer is redrawn after both have happened.
        starListAdapter2.onNearEnd();
        starListAdapter2.sectionLoaded = true;
        // Rebinding right after the flag is set lets the footer show the new state straight away
        // instead of waiting for the next bind.
        footerHolder.bindPayload(obj, EmptyList.INSTANCE);
    }
}
