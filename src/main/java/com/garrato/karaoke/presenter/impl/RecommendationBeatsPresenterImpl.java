/*
 * Shows the beats recommended for one beat and pages through them with the manager. setExtras
 * reads the beat, and optionally a preloaded first page, from the Bundle. With a page, it hands
 * the page to the manager and shows it at once; without one, it calls hideKeyboard. loadData
 * fetches the first page by beatId and fetchNextPage asks for the next one. Both update the
 * loading flag and load-more state inherited from LoadMorePresenterImpl before they update the
 * view. clearSelection and destroy pass hide and clear requests to the manager.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import java.util.ArrayList;

import app.presenter.DeviceView;

import app.callback2.RecentView;

import app.view.RecordingView2;

import app.social.RecommendationBeatManager;

import app.model.list.PagedList;

import app.model2.Beat;

public final class RecommendationBeatsPresenterImpl extends LoadMorePresenterImpl<RecentView> implements DeviceView {

    public final RecordingView2 manager;
    /**
     * Copied from the preloaded page and returned by getLogSourceId. It stays null until setExtras
     * finds an "xRecommend" page.
     */
    public Integer logSrcId;
    /**
     * When beatId is null, setExtras shows no data and loadData sends no request.
     */
    public String beatId;

    public RecommendationBeatsPresenterImpl(RecommendationBeatManager recordingPlaybackManager) {
        super();
        this.manager = recordingPlaybackManager;
    }

    @Override
    public void setExtras(Bundle extras) {
        final Beat beat;
        String string = null;
        // A null Bundle, a missing "xBeat" entry or a null beat id all leave beatId null.
        if (extras != null && (beat = (Beat) extras.getParcelable("xBeat")) != null) {
            string = beat.getBeatId();
        }
        beatId = string;
        if (beatId == null) {
            getView().showNoData();
        } else {
            // "xRecommend" is read only after a beat id was found.
            final PagedList item = (extras != null) ? extras.getParcelable("xRecommend") : null;
            if (item != null) {
                logSrcId = item.getLogSrcId();
                manager.updateRecording(item, beatId);
                // Same order as in loadData's result: set loading to true, turn off the view's
                // spinner, then show the footer and the items.
                loading = true;
                getView().setLoading(false);
                // The load-more footer shows only when the page reports more items.
                getView().setLoadingFooter(item.getHasMore());
                getView().showRecent(item.getItems());
            }
            else {
                hideKeyboard();
            }
        }
    }

    @Override
    public Integer getLogSourceId() {
        return logSrcId;
    }

    @Override
    public void loadData() {
        String beatId = this.beatId;
        if (beatId != null) {
            // Receives the beat list and a hasMore flag, casting each one in turn; the list must
            // not be null.
            class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
                @Override
                public final Object invoke(Object p1, Object p2) {
                    final boolean hasMore = (Boolean) p2;
                    final ArrayList beatList = (ArrayList) p1;
                    
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beatList, "beats");
                    loading = true;
                    getView().setLoading(false);
                    
                    // An empty page with more to come calls refreshState, and an empty last page
                    // shows no data. For example, ([], true) refreshes, ([], false) shows no data,
                    // and ([b1], false) shows b1 without a footer.
                    if (beatList.isEmpty()) {
                        if (hasMore) {
                            refreshState();
                        } else {
                            getView().showNoData();
                        }
                    } else {
                        getView().setLoadingFooter(hasMore);
                        getView().showRecent(beatList);
                    }
                    return kotlin.Unit.INSTANCE;
                }
    
                ResultCallback() {
                    super(2);
                }
            }
    
            // Failure path: it turns the spinner off, then passes the error to onLoadFinished.
            class SuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
                @Override
                public final Object invoke(Object p1) {
                    final Throwable throwable = (Throwable) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
                    getView().setLoading(false);
                    getView().onLoadFinished(throwable);
                    return kotlin.Unit.INSTANCE;
                }
    
                SuccessCallback() {
                    super(1);
                }
            }
            
            // Runs only when beatId is set. With no beat there is no request and no view update.
            manager.showRecording(beatId, new ResultCallback(), new SuccessCallback());
        }
    }

    @Override
    public void fetchNextPage() {
        final RecordingView2 manager = this.manager;
        class ListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
            @Override
            public Object invoke(Object p1, Object p2) {
                boolean hasMore = (Boolean) p2;
                ArrayList beatList = (ArrayList) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beatList, "beats");
                // onLoadMoreComplete(null) runs first on both the success and the failure path,
                // before the view changes.
                onLoadMoreComplete(null);
                getView().setLoadingFooter(hasMore);
                // Later pages go to updateRecent, while the first page goes to showRecent.
                getView().updateRecent(beatList);
                return kotlin.Unit.INSTANCE;
            }
    
            ListCallback() {
                super(2);
            }
        }

        ListCallback listCallback = new ListCallback();
        class ErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
            @Override
            public final Object invoke(Object p1) {
                final Throwable throwable = (Throwable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
                onLoadMoreComplete(null);
                // The error goes to setError with the flag set to true, and no spinner call is
                // made here.
                getView().setError(throwable, true);
                return kotlin.Unit.INSTANCE;
            }
    
            ErrorCallback() {
                super(1);
            }
        }
    
        // showPlayback takes the error callback first and the list callback second, the reverse of
        // showRecording.
        manager.showPlayback(new ErrorCallback(), listCallback);
    }

    @Override
    public void clearSelection() {
        // Only asks the manager to hide the recording; beatId and logSrcId stay as they were.
        manager.hideRecording();
    }

    @Override
    public void destroy() {
        // The manager is cleared before the base destroy runs.
        manager.onCleared();
        super.destroy();
    }
}
