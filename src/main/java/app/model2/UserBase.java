/*
 * Holds a user's identity, avatar, status flags, rank and level list, and carries it between
 * components through an Android Parcel. writeToParcel writes the seven strings, then the flags and
 * rank as ints, then the level list. The Parcel constructor reads them back in exactly that order
 * through the main constructor, so both must change together, and subclasses append their own
 * fields after these. The mask constructor fills defaults for a chosen set of arguments, and the
 * no-argument constructor uses it to default all sixteen. Equality covers every field, while the
 * hash covers all but one, which still keeps equal objects hashing alike.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ParcelUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class UserBase implements Parcelable, Validatable {
  /**
   * The Android framework looks up this static field to rebuild instances from a Parcel, and it
   * delegates to the Parcel constructor.
   */
  public static final UserBaseCreator CREATOR = new UserBaseCreator(null);

  private String avatar;
  private String avatarHD;
  private String displayName;
  private String encodedId;
  private String frameId;
  private boolean isActive;
  private boolean isCreator;
  private boolean isDefaultAvatar;
  private boolean isHideLocation;
  private boolean isHot;
  private boolean isNew;
  private boolean isOfficial;
  /**
   * Stays non-null once constructed, because the main constructor and setLevels both reject null
   * and the default path supplies an empty list.
   */
  private ArrayList<LevelInfo2> levels;
  private int rank;
  private String userId;
  private String username;

  public static final class UserBaseCreator implements Parcelable.Creator<UserBase>{
    private UserBaseCreator() {
    }

    /**
     * The marker argument is not read; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public UserBaseCreator(DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public UserBase createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new UserBase(parcel);
    }

    @Override
    public UserBase[] newArray(int i) {
      // Returns an array of i null slots for the framework to fill.
      return new UserBase[i];
    }
  }

  /**
   * Stores every argument as given, and any of the strings may be null. A null levels list throws
   * from the not-null check before any field is assigned.
   */
  public UserBase(String userId, String encodedId, String username, String displayName, String avatar, String avatarHD, String frameId, boolean isDefaultAvatar, int rank, boolean isOfficial, boolean isHot, boolean isNew, boolean isActive, boolean isHideLocation, boolean isCreator, ArrayList<LevelInfo2> levels) {
    Intrinsics.checkNotNullParameter(levels, "levels");
    this.userId = userId;
    this.encodedId = encodedId;
    this.username = username;
    this.displayName = displayName;
    this.avatar = avatar;
    this.avatarHD = avatarHD;
    this.frameId = frameId;
    this.isDefaultAvatar = isDefaultAvatar;
    this.rank = rank;
    this.isOfficial = isOfficial;
    this.isHot = isHot;
    this.isNew = isNew;
    this.isActive = isActive;
    this.isHideLocation = isHideLocation;
    this.isCreator = isCreator;
    this.levels = levels;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public UserBase(String userId, String encodedId, String username, String displayName, String avatar, String avatarHD, String frameId, boolean isDefaultAvatar, int rank, boolean isOfficial, boolean isHot, boolean isNew, boolean isActive, boolean isHideLocation, boolean isCreator, ArrayList levels, int mask, DefaultConstructorMarker marker) {
    // Mask value 1 selects userId, 2 selects encodedId, and so on, doubling through the argument
    // order up to 32768 for levels. For example, mask 3 nulls userId and encodedId and keeps the
    // rest. Strings default to null, flags to false, rank to 0, and levels to a fresh empty
    // ArrayList, so a null levels argument is accepted when bit 32768 is set.
    this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : encodedId, (mask & 4) != 0 ? null : username, (mask & 8) != 0 ? null : displayName, (mask & 16) != 0 ? null : avatar, (mask & 32) != 0 ? null : avatarHD, (mask & 64) == 0 ? frameId : null, (mask & 128) != 0 ? false : isDefaultAvatar, (mask & 256) != 0 ? 0 : rank, (mask & 512) != 0 ? false : isOfficial, (mask & 1024) != 0 ? false : isHot, (mask & 2048) != 0 ? false : isNew, (mask & 4096) != 0 ? false : isActive, (mask & 8192) != 0 ? false : isHideLocation, (mask & 16384) != 0 ? false : isCreator, (mask & 32768) != 0 ? new ArrayList() : levels);
  }

  public UserBase() {
    // 65535 sets all sixteen low bits, so every argument is replaced: strings become null, flags
    // false, rank 0, and levels a new empty list. The null passed for levels is never used.
    this(null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, null, 65535, null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    // The write order is the wire format and must match the argument order read in the Parcel
    // constructor exactly, or every later field shifts.
    parcel.writeString(this.userId);
    parcel.writeString(this.encodedId);
    parcel.writeString(this.username);
    parcel.writeString(this.displayName);
    parcel.writeString(this.avatar);
    parcel.writeString(this.avatarHD);
    parcel.writeString(this.frameId);
    // Booleans go out as the ints 1 or 0, and the Parcel constructor reads them back with
    // ParcelUtils.readBoolean at the same positions.
    parcel.writeInt(this.isDefaultAvatar ? 1 : 0);
    parcel.writeInt(this.rank);
    parcel.writeInt(this.isOfficial ? 1 : 0);
    parcel.writeInt(this.isHot ? 1 : 0);
    parcel.writeInt(this.isNew ? 1 : 0);
    parcel.writeInt(this.isActive ? 1 : 0);
    parcel.writeInt(this.isHideLocation ? 1 : 0);
    parcel.writeInt(this.isCreator ? 1 : 0);
    // The level list is written last, and the flags value i is forwarded to
    // ParcelUtils.writeParcelableList with it.
    ParcelUtils.writeParcelableList(i, parcel, this.levels);
  }

  public final String getAvatar() {
    return this.avatar;
  }

  public final String getAvatarHD() {
    return this.avatarHD;
  }

  public final String getDisplayName() {
    return this.displayName;
  }

  public final String getEncodedId() {
    return this.encodedId;
  }

  public final String getFrameId() {
    return this.frameId;
  }

  public final ArrayList<LevelInfo2> getLevels() {
    return this.levels;
  }

  public final int getRank() {
    return this.rank;
  }

  public final String getUserId() {
    return this.userId;
  }

  public final String getUsername() {
    return this.username;
  }

  public final boolean isActive() {
    return this.isActive;
  }

  public final boolean isCreator() {
    return this.isCreator;
  }

  public final boolean isDefaultAvatar() {
    return this.isDefaultAvatar;
  }

  public final boolean isHideLocation() {
    return this.isHideLocation;
  }

  public final boolean isHot() {
    return this.isHot;
  }

  public final boolean isNew() {
    return this.isNew;
  }

  public final boolean isOfficial() {
    return this.isOfficial;
  }

  @Override // app.model2.Validatable
  public boolean isValid() {
    // An object counts as valid only when userId is non-null, so an empty string still passes.
    return getUserId() != null;
  }

  public final void setActive(boolean isActive) {
    this.isActive = isActive;
  }

  public final void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public final void setAvatarHD(String avatarHD) {
    this.avatarHD = avatarHD;
  }

  public final void setCreator(boolean isCreator) {
    this.isCreator = isCreator;
  }

  public final void setDefaultAvatar(boolean isDefaultAvatar) {
    this.isDefaultAvatar = isDefaultAvatar;
  }

  public final void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public final void setEncodedId(String encodedId) {
    this.encodedId = encodedId;
  }

  public final void setFrameId(String frameId) {
    this.frameId = frameId;
  }

  public final void setHideLocation(boolean isHideLocation) {
    this.isHideLocation = isHideLocation;
  }

  public final void setHot(boolean isHot) {
    this.isHot = isHot;
  }

  public final void setLevels(ArrayList<LevelInfo2> levels) {
    // Rejects null so that levels keeps its non-null rule.
    Intrinsics.checkNotNullParameter(levels, "<set-?>");
    this.levels = levels;
  }

  public final void setNew(boolean isNew) {
    this.isNew = isNew;
  }

  public final void setOfficial(boolean isOfficial) {
    this.isOfficial = isOfficial;
  }

  public final void setRank(int rank) {
    this.rank = rank;
  }

  public final void setUserId(String userId) {
    this.userId = userId;
  }

  public final void setUsername(String username) {
    this.username = username;
  }

  public UserBase(Parcel parcel) {
    // Each parcel read runs in argument order, matching writeToParcel. The list from
    // ParcelUtils.readParcelableList then passes through the main constructor's not-null check on
    // levels.
    this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ParcelUtils.readBoolean(parcel), parcel.readInt(), ParcelUtils.readBoolean(parcel), ParcelUtils.readBoolean(parcel), ParcelUtils.readBoolean(parcel), ParcelUtils.readBoolean(parcel), ParcelUtils.readBoolean(parcel), ParcelUtils.readBoolean(parcel), ParcelUtils.readParcelableList(parcel));
    Intrinsics.checkNotNullParameter(parcel, "parcel");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof accepts subclasses, so a subclass that does not override equals is compared on
    // these base fields alone.
    if (!(obj instanceof UserBase)) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null strings
    // compare without throwing.
    if (!Intrinsics.areEqual(getUserId(), ((UserBase) obj).getUserId())) {
      return false;
    }
    if (!Intrinsics.areEqual(getEncodedId(), ((UserBase) obj).getEncodedId())) {
      return false;
    }
    if (!Intrinsics.areEqual(getUsername(), ((UserBase) obj).getUsername())) {
      return false;
    }
    if (!Intrinsics.areEqual(getDisplayName(), ((UserBase) obj).getDisplayName())) {
      return false;
    }
    if (!Intrinsics.areEqual(getAvatar(), ((UserBase) obj).getAvatar())) {
      return false;
    }
    if (!Intrinsics.areEqual(getAvatarHD(), ((UserBase) obj).getAvatarHD())) {
      return false;
    }
    if (!Intrinsics.areEqual(getFrameId(), ((UserBase) obj).getFrameId())) {
      return false;
    }
    // Primitive fields compare with !=, and the level lists compare by content through
    // ArrayList.equals.
    if (isDefaultAvatar() != ((UserBase) obj).isDefaultAvatar() || getRank() != ((UserBase) obj).getRank() || isOfficial() != ((UserBase) obj).isOfficial() || isHot() != ((UserBase) obj).isHot() || isNew() != ((UserBase) obj).isNew() || isActive() != ((UserBase) obj).isActive() || isHideLocation() != ((UserBase) obj).isHideLocation() || isCreator() != ((UserBase) obj).isCreator() || !Intrinsics.areEqual(getLevels(), ((UserBase) obj).getLevels())) {
      return false;
    }
    return true;
  }

  // encodedId is left out of the hash.
  @Override
  public int hashCode() {
    // Each step adds one field's hash, using 0 for a null string, and multiplies by 31. Int
    // overflow wraps silently.
    int hashCode = (getUserId() != null ? getUserId().hashCode() : 0) * 31;
    hashCode = (hashCode + (getUsername() != null ? getUsername().hashCode() : 0)) * 31;
    hashCode = (hashCode + (getDisplayName() != null ? getDisplayName().hashCode() : 0)) * 31;
    hashCode = (hashCode + (getAvatar() != null ? getAvatar().hashCode() : 0)) * 31;
    hashCode = (hashCode + (getAvatarHD() != null ? getAvatarHD().hashCode() : 0)) * 31;
    hashCode = (hashCode + (getFrameId() != null ? getFrameId().hashCode() : 0)) * 31;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    hashCode = (hashCode + (isDefaultAvatar() ? 1231 : 1237)) * 31;
    hashCode = (hashCode + getRank()) * 31;
    hashCode = (hashCode + (isOfficial() ? 1231 : 1237)) * 31;
    hashCode = (hashCode + (isHot() ? 1231 : 1237)) * 31;
    hashCode = (hashCode + (isNew() ? 1231 : 1237)) * 31;
    hashCode = (hashCode + (isActive() ? 1231 : 1237)) * 31;
    hashCode = (hashCode + (isHideLocation() ? 1231 : 1237)) * 31;
    hashCode = (hashCode + (isCreator() ? 1231 : 1237)) * 31;
    // The levels hash is added last with no final multiply, and since levels is never null this
    // call does not throw.
    return getLevels().hashCode() + hashCode;
  }
}
