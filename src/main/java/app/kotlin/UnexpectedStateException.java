/*
 * RuntimeException subtype that only passes its message to the superclass.
 */
package app.kotlin;

public final class UnexpectedStateException extends RuntimeException {
   public UnexpectedStateException(String message) {
      super(message);
   }
}
