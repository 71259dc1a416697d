package presenter.callbacks;

import app.callback2.TrackView;
import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;
import app.runtime.NullChecks;
import app.view.PlayerView2;
import com.garrato.karaoke.presenter.impl.MyFollowerPresenterImpl;

/**
 * Sends follower-list paging results and errors from the presenter to its view. Page and failure
 * handlers clear the keyword before showing anything.
 */
public final class MyFollowerCallback implements PlayerView2.PlayerListener {
    public final MyFollowerPresenterImpl presenter;

    @Override
    public final void onReload(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        MyFollowerPresenterImpl presenter = this.presenter;
        // The reload flag is set before any view call, so it stays set even if a view call throws.
        presenter.reloading = true;
        TrackView view = presenter.getView();
        view.setLoading(false);
        view.setKeyword(null);
        // Reload results go to showNextPage. onPageLoaded uses showPreviousPage and onMoreLoaded
        // uses showPage.
        view.showNextPage(fuzzyPagedList);
    }

    public MyFollowerCallback(MyFollowerPresenterImpl myFollowerPresenterImpl) {
        this.presenter = myFollowerPresenterImpl;
    }

    @Override
    public final void onFollowed(UserProfile2 userProfile, int i) {
        NullChecks.checkNotNullParam(userProfile, "profile");
        TrackView view = this.presenter.getView();
        // The profile object itself is changed before position i is redrawn, so every holder of
        // this instance sees the new state.
        userProfile.setFollowing(true);
        view.showItemUpdate(userProfile, i);
    }

    @Override
    public final void onPageLoaded(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        TrackView view = this.presenter.getView();
        view.setKeyword(null);
        view.showPreviousPage(fuzzyPagedList);
    }

    @Override
    public final void onErrorIgnored(Throwable th) {
        // Only the null check runs, and the error is not shown.
        NullChecks.checkNotNullParam(th, "e");
    }

    @Override
    public final void onLoadFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        // Unlike onMoreFailed, this also turns loading off before the error is shown.
        TrackView view = this.presenter.getView();
        view.setLoading(false);
        view.setKeyword(null);
        view.hideLoading();
        view.showError(th);
    }

    @Override
    public final void onMoreFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        TrackView view = this.presenter.getView();
        view.setKeyword(null);
        view.hideLoading();
        view.showError(th);
    }

    @Override
    public final void onUnfollowed(UserProfile2 userProfile, int i) {
        NullChecks.checkNotNullParam(userProfile, "profile");
        TrackView view = this.presenter.getView();
        userProfile.setFollowing(false);
        view.showItemUpdate(userProfile, i);
    }

    @Override
    public final void onMoreLoaded(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        TrackView view = this.presenter.getView();
        view.setKeyword(null);
        view.hideLoading();
        view.showPage(fuzzyPagedList);
    }

    @Override
    public final void onRetryError(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        // Only shows the failure. The keyword and loading state stay as they were.
        this.presenter.getView().showFailure(th);
    }

    @Override
    public final void onNetworkError(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        this.presenter.getView().reportError(th);
    }
}
