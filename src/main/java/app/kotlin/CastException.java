/*
 * ClassCastException subtype that only passes its message to the superclass.
 */
package app.kotlin;

public final class CastException extends ClassCastException {
   public CastException(String message) {
      super(message);
   }
}
