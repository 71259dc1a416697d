/*
 * Abstract contract: adapt values to FrameState, handle them, and accept or refuse FrameTypes.
 */
package app.util2;

public abstract class FrameAdapter {
   public abstract FrameState adapt(Object value);

   public abstract void handle(Object value);

   public abstract boolean accepts(FrameType type);
}
