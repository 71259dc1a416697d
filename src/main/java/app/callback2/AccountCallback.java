package app.callback2;

import app.model.CommentParcel;

import java.util.ArrayList;

/**
 * AccountCallback - Account Management
 * 
 * RESPONSIBILITIES:
 * - Account list loading and refresh
 * - Account field updates
 * - Error handling
 */
public interface AccountCallback extends BaseCallback {

    void onPostLiked(String username);
    void onReactionCountChanged(int resultCode, String result);
    /**
     * A raw ArrayList, so element types go unchecked and entries need casts.
     */
    void showPosts(ArrayList accountList);
    void onPostRemoved(String password);
    void appendPosts(ArrayList accountList);
    void onCommentUpdated(String title, Throwable t, boolean isImportant);
    /**
     * Same signature as TaskCallback.onCommentDeleted.
     */
    void onCommentResult(CommentParcel commentParcel, Throwable t);
    void onPostUnliked(String email);

    void showEmptyState();
}
