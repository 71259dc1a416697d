package presenter.callbacks;

import app.callback2.TrackMenuView;
import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;
import app.runtime.NullChecks;
import app.view.CommentView3;
import com.garrato.karaoke.presenter.impl.MyFollowingPresenterImpl;

/**
 * Sends following-list paging results and errors from the presenter to its view. Page and failure
 * handlers clear the keyword first.
 */
public final class MyFollowingCallback implements CommentView3.CommentListener {
    public final MyFollowingPresenterImpl presenter;

    @Override
    public final void onReload(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        MyFollowingPresenterImpl presenter = this.presenter;
        // The reload flag is set before any view call, so it stays set even if a view call throws.
        presenter.loading = true;
        TrackMenuView view = presenter.getView();
        view.setLoading(false);
        view.onLoadFinished(null);
        // Reloads use showPaged, first pages use showInitial and further pages use showMore.
        view.showPaged(fuzzyPagedList);
    }

    public MyFollowingCallback(MyFollowingPresenterImpl myFollowingPresenterImpl) {
        this.presenter = myFollowingPresenterImpl;
    }

    @Override
    public final void onServerError(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        // Server errors go to showError. Load and more failures use showRefreshError, and network
        // errors use reportError.
        this.presenter.getView().showError(th);
    }

    @Override
    public final void onFollowed(UserProfile2 userProfile, int i) {
        NullChecks.checkNotNullParam(userProfile, "profile");
        // The profile object itself is changed before position i is redrawn.
        userProfile.setFollowing(true);
        this.presenter.getView().showItemUpdate(userProfile, i);
    }

    @Override
    public final void onUnfollowed(UserProfile2 userProfile, int i) {
        NullChecks.checkNotNullParam(userProfile, "profile");
        userProfile.setFollowing(false);
        this.presenter.getView().showItemUpdate(userProfile, i);
    }

    @Override
    public final void onPageLoaded(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        TrackMenuView view = this.presenter.getView();
        view.onLoadFinished(null);
        view.showInitial(fuzzyPagedList);
    }

    @Override
    public final void onErrorIgnored(Throwable th) {
        // Only the null check runs, and the error is not shown.
        NullChecks.checkNotNullParam(th, "e");
    }

    @Override
    public final void onLoadFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        TrackMenuView view = this.presenter.getView();
        // Unlike onMoreFailed, this also turns loading off before the error is shown.
        view.setLoading(false);
        view.onLoadFinished(null);
        view.setRefreshing(false);
        view.showRefreshError(th);
    }

    @Override
    public final void onMoreLoaded(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        TrackMenuView view = this.presenter.getView();
        view.onLoadFinished(null);
        view.setRefreshing(false);
        view.showMore(fuzzyPagedList);
    }

    @Override
    public final void onMoreFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        TrackMenuView view = this.presenter.getView();
        view.onLoadFinished(null);
        view.setRefreshing(false);
        view.showRefreshError(th);
    }

    @Override
    public final void onNetworkError(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        this.presenter.getView().reportError(th);
    }
}
