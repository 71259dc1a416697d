package app.image;

import app.click.AudioEffectConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The extra info sent with a sing action: the voice effect settings as JSON. */
public final class ExtInfoUtils {
    private ExtInfoUtils() {
    }

    /** Null without settings; pretty selects indented JSON. */
    public static String buildExtInfo(AudioEffectConfig config, boolean pretty) {
        if (config == null) {
            return null;
        }
        Gson gson = pretty ? new GsonBuilder().setPrettyPrinting().create() : new Gson();
        return gson.toJson(config);
    }
}
