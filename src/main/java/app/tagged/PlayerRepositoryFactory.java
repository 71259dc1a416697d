/*
 * get() creates a new AppConfigPresenter, typed as NotificationSettingsView, from the account
 * wrapper's current value.
 */
package app.tagged;

import account.AccountWrapper;

import app.image.AppHolder;
import app.social.AppConfigPresenter;
import app.util.provider.ValueProvider;
import app.view.NotificationSettingsView;

/**
 * Provides the app settings presenter over the session settings.
 */
public final class PlayerRepositoryFactory implements ValueProvider<NotificationSettingsView> {
    public final AppHolder appHolder;
    public final AccountWrapper settingsProvider;

    public PlayerRepositoryFactory(AppHolder appHolder, AccountWrapper settingsProvider) {
        this.appHolder = appHolder;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final NotificationSettingsView get() {
        // The wrapper is read on every call, so a change to its value reaches only presenters
        // built afterwards.
        return new AppConfigPresenter(this.settingsProvider.get());
    }
}
