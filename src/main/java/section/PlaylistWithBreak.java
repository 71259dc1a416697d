/*
 * A paging list of KaraokeRecord that also carries break data read from the JSON key "extend".
 */
package section;

import com.google.gson.annotations.SerializedName;

import app.model.list.PagingList;
import app.model2.KaraokeRecord;

public final class PlaylistWithBreak extends PagingList<KaraokeRecord> {
    @SerializedName("extend")
    private BreakData breakData;

    public final BreakData getBreakData() {
        return breakData;
    }

    public final void setBreakData(BreakData breakData) {
        this.breakData = breakData;
    }

    public final BreakData getBreakSlot() {
        BreakData data = this.breakData;
        // The break data is returned only when it is present and not empty. A missing or empty
        // value both come back as null.
        if (data != null && !data.isEmpty()) {
            return data;
        }
        return null;
    }

    public final PagingList<KaraokeRecord> getPlaylist() {
        // Builds a plain PagingList from this list's own getters, leaving out the break data.
        return new PagingList<>(
                getPlaceHolder(),
                getObjectType(),
                getBullet(),
                getTitle(),
                getItems(),
                getLogSrcId(),
                isRandom(),
                getPath(),
                getCursor()
        );
    }
}
