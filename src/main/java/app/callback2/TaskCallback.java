package app.callback2;

import app.model.list.PagedList;
import app.model.CommentParcel;

/**
 * TaskCallback - Comment Interface
 *
 * FEATURES:
 * - Comment loading, selection and updates
 * - Loading state
 * - Error handling
 */
public interface TaskCallback extends ContextHolder {
    
    void onReplyPosted(CommentParcel main, CommentParcel sub);
    void onRefreshRequested(boolean isLoading);
    void onLoadError(Throwable t);
    /**
     * onNamedError and onNamedFailure take the same arguments, so a swapped call still compiles.
     */
    void onLikeChanged(String title, Throwable t, boolean isImportant);
    void onCommentBlocked();
    void onCommentDeleted(CommentParcel comment, Throwable t);
    void onSectionLoaded(PagedList<CommentParcel> pagedList);
    void onThreadChanged(CommentParcel comment);
    void onUserBlockChanged(String cover, Throwable t, boolean isImportant);

    final class Defaults {
        /**
         * Calls onCommentDeleted, replacing each argument whose bit is set in mask with null.
         */
        public static void onCommentDeleted(TaskCallback instance, CommentParcel comment, Throwable t, int mask) {
            // Bit 1 nulls comment and bit 2 nulls t; mask 3 nulls both, and mask 0 passes both
            // unchanged.
            if ((mask & 1) != 0) {
                comment = null;
            }
            if ((mask & 2) != 0) {
                t = null;
            }
            instance.onCommentDeleted(comment, t);
        }
    }
}
