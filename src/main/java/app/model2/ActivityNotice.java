/*
 * Holds one activity feed entry (a numeric kind, the user involved, a creation time, a thumbnail
 * and optionally a comment or record) and carries it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel walk the same fields in the same order, and each
 * optional nested object is preceded by a 0/1 presence flag, so the two methods must always change
 * together. isValid only demands an id, while isDisplayable separately checks that the kind is one
 * of the constants declared here.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityNotice implements Parcelable, Validatable {

  // Tôi đã like song X
  public static final int LIKE = 10;
  // Tôi đã unlike bài Y
  public static final int UNLIKE = 11;
  // Tôi bình luận bài Y
  public static final int COMMENT = 1;
  // Tôi like comment bạn X
  public static final int LIKE_COMMENT = 2;
  // Tôi unlike comment
  public static final int UNLIKE_COMMENT = 3;
  // Tôi follow user X
  public static final int FOLLOW = 30;
  // Tôi unfollow user X
  public static final int UNFOLLOW = 31;
  // Tôi bookmark bài X
  public static final int BOOKMARK = 20;
  // Tôi unbookmark bài X
  public static final int UNBOOKMARK = 21;
  // Tôi gửi quà cho bạn X
  public static final int GIFT = 40;
  // Tôi đã mời <blah> cùng hát duet với tôi
  public static final int INVITE_DUET = 50;
  // Tôi đã accept lời mời của người dùng <blah>
  public static final int JOIN_DUET = 51;

  private String id;
  /**
   * One of the kind constants above; the 0 set by the no-argument constructor matches none of
   * them.
   */
  private int type;
  private long createdTime;
  private String thumbnail;
  private UserProfile2 user;
  private Comment2 extraComment;
  private ThumbnailItem extraRecord;

  public ActivityNotice() {
    this(null, 0, 0, null, null, null, null);
  }

  public ActivityNotice(String id, int type, long createdTime,
      String thumbnail, UserProfile2 user,
      Comment2 extraComment, ThumbnailItem extraRecord) {
    this.id = id;
    this.type = type;
    this.createdTime = createdTime;
    this.thumbnail = thumbnail;
    this.user = user;
    this.extraComment = extraComment;
    this.extraRecord = extraRecord;
  }

  @Override public boolean isValid() {
    return id != null;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.id);
    out.writeInt(this.type);
    out.writeLong(this.createdTime);
    out.writeString(this.thumbnail);
    out.writeParcelable(this.user, flags);

    // Written with writeToParcel directly rather than writeParcelable, so no class name goes into
    // the parcel and the reader must call Comment2.CREATOR itself after checking the flag.
    if (this.extraComment == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.extraComment.writeToParcel(out, flags);
    }

    if (this.extraRecord == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.extraRecord.writeToParcel(out, flags);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<ActivityNotice> CREATOR = new Creator<ActivityNotice>() {

    @Override public ActivityNotice createFromParcel(Parcel in) {
      String id = in.readString();
      int type = in.readInt();
      long createdTime = in.readLong();
      String thumbnail = in.readString();
      // The user is the only nested object stored with writeParcelable, so it is read back through
      // a class loader instead of a flag and a CREATOR.
      UserProfile2 user = in.readParcelable(ActivityNotice.class.getClassLoader());
      Comment2 extraComment = in.readInt() == 0 ? null : Comment2.CREATOR.createFromParcel(in);
      ThumbnailItem extraRecord = in.readInt() == 0 ? null : ThumbnailItem.CREATOR.createFromParcel(in);
      return new ActivityNotice(id, type, createdTime, thumbnail, user,
          extraComment, extraRecord);
    }

    @Override public ActivityNotice[] newArray(int size) {
      return new ActivityNotice[size];
    }
  };

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public UserProfile2 getUser() {
    return user;
  }

  public void setUser(UserProfile2 user) {
    this.user = user;
  }

  public Comment2 getExtraComment() {
    return extraComment;
  }

  public void setExtraComment(Comment2 extraComment) {
    this.extraComment = extraComment;
  }

  public ThumbnailItem getExtraRecord() {
    return extraRecord;
  }

  public void setExtraRecord(ThumbnailItem extraRecord) {
    this.extraRecord = extraRecord;
  }

  public boolean isDisplayable() {
    // Returns true only for the twelve declared kinds; any other code, for example 0 from the
    // default constructor or 12, falls to the default branch and gives false.
    switch (type) {
      case LIKE:
      case UNLIKE:
      case COMMENT:
      case LIKE_COMMENT:
      case UNLIKE_COMMENT:
      case FOLLOW:
      case UNFOLLOW:
      case BOOKMARK:
      case UNBOOKMARK:
      case GIFT:
      case INVITE_DUET:
      case JOIN_DUET:
        return true;
      default:
        return false;
    }
  }
}
