/*
 * Badge is a mutable holder of a text, a color, an array of gradient strings and a deep link that
 * can be flattened into an Android Parcel and rebuilt from one. writeToParcel and the Parcel
 * constructor go through the fields in the same fixed order: text, color, gradient, deepLink. The
 * two must stay in step, or every later field is read from the wrong slot. The no-argument and
 * Parcel constructors both start from the defaults the mask constructor supplies.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Badge implements Parcelable {
   /**
    * Static CREATOR field that Android's Parcelable machinery looks up by name to rebuild Badge
    * instances.
    */
   public static final Creator CREATOR = new Creator((DefaultConstructorMarker)null);
   private String text;
   private String color;
   private String[] gradient;
   private String deepLink;

   public Badge() {
      // Mask 15 sets bits 1, 2, 4 and 8. So text, color and deepLink become null, and gradient
      // gets the two-entry default array.
      this((String)null, (String)null, (String[])null, (String)null, 15, (DefaultConstructorMarker)null);
   }

   public Badge(Parcel in) {
      this((String)null, (String)null, (String[])null, (String)null, 15, (DefaultConstructorMarker)null);
      this.text = in.readString();
      this.color = in.readString();
      // The stored gradient may have any length, so read it into a new array.
      String[] gradient = in.createStringArray();
      // When the read returns null, the old value is kept, so a badge written with a null gradient
      // comes back with the default two-entry array rather than null.
      if (gradient != null) {
         this.gradient = gradient;
      }
      this.deepLink = in.readString();
   }

   public Badge(String text, String color, String[] gradient, String deepLink) {
      super();
      this.text = text;
      this.color = color;
      this.gradient = gradient;
      this.deepLink = deepLink;
   }

   // Fills in the default for every argument whose bit is set in mask.
   public Badge(String text, String color, String[] gradient, String deepLink, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : text,
            (mask & 2) != 0 ? null : color,
            (mask & 4) != 0 ? new String[]{"#191919", "#191919"} : gradient,
            (mask & 8) != 0 ? null : deepLink);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getColor() {
      return this.color;
   }

   public final String getDeepLink() {
      return this.deepLink;
   }

   public final String[] getGradient() {
      return this.gradient;
   }

   public final String getText() {
      return this.text;
   }

   public final void setColor(String color) {
      this.color = color;
   }

   public final void setDeepLink(String deepLink) {
      this.deepLink = deepLink;
   }

   public final void setGradient(String[] gradient) {
      this.gradient = gradient;
   }

   public final void setText(String text) {
      this.text = text;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.text);
      dest.writeString(this.color);
      dest.writeStringArray(this.gradient);
      dest.writeString(this.deepLink);
   }

   public static final class Creator implements android.os.Parcelable.Creator<Badge> {
      private Creator() {
      }

      public Creator(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public Badge createFromParcel(Parcel parcel) {
         return new Badge(parcel);
      }

      @Override
      public Badge[] newArray(int size) {
         return new Badge[size];
      }
   }
}
