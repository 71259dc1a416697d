/*
 * Pairs a display text with a deep-link string and carries both across Android Parcels.
 * writeToParcel writes text then deepLink, and DeepLinkTextCreator hands the Parcel to the Parcel
 * constructor, which reads them back in that order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkText implements Parcelable {
   /**
    * Typed as the concrete creator class, and built in the static block through the marker
    * constructor because the no-argument one is private.
    */
   public static final DeepLinkTextCreator CREATOR;
   private String text;
   private String deepLink;

   public final String getText() {
      return this.text;
   }

   public final void setText(String text) {
      this.text = text;
   }

   public final String getDeepLink() {
      return this.deepLink;
   }

   public final void setDeepLink(String deepLink) {
      this.deepLink = deepLink;
   }

   public DeepLinkText(String text, String deepLink) {
      super();
      this.text = text;
      this.deepLink = deepLink;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public DeepLinkText(String text, String deepLink, int mask, DefaultConstructorMarker marker) {
      // Mask 3 sets both bits, so both fields start as null.
      this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : deepLink);
   }

   public static final class DeepLinkTextCreator implements Creator<DeepLinkText> {
      private DeepLinkTextCreator() {
      }

      public DeepLinkTextCreator(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      @NotNull
      public DeepLinkText createFromParcel(@NotNull Parcel parcel) {
         return new DeepLinkText(parcel);
      }

      @Override
      @NotNull
      public DeepLinkText[] newArray(int size) {
         return new DeepLinkText[size];
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NotNull Parcel dest, int flags) {
      dest.writeString(this.text);
      dest.writeString(this.deepLink);
   }

   public DeepLinkText() {
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public DeepLinkText(@NotNull Parcel parcel) {
      // Both fields are first set to null through the defaulting constructor, then overwritten by
      // two readString calls whose order must match writeToParcel.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
      this.text = parcel.readString();
      this.deepLink = parcel.readString();
   }

   static {
      DeepLinkTextCreator creator = new DeepLinkTextCreator((DefaultConstructorMarker)null);
      CREATOR = creator;
   }
}
