/*
 * Declares the bindings that the use-case factories in this package read: a MusicApi,
 * SessionSettings, RequestFactory and four view types, each with a primary getter plus alias
 * methods. The factories pass what getSessionStore, getAccountStore and getPreferences return to
 * checkNotNull, so a null from any of these makes the factory throw NullPointerException.
 */
package app.di.component;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.view.LoginView;
import app.view.NotificationSettingsView;
import app.view.SettingsView2;
import app.view.TagView;

public interface AppComponent {
    public abstract TagView getRepository();

    /**
     * Read by FeedbackPresenterFactory and SubscribeUseCaseFactory, the only factories here that
     * need a RequestFactory.
     */
    public abstract RequestFactory getPreferences();

    /**
     * Every provide method in this package calls this one to get its SessionSettings.
     */
    public abstract SessionSettings getAccountStore();

    /**
     * Every factory except SubscribeUseCaseFactory calls this one to get its MusicApi.
     */
    public abstract MusicApi getSessionStore();

    public abstract LoginView getCacheHolder();

    public abstract SettingsView2 getFeedbackRepository();

    public abstract NotificationSettingsView getPlayerRepository();

    // The names below give the same bindings under the names callers use.

    public abstract MusicApi musicApi();

    public abstract MusicApi getMusicApi();

    public abstract MusicApi api();

    public abstract MusicApi apiService();

    public abstract MusicApi sessionStore();

    public abstract SessionSettings accountStore();

    public abstract SessionSettings settings();

    public abstract SessionSettings getSettings();

    public abstract SessionSettings sessionSettings();

    public abstract SessionSettings getSessionSettings();

    public abstract SessionSettings localStorage();

    public abstract SessionSettings remoteConfig();

    public abstract SessionSettings getStore();

    public abstract RequestFactory preferences();

    public abstract RequestFactory requestFactory();

    public abstract RequestFactory getRequestFactory();

    public abstract LoginView getLoginView();

    public abstract NotificationSettingsView getNotificationSettingsView();

    public abstract NotificationSettingsView notificationSettings();

    public abstract TagView tags();

    public abstract void release();
}
