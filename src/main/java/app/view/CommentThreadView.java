package app.view;

import com.garrato.karaoke.presenter.impl.CommentThreadHelperPresenterImpl.ThreadErrorIgnorer;
import gift.DonationSentHandler;
import gift.ErrorLogHandler;

/**
 * loadThread differs from CommentView.loadThread, so a class implementing both needs both
 * overloads.
 */
public interface CommentThreadView extends AuthenticatedView {
    /**
     * threadId and amount are both Strings, so swapped arguments still compile.
     */
    void donate(String threadId, String amount, ErrorLogHandler errorLogHandler, DonationSentHandler donationSentHandler);

    void likeThread(String commentId, ThreadErrorIgnorer errorIgnorer, ItemCallback onItem);

    void loadThread(String id, ListCallback onList, ErrorCallback onError);

    void replyToComment(String id, ResultCallback onResult, SuccessCallback onSuccess);
}
