/*
 * Declares, in the top-level presenter package rather than app.presenter, a presenter bound to a
 * NavigationCallback through the imported BlockCipher. It re-declares the six lifecycle methods
 * with their OnLifecycleEvent annotations and adds a method that saves a typed string value.
 * DefaultImpls holds static forms of the six events. Each takes the presenter and passes it to the
 * same-named BlockCipher.Dispatcher method.
 */
package presenter;

import app.presenter.BlockCipher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.NavigationCallback;

public interface SMSConfirmationPresenter extends BlockCipher<NavigationCallback> {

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

    /**
     * Stateless. Every method performs one forwarding call and returns nothing.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(SMSConfirmationPresenter c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(SMSConfirmationPresenter c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(SMSConfirmationPresenter c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(SMSConfirmationPresenter c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(SMSConfirmationPresenter c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(SMSConfirmationPresenter c) {
            BlockCipher.Dispatcher.destroy(c);
        }

    }

    /**
     * Takes two strings, type first and then value. Because both are strings, swapping them still
     * compiles.
     */
    void saveValue(String type, String value);
}
