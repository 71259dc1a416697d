package ie;

import app.model2.Beat;

import com.google.gson.reflect.TypeToken;

/** The Gson type of a draft's beat, as the draft row stores it. */
public final class BeatTypeToken extends TypeToken<Beat> {
}
