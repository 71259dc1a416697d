package app.intent;

import android.content.Context;
import android.content.Intent;

/**
 * Builds an intent for a component of the app carrying one string extra.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent createIntent(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        return intent;
    }

    public static Intent intentWithExtra(Context context, Class<?> cls, String key, String value) {
        return createIntent(context, cls, key, value);
    }
}
