/*
 * Writes values to an output stream in protobuf wire format, one field at a time. encodeInternal
 * chooses the wire form from the value's runtime type: strings and byte arrays are
 * length-delimited, doubles and floats are little-endian fixed width, and other numbers, booleans,
 * enums and IntEncodable values are varints. Collections become repeated fields and maps become
 * repeated key/value messages. Objects with a registered object encoder, and otherwise the
 * fallbackEncoder, become nested messages. Nested messages are encoded twice, first into a
 * CountingOutputStream to get their length, by swapping the shared output field.
 */
package proto.encoder;

import androidx.appcompat.widget.k1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoderContext implements yb.e_2 {
    /**
     * KEY_DESCRIPTOR and VALUE_DESCRIPTOR carry tags 1 and 2, the field numbers under which
     * MapEntryEncoder writes an entry's key and value.
     */
    public static final yb.c_2 KEY_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final yb.c_2 VALUE_DESCRIPTOR;
    public final yb.d_2<Object> fallbackEncoder;
    public final Map<Class<?>, yb.d_2<?>> objectEncoders;
    public OutputStream output;
    /**
     * One ValueEncoderContext is reused for every value-encoded field; encodeInternal resets its
     * state before each use.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);
    public final Map<Class<?>, yb.f_2<?>> valueEncoders;

    static {
        HashMap keyProperties = android.support.v4.media.b_2.e(Protobuf.class, new ProtobufConfig(1));
        KEY_DESCRIPTOR = new yb.c_2("key", k1_2.e(keyProperties));
        HashMap valueProperties = android.support.v4.media.b_2.e(Protobuf.class, new ProtobufConfig(2));
        VALUE_DESCRIPTOR = new yb.c_2("value", k1_2.e(valueProperties));
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }

    /**
     * A descriptor without a Protobuf config throws yb.b_2 instead of returning a tag.
     */
    public static int tagOf(yb.c_2 descriptor) {
        Protobuf protobuf = (Protobuf) ((Annotation) descriptor.b.get(Protobuf.class));
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new yb.b_2("Field has no @Protobuf config");
    }

    @Override
    public final yb.e_2 b(yb.c_2 descriptor, long value) throws IOException {
        // A zero long is skipped, as protobuf defaults are. Otherwise the key is tag << 3 with
        // wire type 0. For example, tag 3 and value 300 write 0x18, then 0xAC 0x02.
        if (value != 0) {
            Protobuf protobuf = (Protobuf) ((Annotation) descriptor.b.get(Protobuf.class));
            if (protobuf != null) {
                writeVarint32(((ProtobufConfig) protobuf).tag << 3);
                writeVarint64(value);
            } else {
                throw new yb.b_2("Field has no @Protobuf config");
            }
        }
        return this;
    }

    public final ProtobufDataEncoderContext encodeInternal(yb.c_2 descriptor, Object obj, boolean omitDefault) throws IOException {
        ProtobufDataEncoderContext protobufDataEncoderContext;
        // A null value writes nothing, so a null field reads the same as an absent one.
        if (obj == null) {
            return this;
        }
        boolean isCharSequence = obj instanceof CharSequence;
        Map<Class<?>, yb.d_2<?>> map = this.objectEncoders;
        if (isCharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // Empty strings are dropped only under omitDefault. Collection elements pass false, so
            // empty elements in a list are still written.
            if (omitDefault && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2 writes the key, then the UTF-8 byte count, not the char count, then the
            // bytes. For example, tag 1 with "hi" gives 0x0A 0x02 'h' 'i'.
            writeVarint32((tagOf(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            // Each element is written as its own field under the same tag, forming a repeated
            // field, with omitDefault off so zeros and empty values are kept.
            for (Object next : (Collection) obj) {
                encodeInternal(descriptor, next, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes a nested key/value message repeated under the map's tag.
                // Empty entries are kept because omitDefault is false.
                encodeNestedMessage(MAP_ENTRY_ENCODER, descriptor, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (omitDefault && doubleValue == 0.0d) {
                return this;
            }
            // Wire type 1 writes the key, then 8 little-endian bytes.
            writeVarint32((tagOf(descriptor) << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (omitDefault && floatValue == 0.0f) {
                return this;
            }
            // Wire type 5 writes the key, then 4 little-endian bytes.
            writeVarint32((tagOf(descriptor) << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        } else if (obj instanceof Number) {
            // Any other Number is widened to long and written as a plain varint (wire type 0), so
            // a negative value takes 10 bytes.
            long longValue = ((Number) obj).longValue();
            if (omitDefault && longValue == 0) {
                return this;
            }
            Protobuf protobuf = (Protobuf) ((Annotation) descriptor.b.get(Protobuf.class));
            if (protobuf != null) {
                writeVarint32(((ProtobufConfig) protobuf).tag << 3);
                writeVarint64(longValue);
                return this;
            }
            throw new yb.b_2("Field has no @Protobuf config");
        } else if (obj instanceof Boolean) {
            // Booleans become varint 1 or 0, so false is omitted when omitDefault is set.
            encodeInt(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, omitDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (omitDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32((tagOf(descriptor) << 3) | 2);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        } else {
            // Lookup uses the exact runtime class, so a subclass of a registered type does not
            // match and falls through to the later branches.
            yb.d_2 encoder = map.get(obj.getClass());
            if (encoder != null) {
                encodeNestedMessage(encoder, descriptor, obj, omitDefault);
                return this;
            }
            yb.f_2 valueEncoder = this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ValueEncoderContext valueEncoderContext = this.valueContext;
                // Clearing valueEncoded lets the value encoder write exactly one value. inline
                // passes omitDefault on to that write.
                valueEncoderContext.valueEncoded = false;
                valueEncoderContext.fieldDescriptor = descriptor;
                valueEncoderContext.inline = omitDefault;
                valueEncoder.a(obj, valueEncoderContext);
                return this;
            } else if (obj instanceof IntEncodable) {
                // IntEncodable values and enums always omit zero, whatever omitDefault was. An
                // enum is written by ordinal, so reordering its constants changes the encoded
                // bytes.
                encodeInt(descriptor, ((IntEncodable) obj).getNumber(), true);
                return this;
            } else if (obj instanceof Enum) {
                encodeInt(descriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                protobufDataEncoderContext = this;
                // Any type not matched above goes to fallbackEncoder; when built by
                // ProtobufEncoder, that is a ThrowingEncoder.
                protobufDataEncoderContext.encodeNestedMessage(protobufDataEncoderContext.fallbackEncoder, descriptor, obj, omitDefault);
                return protobufDataEncoderContext;
            }
        }
    }

    public final void encodeInt(yb.c_2 descriptor, int value, boolean omitDefault) throws IOException {
        // Zero is written only when omitDefault is false.
        if (!omitDefault || value != 0) {
            Protobuf protobuf = (Protobuf) ((Annotation) descriptor.b.get(Protobuf.class));
            if (protobuf != null) {
                writeVarint32(((ProtobufConfig) protobuf).tag << 3);
                // A negative int goes through writeVarint32 and takes 5 bytes from its 32-bit
                // pattern, unlike the 10-byte form the Number branch produces.
                writeVarint32(value);
                return;
            }
            throw new yb.b_2("Field has no @Protobuf config");
        }
    }

    // Measures the nested message first, then writes it length-prefixed.
    public final void encodeNestedMessage(yb.d_2 encoder, yb.c_2 descriptor, Object obj, boolean omitDefault) throws IOException {
        long length;
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = this.output;
            // Redirecting the shared output makes every write the encoder does, nested ones
            // included, only counted. Restoring it in finally keeps the real stream in place even
            // if the encoder throws.
            this.output = countingOutputStream;
            try {
                encoder.a(obj, this);
            } finally {
                this.output = outputStream;
            }
            length = countingOutputStream.count;
        }
        // An empty nested message is dropped when omitDefault is set. Otherwise it is written as a
        // key and a length of 0.
        if (omitDefault && length == 0) {
            return;
        }
        writeVarint32((tagOf(descriptor) << 3) | 2);
        writeVarint64(length);
        // The encoder runs a second time, now against the real stream, so it must write the same
        // bytes on both runs or the length prefix will not match.
        encoder.a(obj, this);
    }

    @Override
    public final yb.e_2 a(yb.c_2 descriptor, int value) throws IOException {
        // The a, d and f entry points all pass omitDefault true, so zero, false and empty values
        // are skipped through them.
        encodeInt(descriptor, value, true);
        return this;
    }

    @Override
    public final yb.e_2 d(yb.c_2 descriptor, boolean value) throws IOException {
        encodeInt(descriptor, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final yb.e_2 f(yb.c_2 descriptor, Object obj) throws IOException {
        encodeInternal(descriptor, obj, true);
        return this;
    }

    public final void writeVarint32(int value) throws IOException {
        // Writes 7 bits at a time, lowest group first, with the high bit set on every byte except
        // the last. The unsigned shift makes a negative int end after 5 bytes. For example, 150
        // gives 0x96 0x01.
        while ((value & -128) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while ((value & -128) != 0) {
            // Uses the same scheme for a long, taking up to 10 bytes.
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    public ProtobufDataEncoderContext(ByteArrayOutputStream byteArrayOutputStream, Map map, Map map2, yb.d_2 fallbackEncoder) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallbackEncoder;
    }
}
