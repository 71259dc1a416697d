/*
 * A `PagedList` of `Post` items that also carries a flag, read from the JSON key "hasNewPost",
 * telling whether new posts exist. The flag travels through a `Parcel` after every superclass
 * field. So `super(in)` must consume those fields before the flag is read, mirroring the order
 * used in `writeToParcel`.
 */
package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.error.ParcelUtils;
import app.model2.Post;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewPostPagedList extends PagedList<Post> {

    /**
     * Android uses this static field to rebuild the list. It goes through the `Parcel`
     * constructor.
     */
    public static final NewPostPagedListCreator CREATOR = new NewPostPagedListCreator(null);

    @SerializedName("hasNewPost")
    private boolean hasNewPost;

    public NewPostPagedList(int placeHolder, int objectType, String bullet, String title,
                            ArrayList<Post> items, Integer logSrcId, boolean isRandom, boolean hasMore,
                            String path, String lastId, int lastIndex, int count, long total, boolean hasNewPost) {
        super(placeHolder, objectType, bullet, title, items, logSrcId, isRandom,
                hasMore, path, lastId, lastIndex, count, total);
        this.hasNewPost = hasNewPost;
    }

    public NewPostPagedList() {
        super();
    }

    public NewPostPagedList(Parcel in) {
        super(in);
        // Reads the single int that `writeToParcel` appends last, as 1 or 0.
        hasNewPost = ParcelUtils.readBoolean(in);
    }

    public boolean getHasNewPost() {
        return hasNewPost;
    }

    public void setHasNewPost(boolean hasNewPost) {
        this.hasNewPost = hasNewPost;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields, so the `Parcel` constructor must read it last.
        dest.writeInt(hasNewPost ? 1 : 0);
    }

    public static final class NewPostPagedListCreator implements Parcelable.Creator<NewPostPagedList> {

        private NewPostPagedListCreator() {

        }

        public NewPostPagedListCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public NewPostPagedList createFromParcel(Parcel in) {
            return new NewPostPagedList(in);
        }

        @Override
        public NewPostPagedList[] newArray(int size) {
            return new NewPostPagedList[size];
        }
    }
}
