/*
 * Output stream that discards every byte and only counts them. ProtobufDataEncoderContext uses it
 * to measure a nested message before writing it.
 */
package proto.encoder;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += (long) bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // These are the same bounds rules as OutputStream.write. The offset + length < 0 test
        // catches int overflow, for example offset 10 with length Integer.MAX_VALUE.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        } else if (length != 0) {
            this.count += (long) length;
        }
    }
}
