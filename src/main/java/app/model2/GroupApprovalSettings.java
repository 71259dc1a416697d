/*
 * GroupApprovalSettings holds a group's approval view state: an id and a member count kept as a
 * string. It also holds pending post and member counts with a show flag for each, a flag for the
 * settings entry, and a list of ShowState entries. The no-argument constructor defaults all nine
 * values through the mask constructor. writeToParcel writes the scalar fields in a fixed order,
 * then the list as a count followed by each entry, which ShowState writes itself. The nested
 * Creator reads the same sequence back and rebuilds the list through ShowState.CREATOR, so both
 * sides must change together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupApprovalSettings implements Parcelable {
   /**
    * Companion has no members besides its constructors.
    */
   public static final GroupApprovalSettings.Companion Companion = new GroupApprovalSettings.Companion((DefaultConstructorMarker)null);
   public static final int SETTING_MEMBER_APPROVAL = 2;
   public static final int SETTING_POST_APPROVAL = 1;
   private String id;
   private boolean showListMembers;
   private String memberCount;
   private boolean showPendingPosts;
   private long pendingPostsCount;
   private boolean showPendingMembers;
   private long pendingMembersCount;
   private boolean showSetting;
   private ArrayList<ShowState> settings;
   public static final Parcelable.Creator<GroupApprovalSettings> CREATOR = new Creator();

   public GroupApprovalSettings() {
      // Mask 511 sets all nine bits. id and memberCount become "", the four flags false, both
      // counts 0, and settings a new empty list.
      this((String)null, false, (String)null, false, 0L, false, 0L, false, (ArrayList)null, 511, (DefaultConstructorMarker)null);
   }

   public GroupApprovalSettings(String id, boolean showListMembers, String memberCount, boolean showPendingPosts, long pendingPostsCount, boolean showPendingMembers, long pendingMembersCount, boolean showSetting, ArrayList<ShowState> settings) {
      super();
      this.id = id;
      this.showListMembers = showListMembers;
      this.memberCount = memberCount;
      this.showPendingPosts = showPendingPosts;
      this.pendingPostsCount = pendingPostsCount;
      this.showPendingMembers = showPendingMembers;
      this.pendingMembersCount = pendingMembersCount;
      this.showSetting = showSetting;
      this.settings = settings;
   }

   // Fills in the default for every argument whose bit is set in mask.
   public GroupApprovalSettings(String id, boolean showListMembers, String memberCount, boolean showPendingPosts, long pendingPostsCount, boolean showPendingMembers, long pendingMembersCount, boolean showSetting, ArrayList settings, int mask, DefaultConstructorMarker marker) {
      // The empty string is used as the default for id and memberCount, not null.
      this((mask & 1) != 0 ? "" : id,
            (mask & 2) != 0 ? false : showListMembers,
            (mask & 4) != 0 ? "" : memberCount,
            (mask & 8) != 0 ? false : showPendingPosts,
            (mask & 16) != 0 ? 0L : pendingPostsCount,
            (mask & 32) != 0 ? false : showPendingMembers,
            (mask & 64) != 0 ? 0L : pendingMembersCount,
            (mask & 128) != 0 ? false : showSetting,
            (mask & 256) != 0 ? new ArrayList() : settings);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getId() {
      return this.id;
   }

   public final String getMemberCount() {
      return this.memberCount;
   }

   public final long getPendingMembersCount() {
      return this.pendingMembersCount;
   }

   public final long getPendingPostsCount() {
      return this.pendingPostsCount;
   }

   public final ArrayList<ShowState> getSettings() {
      return this.settings;
   }

   public final boolean getShowListMembers() {
      return this.showListMembers;
   }

   public final boolean getShowPendingMembers() {
      return this.showPendingMembers;
   }

   public final boolean getShowPendingPosts() {
      return this.showPendingPosts;
   }

   public final boolean getShowSetting() {
      return this.showSetting;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setMemberCount(String memberCount) {
      this.memberCount = memberCount;
   }

   public final void setPendingMembersCount(long pendingMembersCount) {
      this.pendingMembersCount = pendingMembersCount;
   }

   public final void setPendingPostsCount(long pendingPostsCount) {
      this.pendingPostsCount = pendingPostsCount;
   }

   public final void setSettings(ArrayList<ShowState> settings) {
      this.settings = settings;
   }

   public final void setShowListMembers(boolean showListMembers) {
      this.showListMembers = showListMembers;
   }

   public final void setShowPendingMembers(boolean showPendingMembers) {
      this.showPendingMembers = showPendingMembers;
   }

   public final void setShowPendingPosts(boolean showPendingPosts) {
      this.showPendingPosts = showPendingPosts;
   }

   public final void setShowSetting(boolean showSetting) {
      this.showSetting = showSetting;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.id);
      // Each boolean goes out as an int, 1 for true and 0 for false; createFromParcel treats any
      // non-zero value as true.
      out.writeInt(this.showListMembers ? 1 : 0);
      out.writeString(this.memberCount);
      out.writeInt(this.showPendingPosts ? 1 : 0);
      out.writeLong(this.pendingPostsCount);
      out.writeInt(this.showPendingMembers ? 1 : 0);
      out.writeLong(this.pendingMembersCount);
      out.writeInt(this.showSetting ? 1 : 0);
      ArrayList<ShowState> settings = this.settings;
      // The size is written before the entries so the reader knows how many ShowState records
      // follow. For example, two settings produce the int 2 and then two ShowState bodies.
      out.writeInt(settings.size());
      Iterator<ShowState> iterator = settings.iterator();

      // The outer loop body runs once: the inner loop writes every entry, and the return then ends
      // the method.
      while(true) {
         while(iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
         }

         return;
      }
   }

   public static final class Creator implements android.os.Parcelable.Creator<GroupApprovalSettings> {
      @Override
      public final GroupApprovalSettings createFromParcel(Parcel parcel) {
         String id = parcel.readString();
         boolean showListMembers = parcel.readInt() != 0;
         String memberCount = parcel.readString();
         boolean showPendingPosts = parcel.readInt() != 0;
         long pendingPostsCount = parcel.readLong();
         boolean showPendingMembers = parcel.readInt() != 0;
         long pendingMembersCount = parcel.readLong();
         boolean showSetting = parcel.readInt() != 0;
         int count = parcel.readInt();
         // The list is sized to count up front. The loop then reads exactly count entries, and
         // ShowState.CREATOR consumes each one from the current parcel position.
         ArrayList settings = new ArrayList(count);

         for(int index = 0; index != count; ++index) {
            settings.add(ShowState.CREATOR.createFromParcel(parcel));
         }

         // The nine-argument constructor applies no defaults, so a null id or memberCount read
         // from the parcel stays null.
         return new GroupApprovalSettings(id, showListMembers, memberCount, showPendingPosts, pendingPostsCount, showPendingMembers, pendingMembersCount, showSetting, settings);
      }

      @Override
      public final GroupApprovalSettings[] newArray(int size) {
         return new GroupApprovalSettings[size];
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
