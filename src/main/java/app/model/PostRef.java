/*
 * Wraps a reference to a post in a Bundle holding "type", "id" and "owner_id", plus
 * "comment_blocked" for karaoke records. Constructors fill the bundle from a model object, the
 * getters read it back with defaults, and parcelling writes and reads just the bundle.
 */
package app.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.model2.KaraokeRecord;
import app.model2.Post;
import app.model2.UserBase;

public final class PostRef implements Parcelable {
    public static final PostRefCreator CREATOR = new PostRefCreator();
    /**
     * Never null: the creator replaces a missing bundle with an empty one.
     */
    public final Bundle data;

    public static final class PostRefCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Bundle readBundle = parcel.readBundle(Bundle.class.getClassLoader());
            if (readBundle == null) {
                // With an empty bundle, getId returns "", getOwnerId returns null and getType
                // returns 0.
                readBundle = new Bundle(0);
            }
            return new PostRef(readBundle);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new PostRef[i];
        }
    }

    public PostRef(Bundle bundle) {
        this.data = bundle;
    }

    public final String getId() {
        // Returns "" rather than null when no id is stored.
        return this.data.getString("id", "");
    }

    public final String getOwnerId() {
        return this.data.getString("owner_id");
    }

    public final int getType() {
        // Returns 0 when the key is absent, the same value the no-argument constructor stores.
        return this.data.getInt("type");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.data);
    }

    public PostRef() {
        this(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("type", 0)}));
    }

    public PostRef(KaraokeRecord karaokeRecord) {
        // Karaoke records are type 1; owner_id is the singer's id, or null when there is no
        // singer.
        this(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("type", 1), new kotlin.Pair<>("id", karaokeRecord.getRecordId()), new kotlin.Pair<>("owner_id", singerIdOf(karaokeRecord)), new kotlin.Pair<>("comment_blocked", karaokeRecord.isBlockedComment())}));
    }

    public PostRef(Post post, int i) {
        // The type comes from the caller rather than the post.
        this(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("type", i), new kotlin.Pair<>("id", post.getId()), new kotlin.Pair<>("owner_id", ownerIdOf(post))}));
    }

    private static String singerIdOf(KaraokeRecord karaokeRecord) {
        UserBase singer = karaokeRecord.getSinger();
        return singer != null ? singer.getUserId() : null;
    }

    /**
     * Null when either the owner or its profile is missing.
     */
    private static String ownerIdOf(Post post) {
        Post.PostOwner owner = post.getOwner();
        UserBase profile;
        if (owner != null && (profile = owner.getProfile()) != null) {
            return profile.getUserId();
        }
        return null;
    }
}
