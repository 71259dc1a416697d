/*
 * Implements MessageView2 by running record actions against MusicApi: each show method treats its
 * message argument as a record id and runs one completable call (unbookmark, unblock comments,
 * bookmark, block comments), and sendMessageAction requests a download. The error and completion
 * handlers of the show methods are built with this repository, and the completion handlers also
 * get the message and index, so each result can be tied back to its row.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.MessageView2;

public final class ProfileDuetRecordsActions extends UserSessionRepository implements MessageView2 {
    /**
     * The constructor leaves this unset, so it stays null until a caller assigns it.
     */
    public MessageView2.MessageCallback messageCallback;
    public final MusicApi recordRepo;

    public ProfileDuetRecordsActions(SessionSettings sessionProvider, MusicApi recordRepo) {
        super(sessionProvider);
        this.recordRepo = recordRepo;
    }

    @Override
    public final void showMessageError(int index, String message) {
        ErrorReporterC errorReporter = new ErrorReporterC(this);
        StringActionNotifier stringActionNotifier = new StringActionNotifier(this, message, index);
        // The index is not sent to the API; it travels only to the completion handler along with
        // the id.
        runCompletable(recordRepo.unbookmarkRecord(message), errorReporter, stringActionNotifier);
    }

    @Override
    public final void showMessageInfo(int index, String message) {
        ErrorReporter4 errorReporter = new ErrorReporter4(this);
        DeferredSetTitle deferredSetTitle = new DeferredSetTitle(this, message, index);
        runCompletable(recordRepo.unblockRecordComment(message), errorReporter, deferredSetTitle);
    }

    @Override
    public final void showMessageWarning(int index, String message) {
        BookmarkErrorReporter errorReporter = new BookmarkErrorReporter(this);
        StringActionAdapter stringActionAdapter = new StringActionAdapter(this, message, index);
        runCompletable(recordRepo.bookmarkRecord(message), errorReporter, stringActionAdapter);
    }

    @Override
    public final void showMessageSuccess(int index, String message) {
        ErrorReporter errorReporter = new ErrorReporter(this);
        StringActionRunner stringActionRunner = new StringActionRunner(this, message, index);
        runCompletable(recordRepo.blockRecordComment(message), errorReporter, stringActionRunner);
    }

    @Override
    public final void sendMessageAction(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError) {
        // Unlike the show methods, this path forwards to the caller's own callbacks instead of to
        // handlers that hold this repository.
        NullableErrorForwarder nullableErrorForwarder = new NullableErrorForwarder((Function1) onError);
        OptionalAction optionalAction = new OptionalAction((Function0) onSuccess);
        runCompletable(recordRepo.requestDownload(message), nullableErrorForwarder, optionalAction);
    }
}
