package app.model.list;

import com.google.gson.annotations.SerializedName;

import app.model2.Banner2;

/**
 * One event section: its banners, and the colour its title is shown in.
 */
public final class Event extends ItemSection<Banner2> {

    @SerializedName("colorTitle")
    private String colorTitle;

    public final String getColorTitle() {
        return colorTitle;
    }
}
