/*
 * Declares the login screen contract for a BillingCallback-typed presenter: lifecycle callbacks
 * bound to their events, a welcome message, separate error messages for the email and password
 * fields, and a progress indicator. LoginViewLifecycle provides static forwarders to BaseView2's
 * handlers.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.BillingCallback;

public interface LoginView extends BaseView2<BillingCallback> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void showWelcome(String s);

    /**
     * Email and password errors go through separate methods, so an implementation can attach each
     * message to its own field.
     */
    void showEmailError(String string);

    /**
     * Takes no argument, and the interface has no matching call to hide the progress indicator.
     */
    void showProgress();

    void showPasswordError(String string);

    // Default lifecycle handlers delegating to the base view
    final class LoginViewLifecycle {
        /**
         * These run only when an implementation calls them explicitly, for example
         * LoginViewLifecycle.stop(this). Each ends in BaseView2's empty handler and so does
         * nothing today.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(LoginView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(LoginView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(LoginView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(LoginView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(LoginView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(LoginView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }
    }
}
