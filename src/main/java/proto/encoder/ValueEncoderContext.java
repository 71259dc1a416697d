/*
 * Single-value context passed to value encoders. It forwards exactly one boolean or string to its
 * parent ProtobufDataEncoderContext, using the field descriptor and inline flag that the parent
 * sets before each use.
 */
package proto.encoder;

import java.io.IOException;

public final class ValueEncoderContext implements yb.g_2 {
    public yb.c_2 fieldDescriptor;
    public boolean inline;
    public final ProtobufDataEncoderContext parent;
    /**
     * The flag is true once a value has been written; the parent clears it before handing the
     * context to the next value encoder.
     */
    public boolean valueEncoded;

    @Override
    public final yb.g_2 e(boolean value) throws IOException {
        // A second write in the same use throws until the parent resets the flag.
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            this.parent.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.inline);
            return this;
        }
        throw new yb.b_2("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final yb.g_2 c(String str) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            // Strings go through encodeInternal, so an empty string is dropped when inline is
            // true.
            this.parent.encodeInternal(this.fieldDescriptor, str, this.inline);
            return this;
        }
        throw new yb.b_2("Cannot encode a second value in the ValueEncoderContext");
    }

    public ValueEncoderContext(ProtobufDataEncoderContext protobufDataEncoderContext) {
        this.parent = protobufDataEncoderContext;
    }
}
