/*
 * Implements StorageView over the drafts returned by draftRepository.getStatus(), shaping each
 * result for its request: a filtered and sorted list pushed to listener, a byte total for the
 * current user, the raw list, or a cleanup pass. Each request builds its own Single and hands its
 * handlers to subscribeSingle or observeCallback from the session base class. listener is the only
 * mutable state, and results meant for it are dropped while it is null.
 */
package app.social;

import app.api2.RequestFactory;
import app.api2.SessionSettings;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.BeatClip;
import app.view.StorageView;

public final class DraftListPresenter extends UserSessionRepository implements StorageView {
    /**
     * getStatus() is called afresh for each request, so no draft list is cached between calls.
     */
    public final RequestFactory draftRepository;
    /**
     * Receives the lists produced by clearStorage; while it is null, both its success and its
     * error results are dropped.
     */
    public StorageView.ListCallback listener;

    @Override
    public final void clearStorage() {
        // Success path: removes the drafts that DraftOwnerFilter matches, sorts the rest with the
        // wrapped TimestampComparator and pushes the sorted copy to listener.
        final class OnDraftsLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object draftBeat) {
                ArrayList drafts = (ArrayList) draftBeat;
                Intrinsics.checkNotNullParameter(drafts, "drafts");

                final DraftListPresenter owner = DraftListPresenter.this;
                ArrayList list = new ArrayList();

                DraftOwnerFilter filter = new DraftOwnerFilter(owner);
                // removeAll changes the received list in place, deleting each draft for which the
                // filter returns true.
                CollectionsKt.removeAll(drafts, filter);

                // sortedWith returns a new sorted list, which is copied into list; the filtered
                // drafts list itself keeps its original order.
                list.addAll(
                        CollectionsKt.sortedWith(
                                drafts, new ComparatorAdapter(TimestampComparator.INSTANCE)));

                // listener is read when the result arrives, not when the request started, so a
                // listener set or cleared in the meantime decides who gets the result.
                StorageView.ListCallback listener = owner.listener;
                if (listener != null) {
                    listener.onList(list);
                }

                return Unit.INSTANCE;
            }

            protected OnDraftsLoaded() {
                super(1);
            }
        }

        // Error path: the Throwable is not passed on; listener receives an empty list instead.
        final class OnDraftsError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object error) {
                Throwable it = (Throwable) error;
                Intrinsics.checkNotNullParameter(it, "it");
                DraftListPresenter owner = DraftListPresenter.this;
                StorageView.ListCallback callback = owner.listener;
                if (callback != null) {
                    callback.onList(new ArrayList());
                }
                return Unit.INSTANCE;
            }

            OnDraftsError() {
                super(1);
            }
        }

        OnDraftsLoaded onDraftsLoaded = new OnDraftsLoaded();
        Single single = draftRepository.getStatus();
        // The error handler is the second argument and the success handler the third.
        subscribeSingle(single, new OnDraftsError(), onDraftsLoaded);
    }

    @Override
    public final void onUsageLoaded(Function1<? super Long, Unit> callback) {
        // Logged-out users get 0 immediately, and no draft request is made.
        if (!isLoggedIn()) {
            callback.invoke(0L);
            return;
        }
        // DraftSizeCalculator sums the on-disk sizes of this user's drafts and passes the total to
        // callback.
        DraftSizeCalculator calculator = new DraftSizeCalculator(callback, this);
        Single observable = draftRepository.getStatus();
        observeCallback(this, observable, null, calculator, 2);
    }

    @Override
    public final void onFilesLoaded(Function1<? super List<BeatClip>, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "consumer");
        Single observable = draftRepository.getStatus();
        DraftsConsumer consumer = new DraftsConsumer(listener);
        observeCallback(this, observable, null, consumer, 2);
    }

    @Override
    public final void showStorageError(int position, String filePath) {
        // The head request is built for the given file path; errors go to ErrorReporter5 and
        // completion goes to IndexedActionForwarder together with position.
        Completable completable = draftRepository.createHeadRequest(filePath);
        ErrorReporter5 errorReporter = new ErrorReporter5(this);
        IndexedActionForwarder indexedAction = new IndexedActionForwarder(this, position);
        runCompletable(completable, errorReporter, indexedAction);
    }

    @Override
    public final void setStorageListener(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "consumer");
        // callback must actually be a DeleteFilesAction; any other Function1 makes this cast throw
        // ClassCastException before a request starts.
        DraftCleanupHandler cleanupHandler = new DraftCleanupHandler((com.garrato.karaoke.presenter.impl.DeleteFilesAction) callback, this);
        observeCallback(this, draftRepository.getStatus(), null, cleanupHandler, 2);
    }

    public DraftListPresenter(RequestFactory draftRepository, SessionSettings sessionRepository) {
        super(sessionRepository);
        this.draftRepository = draftRepository;
    }
}
