/*
 * Topic holds a topic's id, title, description, thumbnail image, header image and share URL, and
 * travels as a Parcel. The Parcel constructor takes all-null defaults through the mask
 * constructor. It then reads the six strings in the order writeToParcel writes them, so the two
 * sequences must match. isValid treats a topic as valid as soon as it has a topicId. The class is
 * not final, so subclasses inherit this field layout and parcel format.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Topic implements Validatable, Parcelable {
   private String topicId;
   private String title;
   private String description;
   private String imgThumbnail;
   private String imgHeader;
   private String shareUrl;
   /**
    * CREATOR is the static field Android's Parcel reading looks up by name to rebuild a Topic.
    */
   public static final Topic.Creator CREATOR = new Topic.Creator((DefaultConstructorMarker)null);

   public Topic() {
      // Mask 63 sets all six bits. Every default is null, so the result equals passing six nulls.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
   }

   public Topic(Parcel parcel) {
      // Chaining here starts every field at null; the reads below then overwrite all six in write
      // order.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
      this.topicId = parcel.readString();
      this.title = parcel.readString();
      this.description = parcel.readString();
      this.imgThumbnail = parcel.readString();
      this.imgHeader = parcel.readString();
      this.shareUrl = parcel.readString();
   }

   public Topic(String topicId, String title, String description, String imgThumbnail, String imgHeader, String shareUrl) {
      super();
      this.topicId = topicId;
      this.title = title;
      this.description = description;
      this.imgThumbnail = imgThumbnail;
      this.imgHeader = imgHeader;
      this.shareUrl = shareUrl;
   }

   // Fills in the default for every argument whose bit is set in mask.
   public Topic(String topicId, String title, String description, String imgThumbnail, String imgHeader, String shareUrl, int mask, DefaultConstructorMarker marker) {
      // Every branch defaults to null, so the mask only decides which given arguments are replaced
      // by null.
      this((mask & 1) != 0 ? null : topicId,
            (mask & 2) != 0 ? null : title,
            (mask & 4) != 0 ? null : description,
            (mask & 8) != 0 ? null : imgThumbnail,
            (mask & 16) != 0 ? null : imgHeader,
            (mask & 32) != 0 ? null : shareUrl);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getImgHeader() {
      return this.imgHeader;
   }

   public final String getImgThumbnail() {
      return this.imgThumbnail;
   }

   public final String getShareUrl() {
      return this.shareUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTopicId() {
      return this.topicId;
   }

   @Override
   public boolean isValid() {
      boolean valid;
      // Only null fails, so an empty or blank topicId still counts as valid, unlike the checks
      // Banner3 makes.
      if (this.topicId != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setImgHeader(String imgHeader) {
      this.imgHeader = imgHeader;
   }

   public final void setImgThumbnail(String imgThumbnail) {
      this.imgThumbnail = imgThumbnail;
   }

   public final void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setTopicId(String topicId) {
      this.topicId = topicId;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Field order here defines the parcel layout that the Parcel constructor reads back.
      dest.writeString(this.topicId);
      dest.writeString(this.title);
      dest.writeString(this.description);
      dest.writeString(this.imgThumbnail);
      dest.writeString(this.imgHeader);
      dest.writeString(this.shareUrl);
   }

   public static final class Creator implements android.os.Parcelable.Creator<Topic> {
      private Creator() {
      }

      public Creator(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public Topic createFromParcel(Parcel source) {
         // This always builds a plain Topic through the Parcel constructor, which reads the six
         // strings in order.
         return new Topic(source);
      }

      @Override
      public Topic[] newArray(int size) {
         return new Topic[size];
      }
   }
}
