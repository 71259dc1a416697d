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

    public final int getType() {
        return type;
    }

    public final void setType(int value) {
        type = value;
    }
}
