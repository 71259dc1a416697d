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
     * The flag tells whether a profile was loaded before; it makes this distinct from the
     * one-argument onLoadFailed of ViewCallback and ErrorCallback.
     */
    void showLoadError(Throwable t, boolean isComplete);
    void updateItem(int resultCode, String result);
    void confirmUnfollow(UserProfile2 user);
    void showRecords(PagedList<KaraokeRecord> pagedList);
    void requestLogin();
    void showProfile(UserProfile3 profileResponse);
    void showLoading();
    void onRecordUnlisted(String title);
    void onAvatarUploadFailed(Throwable t);
    void showDuets(PagedList<KaraokeRecord> pagedList);
    void onDownloadRequested();
    void showPage(PagedList<KaraokeRecord> pagedList);
    void showFollowState(String text, boolean isVerified);
    void refreshAvatar(UserProfile2 user);
    void onDuetCreated(String query);
    void onAvatarUpdated();
    void refreshUsername();
    void showBlocked(String tag);
    void showUnblocked(String tag);
    void onBookmarkChanged(String title, boolean isRemove);
    void showReminder();
    void onFavoriteChanged(String message, boolean showAsToast);
    void onUnfollowed(String message);
    void onAvatarUpdateFailed(String message, Throwable t);
    void onPrivacyChanged(int resultCode, String keyword, boolean isPackageName);
    /**
     * confirmUnfollow, refreshAvatar and refreshDisplayName share a signature, so a swapped call
     * still compiles.
     */
    void refreshDisplayName(UserProfile2 user);

    void showUpdatedAvatar(UserProfile3 userProfile3);
}
