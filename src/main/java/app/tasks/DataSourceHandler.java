package app.tasks;

/**
 * Declares no members of its own.
 */
public final class DataSourceHandler {
}
