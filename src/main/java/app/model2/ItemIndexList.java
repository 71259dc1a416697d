/*
 * Pairs a list of Post items with a list of integer indexes, and moves them between Android
 * components as a Parcelable. Gson maps the two fields from the JSON keys "items" and "indexes".
 * writeToParcel and Creator.createFromParcel must stay in step. Each list is sent as an int
 * presence flag, then a count and the elements, with items before indexes. A null list comes back
 * null and an empty list comes back empty, because the flag keeps the two cases apart.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemIndexList implements Parcelable {
    @SerializedName("items")
    private ArrayList<Post> items;
    @SerializedName("indexes")
    private ArrayList<Integer> indexes;
    /**
     * Android's Parcel finds the rebuilding factory through this public static field, so its name
     * must stay CREATOR.
     */
    public static final Parcelable.Creator<ItemIndexList> CREATOR = new Creator();

    public final ArrayList<Post> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<Post> items) {
        this.items = items;
    }

    public final ArrayList<Integer> getIndexes() {
        return this.indexes;
    }

    public final void setIndexes(ArrayList<Integer> indexes) {
        this.indexes = indexes;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Each list is written as a presence flag, then its size and elements
        ArrayList<Post> items = this.items;
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());
            for (Post item : items) {
                // Each Post writes itself inline with no marker per element, so reading depends on
                // Post.CREATOR consuming exactly these bytes. A null element throws
                // NullPointerException here.
                item.writeToParcel(out, flags);
            }
        }

        ArrayList<Integer> indexes = this.indexes;
        if (indexes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(indexes.size());
            for (Integer value : indexes) {
                // intValue() unboxes each entry, so a null Integer in indexes throws
                // NullPointerException while writing.
                out.writeInt(value.intValue());
            }
        }
    }

    public ItemIndexList(ArrayList<Post> items, ArrayList<Integer> indexes) {
        super();
        this.items = items;
        this.indexes = indexes;
    }

    // Each bit set in mask replaces the matching argument with null
    public ItemIndexList(ArrayList items, ArrayList indexes, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls items and bit 2 nulls indexes.
        this((mask & 1) != 0 ? null : items, (mask & 2) != 0 ? null : indexes);
    }

    public ItemIndexList() {
        // Mask 3 sets both bits, so both lists start null and are written as flag 0.
        this((ArrayList)null, (ArrayList)null, 3, (DefaultConstructorMarker)null);
    }

    public static final class Creator implements Parcelable.Creator<ItemIndexList> {
        @Override
        public final ItemIndexList createFromParcel(Parcel parcel) {
            ArrayList<Post> itemsList;
            if (parcel.readInt() == 0) {
                itemsList = null;
            } else {
                // The count read here is the size written after the presence flag. For example,
                // flag 1 followed by 3 reads exactly three Posts.
                int itemCount = parcel.readInt();
                itemsList = new ArrayList<>(itemCount);
                for (int index = 0; index != itemCount; index++) {
                    itemsList.add(Post.CREATOR.createFromParcel(parcel));
                }
            }

            // Starts as null and stays null when the presence flag is 0.
            ArrayList<Integer> indexesList = null;
            if (parcel.readInt() != 0) {
                int indexCount = parcel.readInt();
                indexesList = new ArrayList<>(indexCount);
                for (int index = 0; index != indexCount; index++) {
                    // Each stored int is boxed back into an Integer, in the order it was written.
                    indexesList.add(Integer.valueOf(parcel.readInt()));
                }
            }

            return new ItemIndexList(itemsList, indexesList);
        }

        @Override
        public final ItemIndexList[] newArray(int size) {
            return new ItemIndexList[size];
        }
    }
}
