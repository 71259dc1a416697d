/*
 * PlaceDetail gathers a place's numeric id, location, name, short name and banner, with one paged
 * list of user profiles and one of karaoke records. It travels as a Parcel. writeToParcel emits an
 * int, four strings and the two lists as nested Parcelables. The anonymous CREATOR reads the same
 * sequence back into the seven-argument constructor, so both sides must keep the same order. The
 * no-argument constructor takes every default through the mask constructor.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.list.PagedList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceDetail implements Parcelable {
   /**
    * Unlike Place, the id here is an int, moved with writeInt and readInt.
    */
   private int placeId;
   private String location;
   private String name;
   private String shortName;
   private String banner;
   private PagedList<UserProfile2> users;
   private PagedList<KaraokeRecord> records;
   public static final Parcelable.Creator<PlaceDetail> CREATOR = new Parcelable.Creator<PlaceDetail>() {
      @Override
      public final PlaceDetail createFromParcel(Parcel parcel) {
         // Both lists are read with PlaceDetail's class loader. This path skips the mask
         // constructor and its empty-list defaults, so a list written as null comes back null.
         // Arguments are evaluated left to right, which gives the read order the writer expects.
         PlaceDetail detail = new PlaceDetail(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (PagedList)parcel.readParcelable(PlaceDetail.class.getClassLoader()), (PagedList)parcel.readParcelable(PlaceDetail.class.getClassLoader()));
         return detail;
      }

      @Override
      public final PlaceDetail[] newArray(int size) {
         return new PlaceDetail[size];
      }
   };

   public PlaceDetail() {
      // Mask 127 sets all seven bits: placeId becomes 0, the four strings null, and both lists new
      // empty PagedLists.
      this(0, (String)null, (String)null, (String)null, (String)null, (PagedList)null, (PagedList)null, 127, (DefaultConstructorMarker)null);
   }

   public PlaceDetail(int placeId, String location, String name, String shortName, String banner, PagedList<UserProfile2> users, PagedList<KaraokeRecord> records) {
      super();
      this.placeId = placeId;
      this.location = location;
      this.name = name;
      this.shortName = shortName;
      this.banner = banner;
      this.users = users;
      this.records = records;
   }

   // Fills in the default for every argument whose bit is set in mask.
   public PlaceDetail(int placeId, String location, String name, String shortName, String banner, PagedList users, PagedList records, int mask, DefaultConstructorMarker marker) {
      // Each call builds its own PagedList instances, so default objects never share a list.
      this((mask & 1) != 0 ? 0 : placeId,
            (mask & 2) != 0 ? null : location,
            (mask & 4) != 0 ? null : name,
            (mask & 8) != 0 ? null : shortName,
            (mask & 16) != 0 ? null : banner,
            (mask & 32) != 0 ? new PagedList() : users,
            (mask & 64) != 0 ? new PagedList() : records);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getBanner() {
      return this.banner;
   }

   public final String getLocation() {
      return this.location;
   }

   public final String getName() {
      return this.name;
   }

   public final int getPlaceId() {
      return this.placeId;
   }

   public final PagedList<KaraokeRecord> getRecords() {
      return this.records;
   }

   public final String getShortName() {
      return this.shortName;
   }

   public final PagedList<UserProfile2> getUsers() {
      return this.users;
   }

   public final void setBanner(String banner) {
      this.banner = banner;
   }

   public final void setLocation(String location) {
      this.location = location;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setPlaceId(int placeId) {
      this.placeId = placeId;
   }

   public final void setRecords(PagedList<KaraokeRecord> records) {
      this.records = records;
   }

   public final void setShortName(String shortName) {
      this.shortName = shortName;
   }

   public final void setUsers(PagedList<UserProfile2> users) {
      this.users = users;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeInt(this.placeId);
      out.writeString(this.location);
      out.writeString(this.name);
      out.writeString(this.shortName);
      out.writeString(this.banner);
      // writeParcelable stores the list's class name along with its contents; readParcelable needs
      // this to rebuild the right type.
      out.writeParcelable(this.users, flags);
      out.writeParcelable(this.records, flags);
   }
}
