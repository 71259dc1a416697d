/*
 * Declares no members; it only implements the n1.g_2 interface.
 */
package app.tasks;

public final class ResultHandler implements n1.g_2 {
}
