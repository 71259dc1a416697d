/*
 * Describes a badge or frame item with a thumbnail, an action label and link, and two optional
 * highlighted texts, and moves it between Android components as a Parcelable. The writer and
 * CREATOR handle the five plain fields first, then each HighlightedText behind a 0/1 presence
 * flag, in matching order. isValid accepts an item only when it has an id and its type is
 * TYPE_BADGE or TYPE_FRAME.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class Decoration implements Validatable, Parcelable {

  private String id;
  private int type;
  private String thumb;
  private String actionText;
  private String actionLink;
  private HighlightedText content;
  private HighlightedText doneContent;

  public Decoration() {
    // The default type 0 is neither known type, so an object built here stays invalid until
    // setType and setId are called.
    this(null, 0, null, null, null, null, null);
  }

  public Decoration(String id, int type, String thumb, String actionText,
      String actionLink,
      HighlightedText content, HighlightedText doneContent) {
    this.id = id;
    this.type = type;
    this.thumb = thumb;
    this.actionText = actionText;
    this.actionLink = actionLink;
    this.content = content;
    this.doneContent = doneContent;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.id);
    out.writeInt(this.type);
    out.writeString(this.thumb);
    out.writeString(this.actionText);
    out.writeString(this.actionLink);

    if (this.content == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.content.writeToParcel(out, flags);
    }

    if (this.doneContent == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      this.doneContent.writeToParcel(out, flags);
    }
  }

  @Override public boolean isValid() {
    // For example, id "d1" with type 2 passes, while the same id with type 0 or 3 fails, as does
    // any type with a null id.
    return id != null && (type == TYPE_BADGE || type == TYPE_FRAME);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Declared below the methods that use them; as static constants, their position in the class
   * does not affect their values.
   */
  public static final int TYPE_BADGE = 1;
  public static final int TYPE_FRAME = 2;

  public static final Creator<Decoration> CREATOR = new Creator<Decoration>() {
    @Override public Decoration createFromParcel(Parcel in) {
      String id = in.readString();
      int type = in.readInt();
      String thumb = in.readString();
      String actionText = in.readString();
      String actionLink = in.readString();
      // Each flag read here must match the one written for the same field, or every later read
      // shifts.
      HighlightedText content = in.readInt() == 0 ? null : HighlightedText.CREATOR.createFromParcel(in);
      HighlightedText doneContent = in.readInt() == 0 ? null : HighlightedText.CREATOR.createFromParcel(in);
      return new Decoration(id, type, thumb, actionText, actionLink, content, doneContent);
    }

    @Override public Decoration[] newArray(int size) {
      return new Decoration[size];
    }
  };

  /**
   * @return Decoration ID
   */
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

  public String getThumb() {
    return thumb;
  }

  public void setThumb(String thumb) {
    this.thumb = thumb;
  }

  public String getActionText() {
    return actionText;
  }

  public void setActionText(String actionText) {
    this.actionText = actionText;
  }

  public String getActionLink() {
    return actionLink;
  }

  public void setActionLink(String actionLink) {
    this.actionLink = actionLink;
  }

  public HighlightedText getContent() {
    return content;
  }

  public void setContent(HighlightedText content) {
    this.content = content;
  }

  public HighlightedText getDoneContent() {
    return doneContent;
  }

  public void setDoneContent(HighlightedText doneContent) {
    this.doneContent = doneContent;
  }
}
