/*
 * Place holds a place's id, location, name and short name, mapped to JSON keys through Gson's
 * SerializedName, and travels as a Parcel. The Parcel constructor first takes all defaults. It
 * then overwrites each field with the strings read in the order writeToParcel wrote them. Both the
 * default and the parcel paths keep placeId non-null by substituting an empty string.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Place implements Parcelable {
   public static final Creator CREATOR = new Creator((DefaultConstructorMarker)null);
   @SerializedName("placeId")
   private String placeId;
   @SerializedName("location")
   private String location;
   @SerializedName("name")
   private String name;
   @SerializedName("shortName")
   private String shortName;

   public Place() {
      // Mask 15 sets all four bits, so placeId becomes "" and the other three fields null.
      this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
   }

   public Place(Parcel parcel) {
      this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
      String readId = parcel.readString();
      String placeId = readId;
      // A null placeId read from the parcel becomes "", matching the default constructor, so it is
      // non-null right after reading. The other three fields may still read back as null.
      if (readId == null) {
         placeId = "";
      }

      this.placeId = placeId;
      this.location = parcel.readString();
      this.name = parcel.readString();
      this.shortName = parcel.readString();
   }

   public Place(String placeId, String location, String name, String shortName) {
      super();
      this.placeId = placeId;
      this.location = location;
      this.name = name;
      this.shortName = shortName;
   }

   // Fills in the default for every argument whose bit is set in mask.
   public Place(String placeId, String location, String name, String shortName, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : placeId,
            (mask & 2) != 0 ? null : location,
            (mask & 4) != 0 ? null : name,
            (mask & 8) != 0 ? null : shortName);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getLocation() {
      return this.location;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPlaceId() {
      return this.placeId;
   }

   public final String getShortName() {
      return this.shortName;
   }

   public final void setLocation(String location) {
      this.location = location;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setPlaceId(String placeId) {
      this.placeId = placeId;
   }

   public final void setShortName(String shortName) {
      this.shortName = shortName;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A null parcel makes the method write nothing rather than throw; each of the four writes
      // repeats the same check.
      if (parcel != null) {
         parcel.writeString(this.placeId);
      }

      if (parcel != null) {
         parcel.writeString(this.location);
      }

      if (parcel != null) {
         parcel.writeString(this.name);
      }

      if (parcel != null) {
         parcel.writeString(this.shortName);
      }

   }

   /**
    * createFromParcel goes through the Parcel constructor, so rebuilt places get the placeId
    * fallback.
    */
   public static final class Creator implements android.os.Parcelable.Creator<Place> {
      private Creator() {
      }

      public Creator(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public Place createFromParcel(Parcel parcel) {
         return new Place(parcel);
      }

      @Override
      public Place[] newArray(int size) {
         return new Place[size];
      }
   }
}
