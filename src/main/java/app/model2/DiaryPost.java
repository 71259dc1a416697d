/*
 * Extends the UserBase user record with a highlight-diary flag and its own validity rule.
 * Construction and parceling go through UserBase first: the parcel constructor lets UserBase read
 * its fields before reading the flag, matching writeToParcel, which writes the UserBase fields and
 * then the flag.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ParcelUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiaryPost extends UserBase {
    @NotNull
    public static final Creator CREATOR = new Creator(null);
    private boolean isHighlightDiary;

    public static final class Creator implements Parcelable.Creator<DiaryPost> {
        public /* synthetic */ Creator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Creator() {
        }

        @Override
        @NotNull
        public DiaryPost createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DiaryPost(parcel);
        }

        @Override
        @NotNull
        public DiaryPost[] newArray(int size) {
            return new DiaryPost[size];
        }
    }

    public DiaryPost(@Nullable String userId, @Nullable String displayName, @Nullable String userAvt, @Nullable String modelId, @Nullable String modelAvt, @Nullable String userBio, boolean isVip, boolean isFollowed, boolean isHighlightDiary) {
        // Only some of the given values are forwarded to UserBase; the second argument and the
        // remaining flags are fixed values here, and isHighlightDiary is kept in this class.
        super(userId, null, displayName, userAvt, modelId, modelAvt, userBio, isFollowed, 0, isVip, false, false, false, false, false, null, 64770, null);
        this.isHighlightDiary = isHighlightDiary;
    }

    public /* synthetic */ DiaryPost(String str, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2, boolean z3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 to 32 default the six strings to null and bits 64, 128 and 256 default isVip,
        // isFollowed and isHighlightDiary to false; e.g. mask 256 keeps all values but clears
        // isHighlightDiary.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? false : z, (i & 128) != 0 ? false : z2, (i & 256) != 0 ? false : z3);
    }

    public final boolean isHighlightDiary() {
        return this.isHighlightDiary;
    }

    public final void setHighlightDiary(boolean z) {
        this.isHighlightDiary = z;
    }

    @Override
    public boolean isValid() {
        // Only a non-null user ID counts; names, avatars and the flags play no part.
        return getUserId() != null;
    }

    public DiaryPost() {
        // isHighlightDiary is not assigned here, so it keeps the Java default of false.
        super(null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, null, 65535, null);
    }

    public DiaryPost(@NotNull Parcel parcel) {
        // UserBase must consume its fields first so the parcel position reaches the flag written
        // last.
        super(parcel);
        this.isHighlightDiary = ParcelUtils.readBoolean(parcel);
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        super.writeToParcel(dest, flags);
        // Stored as 1 or 0 and read back by ParcelUtils.readBoolean.
        dest.writeInt(this.isHighlightDiary ? 1 : 0);
    }
}
