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

    void onUsernameChanged(String username);
    void onCodeReceived(int resultCode, String result);
    /**
     * A raw ArrayList, so element types go unchecked and entries need casts.
     */
    void onAccountsLoaded(ArrayList accountList);
    void onPasswordChanged(String password);
    void onAccountsRefreshed(ArrayList accountList);
    void onNamedError(String title, Throwable t, boolean isImportant);
    /**
     * Same signature as TaskCallback.onCommentError, so one method can serve both.
     */
    void onCommentError(CommentParcel commentParcel, Throwable t);
    void onEmailChanged(String email);

    void showEmptyState();
}
