/*
 * Pairs an int type code with an untyped data object, and names codes for silent, notification,
 * following feed, two invitation kinds and unknown. Companion supplies factories for the silent
 * and unknown cases. getData returns the payload as Object, leaving any cast to the caller.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypedPayload {

    public static final int TYPE_SILENT = 0;
    public static final int TYPE_NOTIFICATION = 101;
    public static final int TYPE_FEED_FOLLOWING = 201;
    public static final int TYPE_INVITATION_POINT = 301;
    public static final int TYPE_INVITATION_FRAME = 302;
    public static final int TYPE_UNKNOWN = -1;
    /**
     * Holds the factory methods and is created once through its marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    private Object data;
    private int type;

    public TypedPayload() {
        // Mask 3 sets both bits, giving type 0, the same value as TYPE_SILENT, and null data.
        this(0, null, 3, null);
    }

    public TypedPayload(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TypedPayload(int type, Object data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? null : data);
    }

    // Reified in Kotlin, so it cannot be called directly.
    public final <T> T data() {
        // Every call throws UnsupportedOperationException, whatever data holds.
        getData();
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public final Object getData() {
        return this.data;
    }

    public final int getType() {
        return this.type;
    }

    public final void setData(Object data) {
        this.data = data;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TypedPayload silent() {
            // Mask 2 replaces only data, so the type passed in, 0, is kept, matching TYPE_SILENT.
            return new TypedPayload(0, null, 2, null);
        }

        public final TypedPayload undefined() {
            // Here the kept type is -1, matching TYPE_UNKNOWN, and data is null.
            return new TypedPayload(-1, null, 2, null);
        }
    }
}
