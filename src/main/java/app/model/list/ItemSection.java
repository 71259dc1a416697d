/*
 * Holds one section of `Parcelable` items together with its display metadata: placeholder, object
 * type, bullet, title, log source id and random flag. Instances are filled from JSON by Gson or
 * rebuilt from a `Parcel`. The `Parcel` constructor reads the fields in exactly the order that
 * `writeToParcel` writes them, so the two must change together. The items go through the
 * `ParcelUtils` list helpers. `sameAs` treats two sections as the same when their titles are
 * equal, whatever their items.
 */
package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.error.ParcelUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class ItemSection<T extends Parcelable> implements Parcelable {

    @SerializedName("placeHolder")
    private int placeHolder;

    @SerializedName("objectType")
    private int objectType;

    @SerializedName("bullet")
    private String bullet;

    @SerializedName("title")
    private String title;

    @SerializedName("items")
    private ArrayList<T> items;

    @SerializedName("logSrcId")
    private Integer logSrcId;

    @SerializedName("isRandom")
    private boolean isRandom;

    public static final ItemSectionCreator CREATOR = new ItemSectionCreator(null);

    public ItemSection(
            int placeHolder, int objectType, String bullet, String title, ArrayList<T> items,
            Integer logSrcId, boolean isRandom) {
        this.placeHolder = placeHolder;
        this.objectType = objectType;
        this.bullet = bullet;
        this.title = title;
        this.items = items;
        this.logSrcId = logSrcId;
        this.isRandom = isRandom;
    }

    public ItemSection() {
        // Starts with an empty mutable list rather than null, so `size`, `isEmpty` and `get` work
        // before any items are set.
        this(0, 0, null, null, new ArrayList<>(), null, false);
    }

    public ItemSection(Parcel in) {
        // Java evaluates arguments left to right, so the reads run in order: two ints, two
        // strings, the item list, the boxed id, then the flag. This mirrors `writeToParcel` step
        // for step.
        this(
            in.readInt(), in.readInt(), in.readString(), in.readString(),
            ParcelUtils.readParcelableList(in),
            (Integer) in.readValue(int.class.getClassLoader()), in.readInt() == 1);
    }

    /**
     * Delegates to `ArrayList.get`, so an index outside 0 to size-1 throws
     * `IndexOutOfBoundsException`.
     */
    public final T get(int i) {
        return items.get(i);
    }

    public final String getBullet() {
        return bullet;
    }

    public final ArrayList<T> getItems() {
        return items;
    }

    public final Integer getLogSrcId() {
        return logSrcId;
    }

    public final int getObjectType() {
        return objectType;
    }

    public final int getPlaceHolder() {
        return placeHolder;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean hasTitle() {
        // Returns false for a null title, an empty title or a whitespace-only title such as "  ".
        return !(title == null || StringsKt.isBlank(title));
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final boolean isNotEmpty() {
        return !items.isEmpty();
    }

    public final boolean isRandom() {
        return isRandom;
    }

    /**
     * Compares only the titles, with null-safe equality. Two sections with null titles count as
     * the same, even if their items differ.
     */
    public final boolean sameAs(ItemSection<T> other) {
        return Intrinsics.areEqual(this.title, other.title);
    }

    public final void setBullet(String value) {
        bullet = value;
    }

    public final void setItems(ArrayList<T> value) {
        items = value;
    }

    public final void setLogSrcId(Integer value) {
        logSrcId = value;
    }

    public final void setObjectType(int value) {
        objectType = value;
    }

    public final void setPlaceHolder(int value) {
        placeHolder = value;
    }

    public final void setRandom(boolean value) {
        isRandom = value;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final int size() {
        return items.size();
    }

    /**
     * Same result as `size()`.
     */
    public final int getSize() {
        return size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(placeHolder);
        dest.writeInt(objectType);
        dest.writeString(bullet);
        dest.writeString(title);
        ParcelUtils.writeParcelableList(flags, dest, items);
        // `writeValue` records a type tag with the value, which lets a null id round-trip as null
        // instead of failing.
        dest.writeValue(logSrcId);
        dest.writeInt(isRandom ? 1 : 0);
    }

    public static final class ItemSectionCreator implements Creator<ItemSection<Parcelable>> {

        private ItemSectionCreator() {

        }

        public ItemSectionCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ItemSection<Parcelable> createFromParcel(Parcel source) {
            return new ItemSection<>(source);
        }

        @Override
        public ItemSection<Parcelable>[] newArray(int size) {
            // A raw array stands in for a generic one, because generic arrays cannot be created.
            return new ItemSection[size];
        }
    }
}
