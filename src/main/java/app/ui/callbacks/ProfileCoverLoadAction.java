/*
 * No-argument callback for the profile cover screen. It asks the presenter for the cover list,
 * shows the loading indicator, and opens the activity's nextCursor as a deep link when it is set.
 */
package app.ui.callbacks;

import android.net.Uri;

import com.garrato.karaoke.ui.activity.ProfileCoverActivity;

import app.media.DeepLinks;
import app.presenter.CoverPresenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileCoverLoadAction extends Lambda implements Function0 {
    public final ProfileCoverActivity activity;

    public ProfileCoverLoadAction(ProfileCoverActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CoverPresenter.DefaultImpls.fetchCoverList(this.activity.getPresenter(), 3);
        this.activity.getLoadingManager().show();
        ProfileCoverActivity profileCoverActivity = this.activity;
        String link = profileCoverActivity.nextCursor;
        // With no nextCursor, only the fetch and the loading indicator happen.
        if (link != null) {
            String scheme = DeepLinks.scheme;
            DeepLinks.Router.open(profileCoverActivity, Uri.parse(link), false, false);
        }
        return Unit.INSTANCE;
    }
}
