package rc;

/** Gson's JsonSyntaxException under its shortened name: JSON that does not fit the expected type. */
public class v_2 extends com.google.gson.JsonParseException {
    public v_2(String message) {
        super(message);
    }
}
