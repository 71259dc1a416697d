/*
 * Adapter listener for the frames list. It passes paging and frame activation to the activity's
 * presenter, and it opens the URL held in the activity's title field through the deep link router.
 */
package app.ui.callbacks;

import android.net.Uri;

import com.garrato.karaoke.ui.activity.FramesActivity;

import app.media.DeepLinks;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.ui.adapter.FrameListAdapter;

public final class FramesCallbacks implements FrameListAdapter.Listener {

    public final FramesActivity activity;

    public FramesCallbacks(FramesActivity framesActivity) {
        this.activity = framesActivity;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // The load-more request goes unchanged to loadFrames.
        this.activity.getPresenter().loadFrames(loadMore);
    }

    @Override
    public final void beat() {
        FramesActivity a = this.activity;
        String frameUrl = a.title;
        // Does nothing when title is null. Otherwise the string is parsed as a Uri and routed with
        // both flags false.
        if (frameUrl != null) {
            String scheme = DeepLinks.scheme;
            DeepLinks.Router.open(a, Uri.parse(frameUrl), false, false);
        }
    }

    @Override
    public final void writeLine(String url) {
        // The url is passed as given, so null handling is left to activateFrame.
        this.activity.getPresenter().activateFrame(url);
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
