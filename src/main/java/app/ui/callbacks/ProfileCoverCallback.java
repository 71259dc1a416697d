/*
 * Adapter listener for the profile cover picker that forwards list events to ProfileCoverActivity:
 * load-more requests go to the presenter's loadCovers, a chosen cover URL goes to selectCover, and
 * commit opens the activity's nextCursor as a deep link.
 */
package app.ui.callbacks;

import app.model.list.PageCursor;
import android.net.Uri;

import app.ui.adapter.ProfileCoverAdapter;
import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import kotlin.jvm.internal.Intrinsics;
import app.media.DeepLinks;
import app.model.list.LoadMoreInfo;

public final class ProfileCoverCallback implements ProfileCoverAdapter.CoverListener {
    public final ProfileCoverActivity activity;

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // The false flag is passed through to loadCovers with each load-more request.
        this.activity.getPresenter().loadCovers(loadMore, false);
    }

    @Override
    public final void commit() {
        ProfileCoverActivity profileCoverActivity = this.activity;
        String str = profileCoverActivity.nextCursor;
        // With no nextCursor set, commit does nothing; otherwise the string is parsed as a Uri and
        // routed through DeepLinks with both flags false.
        if (str != null) {
            String tag = DeepLinks.TAG;
            DeepLinks.Router.open(profileCoverActivity, Uri.parse(str), false, false);
        }
    }

    @Override
    public final void consumeText(String url) {
        this.activity.getPresenter().selectCover(url);
    }

    public ProfileCoverCallback(ProfileCoverActivity profileCoverActivity) {
        this.activity = profileCoverActivity;
    }

    /** The cover list pages by LoadMoreInfo only. */
    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
