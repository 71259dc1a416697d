/*
 * Holds a single nullable link string that Gson maps to and from the JSON key "sLink". The
 * no-argument constructor passes mask 1, so the field starts as null.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SharedLink {
    @SerializedName("sLink")
    private String sLink;

    public SharedLink() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public final String getSLink() {
        return this.sLink;
    }

    public final void setSLink(String sLink) {
        this.sLink = sLink;
    }

    public SharedLink(String sLink) {
        this.sLink = sLink;
    }

    // Uses the default value for the argument when bit 1 of mask is set.
    public SharedLink(String sLink, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : sLink);
    }
}
