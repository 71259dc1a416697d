package app.callback2;

import app.model.list.PagedList;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import app.model2.KaraokeRecord;

/**
 * MainCallback - Main Interface
 * 
 * FEATURES:
 * - Record management
 * - User management
 * - Title, tag, and message handling
 */
public interface MainCallback extends ContextHolder {

    /**
     * The isComplete flag makes this distinct from the one-argument onLoadFailed of ViewCallback
     * and ErrorCallback.
     */
    void onLoadFailed(Throwable t, boolean isComplete);
    void onCodeMessage(int resultCode, String result);
    void onUserSelected(UserProfile2 user);
    void onRecordsLoaded(PagedList<KaraokeRecord> pagedList);
    /**
     * An Activity implementing this must widen its protected onStart to public.
     */
    void onStart();
    void onProfileLoaded(UserProfile3 profileResponse);
    void onRefresh();
    void onTitleChanged(String title);
    void onSaveFailed(Throwable t);
    void onRecordsSaved(PagedList<KaraokeRecord> pagedList);
    void onRetry();
    void onRecordsRestored(PagedList<KaraokeRecord> pagedList);
    void onTextChanged(String text, boolean isVerified);
    void onUserChanged(UserProfile2 user);
    void onQueryChanged(String query);
    void onCleared();
    void onResumed();
    void onTagAdded(String tag);
    void onTagRemoved(String tag);
    void onTagChanged(String title, boolean isRemove);
    void onEmpty();
    void onMessageChanged(String message, boolean showAsToast);
    void onMessageShown(String message);
    void onMessageFailed(String message, Throwable t);
    void onActionResult(int resultCode, String keyword, boolean isPackageName);
    /**
     * onUserSelected, onUserChanged and onUserClicked share a signature, so a swapped call still
     * compiles.
     */
    void onUserClicked(UserProfile2 user);

    void requestLogin();

    void onFavoriteChanged(String id, boolean flag);

    void confirmUnfollow(UserProfile2 userProfile2);

    void showLoading();

    void showProfile(UserProfile3 userProfile3);

    void showLoadError(Throwable error, boolean flag);

    void showRecords(PagedList<KaraokeRecord> pagedList);

    void showPage(PagedList pagedList);

    void onDownloadRequested();

    void onAvatarUpdated();

    void onAvatarUpdateFailed(String id, Throwable error);

    void onAvatarUploadFailed(Throwable error);

    void refreshAvatar(UserProfile2 userProfile2);

    void refreshDisplayName(UserProfile2 userProfile2);

    void refreshUsername();

    void showDuets(PagedList<KaraokeRecord> pagedList);

    void showReminder();

    void onPrivacyChanged(int value, String id, boolean flag);

    void onRecordUnlisted(String id);

    void onDuetCreated(String id);

    void showUnblocked(String id);

    void showBlocked(String id);

    void onUnfollowed(String id);

    void showUpdatedAvatar(UserProfile3 userProfile3);

    void updateItem(int value, String id);

    void showFollowState(String id, boolean flag);

    void onBookmarkChanged(String id, boolean flag);
}
