/*
 * Builds the tag view as a StatsRepository over the MusicApi that the session wrapper yields.
 */
package repository;

import app.image.AppHolder;
import app.social.StatsRepository;
import app.util.provider.ValueProvider;
import app.view.TagView;

import session.SessionWrapper;

/**
 * Provides the tag repository over the MusicApi.
 */
public final class RepositoryFactory implements ValueProvider<TagView> {
    public final AppHolder appHolder;
    public final SessionWrapper musicApiProvider;

    public RepositoryFactory(AppHolder appHolder, SessionWrapper musicApiProvider) {
        this.appHolder = appHolder;
        this.musicApiProvider = musicApiProvider;
    }

    @Override
    public final TagView get() {
        // A new repository is made on every call, and each one takes the MusicApi current at that
        // moment from the wrapper.
        return new StatsRepository(this.musicApiProvider.get());
    }
}
