/*
 * Describes a user's standing in a group: role, waiting count, posting permissions and quota
 * messages, member request status and a linked group setting. Gson fills it from the JSON names in
 * the annotations, and Parcelable lets it travel between Android components. The no-arg
 * constructor goes through the mask constructor, so a fresh instance has id "" and role 5 with
 * everything else zero, false or null. writeToParcel and GroupInfoCreator must keep the same field
 * order and encoding. Only role, totalWaiting and memberRequestStatus can change after
 * construction.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroupInfo implements Parcelable {
    public static final Creator<GroupInfo> CREATOR = new GroupInfoCreator();

    @SerializedName("groupId")
    private final String id;

    @SerializedName("role")
    private int role;

    @SerializedName("totalWaiting")
    private int totalWaiting;

    @SerializedName("reachPostQuota")
    private final boolean reachPostQuota;

    @SerializedName("allowPostLink")
    private final boolean allowPostLink;

    @SerializedName("allowPostDraft")
    private final boolean allowPostDraft;

    @SerializedName("reachPostQuotaTitle")
    private final String reachPostQuotaTitle;

    @SerializedName("reachPostQuotaMessage")
    private final String reachPostQuotaMessage;

    @SerializedName("allowGroupManagement")
    private final boolean allowGroupManagement;

    @SerializedName("memberRequestStatus")
    private int memberRequestStatus;

    @SerializedName("enableZaloGroup")
    private final int enableZaloGroupStatus;

    @SerializedName("linkZaloGroup")
    private final String linkZaloGroup;

    public GroupInfo() {
        // 4095 is 0xFFF, setting all 12 mask bits, so each argument takes its default; id becomes
        // "" which passes the non-null check.
        this((String)null, 0, 0, false, false, false, (String)null, (String)null, false, 0, 0, (String)null, 4095, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public GroupInfo(String id, int role, int totalWaiting, boolean reachPostQuota, boolean allowPostLink, boolean allowPostDraft, String reachPostQuotaTitle, String reachPostQuotaMessage, boolean allowGroupManagement, int memberRequestStatus, int enableZaloGroupStatus, String linkZaloGroup) {
        // Throws on a null id, including one read from a parcel that holds a null string in that
        // position.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.role = role;
        this.totalWaiting = totalWaiting;
        this.reachPostQuota = reachPostQuota;
        this.allowPostLink = allowPostLink;
        this.allowPostDraft = allowPostDraft;
        this.reachPostQuotaTitle = reachPostQuotaTitle;
        this.reachPostQuotaMessage = reachPostQuotaMessage;
        this.allowGroupManagement = allowGroupManagement;
        this.memberRequestStatus = memberRequestStatus;
        this.enableZaloGroupStatus = enableZaloGroupStatus;
        this.linkZaloGroup = linkZaloGroup;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public GroupInfo(String id, int role, int totalWaiting, boolean reachPostQuota, boolean allowPostLink, boolean allowPostDraft, String reachPostQuotaTitle, String reachPostQuotaMessage, boolean allowGroupManagement, int memberRequestStatus, int enableZaloGroupStatus, String linkZaloGroup, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 3 (bits 1 and 2) replaces id with "" and role with 5 and keeps the rest;
        // mask 2048 resets only linkZaloGroup to null.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? 5 : role,
                (mask & 4) != 0 ? 0 : totalWaiting,
                (mask & 8) != 0 ? false : reachPostQuota,
                (mask & 16) != 0 ? false : allowPostLink,
                (mask & 32) != 0 ? false : allowPostDraft,
                (mask & 64) != 0 ? null : reachPostQuotaTitle,
                (mask & 128) != 0 ? null : reachPostQuotaMessage,
                (mask & 256) != 0 ? false : allowGroupManagement,
                (mask & 512) != 0 ? 0 : memberRequestStatus,
                (mask & 1024) != 0 ? 0 : enableZaloGroupStatus,
                (mask & 2048) != 0 ? null : linkZaloGroup);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getAllowGroupManagement() {
        return this.allowGroupManagement;
    }

    public final boolean getAllowPostDraft() {
        return this.allowPostDraft;
    }

    public final boolean getAllowPostLink() {
        return this.allowPostLink;
    }

    public final int getEnableZaloGroupStatus() {
        return this.enableZaloGroupStatus;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLinkZaloGroup() {
        return this.linkZaloGroup;
    }

    public final int getMemberRequestStatus() {
        return this.memberRequestStatus;
    }

    public final boolean getReachPostQuota() {
        return this.reachPostQuota;
    }

    public final String getReachPostQuotaMessage() {
        return this.reachPostQuotaMessage;
    }

    public final String getReachPostQuotaTitle() {
        return this.reachPostQuotaTitle;
    }

    public final int getRole() {
        return this.role;
    }

    public final int getTotalWaiting() {
        return this.totalWaiting;
    }

    /**
     * One of only three setters; the other fields are final and fixed at construction.
     */
    public final void setMemberRequestStatus(int memberRequestStatus) {
        this.memberRequestStatus = memberRequestStatus;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public final void setTotalWaiting(int totalWaiting) {
        this.totalWaiting = totalWaiting;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeInt(this.role);
        out.writeInt(this.totalWaiting);
        // Booleans go into the parcel as int 1 or 0; the creator decodes them with readInt() != 0.
        byte flag;
        if (this.reachPostQuota) {
            flag = 1;
        } else {
            flag = 0;
        }

        out.writeInt(flag);
        if (this.allowPostLink) {
            flag = 1;
        } else {
            flag = 0;
        }

        out.writeInt(flag);
        if (this.allowPostDraft) {
            flag = 1;
        } else {
            flag = 0;
        }

        out.writeInt(flag);
        // The two quota strings sit between the third and fourth boolean; the creator reads them
        // at the same point.
        out.writeString(this.reachPostQuotaTitle);
        out.writeString(this.reachPostQuotaMessage);
        if (this.allowGroupManagement) {
            flag = 1;
        } else {
            flag = 0;
        }

        out.writeInt(flag);
        out.writeInt(this.memberRequestStatus);
        out.writeInt(this.enableZaloGroupStatus);
        // Written last, matching the last read in createFromParcel.
        out.writeString(this.linkZaloGroup);
    }

    public static final class GroupInfoCreator implements Creator<GroupInfo> {

        @Override
        public final GroupInfo createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in the order of the
            // constructor parameters, which matches the write order in writeToParcel; reordering
            // parameters would require reordering writes too.
            GroupInfo groupInfo = new GroupInfo(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString());
            return groupInfo;
        }

        @Override
        public final GroupInfo[] newArray(int size) {
            // Used by Android to create typed arrays when unparcelling arrays.
            return new GroupInfo[size];
        }
    }
}
