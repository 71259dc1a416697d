package yc;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/**
 * com.google.gson.stream.JsonReader under its shortened name and shortened members, handing on to
 * the reader it wraps, so that it also passes where a JsonReader is read. p0() answers the token as
 * its ordinal plus one (9 is a null value).
 */
public final class a_2 extends JsonReader {
    public final JsonReader reader;

    public a_2(JsonReader reader) {
        super(new StringReader(""));
        this.reader = reader;
    }

    @Override
    public void beginArray() throws IOException {
        reader.beginArray();
    }

    @Override
    public void endArray() throws IOException {
        reader.endArray();
    }

    @Override
    public void beginObject() throws IOException {
        reader.beginObject();
    }

    @Override
    public void endObject() throws IOException {
        reader.endObject();
    }

    @Override
    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    @Override
    public JsonToken peek() throws IOException {
        return reader.peek();
    }

    @Override
    public String nextName() throws IOException {
        return reader.nextName();
    }

    @Override
    public String nextString() throws IOException {
        return reader.nextString();
    }

    @Override
    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    @Override
    public void nextNull() throws IOException {
        reader.nextNull();
    }

    @Override
    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    @Override
    public long nextLong() throws IOException {
        return reader.nextLong();
    }

    @Override
    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    @Override
    public void skipValue() throws IOException {
        reader.skipValue();
    }

    @Override
    public String getPath() {
        return reader.getPath();
    }

    @Override
    public String toString() {
        return reader.toString();
    }

    /** beginArray */
    public void a() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** beginObject */
    public void b() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** endArray */
    public void o() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** endObject */
    public void y() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** hasNext */
    public boolean D() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextBoolean */
    public boolean G() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextDouble */
    public double H() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextInt */
    public int J() {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextLong */
    public long K() {
        try {
            return reader.nextLong();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextName */
    public String N() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextNull */
    public void Y() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextString */
    public String c0() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** peek, as the token's ordinal plus one */
    public int p0() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** skipValue */
    public void u0() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Throws the reader's IOException unchanged, though the shortened members declare none. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
