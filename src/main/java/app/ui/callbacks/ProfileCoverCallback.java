package app.ui.callbacks;

import android.net.Uri;

import app.ui.adapter.ProfileCoverAdapter;
import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import kotlin.jvm.internal.Intrinsics;
import app.media.DeepLinks;
import app.model.list.LoadMoreInfo;

/**
 * Passes cover list events on to the cover screen's presenter.
 */
public final class ProfileCoverCallback implements ProfileCoverAdapter.CoverListener {
    public final ProfileCoverActivity activity;

    @Override
    public final void onLoadMore(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        this.activity.getPresenter().loadCovers(loadMore, false);
    }

    @Override
    public final void onLinkClick() {
        ProfileCoverActivity profileCoverActivity = this.activity;
        // nextCursor is opened as a deep link URI. When it is null the link click is ignored.
        String str = profileCoverActivity.nextCursor;
        if (str != null) {
            String tag = DeepLinks.TAG;
            DeepLinks.Router.open(profileCoverActivity, Uri.parse(str), false, false);
        }
    }

    @Override
    public final void onCoverClick(String url) {
        this.activity.getPresenter().selectCover(url);
    }

    public ProfileCoverCallback(ProfileCoverActivity profileCoverActivity) {
        this.activity = profileCoverActivity;
    }
}
