/*
 * Extends the base user record with profile data: gender, follow relations, trending and count
 * figures, distance, suggestion text, a creator-rank image and link, and blocked/deleted flags.
 * Parceling reuses the base format and appends these fields. The Parcel constructor reads the base
 * part through super and then reads the rest in the same order, so the write and read lists must
 * change together. The main constructor hands the base fields to the base mask constructor and
 * sets the rest itself; creatorRankImage and creatorRankLink are set only through setters or the
 * Parcel path. isFriendly and hasCreatorRank each derive an answer from a pair of fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ParcelUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class UserProfile2 extends UserBase {
  /**
   * Framework entry point for rebuilding a UserProfile2; as a new static field it hides the base
   * CREATOR within this class.
   */
  public static final UserProfileCreator CREATOR = new UserProfileCreator(null);

  private String gender;
  private boolean isFollowing;
  private boolean isFollower;
  private boolean isFriend;
  private float score;
  private int statusTrending;
  private int valueTrending;
  private int numOfView;
  private int numOfFollow;
  private int numOfFollowing;

  private int numOfWDuet;
  private String distance;
  private String suggestInfo;
  private String creatorRankImage;
  private String creatorRankLink;
  private boolean isBlocked;
  private boolean isBlocking;
  private boolean isDeleted;

  public static final class UserProfileCreator implements Parcelable.Creator<UserProfile2>{
    private UserProfileCreator() {
    }

    public UserProfileCreator(DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public UserProfile2 createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new UserProfile2(parcel);
    }

    @Override
    public UserProfile2[] newArray(int i) {
      return new UserProfile2[i];
    }
  }

  public UserProfile2(String userId, String username, String displayName, String avatar, String avatarHD, String frameId, boolean isHideLocation, boolean isOfficial, boolean isDefaultAvatar, int rank, String gender, boolean isFollowing, boolean isFollower, boolean isFriend, boolean isHot, boolean isNew, boolean isActive, float score, int statusTrending, int valueTrending, int numOfView, int numOfFollow, int numOfFollowing, int numOfWDuet, String distance, String suggestInfo, boolean isBlocked, boolean isBlocking, boolean isDeleted, ArrayList<LevelInfo2> levels) {
    // Mask 23554 is 2 + 1024 + 2048 + 4096 + 16384, so the base defaults encodedId to null and
    // isHot, isNew, isActive and isCreator to false. The values passed in those slots already
    // equal these defaults. A null levels throws inside the base constructor.
    super(userId, null, username, displayName, avatar, avatarHD, frameId, isDefaultAvatar, rank, isOfficial, false, false, false, isHideLocation, false, levels, 23554, null);
    Intrinsics.checkNotNullParameter(levels, "levels");
    this.gender = gender;
    this.isFollowing = isFollowing;
    this.isFollower = isFollower;
    this.isFriend = isFriend;
    // isHot, isNew and isActive are private to the base, so they are applied through setters after
    // super returns, while isCreator stays false.
    setHot(isHot);
    setNew(isNew);
    setActive(isActive);
    this.score = score;
    this.statusTrending = statusTrending;
    this.valueTrending = valueTrending;
    this.numOfView = numOfView;
    this.numOfFollow = numOfFollow;
    this.numOfFollowing = numOfFollowing;
    this.numOfWDuet = numOfWDuet;
    this.distance = distance;
    this.suggestInfo = suggestInfo;
    this.isBlocked = isBlocked;
    this.isBlocking = isBlocking;
    this.isDeleted = isDeleted;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public UserProfile2(String userId, String username, String displayName, String avatar, String avatarHD, String frameId, boolean isHideLocation, boolean isOfficial, boolean isDefaultAvatar, int rank, String gender, boolean isFollowing, boolean isFollower, boolean isFriend, boolean isHot, boolean isNew, boolean isActive, float score, int statusTrending, int valueTrending, int numOfView, int numOfFollow, int numOfFollowing, int numOfWDuet, String distance, String suggestInfo, boolean isBlocked, boolean isBlocking, boolean isDeleted, ArrayList levels, int mask, DefaultConstructorMarker marker) {
    // Uses the same scheme over thirty arguments: mask value 1 selects userId, and each later
    // argument doubles up to 536870912 for levels, which then becomes a fresh empty ArrayList.
    // Strings default to null, flags to false, counts to 0 and score to 0.0f.
    this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : username, (mask & 4) != 0 ? null : displayName, (mask & 8) != 0 ? null : avatar, (mask & 16) != 0 ? null : avatarHD, (mask & 32) != 0 ? null : frameId, (mask & 64) != 0 ? false : isHideLocation, (mask & 128) != 0 ? false : isOfficial, (mask & 256) != 0 ? false : isDefaultAvatar, (mask & 512) != 0 ? 0 : rank, (mask & 1024) != 0 ? null : gender, (mask & 2048) != 0 ? false : isFollowing, (mask & 4096) != 0 ? false : isFollower, (mask & 8192) != 0 ? false : isFriend, (mask & 16384) != 0 ? false : isHot, (mask & 32768) != 0 ? false : isNew, (mask & 65536) != 0 ? false : isActive, (mask & 131072) != 0 ? 0.0f : score, (mask & 262144) != 0 ? 0 : statusTrending, (mask & 524288) != 0 ? 0 : valueTrending, (mask & 1048576) != 0 ? 0 : numOfView, (mask & 2097152) != 0 ? 0 : numOfFollow, (mask & 4194304) != 0 ? 0 : numOfFollowing, (mask & 8388608) != 0 ? 0 : numOfWDuet, (mask & 16777216) != 0 ? null : distance, (mask & 33554432) != 0 ? null : suggestInfo, (mask & 67108864) != 0 ? false : isBlocked, (mask & 134217728) != 0 ? false : isBlocking, (mask & 268435456) != 0 ? false : isDeleted, (mask & 536870912) != 0 ? new ArrayList() : levels);
  }

  public UserProfile2() {
    // All base fields take defaults through mask 65535. Profile fields keep Java field defaults:
    // null strings, false flags, zero counts and a 0.0f score.
    super(null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, null, 65535, null);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    // Base fields are written first, and the appended fields below must keep the order in which
    // the Parcel constructor reads them.
    super.writeToParcel(parcel, i);
    parcel.writeString(this.gender);
    // Flags are written as the ints 1 or 0.
    parcel.writeInt(this.isFollowing ? 1 : 0);
    parcel.writeInt(this.isFollower ? 1 : 0);
    parcel.writeInt(this.isFriend ? 1 : 0);
    parcel.writeFloat(this.score);
    parcel.writeInt(this.statusTrending);
    parcel.writeInt(this.valueTrending);
    parcel.writeInt(this.numOfView);
    parcel.writeInt(this.numOfFollow);
    parcel.writeInt(this.numOfFollowing);
    parcel.writeInt(this.numOfWDuet);
    parcel.writeString(this.distance);
    parcel.writeString(this.suggestInfo);
    // The creator-rank pair sits between suggestInfo and isBlocked in the stream even though the
    // main constructor never sets it, so values set through setters survive the round trip.
    parcel.writeString(this.creatorRankImage);
    parcel.writeString(this.creatorRankLink);
    parcel.writeInt(this.isBlocked ? 1 : 0);
    parcel.writeInt(this.isBlocking ? 1 : 0);
    parcel.writeInt(this.isDeleted ? 1 : 0);
  }

  public final String getCreatorRankImage() {
    return this.creatorRankImage;
  }

  public final String getCreatorRankLink() {
    return this.creatorRankLink;
  }

  public final String getDistance() {
    return this.distance;
  }

  public final String getGender() {
    return this.gender;
  }

  public final int getNumOfFollow() {
    return this.numOfFollow;
  }

  public final int getNumOfFollowing() {
    return this.numOfFollowing;
  }

  public final int getNumOfView() {
    return this.numOfView;
  }

  public final int getNumOfWDuet() {
    return this.numOfWDuet;
  }

  public final float getScore() {
    return this.score;
  }

  public final int getStatusTrending() {
    return this.statusTrending;
  }

  public final String getSuggestInfo() {
    return this.suggestInfo;
  }

  public final int getValueTrending() {
    return this.valueTrending;
  }

  public final boolean isBlocked() {
    return this.isBlocked;
  }

  public final boolean isBlocking() {
    return this.isBlocking;
  }

  public final boolean isDeleted() {
    return this.isDeleted;
  }

  public final boolean isFollower() {
    return this.isFollower;
  }

  public final boolean isFollowing() {
    return this.isFollowing;
  }

  public final boolean isFriend() {
    return this.isFriend;
  }

  public final boolean isFriendly() {
    // True only when isFollower and isFollowing are both set; the stored isFriend flag is not
    // consulted.
    return this.isFollower && this.isFollowing;
  }

  @Override // app.model2.Validatable
  public boolean isValid() {
    // Uses the same rule as the base: valid exactly when userId is non-null.
    return getUserId() != null;
  }

  public final void setBlocked(boolean isBlocked) {
    this.isBlocked = isBlocked;
  }

  public final void setBlocking(boolean isBlocking) {
    this.isBlocking = isBlocking;
  }

  public final void setCreatorRankImage(String creatorRankImage) {
    this.creatorRankImage = creatorRankImage;
  }

  public final void setCreatorRankLink(String creatorRankLink) {
    this.creatorRankLink = creatorRankLink;
  }

  public final void setDeleted(boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public final void setDistance(String distance) {
    this.distance = distance;
  }

  public final void setFollower(boolean isFollower) {
    this.isFollower = isFollower;
  }

  public final void setFollowing(boolean isFollowing) {
    this.isFollowing = isFollowing;
  }

  public final void setFriend(boolean isFriend) {
    this.isFriend = isFriend;
  }

  public final void setGender(String gender) {
    this.gender = gender;
  }

  public final void setNumOfFollow(int numOfFollow) {
    this.numOfFollow = numOfFollow;
  }

  public final void setNumOfFollowing(int numOfFollowing) {
    this.numOfFollowing = numOfFollowing;
  }

  public final void setNumOfView(int numOfView) {
    this.numOfView = numOfView;
  }

  public final void setNumOfWDuet(int numOfWDuet) {
    this.numOfWDuet = numOfWDuet;
  }

  public final void setScore(float score) {
    this.score = score;
  }

  public final void setStatusTrending(int statusTrending) {
    this.statusTrending = statusTrending;
  }

  public final void setSuggestInfo(String suggestInfo) {
    this.suggestInfo = suggestInfo;
  }

  public final void setValueTrending(int valueTrending) {
    this.valueTrending = valueTrending;
  }

  public final boolean hasCreatorRank() {
    // True only if both creator-rank strings are non-null, and empty strings still count as
    // present.
    return (getCreatorRankImage() == null || getCreatorRankLink() == null) ? false : true;
  }

  public UserProfile2(Parcel parcel) {
    // super(parcel) consumes all base fields first, which leaves the stream positioned at gender.
    super(parcel);
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    this.gender = parcel.readString();
    // Flags read back as readInt() == 1, so any stored value other than 1 becomes false.
    this.isFollowing = parcel.readInt() == 1;
    this.isFollower = parcel.readInt() == 1;
    this.isFriend = parcel.readInt() == 1;
    setScore(parcel.readFloat());
    setStatusTrending(parcel.readInt());
    setValueTrending(parcel.readInt());
    setNumOfView(parcel.readInt());
    setNumOfFollow(parcel.readInt());
    setNumOfFollowing(parcel.readInt());
    setNumOfWDuet(parcel.readInt());
    setDistance(parcel.readString());
    setSuggestInfo(parcel.readString());
    setCreatorRankImage(parcel.readString());
    setCreatorRankLink(parcel.readString());
    setBlocked(parcel.readInt() == 1);
    setBlocking(parcel.readInt() == 1);
    // isDeleted is read through ParcelUtils.readBoolean instead of the == 1 test used for the
    // other flags. It is the last value, matching the final write.
    setDeleted(ParcelUtils.readBoolean(parcel));
  }
}
