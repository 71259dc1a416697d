/*
 * Entry point that encodes a top-level object into a byte stream through registered encoders.
 * encode builds a new ProtobufDataEncoderContext on each call over the shared encoder maps, then
 * runs the object encoder registered for the object's exact class.
 */
package proto.encoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    public final yb.d_2<Object> fallbackEncoder;
    public final Map<Class<?>, yb.d_2<?>> objectEncoders;
    public final Map<Class<?>, yb.f_2<?>> valueEncoders;

    public static final class ProtobufConfigurator implements zb.a_2<ProtobufConfigurator> {
        /**
         * A shared ThrowingEncoder, the type this encoder's constructor takes as its fallback.
         */
        public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();
    }

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        // A null object writes nothing. A class with no registered object encoder throws yb.b_2,
        // because value encoders and the fallback are not consulted at the top level.
        if (obj != null) {
            yb.d_2 encoder = this.objectEncoders.get(obj.getClass());
            if (encoder != null) {
                encoder.a(obj, protobufDataEncoderContext);
                return;
            }
            throw new yb.b_2(new StringBuilder("No encoder for ").append(obj.getClass()).toString());
        }
    }

    public ProtobufEncoder(HashMap hashMap, HashMap hashMap2, ThrowingEncoder throwingEncoder) {
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = throwingEncoder;
    }
}
