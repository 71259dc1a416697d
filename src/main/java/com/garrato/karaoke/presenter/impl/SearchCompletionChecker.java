/*
 * Joins the three searches that SearchPresenterImpl.setQuery starts. Each of the six success and
 * error handlers writes one of three shared Ref.ObjectRef holders and then calls invoke. A
 * holder's element starts null, so null means that search has not answered, while an Optional
 * means it has, with or without a result. The view is fetched from the presenter on each report
 * rather than kept here.
 */
package com.garrato.karaoke.presenter.impl;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.model2.SongDetail;
import app.model2.UserProfile2;
import app.optional.Optional;
import app.model.list.FuzzyPagedList;
import app.callback2.PlaylistCallback;

/**
 * Runs after each of the three searches reports; once all have answered it shows the
 * combined results, or an error (preferring a network failure) if every search failed.
 */
public final class SearchCompletionChecker extends Lambda implements Function0 {
    public final Ref.ObjectRef<Optional<List<FuzzyPagedList<?>>>> allHolder;
    /**
     * Failures in arrival order, filled by the three error handlers; scanned only when every
     * search came back without a result.
     */
    public final ArrayList<Throwable> errors;
    public final Ref.ObjectRef<Optional<FuzzyPagedList<SongDetail>>> mediaHolder;
    /**
     * Only its view field is read, at run time, so attachPresenter must have run before the last
     * search answers.
     */
    public final SearchPresenterImpl presenter;
    public final Ref.ObjectRef<Optional<FuzzyPagedList<UserProfile2>>> userHolder;

    public SearchCompletionChecker(Ref.ObjectRef<Optional<List<FuzzyPagedList<?>>>> allHolder,
            Ref.ObjectRef<Optional<FuzzyPagedList<UserProfile2>>> userHolder,
            Ref.ObjectRef<Optional<FuzzyPagedList<SongDetail>>> mediaHolder, SearchPresenterImpl presenter,
            ArrayList<Throwable> errors) {
        super(0);
        this.allHolder = allHolder;
        this.userHolder = userHolder;
        this.mediaHolder = mediaHolder;
        this.presenter = presenter;
        this.errors = errors;
    }

    @Override
    public final Object invoke() {
        Object obj = this.allHolder.element;
        // Until all three holders are non-null, this falls through to the final return. For
        // example, if search-all and users have answered but media is pending, those two calls do
        // nothing and the media answer triggers the report; any later call repeats it.
        if (obj != null && this.userHolder.element != null && this.mediaHolder.element != null) {
            boolean handled = true;
            // One result is enough: with search-all and media failed and users returned, the view
            // gets showAllResults(null, users, null) and the two recorded errors go unreported.
            if (((Optional) obj).isPresent() || ((Optional) this.userHolder.element).isPresent() || ((Optional) this.mediaHolder.element).isPresent()) {
                PlaylistCallback playlistCallback = this.presenter.view;
                if (playlistCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    playlistCallback = null;
                }
                FuzzyPagedList mediaResults = null;
                List allResults = ((Optional) this.allHolder.element).isPresent() ? (List) ((Optional) this.allHolder.element).getValue() : null;
                FuzzyPagedList userResults = ((Optional) this.userHolder.element).isPresent() ? (FuzzyPagedList) ((Optional) this.userHolder.element).getValue() : null;
                if (((Optional) this.mediaHolder.element).isPresent()) {
                    mediaResults = (FuzzyPagedList) ((Optional) this.mediaHolder.element).getValue();
                }
                playlistCallback.showAllResults(allResults, userResults, mediaResults);
                return Unit.INSTANCE;
            }
            // All three failed, so take the first UnknownHostException in arrival order; obj is
            // reused as the loop result and is null when none matches.
            Iterable<Throwable> iterable = this.errors;
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((Throwable) obj) instanceof UnknownHostException) {
                    break;
                }
            }
            Throwable hostError = (Throwable) obj;
            if (hostError != null) {
                PlaylistCallback playlistCallback2 = this.presenter.view;
                if (playlistCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    playlistCallback2 = null;
                }
                playlistCallback2.refreshAds(hostError);
            } else {
                handled = false;
            }
            // With no UnknownHostException recorded, the view gets a new Throwable with no message
            // in place of any of the collected errors.
            if (!handled) {
                PlaylistCallback playlistCallback3 = this.presenter.view;
                if (playlistCallback3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    playlistCallback3 = null;
                }
                playlistCallback3.refreshAds(new Throwable());
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
