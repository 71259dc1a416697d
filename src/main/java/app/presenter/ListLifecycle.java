/*
 * Declares a presenter bound to a PermissionCallback through BlockCipher. It re-declares the six
 * annotated lifecycle methods and adds view-model binding with a UserProfile2 and list
 * replacement.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.PermissionCallback;
import app.model2.UserProfile2;
import java.util.ArrayList;

public interface ListLifecycle extends BlockCipher<PermissionCallback> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void bindViewModel(UserProfile2 viewModel);

    /**
     * Takes a raw ArrayList, so the compiler checks no element type and any objects can be passed.
     */
    void setItems(ArrayList items);
}
