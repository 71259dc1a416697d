/*
 * Describes one gift sender (the user's id, name and avatar, the Reward2 given, an amount and a
 * string array named gradient) and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR handle the same fields in the same order, storing the boolean as an
 * int and the gift behind a presence flag. isValid requires both a user id and a gift.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class GiftSender implements Validatable, Parcelable {

  private String userId;
  private String name;
  private String avatar;
  private boolean defaultAvatar;
  private Reward2 gift;
  private int amount;
  private String[] gradient;

  public GiftSender() {
    // The default gradient has two entries; the full constructor stores whatever array the caller
    // passes, including null.
    this(null, null, null, false, null, 0, new String[]{"#e6666666", "#00666666"});
  }

  public GiftSender(String userId, String name, String avatar, boolean defaultAvatar,
      Reward2 gift, int amount, String[] gradient) {
    this.userId = userId;
    this.name = name;
    this.avatar = avatar;
    this.defaultAvatar = defaultAvatar;
    this.gift = gift;
    this.amount = amount;
    this.gradient = gradient;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.userId);
    out.writeString(this.name);
    out.writeString(this.avatar);
    // Stored as 1 or 0; the reader treats any non-zero value as true.
    out.writeInt(this.defaultAvatar ? 1 : 0);
    if (this.gift == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.gift.writeToParcel(out, flags);
    }
    out.writeInt(this.amount);
    // writeStringArray also accepts a null array, and createStringArray returns null for it, so a
    // null gradient survives the round trip.
    out.writeStringArray(this.gradient);
  }

  @Override public boolean isValid() {
    // Name and avatar may be missing; only the user id and the gift decide validity.
    return userId != null && gift != null;
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<GiftSender> CREATOR = new Creator<GiftSender>() {
    @Override public GiftSender createFromParcel(Parcel in) {
      String userId = in.readString();
      String name = in.readString();
      String avatar = in.readString();
      boolean defaultAvatar = in.readInt() != 0;
      Reward2 gift = in.readInt() == 0 ? null : Reward2.CREATOR.createFromParcel(in);
      int amount = in.readInt();
      String[] gradient = in.createStringArray();
      return new GiftSender(userId, name, avatar, defaultAvatar, gift, amount, gradient);
    }

    @Override public GiftSender[] newArray(int size) {
      return new GiftSender[size];
    }
  };

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public boolean isDefaultAvatar() {
    return defaultAvatar;
  }

  public void setDefaultAvatar(boolean defaultAvatar) {
    this.defaultAvatar = defaultAvatar;
  }

  public Reward2 getGift() {
    return gift;
  }

  public void setGift(Reward2 gift) {
    this.gift = gift;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public String[] getGradient() {
    return gradient;
  }

  public void setGradient(String[] gradient) {
    this.gradient = gradient;
  }

  /**
   * @return The name of sender, can be null
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return The user ID of sender
   */
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
