/*
 * Annotation type carrying per-field protobuf settings. IntEncoding names the ways an integer can
 * be written.
 */
package proto.encoder;

public @interface Protobuf {

    public enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
