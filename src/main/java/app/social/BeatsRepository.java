package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.PagedList;
import app.model2.Beat;
import app.view.FeedView2;

/**
 * Loads a user's beats page by page through the music API, keeps the accumulated pages in beats
 * and reports refreshes, extra pages, errors and deletions to an optional listener. hideFeedItem
 * fetches a page with no load-more info and replaces beats. deleteFeedItem asks for the next page
 * using the current list's load-more info and merges the result, so it needs hideFeedItem to have
 * succeeded first. showFeedInfo deletes one beat on the server and then reports its position.
 */
public final class BeatsRepository extends BasePresenter implements FeedView2 {
    public final MusicApi api;
    /**
     * Null until the first page arrives through hideFeedItem; reading it earlier throws
     * UninitializedPropertyAccessException instead of sending a request.
     */
    public PagedList<Beat> beats;
    /**
     * Optional receiver of every result; each callback checks it for null, so results that arrive
     * while it is null are dropped.
     */
    public FeedCallback listener;

    public BeatsRepository(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = musicApi;
    }

    @Override
    public final void deleteFeedItem(String str) {
        MusicApi musicApi = this.api;
        PagedList<Beat> pagedList = this.beats;
        // Without a loaded list there is no load-more info to send, so this branch is the only
        // path that issues a request.
        if (pagedList != null) {
            final class ThrowableHandlerLocalB extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "e");
                    FeedCallback access$getListener$p = BeatsRepository.this.listener;
                    if (access$getListener$p != null) {
                        access$getListener$p.onFeedError2(th);
                    }
                    return Unit.INSTANCE;
                }

                public ThrowableHandlerLocalB() {
                    super(1);
                }
            }

            final class BeatsUpdateLocal extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    PagedList pagedList = (PagedList) obj;
                    Intrinsics.checkNotNullParameter(pagedList, "beats");
                    PagedList access$getBeats$p = BeatsRepository.this.beats;
                    if (access$getBeats$p != null) {
                        // Merges the new page into the stored list with BeatIdComparator.INSTANCE
                        // as the comparison, while the listener below gets only the new page's
                        // items and its canLoadMore flag.
                        access$getBeats$p.update((PagedList<Beat>) pagedList, BeatIdComparator.INSTANCE);
                        FeedCallback access$getListener$p = BeatsRepository.this.listener;
                        if (access$getListener$p != null) {
                            access$getListener$p.onFeedPage(pagedList.getItems(), pagedList.canLoadMore());
                        }
                        return Unit.INSTANCE;
                    }
                    // Reached only when beats has been set back to null between sending the
                    // request and receiving the page.
                    Intrinsics.throwUninitializedPropertyAccessException("beats");
                    throw null;
                }

                public BeatsUpdateLocal() {
                    super(1);
                }
            }

            // The error wrapper is passed before the result wrapper, matching the order of every
            // other subscribeSingle call in these files.
            this.subscribeSingle(musicApi.getBeatsByUser(str, pagedList.getLoadMoreInfo()), new ThrowableHandlerLocalB(), new BeatsUpdateLocal());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("beats");
        throw null;
    }

    @Override
    public final void hideFeedItem(String str) {
        final class ThrowableHandlerLocal extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "e");
                FeedCallback access$getListener$p = BeatsRepository.this.listener;
                if (access$getListener$p != null) {
                    access$getListener$p.onFeedError1(th);
                }
                return Unit.INSTANCE;
            }

            public ThrowableHandlerLocal() {
                super(1);
            }
        }

        final class BeatsHandlerLocal extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                PagedList pagedList = (PagedList) obj;
                Intrinsics.checkNotNullParameter(pagedList, "beats");
                // Assigning rather than merging discards any pages loaded earlier, so a later
                // deleteFeedItem continues from this fresh list.
                BeatsRepository.this.beats = pagedList;
                FeedCallback access$getListener$p = BeatsRepository.this.listener;
                if (access$getListener$p != null) {
                    access$getListener$p.onFeedRefresh(pagedList.getItems(), pagedList.canLoadMore());
                }
                return Unit.INSTANCE;
            }

            public BeatsHandlerLocal() {
                super(1);
            }
        }

        // Passes null as load-more info where deleteFeedItem passes the stored list's, which is
        // what distinguishes this request from a next-page fetch.
        this.subscribeSingle(this.api.getBeatsByUser(str, null), new ThrowableHandlerLocal(), new BeatsHandlerLocal());
    }

    @Override
    public final void showFeedInfo(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "beatId");
        // Only the beat id reaches the API; the position i is carried by BeatRemovedNotifier so
        // onFeedCount receives it, and a null id throws before any request.
        this.runCompletable(this.api.deleteBeat(str), new ThrowableErrorForwarder(this), new BeatRemovedNotifier(this, i));
    }
}
