package app.di.component;

/**
 * The notification screens' module: RankUseCaseFactory takes it with the app component; it holds
 * nothing of its own.
 */
public final class NotificationModule {
}
