/*
 * NullPointerException subtype, built either with no message or with a given one.
 */
package app.kotlin;

public final class NullValueException extends NullPointerException {
   public NullValueException() {
   }

   public NullValueException(String message) {
      super(message);
   }
}
