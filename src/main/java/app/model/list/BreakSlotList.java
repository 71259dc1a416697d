package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A section whose next pages are appended to it. S is the concrete list type, so append, update
 * and copy take and give that type.
 */
public abstract class BreakSlotList<T extends Parcelable, S extends BreakSlotList<T, S>> extends ItemSection<T> {

    public BreakSlotList(
            int placeHolder, int objectType, String bullet, String title, ArrayList<T> items,
            Integer logSrcId, boolean isRandom) {
        super(placeHolder, objectType, bullet, title, items, logSrcId, isRandom);
    }

    // Default-argument constructor: each set bit of the mask selects the default of that parameter.
    public BreakSlotList(
            int placeHolder, int objectType, String bullet, String title, ArrayList<T> items,
            Integer logSrcId, boolean isRandom, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : placeHolder, (mask & 2) != 0 ? -1 : objectType, (mask & 4) != 0 ? null : bullet,
                (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? new ArrayList<>() : items,
                (mask & 32) != 0 ? null : logSrcId, (mask & 64) != 0 ? false : isRandom);
    }

    public BreakSlotList(Parcel in) {
        super(in);
    }

    /**
     * Adds the items of the next page after these; subclasses also take over its paging state.
     */
    public void append(S other) {
        getItems().addAll(other.getItems());
    }

    public abstract boolean canLoadMore();

    public abstract S copy();

    public final S clone() {
        return copy();
    }

    /**
     * Appends the next page, first dropping from it every item that sameItem finds already in
     * this list. The page passed in is changed, so afterwards it holds only the new items.
     */
    public final void update(S page, Function2<? super T, ? super T, Boolean> sameItem) {
        Iterator<T> it = page.getItems().iterator();
        while (it.hasNext()) {
            T item = it.next();
            for (T existing : getItems()) {
                if (sameItem.invoke(existing, item)) {
                    it.remove();
                    break;
                }
            }
        }
        append(page);
    }
}
