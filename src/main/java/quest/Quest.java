/*
 * Holds a quest page: text fields, image and link strings, a list of QuestItem entries, an owner
 * and an optional DailyCheckIn, all moved across Android Parcels. writeToParcel and
 * QuestCreator.createFromParcel must stay in step field by field, because a Parcel has no keys and
 * a single missed or reordered read shifts every value after it. Items and the check-in are
 * written inline through their own writeToParcel methods, while the owner goes through
 * writeParcelable. The item list is the one field that can't be null: the constructor and
 * setQuests both reject null.
 */
package quest;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.model2.UserBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Quest implements Parcelable {

    public static final Parcelable.Creator<Quest> CREATOR = new QuestCreator();
    private String adsImg;
    private String adsLink;
    private String externalQuest;
    private String externalQuestLink;
    private String headerImage;

    private String message;
    private UserBase owner;

    /**
     * Never null once set; an empty list stands for no items.
     */
    private List<QuestItem> quests;

    private String subTitle;

    private String title;

    /**
     * May be null; in a parcel it is preceded by a 0/1 marker that records whether it is present.
     */
    private DailyCheckIn userQuest;

    public Quest() {
        // 2047 is eleven set bits, one per argument, so every field takes its default: null for
        // each string, owner and userQuest, and an empty list for quests.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public Quest(String title, String subTitle, String headerImage, List<QuestItem> quests, String externalQuest, UserBase owner, DailyCheckIn userQuest, String message, String externalQuestLink, String adsImg, String adsLink) {
        // Fails fast on a null list, before any field is assigned.
        Intrinsics.checkNotNullParameter(quests, "quests");
        this.title = title;
        this.subTitle = subTitle;
        this.headerImage = headerImage;
        this.quests = quests;
        this.externalQuest = externalQuest;
        this.owner = owner;
        this.userQuest = userQuest;
        this.message = message;
        this.externalQuestLink = externalQuestLink;
        this.adsImg = adsImg;
        this.adsLink = adsLink;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Quest(String title, String subTitle, String headerImage, List quests, String externalQuest, UserBase owner, DailyCheckIn userQuest, String message, String externalQuestLink, String adsImg, String adsLink, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 sets only the quests bit, so quests becomes an empty list and all other
        // arguments pass through unchanged.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : subTitle, (mask & 4) != 0 ? null : headerImage, (mask & 8) != 0 ? CollectionsKt.emptyList() : quests, (mask & 16) != 0 ? null : externalQuest, (mask & 32) != 0 ? null : owner, (mask & 64) != 0 ? null : userQuest, (mask & 128) != 0 ? null : message, (mask & 256) != 0 ? null : externalQuestLink, (mask & 512) != 0 ? null : adsImg, (mask & 1024) != 0 ? null : adsLink);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getAdsImg() {
        return this.adsImg;
    }

    public final String getAdsLink() {
        return this.adsLink;
    }

    public final String getExternalQuest() {
        return this.externalQuest;
    }

    public final String getExternalQuestLink() {
        return this.externalQuestLink;
    }

    public final String getHeaderImage() {
        return this.headerImage;
    }

    public final String getMessage() {
        return this.message;
    }

    public final UserBase getOwner() {
        return this.owner;
    }

    public final List<QuestItem> getQuests() {
        return this.quests;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final DailyCheckIn getUserQuest() {
        return this.userQuest;
    }

    public final void setAdsImg(String adsImg) {
        this.adsImg = adsImg;
    }

    public final void setAdsLink(String adsLink) {
        this.adsLink = adsLink;
    }

    public final void setExternalQuest(String externalQuest) {
        this.externalQuest = externalQuest;
    }

    public final void setExternalQuestLink(String externalQuestLink) {
        this.externalQuestLink = externalQuestLink;
    }

    public final void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setOwner(UserBase owner) {
        this.owner = owner;
    }

    public final void setQuests(List<QuestItem> quests) {
        // Keeps the non-null rule for quests when the list is replaced after construction.
        Intrinsics.checkNotNullParameter(quests, "<set-?>");
        this.quests = quests;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserQuest(DailyCheckIn userQuest) {
        this.userQuest = userQuest;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.subTitle);
        out.writeString(this.headerImage);
        List<QuestItem> list = this.quests;
        // The count comes first so the reader knows how many items to read; each item is then
        // written inline without a class name, so the reader must use QuestItem.CREATOR directly.
        out.writeInt(list.size());
        for (QuestItem questItem : list) {
            questItem.writeToParcel(out, flags);
        }
        out.writeString(this.externalQuest);
        // writeParcelable records the owner's class with its data, which is why the reader uses
        // readParcelable with a class loader instead of a fixed creator.
        out.writeParcelable(this.owner, flags);
        DailyCheckIn dailyCheckIn = this.userQuest;
        // A 0 marker alone means no check-in; a 1 is followed by the DailyCheckIn's count and
        // flag.
        if (dailyCheckIn == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dailyCheckIn.writeToParcel(out, flags);
        }
        out.writeString(this.message);
        out.writeString(this.externalQuestLink);
        out.writeString(this.adsImg);
        out.writeString(this.adsLink);
    }

    public static final class QuestCreator implements Parcelable.Creator<Quest> {
        @Override // android.os.Parcelable.Creator
        public final Quest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            String subTitle = parcel.readString();
            String headerImage = parcel.readString();
            int size = parcel.readInt();
            // The list is presized from the stored count; a negative count would make the
            // ArrayList constructor throw before any item is read.
            ArrayList arrayList = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                arrayList.add(QuestItem.CREATOR.createFromParcel(parcel));
            }
            String externalQuest = parcel.readString();
            // The class loader that loaded Quest is used to find the class of the stored owner.
            UserBase userBase = (UserBase) parcel.readParcelable(Quest.class.getClassLoader());
            int hasUserQuest = parcel.readInt();
            DailyCheckIn dailyCheckIn = null;
            // Only a nonzero marker means check-in data follows; reading it otherwise would
            // consume the message string's bytes.
            if (hasUserQuest != 0) {
                dailyCheckIn = DailyCheckIn.CREATOR.createFromParcel(parcel);
            }
            String message = parcel.readString();
            String externalQuestLink = parcel.readString();
            String adsImg = parcel.readString();
            // The final readString is adsLink; as the last argument it is evaluated after adsImg,
            // keeping the write order.
            return new Quest(title, subTitle, headerImage, arrayList, externalQuest, userBase, dailyCheckIn, message, externalQuestLink, adsImg, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Quest[] newArray(int size) {
            return new Quest[size];
        }
    }
}
