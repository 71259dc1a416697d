/*
 * Models one donation event: the donator, its star and diamond values, an optional gift with a
 * count, an optional message and record, whether it was thanked, and a transaction id. Three
 * fields, notificationId, donator and transactionId, must be non-null in the constructor and their
 * setters, while the others may be null or zero. isValid only checks that notificationId has
 * non-whitespace text. writeToParcel and DonationNotificationCreator share one field order, with
 * an int flag before each nullable nested object, so the two must be changed together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DonationNotification implements Parcelable, Validatable {

    private long createdTime;

    private UserBase donator;
    private long diamondValue;

    private Reward2 gift;
    private int giftAmount;
    private HighlightedText msg;

    private String notificationId;

    private KaraokeRecord record;
    private long starValue;
    private boolean isThanked;

    private String transactionId;

    public DonationNotification() {
        // 2047 sets all eleven low bits, so every argument is defaulted: empty id and transaction
        // id, zero values, a newly built UserBase, null gift, message and record, and not thanked.
        // Because the id is empty, this instance fails isValid.
        this(null, 0, null, 0, 0, null, 0, null, null, false, null, 2047, null);
    }

    public DonationNotification(String notificationId, long createdTime, UserBase donator, long starValue, long diamondValue, Reward2 gift, int giftAmount, HighlightedText msg, KaraokeRecord record, boolean isThanked, String transactionId) {
        // These checks throw on null, so every caller, including the creator when it reads a null
        // string or parcelable, must supply all three.
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(donator, "donator");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.notificationId = notificationId;
        this.createdTime = createdTime;
        this.donator = donator;
        this.starValue = starValue;
        this.diamondValue = diamondValue;
        this.gift = gift;
        this.giftAmount = giftAmount;
        this.msg = msg;
        this.record = record;
        this.isThanked = isThanked;
        this.transactionId = transactionId;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public DonationNotification(String notificationId, long createdTime, UserBase donator, long starValue, long diamondValue, Reward2 gift, int giftAmount, HighlightedText msg, KaraokeRecord record, boolean isThanked, String transactionId, int mask, DefaultConstructorMarker marker) {
        // The donator default is a new UserBase on each call, so default-built instances never
        // share one donator object.
        this((mask & 1) != 0 ? "" : notificationId, (mask & 2) != 0 ? 0 : createdTime, (mask & 4) != 0 ? new UserBase(null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, null, 65535, null) : donator, (mask & 8) != 0 ? 0 : starValue, (mask & 16) == 0 ? diamondValue : 0, (mask & 32) != 0 ? null : gift, (mask & 64) != 0 ? 0 : giftAmount, (mask & 128) != 0 ? null : msg, (mask & 256) == 0 ? record : null, (mask & 512) == 0 ? isThanked : false, (mask & 1024) == 0 ? transactionId : "");
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final void setNotificationId(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "<set-?>");
        this.notificationId = notificationId;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final UserBase getDonator() {
        return this.donator;
    }

    public final void setDonator(UserBase donator) {
        Intrinsics.checkNotNullParameter(donator, "<set-?>");
        this.donator = donator;
    }

    public final long getStarValue() {
        return this.starValue;
    }

    public final void setStarValue(long starValue) {
        this.starValue = starValue;
    }

    public final long getDiamondValue() {
        return this.diamondValue;
    }

    public final void setDiamondValue(long diamondValue) {
        this.diamondValue = diamondValue;
    }

    public final Reward2 getGift() {
        return this.gift;
    }

    public final void setGift(Reward2 gift) {
        this.gift = gift;
    }

    public final int getGiftAmount() {
        return this.giftAmount;
    }

    public final void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public final HighlightedText getMsg() {
        return this.msg;
    }

    public final void setMsg(HighlightedText msg) {
        this.msg = msg;
    }

    public final KaraokeRecord getRecord() {
        return this.record;
    }

    public final void setRecord(KaraokeRecord record) {
        this.record = record;
    }

    public final boolean isThanked() {
        return this.isThanked;
    }

    public final void setThanked(boolean isThanked) {
        this.isThanked = isThanked;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setTransactionId(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "<set-?>");
        this.transactionId = transactionId;
    }

    @Override
    public boolean isValid() {
        // isBlank is true for an empty string and for one made only of whitespace, so both "" and
        // "  " count as invalid.
        return !StringsKt.isBlank(this.notificationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.notificationId);
        out.writeLong(this.createdTime);
        // writeParcelable also records the object's class, which is why the creator reads it back
        // with readParcelable and this class's loader.
        out.writeParcelable(this.donator, flags);
        out.writeLong(this.starValue);
        out.writeLong(this.diamondValue);
        Reward2 reward2 = this.gift;
        // A leading int marks presence: 0 means null and nothing follows, 1 means the object's own
        // fields follow. The same pattern is used for msg and record.
        if (reward2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            reward2.writeToParcel(out, flags);
        }
        out.writeInt(this.giftAmount);
        HighlightedText highlightedText = this.msg;
        if (highlightedText == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            highlightedText.writeToParcel(out, flags);
        }
        KaraokeRecord karaokeRecord = this.record;
        if (karaokeRecord == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            karaokeRecord.writeToParcel(out, flags);
        }
        // The boolean travels as an int, 1 or 0; the creator treats any non-zero value as true.
        out.writeInt(this.isThanked ? 1 : 0);
        out.writeString(this.transactionId);
    }

    public static final class DonationNotificationCreator implements Parcelable.Creator<DonationNotification> {
        @Override
        public final DonationNotification createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen exactly in write order;
            // each readInt() == 0 consumes a presence flag before the nested creator reads the
            // object, and the separate readInt for giftAmount sits between the gift and msg flags
            // just as in writeToParcel.
            return new DonationNotification(parcel.readString(), parcel.readLong(), (UserBase) parcel.readParcelable(DonationNotification.class.getClassLoader()), parcel.readLong(), parcel.readLong(), parcel.readInt() == 0 ? null : Reward2.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : HighlightedText.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : KaraokeRecord.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final DonationNotification[] newArray(int size) {
            return new DonationNotification[size];
        }
    }

    public static final Parcelable.Creator<DonationNotification> CREATOR = new DonationNotificationCreator();
}
