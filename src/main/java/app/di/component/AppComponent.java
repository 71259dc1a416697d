package app.di.component;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.view.LoginView;
import app.view.NotificationSettingsView;
import app.view.SettingsView2;
import app.view.TagView;

/**
 * getSessionStore yields MusicApi and getAccountStore yields SessionSettings; go by the return
 * types, not the names.
 */
public interface AppComponent {
    public abstract TagView getRepository();

    public abstract RequestFactory getPreferences();

    public abstract SessionSettings getAccountStore();

    public abstract MusicApi getSessionStore();

    public abstract LoginView getCacheHolder();

    public abstract SettingsView2 getFeedbackRepository();

    public abstract NotificationSettingsView getPlayerRepository();

    /**
     * AppComponentImpl leaves this empty.
     */
    public abstract void release();
}
