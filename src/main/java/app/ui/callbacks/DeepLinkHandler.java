/*
 * Handles link taps from an event section list. A link whose URI host is the empty string goes to
 * the event list activity's openRewardFromUri. Any other link is routed through DeepLinks.Router
 * using the list view's context. The key and update callbacks do nothing.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.util.Log;

import app.media.DeepLinks;
import app.ui.adapter.EventSectionAdapter;
import com.garrato.karaoke.ui.activity.EventListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler implements EventSectionAdapter.EventSectionListener {
    public final EventListActivity activity;
    public final OverScrollableRecyclerView view;

    public DeepLinkHandler(EventListActivity activity, OverScrollableRecyclerView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onInfo(String link) {
        Log.d("Test", "link " + link);
        Uri uri = Uri.parse(link);
        // Only an empty, non-null host matches here; a link with no host gives null, which is not
        // equal to "", so it takes the router branch.
        if (Intrinsics.areEqual(uri.getHost(), "")) {
            activity.openRewardFromUri(3, uri);
        } else {
            String tag = DeepLinks.TAG;
            // The link string is parsed again for the router, and both flags are passed as false.
            DeepLinks.Router.open(view.getContext(), Uri.parse(link), false, false);
        }
    }

    @Override
    public final void onKey(String key) {
    }

    @Override
    public final void onUpdateAt(String text, Integer position) {
    }
}
