/*
 * Bundles a user's referral data: a link and code, two point values named for each side of a
 * referral, the current point total, the invite count, and lists of milestone Challenge objects
 * and Quest objects. Both lists must be non-null in the constructor and setters and default to an
 * empty list. In a Parcel each list is stored as its size followed by each element's own fields,
 * and ReferralInfoCreator rebuilds new ArrayLists by reading that many elements with the element
 * creators.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralInfo2 implements Parcelable {

    private String referralLink;

    private String referralCode;

    private int refererPoint;
    private int refereePoint;
    private int currentPoint;
    private int numOfInvited;

    private List<Challenge> milestones;

    private List<Quest> quests;

    public ReferralInfo2() {
        // Mask 255 sets all eight bits, so both strings are null, all four ints are 0 and both
        // lists are the shared EmptyList.
        this(null, null, 0, 0, 0, 0, null, null, 255, null);
    }

    public ReferralInfo2(String referralLink, String referralCode, int refererPoint, int refereePoint, int currentPoint, int numOfInvited, List<Challenge> milestones, List<Quest> quests) {
        // Only the lists are checked; both strings may be null and the ints may hold any value.
        Intrinsics.checkNotNullParameter(milestones, "milestones");
        Intrinsics.checkNotNullParameter(quests, "quests");
        this.referralLink = referralLink;
        this.referralCode = referralCode;
        this.refererPoint = refererPoint;
        this.refereePoint = refereePoint;
        this.currentPoint = currentPoint;
        this.numOfInvited = numOfInvited;
        this.milestones = milestones;
        this.quests = quests;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ReferralInfo2(String referralLink, String referralCode, int refererPoint, int refereePoint, int currentPoint, int numOfInvited, List milestones, List quests, int mask, DefaultConstructorMarker marker) {
        // EmptyList.INSTANCE cannot be modified, so code that adds to a defaulted list must first
        // replace it through the setter.
        this((mask & 1) != 0 ? null : referralLink, (mask & 2) == 0 ? referralCode : null, (mask & 4) != 0 ? 0 : refererPoint, (mask & 8) != 0 ? 0 : refereePoint, (mask & 16) != 0 ? 0 : currentPoint, (mask & 32) == 0 ? numOfInvited : 0, (mask & 64) != 0 ? EmptyList.INSTANCE : milestones, (mask & 128) != 0 ? EmptyList.INSTANCE : quests);
    }

    public final String getReferralLink() {
        return this.referralLink;
    }

    public final void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public final int getRefererPoint() {
        return this.refererPoint;
    }

    public final void setRefererPoint(int refererPoint) {
        this.refererPoint = refererPoint;
    }

    public final int getRefereePoint() {
        return this.refereePoint;
    }

    public final void setRefereePoint(int refereePoint) {
        this.refereePoint = refereePoint;
    }

    public final int getCurrentPoint() {
        return this.currentPoint;
    }

    public final void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    public final int getNumOfInvited() {
        return this.numOfInvited;
    }

    public final void setNumOfInvited(int numOfInvited) {
        this.numOfInvited = numOfInvited;
    }

    public final List<Challenge> getMilestones() {
        return this.milestones;
    }

    /**
     * The setter keeps the given list itself, so later changes the caller makes to that list show
     * up here and in the next parcel write.
     */
    public final void setMilestones(List<Challenge> milestones) {
        Intrinsics.checkNotNullParameter(milestones, "<set-?>");
        this.milestones = milestones;
    }

    public final List<Quest> getQuests() {
        return this.quests;
    }

    public final void setQuests(List<Quest> quests) {
        Intrinsics.checkNotNullParameter(quests, "<set-?>");
        this.quests = quests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.referralLink);
        out.writeString(this.referralCode);
        out.writeInt(this.refererPoint);
        out.writeInt(this.refereePoint);
        out.writeInt(this.currentPoint);
        out.writeInt(this.numOfInvited);
        List<Challenge> milestones = this.milestones;
        // The size is written before the elements so the creator knows how many to read; each
        // element's writeToParcel is called directly, so a null element would fail here. For
        // example, two milestones write 2 and then the fields of each.
        out.writeInt(milestones.size());
        Iterator<Challenge> iter = milestones.iterator();
        while (iter.hasNext()) {
            iter.next().writeToParcel(out, flags);
        }
        List<Quest> quests = this.quests;
        out.writeInt(quests.size());
        Iterator<Quest> questIter = quests.iterator();
        while (questIter.hasNext()) {
            questIter.next().writeToParcel(out, flags);
        }
    }

    public static final class ReferralInfoCreator implements Parcelable.Creator<ReferralInfo2> {
        @Override
        public final ReferralInfo2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String referralLink = parcel.readString();
            String referralCode = parcel.readString();
            int refererPoint = parcel.readInt();
            int refereePoint = parcel.readInt();
            int currentPoint = parcel.readInt();
            int numOfInvited = parcel.readInt();
            // The count read here sizes the ArrayList and ends the loop; a negative count makes
            // the ArrayList constructor throw before any element is read.
            int milestoneCount = parcel.readInt();
            ArrayList milestones = new ArrayList(milestoneCount);
            int i = 0;
            // The loop stops when i equals the count, so a count of 0 reads nothing and yields an
            // empty, modifiable ArrayList, unlike the EmptyList default.
            while (i != milestoneCount) {
                milestones.add(Challenge.CREATOR.createFromParcel(parcel));
                i++;
            }
            // The quest count can only be read after every milestone has been read, because the
            // milestone elements sit between the two counts.
            int questCount = parcel.readInt();
            ArrayList quests = new ArrayList(questCount);
            int j = 0;
            while (j != questCount) {
                quests.add(Quest.CREATOR.createFromParcel(parcel));
                j++;
            }
            return new ReferralInfo2(referralLink, referralCode, refererPoint, refereePoint, currentPoint, numOfInvited, milestones, quests);
        }

        @Override
        public final ReferralInfo2[] newArray(int size) {
            return new ReferralInfo2[size];
        }
    }

    public static final Parcelable.Creator<ReferralInfo2> CREATOR = new ReferralInfoCreator();
}
