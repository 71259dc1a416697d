/*
 * Models one comment with its author details, sticker data, counters, tagged users, optional
 * donation, replies page, a mentioned comment and a level list, and moves it across Android
 * Parcels. writeToParcel and CommentCreator.createFromParcel must stay in lockstep. Plain fields
 * go as strings, ints and longs; tagUsers, donation and mention are each preceded by a 0 or 1
 * presence flag; replies rely on writeParcelable; and levels go as a count followed by items with
 * no flag. The mention field nests another Comment, which is written and read recursively through
 * the same pair of methods.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.list.PagedList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Comment implements Validatable, Parcelable {
   /**
    * Assigned a CommentCreator in the static block; Android's Parcelable contract reads this
    * public static field, and createFromParcel also calls it directly to rebuild a nested mention.
    */
   public static final Parcelable.Creator<Comment> CREATOR;
   private String commentId;
   private String userId;
   private int userRank;
   private int userRole;
   private String avatar;
   private String displayName;
   private String eventFrameId;
   private boolean isOfficial;
   private boolean isDefaultAvatar;
   private boolean isOwnerBlocked;
   private String content;
   private String message;
   private boolean isSticker;
   private int stickerId;
   private String stickerUrl;
   private boolean isLiked;
   private int totalLike;
   private int totalReply;
   /**
    * Stored with a wildcard type. getTagUsers casts it to List<UserProfile2> and returns the same
    * reference, and writeToParcel casts each element to Parcelable.
    */
   private List<? extends UserProfile2> tagUsers;
   private GiftTransaction donation;
   private PagedList<Comment> replies;
   /**
    * A second Comment embedded in this one. Parcelling follows it recursively, so a chain of
    * mentions is written and read to its full depth.
    */
   private Comment mention;
   private long createdTime;
   /**
    * Written without a null flag, so it must be non-null whenever writeToParcel runs; the
    * defaulting path supplies a fresh empty ArrayList.
    */
   private ArrayList<LevelInfo2> levels;
   private String hyperlink;

   public final String getCommentId() {
      return this.commentId;
   }

   public final void setCommentId(String commentId) {
      this.commentId = commentId;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final void setUserId(String userId) {
      this.userId = userId;
   }

   public final int getUserRank() {
      return this.userRank;
   }

   public final void setUserRank(int userRank) {
      this.userRank = userRank;
   }

   public final int getUserRole() {
      return this.userRole;
   }

   public final void setUserRole(int userRole) {
      this.userRole = userRole;
   }

   public final String getAvatar() {
      return this.avatar;
   }

   public final void setAvatar(String avatar) {
      this.avatar = avatar;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public final String getEventFrameId() {
      return this.eventFrameId;
   }

   public final void setEventFrameId(String eventFrameId) {
      this.eventFrameId = eventFrameId;
   }

   public final boolean isOfficial() {
      return this.isOfficial;
   }

   public final void setOfficial(boolean isOfficial) {
      this.isOfficial = isOfficial;
   }

   public final boolean isDefaultAvatar() {
      return this.isDefaultAvatar;
   }

   public final void setDefaultAvatar(boolean isDefaultAvatar) {
      this.isDefaultAvatar = isDefaultAvatar;
   }

   public final boolean isOwnerBlocked() {
      return this.isOwnerBlocked;
   }

   public final void setOwnerBlocked(boolean isOwnerBlocked) {
      this.isOwnerBlocked = isOwnerBlocked;
   }

   public final String getContent() {
      return this.content;
   }

   public final void setContent(String content) {
      this.content = content;
   }

   public final String getMessage() {
      return this.message;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final boolean isSticker() {
      return this.isSticker;
   }

   public final void setSticker(boolean isSticker) {
      this.isSticker = isSticker;
   }

   public final int getStickerId() {
      return this.stickerId;
   }

   public final void setStickerId(int stickerId) {
      this.stickerId = stickerId;
   }

   public final String getStickerUrl() {
      return this.stickerUrl;
   }

   public final void setStickerUrl(String stickerUrl) {
      this.stickerUrl = stickerUrl;
   }

   public final boolean isLiked() {
      return this.isLiked;
   }

   public final void setLiked(boolean isLiked) {
      this.isLiked = isLiked;
   }

   public final int getTotalLike() {
      return this.totalLike;
   }

   public final void setTotalLike(int totalLike) {
      this.totalLike = totalLike;
   }

   public final int getTotalReply() {
      return this.totalReply;
   }

   public final void setTotalReply(int totalReply) {
      this.totalReply = totalReply;
   }

   @Nullable
   public final List<UserProfile2> getTagUsers() {
      // Returns the stored list itself, not a copy, cast from the wildcard element type.
      return (List)this.tagUsers;
   }

   public final void setTagUsers(@Nullable List<? extends UserProfile2> tagUsers) {
      this.tagUsers = tagUsers;
   }

   @Nullable
   public final GiftTransaction getDonation() {
      return this.donation;
   }

   public final void setDonation(@Nullable GiftTransaction donation) {
      this.donation = donation;
   }

   @Nullable
   public final PagedList<Comment> getReplies() {
      return this.replies;
   }

   public final void setReplies(@Nullable PagedList<Comment> replies) {
      this.replies = replies;
   }

   @Nullable
   public final Comment getMention() {
      return this.mention;
   }

   public final void setMention(@Nullable Comment mention) {
      this.mention = mention;
   }

   public final long getCreatedTime() {
      return this.createdTime;
   }

   public final void setCreatedTime(long createdTime) {
      this.createdTime = createdTime;
   }

   @NotNull
   public final ArrayList<LevelInfo2> getLevels() {
      // Marked @NotNull, but neither setLevels nor the full constructor checks its argument, so
      // this returns whatever was last stored.
      return this.levels;
   }

   public final void setLevels(@NotNull ArrayList<LevelInfo2> levels) {
      this.levels = levels;
   }

   @Nullable
   public final String getHyperlink() {
      return this.hyperlink;
   }

   public final void setHyperlink(@Nullable String hyperlink) {
      this.hyperlink = hyperlink;
   }

   public Comment(@Nullable String commentId, @Nullable String userId, int userRank, int userRole, @Nullable String avatar, @Nullable String displayName, @Nullable String eventFrameId, boolean isOfficial, boolean isDefaultAvatar, boolean isOwnerBlocked, @Nullable String content, @Nullable String message, boolean isSticker, int stickerId, @Nullable String stickerUrl, boolean isLiked, int totalLike, int totalReply, @Nullable List<? extends UserProfile2> tagUsers, @Nullable GiftTransaction donation, @Nullable PagedList<Comment> replies, @Nullable Comment mention, long createdTime, @NotNull ArrayList<LevelInfo2> levels, @Nullable String hyperlink) {
      super();
      this.commentId = commentId;
      this.userId = userId;
      this.userRank = userRank;
      this.userRole = userRole;
      this.avatar = avatar;
      this.displayName = displayName;
      this.eventFrameId = eventFrameId;
      this.isOfficial = isOfficial;
      this.isDefaultAvatar = isDefaultAvatar;
      this.isOwnerBlocked = isOwnerBlocked;
      this.content = content;
      this.message = message;
      this.isSticker = isSticker;
      this.stickerId = stickerId;
      this.stickerUrl = stickerUrl;
      this.isLiked = isLiked;
      this.totalLike = totalLike;
      this.totalReply = totalReply;
      this.tagUsers = tagUsers;
      this.donation = donation;
      this.replies = replies;
      this.mention = mention;
      this.createdTime = createdTime;
      this.levels = levels;
      this.hyperlink = hyperlink;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public Comment(String commentId, String userId, int userRank, int userRole, String avatar, String displayName, String eventFrameId, boolean isOfficial, boolean isDefaultAvatar, boolean isOwnerBlocked, String content, String message, boolean isSticker, int stickerId, String stickerUrl, boolean isLiked, int totalLike, int totalReply, List tagUsers, GiftTransaction donation, PagedList replies, Comment mention, long createdTime, ArrayList levels, String hyperlink, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 for commentId to 16777216 (2^24) for hyperlink, 25
      // bits in all. stickerId defaults to -1 rather than 0 and levels to a new empty ArrayList;
      // every other field defaults to null, false, 0 or 0L. The no-argument constructor passes
      // 33554431, which is 2^25 - 1, so all 25 defaults apply.
      this((mask & 1) != 0 ? null : commentId,
            (mask & 2) != 0 ? null : userId,
            (mask & 4) != 0 ? 0 : userRank,
            (mask & 8) != 0 ? 0 : userRole,
            (mask & 16) != 0 ? null : avatar,
            (mask & 32) != 0 ? null : displayName,
            (mask & 64) != 0 ? null : eventFrameId,
            (mask & 128) != 0 ? false : isOfficial,
            (mask & 256) != 0 ? false : isDefaultAvatar,
            (mask & 512) != 0 ? false : isOwnerBlocked,
            (mask & 1024) != 0 ? null : content,
            (mask & 2048) != 0 ? null : message,
            (mask & 4096) != 0 ? false : isSticker,
            (mask & 8192) != 0 ? -1 : stickerId,
            (mask & 16384) != 0 ? null : stickerUrl,
            (mask & 32768) != 0 ? false : isLiked,
            (mask & 65536) != 0 ? 0 : totalLike,
            (mask & 131072) != 0 ? 0 : totalReply,
            (mask & 262144) != 0 ? null : tagUsers,
            (mask & 524288) != 0 ? null : donation,
            (mask & 1048576) != 0 ? null : replies,
            (mask & 2097152) != 0 ? null : mention,
            (mask & 4194304) != 0 ? 0L : createdTime,
            (mask & 8388608) != 0 ? new ArrayList() : levels,
            (mask & 16777216) != 0 ? null : hyperlink);
   }

   @Override
   public boolean isValid() {
      // Only commentId counts. A comment with no content, author or timestamp still passes, and a
      // null commentId fails whatever else is set.
      return this.commentId != null;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      out.writeString(this.commentId);
      out.writeString(this.userId);
      out.writeInt(this.userRank);
      out.writeInt(this.userRole);
      out.writeString(this.avatar);
      out.writeString(this.displayName);
      out.writeString(this.eventFrameId);
      // Each boolean goes as a 1 or 0 int; the reader treats any nonzero int as true.
      out.writeInt(this.isOfficial ? 1 : 0);
      out.writeInt(this.isDefaultAvatar ? 1 : 0);
      out.writeInt(this.isOwnerBlocked ? 1 : 0);
      out.writeString(this.content);
      out.writeString(this.message);
      out.writeInt(this.isSticker ? 1 : 0);
      out.writeInt(this.stickerId);
      out.writeString(this.stickerUrl);
      out.writeInt(this.isLiked ? 1 : 0);
      out.writeInt(this.totalLike);
      out.writeInt(this.totalReply);
      // Null is encoded as a single 0. Otherwise the code writes 1, the size, and then each user
      // through writeParcelable, which records the element's class so readParcelable can rebuild
      // it. An empty list writes 1 then 0 and stays distinct from null on the reading side.
      List tagUsers = this.tagUsers;
      if (tagUsers == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(tagUsers.size());
         Iterator tagUserIterator = tagUsers.iterator();

         while(tagUserIterator.hasNext()) {
            // Each element must be Parcelable at runtime or this cast throws ClassCastException.
            Parcelable tagUser = (Parcelable)tagUserIterator.next();
            out.writeParcelable(tagUser, flags);
         }
      }

      GiftTransaction donation = this.donation;
      if (donation == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // Written inline through the object's own writeToParcel rather than writeParcelable, so
         // after the flag the reader must call GiftTransaction.CREATOR directly.
         donation.writeToParcel(out, flags);
      }

      // writeParcelable records null and the class name itself, so replies needs no separate
      // presence flag; the reader matches this with readParcelable.
      out.writeParcelable((Parcelable)this.replies, flags);
      Comment mention = this.mention;
      if (mention == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // Recursive call: the mentioned comment's whole field sequence, including its own
         // mention, is written here before createdTime.
         mention.writeToParcel(out, flags);
      }

      out.writeLong(this.createdTime);
      ArrayList levels = this.levels;
      // No presence flag: the count comes first, a null list would throw on size(), and the reader
      // always expects a count here.
      out.writeInt(levels.size());
      Iterator levelIterator = levels.iterator();

      while(levelIterator.hasNext()) {
         LevelInfo2 level = (LevelInfo2)levelIterator.next();
         level.writeToParcel(out, flags);
      }

      // hyperlink is last on both sides; a new field must be inserted at the same position in
      // writeToParcel and createFromParcel.
      out.writeString(this.hyperlink);
   }

   public static final class CommentCreator implements Creator<Comment> {
      @Override
      @NotNull
      public final Comment createFromParcel(@NotNull Parcel in) {
         // Locals are read one by one in exactly the order writeToParcel wrote them; swapping any
         // two reads would shift every later value.
         String commentId = in.readString();
         String userId = in.readString();
         int userRank = in.readInt();
         int userRole = in.readInt();
         String avatar = in.readString();
         String displayName = in.readString();
         String eventFrameId = in.readString();
         boolean isOfficial = in.readInt() != 0;
         boolean isDefaultAvatar = in.readInt() != 0;
         boolean isOwnerBlocked = in.readInt() != 0;
         String content = in.readString();
         String message = in.readString();
         boolean isSticker = in.readInt() != 0;
         int stickerId = in.readInt();
         String stickerUrl = in.readString();
         boolean isLiked = in.readInt() != 0;
         int totalLike = in.readInt();
         int totalReply = in.readInt();
         ArrayList tagUsers;
         // A 0 flag means the writer saw null; otherwise a count follows. The loop counts down
         // from tagUserCount to 0, so a count of 0 yields an empty list, and items are rebuilt
         // with Comment's class loader, which must be able to load their classes.
         if (in.readInt() == 0) {
            tagUsers = null;
         } else {
            int tagUserCount = in.readInt();
            for(tagUsers = new ArrayList(tagUserCount); tagUserCount != 0; --tagUserCount) {
               Object tagUser = in.readParcelable(Comment.class.getClassLoader());
               tagUsers.add(tagUser);
            }
         }

         // The flag int decides whether a GiftTransaction follows; when it is 0, nothing more is
         // consumed for this field.
         GiftTransaction donation = in.readInt() != 0 ? GiftTransaction.CREATOR.createFromParcel(in) : null;
         PagedList replies = (PagedList)in.readParcelable(Comment.class.getClassLoader());
         // When the flag is set, a nested Comment is read through this same creator, mirroring the
         // recursive write.
         Comment mention = in.readInt() != 0 ? Comment.CREATOR.createFromParcel(in) : null;
         long createdTime = in.readLong();
         // levels has no presence flag, so the count is read directly, and a count of 0 produces
         // an empty list, never null.
         int levelCount = in.readInt();

         ArrayList levels;
         for(levels = new ArrayList(levelCount); levelCount != 0; --levelCount) {
            LevelInfo2 level = LevelInfo2.CREATOR.createFromParcel(in);
            levels.add(level);
         }

         String hyperlink = in.readString();
         
		  // Uses the full constructor, so no defaults apply: stickerId keeps the parcelled value
		  // instead of becoming -1.
		  Comment comment = new Comment((String)commentId, (String)userId, userRank, userRole, (String)avatar,(String) displayName, (String)eventFrameId, isOfficial, isDefaultAvatar, isOwnerBlocked, (String)content, (String)message, isSticker, stickerId, (String)stickerUrl, isLiked, totalLike, totalReply, (List)tagUsers, (GiftTransaction)donation, (PagedList)replies, (Comment)mention, createdTime, (ArrayList)levels, (String)hyperlink);
         return comment;
      }

      @Override
      @NotNull
      public final Comment[] newArray(int size) {
         return new Comment[size];
      }
   }

   public Comment() {
      // Every argument here is discarded by the all-ones mask, so levels ends up as a new empty
      // ArrayList rather than the null passed in.
      this((String)null, (String)null, 0, 0, (String)null, (String)null, (String)null, false, false, false, (String)null, (String)null, false, 0, (String)null, false, 0, 0, (List)null, (GiftTransaction)null, (PagedList)null, (Comment)null, 0L, (ArrayList)null, (String)null, 33554431, (DefaultConstructorMarker)null);
   }

   static {
      Creator<Comment> creator = new CommentCreator();
      CREATOR = creator;
   }
}
