package app.model.list;

import com.google.gson.annotations.SerializedName;

import app.model2.Banner2;

/**
 * A section of the events page: banners under a title drawn in its own colour.
 */
public final class Event extends PagedList<Banner2> {
    @SerializedName("colorTitle")
    private String colorTitle;

    public final String getColorTitle() {
        return colorTitle;
    }
}
