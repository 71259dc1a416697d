package app.stats;

import android.net.Uri;

/** Builds the links that campaigns open, with the attribution parameters they carry. */
public final class LinkUtils {
    private LinkUtils() {
    }

    /**
     * The link with the pair added as a query parameter (name, value). A null link stays null, and
     * a pair whose value is null leaves the link as it is.
     */
    public static String withRef(String link, kotlin.Pair<String, String> param) {
        if (link == null || param.getSecond() == null) {
            return link;
        }
        return Uri.parse(link).buildUpon().appendQueryParameter(param.getFirst(), param.getSecond()).build().toString();
    }
}
