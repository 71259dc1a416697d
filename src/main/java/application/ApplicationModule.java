package application;

/**
 * The playlist use case's module: PlaylistUseCaseFactory takes it with the app component; it holds
 * nothing of its own.
 */
public final class ApplicationModule {
}
