/*
 * Declares a view contract typed on ImportCallback with follow operations taking a UserProfile2, a
 * UserProfile3 getter, a user id string and several no-argument actions, plus the six annotated
 * lifecycle re-declarations.
 */
package app.presenter;

import app.callback2.ImportCallback;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface UserView extends BaseView2<ImportCallback> {
    /**
     * toggleFollow and unfollow share one parameter type, UserProfile2, so the model passed to
     * them is the same.
     */
    void toggleFollow(UserProfile2 currentTrack);

    void refreshSuggestions();

    UserProfile3 getCurrentUser();

    String getUserId();

    void loadData();

    void logout();

    void openProfile();

    void reloadProfile();

    void unfollow(UserProfile2 item);

    /**
     * Overridden only to keep the Lifecycle.Event annotation visible on this interface; the other
     * five follow suit.
     */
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
