package rc;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import yc.a_2;
import yc.b_2;

/**
 * com.google.gson.TypeAdapter under its shortened name: subclasses read and write through the
 * shortened reader and writer.
 */
public abstract class x_2<T> extends TypeAdapter<T> {
    public abstract T read(a_2 in);

    public abstract void write(b_2 out, T value);

    @Override
    public final T read(JsonReader in) {
        return read(in instanceof a_2 ? (a_2) in : new a_2(in));
    }

    @Override
    public final void write(JsonWriter out, T value) {
        write(new b_2(out), value);
    }
}
