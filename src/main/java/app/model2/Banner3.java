/*
 * Banner3 carries a banner's id, bannerId, image, link and login flag. Gson's SerializedName
 * annotations tie them to JSON keys, and the object travels between components as a Parcel.
 * isValid accepts a banner only when both id and image hold real text, and it uses isInvalidString
 * for each check. The anonymous CREATOR reads four strings and an int in the same order
 * writeToParcel writes them, so the two must change together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class Banner3 implements Validatable, Parcelable {
   @SerializedName("id")
   private String id;
   @SerializedName("bannerId")
   private String bannerId;
   @SerializedName("image")
   private String image;
   @SerializedName("link")
   private String link;
   @SerializedName("loginRequired")
   private boolean loginRequired;
   public static final Parcelable.Creator<Banner3> CREATOR = new Parcelable.Creator<Banner3>() {
      @Override
      public final Banner3 createFromParcel(Parcel parcel) {
         // Arguments are evaluated left to right, which gives the read order the writer used. The
         // boolean travels as an int: writeToParcel stores 1 or 0, and any non-zero value reads
         // back as true.
         Banner3 banner = new Banner3(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         return banner;
      }

      @Override
      public final Banner3[] newArray(int size) {
         return new Banner3[size];
      }
   };

   public Banner3(String id, String bannerId, String image, String link, boolean loginRequired) {
      super();
      this.id = id;
      this.bannerId = bannerId;
      this.image = image;
      this.link = link;
      this.loginRequired = loginRequired;
   }

   // Fills in the default for every argument whose bit is set in mask.
   public Banner3(String id, String bannerId, String image, String link, boolean loginRequired, int mask, DefaultConstructorMarker marker) {
      // Only bit 16 is tested, so only loginRequired can be defaulted (to false). The four strings
      // always pass through as given.
      this(id, bannerId, image, link, (mask & 16) != 0 ? false : loginRequired);
   }

   /**
    * Returns true for null, for text StringsKt.isBlank rejects, and for the literal four-letter
    * text "null".
    */
   private final boolean isInvalidString(String value) {
      boolean invalid;
      // Examples: null gives true, "   " gives true because it is blank, "null" gives true, and
      // "abc" gives false. The literal comparison is case-sensitive, so "NULL" counts as valid
      // text.
      if (value != null) {
         if (!StringsKt.isBlank(value) && !value.equals("null")) {
            invalid = false;
            return invalid;
         }
      }

      invalid = true;
      return invalid;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getBannerId() {
      return this.bannerId;
   }

   public final String getId() {
      return this.id;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getLink() {
      return this.link;
   }

   public final boolean getLoginRequired() {
      return this.loginRequired;
   }

   @Override
   public boolean isValid() {
      boolean valid;
      // bannerId and link are not checked, so a banner with no link still counts as valid.
      if (!this.isInvalidString(this.id) && !this.isInvalidString(this.image)) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public final void setBannerId(String bannerId) {
      this.bannerId = bannerId;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final void setLink(String link) {
      this.link = link;
   }

   public final void setLoginRequired(boolean loginRequired) {
      this.loginRequired = loginRequired;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.id);
      out.writeString(this.bannerId);
      out.writeString(this.image);
      out.writeString(this.link);
      out.writeInt(this.loginRequired ? 1 : 0);
   }
}
