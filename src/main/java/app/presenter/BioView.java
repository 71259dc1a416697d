/*
 * Declares a profile-bio contract under BaseView2, typed with FavoriteView: it accepts a
 * password-reset request, an email, a bio and a LoadMoreInfo sort value, and reports the display
 * name and user id. Each lifecycle method is bound to its androidx Lifecycle event, so an
 * observing implementation follows its owner's state.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.FavoriteView;
import app.model.list.LoadMoreInfo;

public interface BioView extends BaseView2<FavoriteView> {

    void resetPassword();

    void setEmail(String userInput);

    void setBio(String bio);

    void applySort(LoadMoreInfo moreInfo);

    /**
     * Interface members are public anyway, so this has the same access as the other members
     * without the modifier.
     */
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
