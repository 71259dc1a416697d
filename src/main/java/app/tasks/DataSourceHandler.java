package app.tasks;

/**
 * Declares no members of its own; it only implements n1.e_2.
 */
public final class DataSourceHandler implements n1.e_2 {
}
