/*
 * Extends UserBase with a role for a room member and includes the role in equality, text output
 * and the parcel. The parcel holds the base's fields followed by one int for the role;
 * writeToParcel writes them and the Parcel constructor, called by CREATOR, reads them back in the
 * same order.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import java.util.Objects;

public final class RoomMember extends UserBase {

  @SerializedName("role") private int role;

  public RoomMember() {
    super();
    // A member created without arguments has role 3 until setRole is called.
    role = 3;
  }

  /**
   * The base constructor takes defaultAvatar before rank and official, so the arguments are passed
   * in a different order from this constructor's parameters.
   */
  public RoomMember(String userId, String username, String displayName,
      String avatar, String avatarHD, String frameId, String description, boolean official,
      boolean defaultAvatar,
      int rank, int role) {
    // the remaining base fields keep their defaults (mask 64512)
    super(userId, username, displayName, avatar, avatarHD, frameId, description, defaultAvatar,
        rank, official, false, false, false, false, false, null, 64512, null);
    this.role = role;
  }

  @Override public boolean equals(Object o) {
    if (o instanceof RoomMember) {
      RoomMember other = (RoomMember) o;

      // Compares the listed identity and display fields plus role; description and the remaining
      // base fields are not compared.
      return Objects.equals(this.getUserId(), other.getUserId())
          && Objects.equals(this.getUsername(), other.getUsername())
          && Objects.equals(this.getDisplayName(), other.getDisplayName())
          && Objects.equals(this.getAvatar(), other.getAvatar())
          && Objects.equals(this.getAvatarHD(), other.getAvatarHD())
          && Objects.equals(this.getFrameId(), other.getFrameId())
          && this.isOfficial() == other.isOfficial()
          && this.isDefaultAvatar() == other.isDefaultAvatar()
          && this.getRank() == other.getRank()
          && this.role == other.role;
    }

    return false;
  }

  public static final Creator<RoomMember> CREATOR = new Creator<RoomMember>() {
    @Override public RoomMember createFromParcel(Parcel source) {
      return new RoomMember(source);
    }

    @Override public RoomMember[] newArray(int size) {
      return new RoomMember[size];
    }
  };

  public RoomMember(Parcel parcel) {
    super(parcel);
    // Read after the base fields, matching writeToParcel, which appends role last.
    this.role = parcel.readInt();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(role);
  }

  @Override public boolean isValid() {
    return getUserId() != null;
  }

  public int getRole() {
    return role;
  }

  public void setRole(int role) {
    this.role = role;
  }

  @Override public String toString() {
    // For example, userId "u1", display name "Host" and role 3 give Member[u1, Host, 3].
    final StringBuilder sb = new StringBuilder("Member[");
    sb.append(getUserId());
    sb.append(", ");
    sb.append(getDisplayName());
    sb.append(", ");
    sb.append(role);
    sb.append(']');
    return sb.toString();
  }

  @Override public int hashCode() {
    return super.hashCode();
  }
}
