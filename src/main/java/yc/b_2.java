package yc;

import com.google.gson.stream.JsonWriter;

/** com.google.gson.stream.JsonWriter under its shortened name, handing on to the writer it wraps. */
public final class b_2 {
    public final JsonWriter writer;

    public b_2(JsonWriter writer) {
        this.writer = writer;
    }
}
