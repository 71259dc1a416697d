/*
 * Holds a comment's identifiers, text and two flags, and moves them between Android components as
 * a Parcelable. writeToParcel writes the four strings and then the two flags as ints, and Creator
 * reads them back in the same order, so both sides must change together. The mask constructor
 * fills defaults for the fields whose bit is set.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Comment2 implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<Comment2> CREATOR = new Creator();
    @Nullable
    private String commentId;
    @Nullable
    private String content;
    @Nullable
    private String id;
    private boolean isSticker;
    private boolean isValid;
    @Nullable
    private String parentId;

    public Comment2(@Nullable String id, @Nullable String content, @Nullable String commentId, @Nullable String parentId, boolean isSticker, boolean isValid) {
        this.id = id;
        this.content = content;
        this.commentId = commentId;
        this.parentId = parentId;
        this.isSticker = isSticker;
        this.isValid = isValid;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String str) {
        this.id = str;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final void setContent(@Nullable String str) {
        this.content = str;
    }

    @Nullable
    public final String getCommentId() {
        return this.commentId;
    }

    public final void setCommentId(@Nullable String str) {
        this.commentId = str;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(@Nullable String str) {
        this.parentId = str;
    }

    public final boolean isSticker() {
        return this.isSticker;
    }

    public final void setSticker(boolean z) {
        this.isSticker = z;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public final void setValid(boolean z) {
        this.isValid = z;
    }

    public /* synthetic */ Comment2(String str, String str2, String str3, String str4, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 replace the strings with null, bits 16 and 32 replace isSticker and
        // isValid with true; e.g. mask 16 keeps every given value except isSticker, which becomes
        // true.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? true : z, (i & 32) != 0 ? true : z2);
    }

    public Comment2() {
        // Mask 63 sets all six bits, so every passed value is ignored and the result has null
        // strings with isSticker and isValid both true, not false as the arguments read.
        this(null, null, null, null, false, false, 63, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.content);
        out.writeString(this.commentId);
        out.writeString(this.parentId);
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(this.isSticker ? 1 : 0);
        out.writeInt(this.isValid ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<Comment2> {
        @Override
        @NotNull
        public final Comment2 createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads follow the write order:
            // id, content, commentId, parentId, isSticker, isValid.
            return new Comment2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        @NotNull
        public final Comment2[] newArray(int size) {
            return new Comment2[size];
        }
    }
}
