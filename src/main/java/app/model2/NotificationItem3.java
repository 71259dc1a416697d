/*
 * Models one notification entry: an id, a status code, a creation time, a completion flag, a deep
 * link, a thumbnail, a sending user, a highlighted message, a linked karaoke record and a list of
 * badges. It travels between Android components as a Parcelable. writeToParcel and
 * createFromParcel must agree field by field on a layout that mixes plain values, class-tagged
 * parcelables, presence-flagged nested objects and a counted list. The tags list is never null,
 * because the constructors and setTags refuse null and the default is a fresh empty list, so
 * writeToParcel can read its size without a check.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem3 implements Parcelable {

    private long createdTime;
    private String deepLink;
    private UserProfile2 fromUser;
    private String id;
    private String imgThumbnail;
    private boolean isCompleted;
    private HighlightedText message;
    private KaraokeRecord record;
    private int status;
    private ArrayList<Badge> tags;
    /**
     * Android looks this field up by name when rebuilding instances, including instances nested
     * inside other parcels.
     */
    public static final Creator<NotificationItem3> CREATOR = new ParcelCreator();

    public NotificationItem3() {
        // 1023 has all ten low bits set, one per field, so every field takes its default and tags
        // is a new empty ArrayList.
        this(null, 0, 0L, false, null, null, null, null, null, null, 1023, null);
    }

    public NotificationItem3(String id, int status, long createdTime, boolean isCompleted, String deepLink, String imgThumbnail, UserProfile2 fromUser, HighlightedText message, KaraokeRecord record, ArrayList<Badge> tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.status = status;
        this.createdTime = createdTime;
        this.isCompleted = isCompleted;
        this.deepLink = deepLink;
        this.imgThumbnail = imgThumbnail;
        this.fromUser = fromUser;
        this.message = message;
        this.record = record;
        this.tags = tags;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NotificationItem3(String id, int status, long createdTime, boolean isCompleted, String deepLink, String imgThumbnail, UserProfile2 fromUser, HighlightedText message, KaraokeRecord record, ArrayList tags, int mask, DefaultConstructorMarker marker) {
        // The tags default is a new ArrayList built on each call, so default-constructed instances
        // never share one list.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? 0 : status, (mask & 4) != 0 ? 0 : createdTime, (mask & 8) != 0 ? false : isCompleted, (mask & 16) != 0 ? null : deepLink, (mask & 32) != 0 ? null : imgThumbnail, (mask & 64) != 0 ? null : fromUser, (mask & 128) != 0 ? null : message, (mask & 256) != 0 ? null : record, (mask & 512) != 0 ? new ArrayList() : tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final UserProfile2 getFromUser() {
        return this.fromUser;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImgThumbnail() {
        return this.imgThumbnail;
    }

    public final HighlightedText getMessage() {
        return this.message;
    }

    public final KaraokeRecord getRecord() {
        return this.record;
    }

    public final int getStatus() {
        return this.status;
    }

    public final ArrayList<Badge> getTags() {
        // Returns the stored list itself, so any change the caller makes to it shows up in this
        // object and in later parcels.
        return this.tags;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public final void setFromUser(UserProfile2 fromUser) {
        this.fromUser = fromUser;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public final void setMessage(HighlightedText message) {
        this.message = message;
    }

    public final void setRecord(KaraokeRecord record) {
        this.record = record;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTags(ArrayList<Badge> tags) {
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeInt(this.status);
        out.writeLong(this.createdTime);
        // The boolean travels as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(this.isCompleted ? 1 : 0);
        out.writeString(this.deepLink);
        out.writeString(this.imgThumbnail);
        out.writeParcelable(this.fromUser, flags);
        // message and record are each written inline after an int flag (0 for null, 1 for present)
        // through their own writeToParcel, with no class name. The reader must therefore know
        // their exact types and call their CREATOR directly.
        HighlightedText highlightedText = this.message;
        if (highlightedText == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            highlightedText.writeToParcel(out, flags);
        }
        KaraokeRecord karaokeRecord = this.record;
        if (karaokeRecord == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            karaokeRecord.writeToParcel(out, flags);
        }
        ArrayList<Badge> arrayList = this.tags;
        // The list goes out as a count followed by each badge with its class name; a null badge is
        // written as a null entry.
        out.writeInt(arrayList.size());
        Iterator<Badge> it = arrayList.iterator();
        while (it.hasNext()) {
            out.writeParcelable(it.next(), flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<NotificationItem3> {
        public ParcelCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public final NotificationItem3 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            int status = parcel.readInt();
            long createdTime = parcel.readLong();
            boolean isCompleted = parcel.readInt() != 0;
            String deepLink = parcel.readString();
            String imgThumbnail = parcel.readString();
            // fromUser is class-tagged, so it may be null, and its type is resolved with this
            // class's loader.
            UserProfile2 fromUser = (UserProfile2) parcel.readParcelable(NotificationItem3.class.getClassLoader());
            // Each flag read decides whether the next bytes hold an object; reading the flag and
            // the object in any other order would shift every later field.
            HighlightedText highlightedText = parcel.readInt() == 0 ? null : HighlightedText.CREATOR.createFromParcel(parcel);
            KaraokeRecord record = parcel.readInt() == 0 ? null : KaraokeRecord.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            // The list is presized to the count, and a count of 0 skips the loop and leaves tags
            // empty.
            ArrayList tags = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                tags.add(parcel.readParcelable(NotificationItem3.class.getClassLoader()));
            }
            return new NotificationItem3(id, status, createdTime, isCompleted, deepLink, imgThumbnail, fromUser, highlightedText, record, tags);
        }

        @Override // android.os.Parcelable.Creator
        public final NotificationItem3[] newArray(int size) {
            return new NotificationItem3[size];
        }
    }
}
