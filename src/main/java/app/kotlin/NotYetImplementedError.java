/*
 * Error for unimplemented operations, always carrying the same fixed message.
 */
package app.kotlin;

public final class NotYetImplementedError extends Error {
   public NotYetImplementedError() {
      super("An operation is not implemented: Not yet implemented");
   }
}
