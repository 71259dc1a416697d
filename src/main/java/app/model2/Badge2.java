/*
 * Holds one badge record as mutable fields, checks it through Validatable and moves it across
 * Android Parcels. writeToParcel writes the eight fields in a fixed order, and BadgeCreator,
 * reached through the static CREATOR, reads them back in that same order, so adding or reordering
 * a field means changing both sides together. The no-argument constructor goes through the mask
 * constructor, which delegates to the full constructor with defaults of null, false and zero.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Badge2 implements Validatable, Parcelable {
   /**
    * Set once in the static initializer to a BadgeCreator; Android's Parcelable contract looks up
    * this public static field to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<Badge2> CREATOR;
   private String id;
   private String name;
   private String image;
   private String infoUrl;
   private boolean isActive;
   private long receivedTime;
   private long expiredTime;
   private long timestamp;

   @Nullable
   public final String getId() {
      return this.id;
   }

   public final void setId(@Nullable String id) {
      this.id = id;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   public final void setName(@Nullable String name) {
      this.name = name;
   }

   @Nullable
   public final String getImage() {
      return this.image;
   }

   public final void setImage(@Nullable String image) {
      this.image = image;
   }

   @Nullable
   public final String getInfoUrl() {
      return this.infoUrl;
   }

   public final void setInfoUrl(@Nullable String infoUrl) {
      this.infoUrl = infoUrl;
   }

   public final boolean isActive() {
      return this.isActive;
   }

   public final void setActive(boolean isActive) {
      this.isActive = isActive;
   }

   public final long getReceivedTime() {
      return this.receivedTime;
   }

   public final void setReceivedTime(long receivedTime) {
      this.receivedTime = receivedTime;
   }

   public final long getExpiredTime() {
      return this.expiredTime;
   }

   public final void setExpiredTime(long expiredTime) {
      this.expiredTime = expiredTime;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public Badge2(@Nullable String id, @Nullable String name, @Nullable String image, @Nullable String infoUrl, boolean isActive, long receivedTime, long expiredTime, long timestamp) {
      super();
      this.id = id;
      this.name = name;
      this.image = image;
      this.infoUrl = infoUrl;
      this.isActive = isActive;
      this.receivedTime = receivedTime;
      this.expiredTime = expiredTime;
      this.timestamp = timestamp;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public Badge2(String id, String name, String image, String infoUrl, boolean isActive, long receivedTime, long expiredTime, long timestamp, int mask, DefaultConstructorMarker marker) {
      // Bits run in parameter order, from 1 for id up to 128 for timestamp. Mask 255 from the
      // no-argument constructor sets all eight, giving null strings, false and 0L. Mask 5 would
      // default only id and image.
      this((mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? null : name,
            (mask & 4) != 0 ? null : image,
            (mask & 8) != 0 ? null : infoUrl,
            (mask & 16) != 0 ? false : isActive,
            (mask & 32) != 0 ? 0L : receivedTime,
            (mask & 64) != 0 ? 0L : expiredTime,
            (mask & 128) != 0 ? 0L : timestamp);
   }

   public static final class BadgeCreator implements Creator<Badge2> {
      @Override
      @NotNull
      public final Badge2 createFromParcel(@NotNull Parcel in) {
         // Java evaluates arguments left to right, so these reads consume the Parcel in exactly
         // the order writeToParcel wrote id, name, image, infoUrl, isActive, receivedTime,
         // expiredTime and timestamp. isActive comes back true for any nonzero int.
         Badge2 badge = new Badge2(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readLong(), in.readLong(), in.readLong());
         return badge;
      }

      @Override
      @NotNull
      public final Badge2[] newArray(int size) {
         return new Badge2[size];
      }
   }

   // Valid when the badge has an id and a non-blank image.
   @Override
   public boolean isValid() {
      // Fields are copied into locals before testing, and name, infoUrl and the times play no
      // part. An id of "" with image "a.png" passes, while an image of "   " fails because isBlank
      // treats whitespace-only text as blank.
      String id = this.id;
      if (id != null) {
         String image = this.image;
         if (image != null && !StringsKt.isBlank(image)) {
            return true;
         }
      }

      return false;
   }

   public final boolean isExpired() {
      // True only when expiredTime is exactly -1000; the default 0 and every other value,
      // including other negative ones, give false.
      return this.expiredTime == -1000L;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      out.writeString(this.id);
      out.writeString(this.name);
      out.writeString(this.image);
      out.writeString(this.infoUrl);
      // The boolean travels as an int, 1 for true and 0 for false, matching the != 0 test in
      // createFromParcel.
      out.writeInt(this.isActive ? 1 : 0);
      out.writeLong(this.receivedTime);
      out.writeLong(this.expiredTime);
      out.writeLong(this.timestamp);
   }

   public Badge2() {
      // Mask 255 sets all eight default bits, so every argument passed here is replaced by its
      // default.
      this((String)null, (String)null, (String)null, (String)null, false, 0L, 0L, 0L, 255, (DefaultConstructorMarker)null);
   }

   static {
      Creator<Badge2> creator = new BadgeCreator();
      CREATOR = creator;
   }
}
