/*
 * Holds a titled group of beats: a title, two banner strings and a PagedList of Beat. Every field
 * can be changed through plain getters and setters, which do no checks. The no-argument
 * constructor goes through the mask constructor with every bit set, so each field starts null.
 */
package app.model2;

import app.model.list.PagedList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BeatCollection {
    private String title;
    private String banner;
    private String noTextBanner;
    private PagedList<Beat> beats;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getBanner() {
        return this.banner;
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final String getNoTextBanner() {
        return this.noTextBanner;
    }

    public final void setNoTextBanner(String noTextBanner) {
        this.noTextBanner = noTextBanner;
    }

    public final PagedList<Beat> getBeats() {
        return this.beats;
    }

    public final void setBeats(PagedList<Beat> beats) {
        this.beats = beats;
    }

    public BeatCollection(String title, String banner, String noTextBanner, PagedList<Beat> beats) {
        super();
        this.title = title;
        this.banner = banner;
        this.noTextBanner = noTextBanner;
        this.beats = beats;
    }

    // Each bit set in mask replaces the matching argument with null
    public BeatCollection(String title, String banner, String noTextBanner, PagedList beats, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 is title, 2 banner, 4 noTextBanner and 8 beats. For
        // example, mask 5 nulls title and noTextBanner and keeps the other two.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : banner, (mask & 4) != 0 ? null : noTextBanner,
                (mask & 8) != 0 ? null : beats);
    }

    public BeatCollection() {
        // Mask 15 is 1+2+4+8, so all four arguments become null whatever is passed in.
        this((String)null, (String)null, (String)null, (PagedList)null, 15, (DefaultConstructorMarker)null);
    }
}
