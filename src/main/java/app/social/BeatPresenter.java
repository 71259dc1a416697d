/*
 * Sends beat-detail, bookmark and unbookmark requests through MusicApi and routes each outcome to
 * an optional listener. Each public method hands one API call and two inner handlers to a
 * base-class helper: subscribeSingle for the beat detail, and runCompletable for the two bookmark
 * calls. Every handler reads listener only when it runs. A listener set or cleared after a request
 * starts therefore still decides who is told. A null listener means the outcome is dropped without
 * notice.
 */
package app.social;

import app.api2.MusicApi;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.LocalBeatInfo;
import app.view.ReportView;

/**
 * Loads beat details and bookmarks or unbookmarks media, reporting the results to the listener.
 */
public final class BeatPresenter extends BaseRepository implements ReportView {
    /**
     * Assigned by the caller and may stay null, in which case every outcome is ignored; the
     * handlers read it when they run, not when the request starts.
     */
    public ReportView.ReportCallback listener;
    public final MusicApi api;

    /**
     * Only the API is fixed here; listener stays null until someone assigns it.
     */
    public BeatPresenter(MusicApi api) {
        this.api = api;
    }

    @Override
    public final void loadBeatDetail(String beatId) {
        // Failures go to BeatErrorHandler and a loaded LocalBeatInfo goes to BeatLoadedHandler.
        subscribeSingle(api.getBeatDetail(beatId, 0), new BeatErrorHandler(), new BeatLoadedHandler());
    }

    final class BeatErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {

        @Override
        public final kotlin.Unit invoke(Throwable e) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            // Copied to a local so the null check and the call see the same listener even if the
            // field changes between them.
            ReportView.ReportCallback callback1 = listener;
            if (callback1 != null) {
                callback1.onBeatDetailError(e);
            }
            return kotlin.Unit.INSTANCE;
        }

        public BeatErrorHandler() {
            super(1);
        }
    }

    final class BeatLoadedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LocalBeatInfo, kotlin.Unit> {

        @Override
        public final kotlin.Unit invoke(LocalBeatInfo beatInfo) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beatInfo, "beatInfo");
            
            // A null recent-records page makes the check below throw NullPointerException, so
            // onBeatDetailLoaded is reached only for beats whose page is present.
            PagedList<KaraokeRecord> recentRecords = beatInfo.getRecentRecords();

            // The recent records must not be null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentRecords, "<set-?>");
            ReportView.ReportCallback callback = listener;
            if (callback != null) {
                callback.onBeatDetailLoaded(beatInfo);
            }
            
            return kotlin.Unit.INSTANCE;
        }

        public BeatLoadedHandler() {
            super(1);
        }
    }

    @Override
    public final void bookmarkMedia(String mediaId) {
        // A Completable carries no value, so success is signalled by BookmarkDoneAction with arity
        // 0 instead of by a result handler.
        runCompletable(api.bookmarkMedia(mediaId), new BookmarkErrorHandler(), new BookmarkDoneAction());
    }

    final class BookmarkErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {

        @Override
        public final kotlin.Unit invoke(Throwable it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            ReportView.ReportCallback callback1 = listener;
            if (callback1 != null) {
                callback1.onBookmarkError(it);
            }
            return kotlin.Unit.INSTANCE;
        }

        public BookmarkErrorHandler() {
            super(1);
        }
    }

    /**
     * Reports success through onBookmarked with no arguments, so the listener is not told which
     * media id the call was for.
     */
    final class BookmarkDoneAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        @Override
        public final kotlin.Unit invoke() {
            ReportView.ReportCallback callback1 = listener;
            if (callback1 != null) {
                callback1.onBookmarked();
            }
            return kotlin.Unit.INSTANCE;
        }

        public BookmarkDoneAction() {
            super(0);
        }
    }

    @Override
    public final void unbookmarkMedia(String mediaId) {
        // Mirrors bookmarkMedia with the unbookmark call, so each outcome reaches its own listener
        // method: onUnbookmarkError or onUnbookmarked.
        runCompletable(api.unBookmarkMedia(mediaId), new UnbookmarkErrorHandler(), new UnbookmarkDoneAction());
    }

    final class UnbookmarkErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {

        @Override
        public final kotlin.Unit invoke(Throwable it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            ReportView.ReportCallback callback1 = listener;
            if (callback1 != null) {
                callback1.onUnbookmarkError(it);
            }
            return kotlin.Unit.INSTANCE;
        }

        public UnbookmarkErrorHandler() {
            super(1);
        }
    }

    /**
     * Like BookmarkDoneAction, this passes nothing back, and it does nothing when listener is
     * null.
     */
    final class UnbookmarkDoneAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        @Override
        public final kotlin.Unit invoke() {
            ReportView.ReportCallback callback1 = listener;
            if (callback1 != null) {
                callback1.onUnbookmarked();
            }
            return kotlin.Unit.INSTANCE;
        }

        public UnbookmarkDoneAction() {
            super(0);
        }

    }


}
