/*
 * Declares the edits a profile screen accepts: avatar URL, display name, per-user favorite and
 * blocked flags, and LoadMoreInfo filter options. It also declares logout and two read accessors,
 * under BaseView2 typed with DownloadView. Lifecycle methods are bound to their androidx events.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.DownloadView;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;

public interface ProfileEditView extends BaseView2<DownloadView> {

    void setAvatarUrl(String avatarUrl);

    public void setDisplayName(String displayName);

    void logout();

    /**
     * Both flag setters take the target UserProfile2 and an explicit boolean, so one call can
     * either set or clear the flag rather than toggle it.
     */
    void setFavorite(UserProfile2 user, boolean favorited);

    void setBlocked(UserProfile2 user, boolean blocked);

    void setFilterOptions(LoadMoreInfo moreInfo);

    public String getDisplayName();

    String getUserId();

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
