package app.error;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Parcel helpers the models use (the same as AppUtils', whose other parts can't be built):
 * a boolean as an int, and a list as its size, its element class and its elements.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Only exactly 1 reads as true. */
    public static boolean readBoolean(Parcel in) {
        return in.readInt() == 1;
    }

    public static ArrayList readParcelableList(Parcel in) {
        ArrayList<Parcelable> list = new ArrayList<>();
        int size = in.readInt();
        if (size > 0) {
            Class<?> elementClass = (Class<?>) in.readSerializable();
            for (int i = 0; i < size; i++) {
                list.add(in.readParcelable(elementClass.getClassLoader()));
            }
        }
        return list;
    }

    /** A null list is written like an empty one. */
    public static void writeParcelableList(int flags, Parcel dest, List<?> list) {
        if (list == null || list.isEmpty()) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(list.size());
        dest.writeSerializable((Serializable) list.get(list.size() - 1).getClass());
        for (Object item : list) {
            dest.writeParcelable((Parcelable) item, flags);
        }
    }
}
