/*
 * Builds a DraftListPresenter from the component's RequestFactory and SessionSettings. It is the
 * only factory here that does not read MusicApi.
 */
package app.di.component;

import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.media.MediaModule;
import app.social.DraftListPresenter;

public final class SubscribeUseCaseFactory {
    public final MediaModule module;

    public final AppComponent component;

    public SubscribeUseCaseFactory(MediaModule mediaModule, AppComponent appComponent) {
        this.module = mediaModule;
        this.component = appComponent;
    }

    public final DraftListPresenter provideSubscribeUseCase() {
        MediaModule module = this.module;
        RequestFactory requestFactory  = this.component.getPreferences();
        dagger.internal.Preconditions.checkNotNull(requestFactory);
        SessionSettings sessionSettings = this.component.getAccountStore();
        dagger.internal.Preconditions.checkNotNull(sessionSettings);
        // Constructed with RequestFactory first and SessionSettings second, the same order in
        // which they were fetched. The MediaModule null check follows construction.
        DraftListPresenter draftListPresenter = new DraftListPresenter(requestFactory, sessionSettings);
        module.getClass();
        return draftListPresenter;
    }
}
