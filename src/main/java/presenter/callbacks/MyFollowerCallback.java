/*
 * Receives follower list results, follow state changes and errors through a PlayerView2 listener
 * and hands each one to the presenter's TrackView. The list callbacks first end the view's load
 * with onLoadFinished(null) and then show the list. The follow callbacks set the profile's
 * following flag and then redraw only that item by its position. Errors go to different view
 * methods depending on which callback reports them.
 */
package presenter.callbacks;

import app.callback2.TrackView;
import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;
import app.runtime.NullChecks;
import app.view.PlayerView2;
import com.garrato.karaoke.presenter.impl.MyFollowerPresenterImpl;

public final class MyFollowerCallback implements PlayerView2.PlayerListener {
    public final MyFollowerPresenterImpl presenter;

    @Override
    public final void onLoadFinished(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        MyFollowerPresenterImpl presenter = this.presenter;
        // Of the callbacks shown here, only this one writes the presenter's loading field, and it
        // sets it to true.
        presenter.loading = true;
        TrackView view = presenter.getView();
        view.setLoading(false);
        view.onLoadFinished(null);
        // Reload results go to showNextPage. onSongReady uses showPreviousPage and onLoadStarted
        // uses showPage.
        view.showNextPage(fuzzyPagedList);
    }

    public MyFollowerCallback(MyFollowerPresenterImpl myFollowerPresenterImpl) {
        this.presenter = myFollowerPresenterImpl;
    }

    @Override
    public final void onSongStarted(UserProfile2 userProfile, int i) {
        NullChecks.checkNotNullParam(userProfile, "profile");
        TrackView view = this.presenter.getView();
        userProfile.setFollowing(true);
        view.showItemUpdate(userProfile, i);
    }

    @Override
    public final void onSongReady(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        TrackView view = this.presenter.getView();
        view.onLoadFinished(null);
        view.showPreviousPage(fuzzyPagedList);
    }

    @Override
    public final void onPauseFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
    }

    @Override
    public final void onPlayFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        // Unlike onLoadFailed, this also turns loading off before the error is shown.
        TrackView view = this.presenter.getView();
        view.setLoading(false);
        view.onLoadFinished(null);
        view.setRefreshing(false);
        view.showError(th);
    }

    @Override
    public final void onLoadFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        TrackView view = this.presenter.getView();
        view.onLoadFinished(null);
        view.setRefreshing(false);
        view.showError(th);
    }

    @Override
    public final void onSongPaused(UserProfile2 userProfile, int i) {
        NullChecks.checkNotNullParam(userProfile, "profile");
        TrackView view = this.presenter.getView();
        userProfile.setFollowing(false);
        view.showItemUpdate(userProfile, i);
    }

    @Override
    public final void onLoadStarted(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        TrackView view = this.presenter.getView();
        view.onLoadFinished(null);
        view.setRefreshing(false);
        view.showPage(fuzzyPagedList);
    }

    @Override
    public final void onStopFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        this.presenter.getView().showFailure(th);
    }

    @Override
    public final void onSeekFailed(Throwable th) {
        NullChecks.checkNotNullParam(th, "e");
        this.presenter.getView().reportError(th);
    }
}
