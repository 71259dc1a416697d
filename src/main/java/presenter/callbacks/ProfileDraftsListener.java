/*
 * Storage list callback for drafts. It forwards index updates to the presenter's view, shows
 * either the empty state or the drafts when a list arrives, and shows an error toast when listing
 * fails.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ProfileDraftsPresenterImpl;
import app.callback2.DialogCallback;
import app.view.StorageView;
import java.util.ArrayList;
import app.model2.BeatClip;
import app.util.ToastUtil;

public final class ProfileDraftsListener implements StorageView.ListCallback {
    public final ProfileDraftsPresenterImpl presenter;

    public ProfileDraftsListener(ProfileDraftsPresenterImpl impl) {
        this.presenter = impl;
    }

    @Override
    public final void onIndex(int index) {
        this.presenter.getView().updateIndex(index);
    }

    @Override
    public final void onList(ArrayList<BeatClip> list) {
        ProfileDraftsPresenterImpl impl = this.presenter;
        // For empty and non-empty lists alike, the presenter is marked loaded and loading is
        // turned off before the view picks what to show.
        impl.loaded = true;
        impl.getView().setLoading(false);
        if (list.isEmpty()) {
            this.presenter.getView().showEmpty();
        } else {
            this.presenter.getView().showDrafts(list);
        }
    }

    @Override
    public final void onListError(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // An error only shows a toast; loaded and the loading indicator keep their current values.
        ToastUtil.showError(throwable);
    }
}
