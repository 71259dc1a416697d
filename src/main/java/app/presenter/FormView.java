/*
 * Declares one form-submission entry point and binds each lifecycle method to its androidx
 * Lifecycle event, under BaseView2 typed with SettingsView.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SettingsView;
import java.util.ArrayList;

public interface FormView extends BaseView2<SettingsView> {

    /**
     * Description comes before title, and both are Strings, so swapped arguments still compile.
     * imageUris is a raw ArrayList, so no element type is checked and implementations must cast
     * each element.
     */
    void submitForm(String description, String title, ArrayList imageUris);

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
