/*
 * Presenter for the search screen: it forwards each user action to the SearchPresenter repository
 * along with a small callback object that relays the answer to the attached PlaylistCallback view.
 * attachPresenter must run before any answer arrives, because every callback reads the view field
 * when it runs. setQuery fans out three searches whose six handlers share holders, an error list
 * and one SearchCompletionChecker, plus a separate song-list fetch. The lifecycle methods delegate
 * to SearchView.DefaultImpls. start registers the NetworkMonitor with the view's Context, and stop
 * unregisters it and calls the repository's onCleared.
 */
package com.garrato.karaoke.presenter.impl;


import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

import presenter.callbacks.SearchOffAction;
import presenter.callbacks.SearchShowAction;
import app.social.SearchPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.model2.SongDetail;
import app.model2.UserProfile2;
import app.ui.NetworkMonitor;
import app.optional.Optional;
import app.model.list.FuzzyPagedList;
import app.model.list.LoadMoreInfo;
import presenter.SearchView;
import app.callback2.ContextHolder;
import app.callback2.PlaylistCallback;

public final class SearchPresenterImpl implements SearchView {

    /**
     * Every query, follow change and list load goes through this repository, and all answers come
     * back through callback objects.
     */
    public final SearchPresenter searchRepository;
    /**
     * Set only by attachPresenter; while it is null, start, setTrackLiked with follow false and
     * every callback throw UninitializedPropertyAccessException when they reach it.
     */
    public PlaylistCallback view;
    public boolean attached;
    /**
     * Built once with two actions bound to this presenter; start registers it with the view's
     * Context and stop unregisters it.
     */
    public NetworkMonitor subscriptions;

    public SearchPresenterImpl(SearchPresenter repository) {
        this.searchRepository = repository;
        this.attached = true;
        this.subscriptions = new NetworkMonitor(new SearchOffAction(this), new SearchShowAction(this));
    }

    @Override
    public final void attachPresenter(PlaylistCallback view2) {
        Intrinsics.checkNotNullParameter(view2, "view");
        // Until this runs, every callback that reads view throws
        // UninitializedPropertyAccessException.
        this.view = view2;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        SearchView.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        SearchView.DefaultImpls.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        SearchView.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        SearchView.DefaultImpls.resume(this);
    }

    @Override
    public final String getUserId() {
        return this.searchRepository.getUserId();
    }

    @Override
    public final void setTrackLiked(final UserProfile2 profile, final boolean follow) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Following goes through followSinger, and the view hears of it only in the success
        // callback; with follow false, the view is updated at once and the repository is not
        // called.
        if (follow) {
            SearchPresenter repository = this.searchRepository;
            String userId = profile.getUserId();
            // A profile without a user id throws here, before the repository is called.
            Intrinsics.checkNotNull(userId);
            repository.followSinger(userId, new RetryProfileCallback(this, profile, follow),
                    new ShowProfileErrorCallback(this));
            return;
        }
        PlaylistCallback playlistCallback = this.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            playlistCallback = null;
        }
        playlistCallback.updateFollowState(profile, follow);
    }

    @Override
    public final void setTrackSaved(final UserProfile2 profile, final boolean follow) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        SearchPresenter repository = this.searchRepository;
        String userId = profile.getUserId();
        Intrinsics.checkNotNull(userId);
        // This always calls unfollowSinger, whatever follow is, and forwards follow to
        // RetryFollowCallback, which hands it to updateFollowState on success.
        repository.unfollowSinger(userId, new RetryFollowCallback(this, profile, follow),
                new ShowFollowErrorCallback(this));
    }

    @Override
    public final void setQuery(String query) {
        // Each search stores its outcome in a holder; the checker reports once all three have answered.
        Ref.ObjectRef allHolder = new Ref.ObjectRef<>();
        Ref.ObjectRef<Optional<FuzzyPagedList<UserProfile2>>> userHolder = new Ref.ObjectRef<>();
        Ref.ObjectRef<Optional<FuzzyPagedList<SongDetail>>> mediaHolder = new Ref.ObjectRef<>();
        ArrayList<Throwable> errors = new ArrayList<>();
        SearchCompletionChecker completion = new SearchCompletionChecker(allHolder, userHolder, mediaHolder, this, errors);
        // Called before the new searches are issued, so whatever the repository clears on
        // onCleared happens ahead of them.
        this.searchRepository.onCleared();
        // Each of the three searches gets an error handler and a success handler over the same
        // checker; the user and media searches pass null for LoadMoreInfo.
        this.searchRepository.searchAll(query, new SearchAllErrorHandler(allHolder, errors, completion),
                new SearchAllSuccessHandler(allHolder, completion));
        this.searchRepository.searchUser(query, null, new ProfileErrorHandler(userHolder, errors, completion),
                new ProfileSuccessHandler(userHolder, completion));
        this.searchRepository.searchMedia(query, null, new MediaErrorHandler(mediaHolder, errors, completion),
                new MediaSuccessHandler(mediaHolder, completion));
        // Outside the join: the song list goes straight to the view's showHistory through
        // ShowSearchResultsCallback.
        this.searchRepository.fetchSongList(query, new ShowSearchResultsCallback(this));
    }

    @Override
    public final void searchAll(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // Standalone search outside the join: results go to updateSearchResults, and failures go
        // to the shared IgnoreErrorCallback instance, not to the view.
        this.searchRepository.searchAll(keyword, IgnoreErrorCallback.INSTANCE, new ShowAllResultsCallback(this));
    }

    @Override
    public final void searchMedia(String keyword, LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // loadMoreInfo is passed through as given; setQuery passes null in this slot.
        this.searchRepository.searchMedia(keyword, loadMoreInfo, IgnoreErrorCallback.INSTANCE, new ShowMediaResultsCallback(this));
    }

    @Override
    public final void searchUser(String keyword, LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.searchRepository.searchUser(keyword, loadMoreInfo, IgnoreErrorCallback.INSTANCE, new ShowUserResultsCallback(this));
    }

    @Override
    public final void onQueryChanged(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.searchRepository.searchAutocomplete(keyword, new ShowKeywordCompletionCallback(this));
    }

    @Override
    public final void requestBeat(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.searchRepository.requestBeat(keyword, new ShowBeatCallback(this, keyword));
    }

    @Override
    public final void clearResults() {
        this.searchRepository.loadTrending(new ShowLoadedListCallback(this));
    }

    @Override
    public final void start() {
        PlaylistCallback playlistCallback = this.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            playlistCallback = null;
        }
        // Without a Context, registration is skipped, yet stop still calls unregister.
        Context context = playlistCallback.getContext();
        if (context != null) {
            this.subscriptions.register(context);
        }
    }

    @Override
    public final void stop() {
        // Unregisters the monitor first, then calls onCleared on the repository, as setQuery also
        // does before new searches.
        this.subscriptions.unregister();
        this.searchRepository.onCleared();
    }

    @Override
    public final void selectFilter(String filter) {
        this.searchRepository.fetchAlbumList(filter, new ShowTextListCallback(this));
    }

    @Override
    public final void showHistory() {
        this.searchRepository.fetchSearchHistory(new ShowDefaultListCallback(this));
    }
}
