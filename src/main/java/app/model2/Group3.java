/*
 * Group3 extends Group2 with a group's privacy level, badge tags, short bio, share URL and banner.
 * It also holds paged lists of members and latest posts, plus a GroupInfo built from the group's
 * id and role. Parcel writing and reading both handle Group2's part first and then the same seven
 * added fields in a fixed order. The parcel constructor and the Group2 copy constructor rely on
 * the field initializers, which run after the superclass constructor. As a result the lists start
 * empty, and personalize is built from the id and role that Group2 has already set.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.model.list.PagedList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Group3 extends Group2 {
   private int privacy;
   private ArrayList<Badge> tags = new ArrayList<>();
   private String shortBio;
   private String shareUrl;
   private String bannerImg;
   private String bannerLink;
   private PagedList<UserProfile2> members = new PagedList<>();
   private PagedList<Post> latestPosts = new PagedList<>();
   /**
    * This initializer runs after the Group2 constructor, so getId and getRole already return the
    * parent's values here. The mask 4092 leaves only its two lowest bits clear, so id and role are
    * the only arguments passed through unmarked.
    */
   private GroupInfo personalize = new GroupInfo(this.getId(), this.getRole(), 0, false, false, false, (String)null, (String)null, false, 0, 0, (String)null, 4092, (kotlin.jvm.internal.DefaultConstructorMarker)null);
   public static final Group3.Creator CREATOR = new Group3.Creator((DefaultConstructorMarker)null);

   public Group3() {
      // 4095 sets all twelve low bits, so every Group2 argument is marked in the mask.
      super((String)null, (String)null, (String)null, (String)null, (String)null, 0L, 0, 0L, false, false, false, false, 4095, (DefaultConstructorMarker)null);
   }

   public Group3(Parcel parcel) {
      // The superclass must read its part first, to match writeToParcel, which calls super before
      // writing the added fields.
      super(parcel);
      this.shortBio = parcel.readString();
      this.shareUrl = parcel.readString();
      this.bannerImg = parcel.readString();
      this.bannerLink = parcel.readString();
      PagedList readMembers = (PagedList)parcel.readParcelable(PagedList.class.getClassLoader());
      PagedList members = readMembers;
      // A null members entry is replaced by an empty list, so getMembers does not return null
      // after reading from a parcel.
      if (readMembers == null) {
         members = new PagedList();
      }

      this.members = members;
      PagedList readPosts = (PagedList)parcel.readParcelable(PagedList.class.getClassLoader());
      PagedList latestPosts = readPosts;
      if (readPosts == null) {
         latestPosts = new PagedList();
      }

      this.latestPosts = latestPosts;
      GroupInfo readPersonalize = (GroupInfo)parcel.readParcelable(GroupInfo.class.getClassLoader());
      GroupInfo personalize = readPersonalize;
      // This fallback mirrors the field initializer, using the id and role that Group2 has just
      // read.
      if (readPersonalize == null) {
         personalize = new GroupInfo(this.getId(), this.getRole(), 0, false, false, false, (String)null, (String)null, false, 0, 0, (String)null, 4092, (kotlin.jvm.internal.DefaultConstructorMarker)null);
      }

      this.personalize = personalize;
   }

   public Group3(Group2 group) {
      // 3072 sets only bits 1024 and 2048, so only the two trailing false arguments are marked,
      // and the ten values copied from group are passed as given. All Group3-specific fields keep
      // their initial values.
      super(group.getId(), group.getName(), group.getAvatar(), group.getCover(), group.getFrameId(), group.getNumOfMembers(), group.getRole(), group.getCreatedTime(), group.isHighlight(), group.isReadOnly(), false, false, 3072, (DefaultConstructorMarker)null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getBannerImg() {
      return this.bannerImg;
   }

   public final String getBannerLink() {
      return this.bannerLink;
   }

   public final PagedList<Post> getLatestPosts() {
      return this.latestPosts;
   }

   public final PagedList<UserProfile2> getMembers() {
      return this.members;
   }

   public final GroupInfo getPersonalize() {
      return this.personalize;
   }

   public final int getPrivacy() {
      return this.privacy;
   }

   public final String getShareUrl() {
      return this.shareUrl;
   }

   public final String getShortBio() {
      return this.shortBio;
   }

   public final ArrayList<Badge> getTags() {
      return this.tags;
   }

   public final boolean isPublic() {
      boolean result;
      // Only privacy value 2 counts as public; 0 (the initial value) and every other value give
      // false.
      if (this.privacy == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void setBannerImg(String bannerImg) {
      this.bannerImg = bannerImg;
   }

   public final void setBannerLink(String bannerLink) {
      this.bannerLink = bannerLink;
   }

   public final void setLatestPosts(PagedList<Post> latestPosts) {
      this.latestPosts = latestPosts;
   }

   public final void setMembers(PagedList<UserProfile2> members) {
      this.members = members;
   }

   public final void setPersonalize(GroupInfo personalize) {
      this.personalize = personalize;
   }

   public final void setPrivacy(int privacy) {
      this.privacy = privacy;
   }

   public final void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
   }

   public final void setShortBio(String shortBio) {
      this.shortBio = shortBio;
   }

   public final void setTags(ArrayList<Badge> tags) {
      this.tags = tags;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // privacy and tags are not written. A Group3 rebuilt from a parcel therefore has privacy 0
      // and an empty tag list.
      super.writeToParcel(dest, flags);
      dest.writeString(this.shortBio);
      dest.writeString(this.shareUrl);
      dest.writeString(this.bannerImg);
      dest.writeString(this.bannerLink);
      dest.writeParcelable(this.members, flags);
      dest.writeParcelable(this.latestPosts, flags);
      dest.writeParcelable(this.personalize, flags);
   }

   public static final class Creator implements Parcelable.Creator<Group3> {
      private Creator() {
      }

      public Creator(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public Group3 createFromParcel(Parcel parcel) {
         return new Group3(parcel);
      }

      @Override
      public Group3[] newArray(int size) {
         return new Group3[size];
      }
   }
}
