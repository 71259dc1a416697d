package app.callback2;

import app.model.list.CommentPage;
import app.model.CommentParcel;

/**
 * ServiceCallback - Comment Page Interface
 *
 * FEATURES:
 * - Comment page loading and updates
 * - Loading state
 * - Error handling
 */
public interface ServiceCallback extends ContextHolder {
    
    void onCommentReplaced(CommentParcel oldComment, CommentParcel newComment);
    void onCommentsLoaded(CommentPage<CommentParcel> page);
    void onRefreshChanged(boolean isLoading);
    void onError(Throwable t);
    /**
     * onNamedError and onNamedFailure share a signature, so a swapped call still compiles.
     */
    void onBlockResult(String cover, Throwable t, boolean isImportant);
    void showBlockedState();
    void onCommentRemoved(CommentParcel comment, Throwable t);
    void onLikeResult(String title, Throwable t, boolean isImportant);

    final class Defaults {
        /**
         * Calls onCommentRemoved, replacing each argument whose bit is set in mask with null.
         */
        public static void onCommentRemoved(ServiceCallback instance, CommentParcel comment, Throwable t, int mask) {
            // Same masking as TaskCallback.Defaults: bit 1 nulls comment, bit 2 nulls t, and mask
            // 3 nulls both.
            if ((mask & 1) != 0) {
                comment = null;
            }
            if ((mask & 2) != 0) {
                t = null;
            }
            instance.onCommentRemoved(comment, t);
        }
    }
}
