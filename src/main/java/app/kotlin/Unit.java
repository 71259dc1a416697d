/*
 * Marker type with a shared INSTANCE; its string form is "kotlin.Unit".
 */
package app.kotlin;

public final class Unit {
   public static final Unit INSTANCE = new Unit();

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
