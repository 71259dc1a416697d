/*
 * Gson factory that applies one delegate TypeAdapter to a base class and all of its subtypes.
 * create returns null for unrelated types, so Gson goes on to other factories. For matching types
 * it returns a wrapper whose read rejects delegate results that are not instances of the requested
 * type.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class TypeHierarchyAdapterFactory implements TypeAdapterFactory {

    public final Class rawType;
    public final TypeAdapter delegate;

    @Override public final String toString() {
        return new StringBuilder().append("Factory[typeHierarchy=").append(rawType.getName())
                .append(",adapter=").append(delegate).append("]").toString();
    }

    public TypeHierarchyAdapterFactory(Class rawType, TypeAdapter delegate) {
        this.rawType = rawType;
        this.delegate = delegate;
    }

    @Override public final <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> type) {
        Class<? super T2> rawType = type.getRawType();
        // With field rawType Number, a request for Integer matches, but a request for String
        // returns null.
        if (!this.rawType.isAssignableFrom(rawType)) return null;
        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override public final Object read(JsonReader in) throws IOException {
                Object value = delegate.read(in);
                // rawType here is the local requested type, not the field: for a request of
                // Integer, a delegate result of Double throws "Expected a java.lang.Integer but
                // was java.lang.Double". A null result passes unchecked.
                if (value != null && !rawType.isInstance(value)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName()
                            + " but was " + value.getClass().getName());
                }
                return value;
            }

            @Override public final void write(JsonWriter out, Object value) throws IOException {
                // Writes go straight to the delegate with no type check.
                delegate.write(out, value);
            }
        };
    }
}
