/*
 * Reads a JSON response body into a value with a Gson TypeAdapter and returns null for a missing
 * or zero-length body. Once parsing starts, the body is closed whether reading succeeds or throws.
 * Content left after the first JSON value is logged, not treated as an error, and the parsed
 * result is still returned.
 */
package app.net.gson;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final String TAG = "GsonResponseConverter";
    public static final ResponseBodyCompanion Companion = new ResponseBodyCompanion(null);

    public static final class ResponseBodyCompanion {

        private ResponseBodyCompanion() {
        }

        public ResponseBodyCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    @Override
    public T convert(ResponseBody value) throws IOException {
        // An unknown length is reported as -1, so such bodies are still parsed; only an explicit 0
        // returns null.
        if (value == null || value.contentLength() == 0 ) return null;
        Gson gson = this.gson;
        // Decodes with the charset of the content type, UTF-8 if none is given
        Reader reader = value.charStream();

        // The reader follows the Gson instance's leniency settings.
        JsonReader jsonReader = gson.newJsonReader(reader);
        // The body is closed afterwards; a failure while closing is added as suppressed
        try (ResponseBody responseBody = value) {
            T result = adapter.read(jsonReader);
            // Example: a body of {} followed by another JSON value leaves the reader at a token
            // other than END_DOCUMENT, which is logged while the first value is returned.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                Log.e(TAG, "JSON document was not fully consumed. " + jsonReader.peek() + " instead of " + JsonToken.END_DOCUMENT);
            }
            return result;
        }
    }

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

 }
