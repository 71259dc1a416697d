package rc;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** com.google.gson.Gson under its shortened name: b reads a model from JSON, f writes one. */
public final class j_2 {
    public final Gson gson = new Gson();

    /** fromJson(json, type) */
    public <T> T b(Class<T> type, String json) {
        return this.gson.fromJson(json, type);
    }

    /** fromJson(json, type) */
    public <T> T b(Type type, String json) {
        return this.gson.fromJson(json, type);
    }

    /** toJson(model) */
    public String f(Object model) {
        return this.gson.toJson(model);
    }
}
