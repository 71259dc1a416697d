/*
 * Base for slot-list adapters whose rows are kept in four parallel lists indexed by adapter
 * position: view type, row data, a removable marker and a source id. Subclasses supply view
 * holders through createViewHolder, and the two concrete holders pass bound data on to their item
 * views as BreakSlotData. Row changes reach RecyclerView as notifications. setAlpha and
 * setThumbnailByRecordId send payloaded updates. removeItem drops one index from every list before
 * notifying, so the lists and the displayed positions stay aligned.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.error.AppUtils;
import app.model.list.BreakSlotData;
import app.model.list.BreakSlotList;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.ui.adapter.item.EventBreakSlotItem;
import com.garrato.karaoke.ui.adapter.item.SuggestFriendBreakItem;

import java.util.ArrayList;
import java.util.List;

/**
 * arrayType, arrayData, removable and sourceIds are read by adapter position.
 */
public abstract class BreakSlotAdapter<T extends Parcelable> extends BaseSlotAdapter<BreakSlotAdapter.BreakSlotViewHolder> {
    public ArrayList<Integer> arrayType = new ArrayList<>();
    public ArrayList<Object> arrayData = new ArrayList<>();
    /**
     * Read by isRemovable and isFlagged. -1 gives not removable and not flagged, 0 gives removable
     * but not flagged, and 1 gives removable and flagged.
     */
    public ArrayList<Integer> removable = new ArrayList<>();
    public ArrayList<Integer> sourceIds = new ArrayList<>();
    public BreakSlotList<T, ?> primaryList = new PagedList<>();
    public float scale = 1.0f;
    /**
     * Holds the last value passed to setAlpha and starts at 1.0.
     */
    public float alpha = 1.0f;
    /**
     * Null means there is no secondary list, which is what hasSecondaryList reports.
     */
    public BreakSlotList<T, ?> secondaryList = null;

    public BreakSlotAdapter(Object marker) {
        super(3);
    }

    public BreakSlotAdapter() {
        this(null);
    }

    public abstract RecyclerView.ViewHolder createViewHolder(RecyclerView parent, int viewType);

    @Override
    public BreakSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView and the result to BreakSlotViewHolder, so
        // createViewHolder must return a BreakSlotViewHolder or this throws ClassCastException.
        return (BreakSlotViewHolder) createViewHolder((RecyclerView) parent, viewType);
    }

    public abstract static class BreakSlotViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so one value is shared by every holder in every adapter.
         */
        public static boolean enabled = true;

        public BreakSlotViewHolder(View view) {
            super(view);
        }

        public abstract void bind(Object data);

        public abstract void bindWithPayloads(Object data, List<? extends Object> payloads);
    }

    public static final class EventBreakViewHolder extends BreakSlotViewHolder {
        public final EventBreakSlotItem eventBreakView;

        public EventBreakViewHolder(EventBreakSlotItem eventBreakSlotItem) {
            super(eventBreakSlotItem);
            this.eventBreakView = eventBreakSlotItem;
        }

        @Override
        public final void bind(Object obj) {
            // Fails fast on null data; data of any type other than BreakSlotData fails the cast
            // below.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "data");
            this.eventBreakView.bind((BreakSlotData) obj);
        }

        @Override
        public final void bindWithPayloads(Object obj, List<? extends Object> list) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "data");
            // Partial rebind: the payload list from a payloaded change notification goes to
            // applyPayloads instead of a full bind.
            this.eventBreakView.applyPayloads((BreakSlotData) obj, list);
        }
    }

    public static final class SuggestFriendBreakViewHolder extends BreakSlotViewHolder {
        public final SuggestFriendBreakItem friendBreakView;

        public SuggestFriendBreakViewHolder(SuggestFriendBreakItem suggestFriendBreakItem) {
            super(suggestFriendBreakItem);
            this.friendBreakView = suggestFriendBreakItem;
        }

        @Override
        public final void bind(Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "data");
            // Same contract as EventBreakViewHolder.bind, forwarded to friendBreakView.
            this.friendBreakView.bind((BreakSlotData) obj);
        }

        @Override
        public final void bindWithPayloads(Object obj, List<? extends Object> list) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "data");
            this.friendBreakView.applyPayloads((BreakSlotData) obj, list);
        }
    }

    // Default-argument bridge: a set bit in mask replaces the matching argument with null.
    public static void setDataDefault(FeedAdapter feedAdapter, BreakSlotList<KaraokeRecord, ?> list, BreakSlotData<?> breakData, int mask) {
        // For example, mask 2 forwards list unchanged and null for breakData, mask 3 nulls both,
        // and bits above the lowest two are ignored.
        feedAdapter.updateSections((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : breakData);
    }

    public boolean isRemovable(int i) {
        // A null entry fails this not-null check instead of returning false.
        Object obj = this.removable.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "removable[position]");
        return ((Number) obj).intValue() >= 0;
    }

    public <E> E getItem(int i) {
        // Unchecked cast. A wrong E fails only where the caller uses the result.
        return (E) this.arrayData.get(i);
    }

    public int getSourceId(int i) {
        // Same not-null rule as isRemovable: a null entry throws.
        Object obj = this.sourceIds.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "sourceIds[position]");
        return ((Number) obj).intValue();
    }

    public boolean isFlagged(int i) {
        // Unlike isRemovable, a null entry yields false rather than failing.
        Integer num = this.removable.get(i);
        return num != null && num.intValue() == 1;
    }

    public final boolean hasSecondaryList() {
        return this.secondaryList != null;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        // Every row from 0 up to getItemCount() is notified with an "alpha" payload, so
        // RecyclerView hands it to the payload variant of onBindViewHolder rather than rebinding
        // fully.
        int itemCount = getItemCount();
        List list = AppUtils.listOfElements("alpha", Float.valueOf(alpha));
        notifyItemRangeChanged(0, itemCount, list);
    }

    public final void setThumbnailByRecordId(Bitmap bitmap, String recordId) {
        // The linear scan stops at the first matching row, so only one row gets the "thumbnail"
        // payload even if the id repeats, and no match means no notification.
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            // The getItemViewType(i) == 0 test runs before the cast, so other rows are never cast to
            // KaraokeRecord.
            if (getItemViewType(i) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(((KaraokeRecord) getItem(i)).getRecordId(), recordId)) {
                notifyItemChanged(i, AppUtils.listOfElements("thumbnail", bitmap));
                return;
            }
        }
    }

    public final void removeItem(int i) {
        // The same index is removed from these four lists before notifyItemRemoved(i) is called.
        this.arrayType.remove(i);
        this.arrayData.remove(i);
        this.removable.remove(i);
        this.sourceIds.remove(i);
        notifyItemRemoved(i);
    }
}
