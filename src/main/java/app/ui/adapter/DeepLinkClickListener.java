/*
 * Click handler for an image card in the home adapter. It records the card's log source id for
 * statistics, then forwards the deep link of the first banner in the bound data to the adapter's
 * listener.
 */
package app.ui.adapter;

import android.view.View;
import app.callback3.TextActions;
import app.model2.Banner4;
import app.stats.StatLogger;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkClickListener implements View.OnClickListener {
    public final Object data;
    public final HomeForUAdapter.CardImageHolder holder;
    public final HomeForUAdapter presenter;

    public DeepLinkClickListener(HomeForUAdapter.CardImageHolder cardImageHolder, HomeForUAdapter homeForUAdapter, Object obj) {
        this.holder = cardImageHolder;
        this.presenter = homeForUAdapter;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        HomeForUAdapter.CardImageHolder cardImageHolder = this.holder;
        HomeForUAdapter homeForUAdapter = this.presenter;
        Object obj = this.data;
        Intrinsics.checkNotNullParameter(cardImageHolder, "this$0");
        Intrinsics.checkNotNullParameter(homeForUAdapter, "this$1");
        Intrinsics.checkNotNullParameter(obj, "$data");
        // The source id is stored only when the position falls inside logSrcIds; -1, or a position
        // equal to the list size, leaves the previous StatLogger.logSourceId in place.
        int adapterPosition = cardImageHolder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < homeForUAdapter.logSrcIds.size()) {
            StatLogger statLogger = StatLogger.instance;
            Integer num = homeForUAdapter.logSrcIds.get(adapterPosition);
            statLogger.getClass();
            StatLogger.logSourceId = num;
        }
        TextActions listener = homeForUAdapter.listener;
        if (listener != null) {
            // data is cast to a List whose element 0 must be a Banner4; an empty list throws, and
            // a null deep link means no call.
            String deepLink = ((Banner4) ((List) obj).get(0)).getDeepLink();
            if (deepLink != null) {
                listener.onInfo(deepLink);
            }
        }
    }
}
