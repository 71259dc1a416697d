/*
 * Holds a level's id, privacy value, image and deep link, with the two numbers nullable, and
 * carries them as a Parcelable. sameOther compares every field except the deep link.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class LevelInfo implements Parcelable {

  private Integer levelId;
  private Integer privacy;
  private String image;
  private String deepLink;

  public LevelInfo() {
    this(null, null, null, null);
  }

  public LevelInfo(Integer levelId, Integer privacy, String image, String deepLink) {
    this.levelId = levelId;
    this.privacy = privacy;
    this.image = image;
    this.deepLink = deepLink;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    // Each nullable Integer becomes a flag followed by the value: levelId 5 writes 1 then 5, while
    // a null levelId writes only 0. This is why the reader checks the flag before reading a second
    // int.
    if (levelId == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(levelId);
    }
    if (privacy == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(privacy);
    }
    out.writeString(image);
    out.writeString(deepLink);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<LevelInfo> CREATOR = new Creator<LevelInfo>() {
    @Override public LevelInfo createFromParcel(Parcel in) {
      Integer levelId = in.readInt() == 0 ? null : in.readInt();
      Integer privacy = in.readInt() == 0 ? null : in.readInt();
      String image = in.readString();
      String deepLink = in.readString();
      return new LevelInfo(levelId, privacy, image, deepLink);
    }

    @Override public LevelInfo[] newArray(int size) {
      return new LevelInfo[size];
    }
  };

  public Integer getLevelId() {
    return levelId;
  }

  public void setLevelId(Integer levelId) {
    this.levelId = levelId;
  }

  public Integer getPrivacy() {
    return privacy;
  }

  public void setPrivacy(Integer privacy) {
    this.privacy = privacy;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getDeepLink() {
    return deepLink;
  }

  public void setDeepLink(String deepLink) {
    this.deepLink = deepLink;
  }

  /**
   * Uses Objects.equals, so two null fields count as equal. deepLink is ignored, so levels that
   * differ only in their link still match. lvl itself must not be null, because its fields are
   * read directly.
   */
  public boolean sameOther(LevelInfo lvl) {
    return Objects.equals(this.levelId, lvl.levelId)
        && Objects.equals(this.privacy, lvl.privacy)
        && Objects.equals(this.image, lvl.image);
  }
}
