/*
 * Mixes push and pull. showFollowed, showError and showDetails push data in, while isFollowing,
 * getTitle and getPlaybackState let the caller read state back from the implementer.
 */
package app.callback2;

import app.model2.LinkPreview;
import app.model2.Post;
import app.model2.UserInfo;

public interface UserView extends ContextHolder {
    void showFollowed(Post post, boolean activeState);

    boolean isFollowing();

    String getTitle();

    LinkPreview getPlaybackState();

    void showError(Throwable error);

    void showDetails(UserInfo info);
}
