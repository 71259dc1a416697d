/*
 * Defines what a comment-thread screen offers: moderation and follow actions keyed by username,
 * voting, editing and removal keyed by comment id, paging and option toggles, and queries about
 * counts, group and the viewer's rights. It extends BaseView2, typed with SyncView, and
 * SharedView. Each lifecycle method is tied to the androidx Lifecycle event of the same name, so
 * an implementation observing a Lifecycle is driven by its owner.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SyncView;

public interface CommentView3 extends BaseView2<SyncView>, SharedView {
    void muteUser(String username);

    void banUser(String username);

    void reportUser(String username);

    /**
     * This boolean query goes with followUser and unfollowUser, so a caller can choose one of the
     * two from the current state.
     */
    boolean isFollowing(String username);

    void followUser(String username);

    void unfollowUser(String username);

    /**
     * hasVoted takes the same comment id as voteUp and voteDown, so a caller can check before
     * voting.
     */
    boolean hasVoted(String commentId);

    void voteUp(String commentId);

    void voteDown(String commentId);

    void removeComment(String commentId);

    Integer getUnreadCount();

    void editComment(String commentId);

    void setOptionEnabled(String option, boolean enabled);

    void setPageSize(int pageSize);

    void openProfile(String username);

    /**
     * Returns a plain int, unlike the boxed Integer from getUnreadCount, which may be null.
     */
    int getCommentCount();

    void skipUser(String username);

    String getGroupId();

    void setMuted(String userId, boolean showToast);

    void showReason(int position, String itemId);

    boolean isEditable();

    boolean isMember();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
}
