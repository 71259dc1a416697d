package app.tasks;

/**
 * Declares no members of its own; it only implements n1.b_2.
 */
public final class CursorSource implements n1.b_2 {
}
