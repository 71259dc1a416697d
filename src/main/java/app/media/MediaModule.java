package app.media;

/**
 * The recording screens' module: SubscribeUseCaseFactory takes it with the app component; it holds
 * nothing of its own.
 */
public final class MediaModule {
}
