/*
 * Encodes one map entry as a nested message, with the key under KEY_DESCRIPTOR (tag 1) and the
 * value under VALUE_DESCRIPTOR (tag 2).
 */
package proto.encoder;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements yb.d_2 {
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        yb.e_2 context = (yb.e_2) obj2;
        context.f(ProtobufDataEncoderContext.KEY_DESCRIPTOR, entry.getKey());
        context.f(ProtobufDataEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
    }
}
