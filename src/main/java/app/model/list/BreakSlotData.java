package app.model.list;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What a feed shows between its records (suggested friends, banners, records): a page of items
 * whose type says which kind they are.
 */
public class BreakSlotData<T extends Parcelable> extends PagedList<T> {

    @SerializedName("type")
    private int type;

    /** Row of the feed the slot is shown at; the feed adapter stores the row it used. */
    private int index;

    /** A one-shot slot may be removed from the feed once shown. */
    private boolean oneShot;

    /** How long the slot's progress runs, in milliseconds. */
    private long timeout;

    public final int getType() {
        return type;
    }

    public final void setType(int value) {
        type = value;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int value) {
        index = value;
    }

    public final boolean getOneShot() {
        return oneShot;
    }

    public final long getTimeout() {
        return timeout;
    }
}
