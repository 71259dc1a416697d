/*
 * Authenticated view for a comment thread: donate uses the ErrorLogHandler and DonationSentHandler
 * types, while liking, loading and replying each take two raw Function1 callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import gift.DonationSentHandler;
import gift.ErrorLogHandler;

public interface CommentThreadView extends AuthenticatedView {
    void donate(String threadId, String amount, ErrorLogHandler errorLogHandler, DonationSentHandler donationSentHandler);

    void likeThread(String commentId, Function1 errorIgnorer, Function1 onItem);

    void loadThread(String id, Function1 onList, Function1 onError);

    void replyToComment(String id, Function1 onResult, Function1 onSuccess);
}
