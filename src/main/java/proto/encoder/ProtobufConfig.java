/*
 * Hand-built instance of the Protobuf annotation that holds only a field tag; it always reports
 * IntEncoding.DEFAULT. Field descriptors store it under Protobuf.class, and the encoder reads the
 * tag from there.
 */
package proto.encoder;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements Protobuf {
    public final int tag;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        // Equality rests on the tag alone; the encoding comparison uses the constant DEFAULT on
        // both sides.
        if (this.tag != ((ProtobufConfig) protobuf).tag || !Protobuf.IntEncoding.DEFAULT.equals(Protobuf.IntEncoding.DEFAULT)) {
            return false;
        }
        return equal;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public final int hashCode() {
        // Only the tag varies between instances, so equal tags always give equal hashes, as equals
        // requires.
        return (this.tag ^ 14552422) + (Protobuf.IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + Protobuf.IntEncoding.DEFAULT + ')';
    }

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }
}
