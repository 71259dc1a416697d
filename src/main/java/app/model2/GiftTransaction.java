/*
 * Describes a gift sent in one transaction: an id, the gift, its amount and a duetWith value, all
 * of which may be empty. isValid requires only the id and gift; amount may be zero and duetWith
 * null. The object goes through a Parcel in the order txId, gift flag plus gift, amount, duetWith,
 * which GiftTransactionCreator reads back in the same order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftTransaction implements Parcelable, Validatable {

    private String txId;

    private Reward2 gift;
    private int amount;

    private String duetWith;

    public GiftTransaction() {
        // Mask 15 sets all four bits, giving a null id, null gift, zero amount and null duetWith,
        // so the result is not valid.
        this(null, null, 0, null, 15, null);
    }

    public GiftTransaction(String txId, Reward2 gift, int amount, String duetWith) {
        this.txId = txId;
        this.gift = gift;
        this.amount = amount;
        this.duetWith = duetWith;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public GiftTransaction(String txId, Reward2 gift, int amount, String duetWith, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : txId, (mask & 2) != 0 ? null : gift, (mask & 4) != 0 ? 0 : amount, (mask & 8) != 0 ? null : duetWith);
    }

    public final String getTxId() {
        return this.txId;
    }

    public final void setTxId(String txId) {
        this.txId = txId;
    }

    public final Reward2 getGift() {
        return this.gift;
    }

    public final void setGift(Reward2 gift) {
        this.gift = gift;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final String getDuetWith() {
        return this.duetWith;
    }

    public final void setDuetWith(String duetWith) {
        this.duetWith = duetWith;
    }

    @Override
    public boolean isValid() {
        return this.txId != null && this.gift != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.txId);
        Reward2 reward2 = this.gift;
        // A 0 flag stands for a null gift with nothing after it; a 1 flag is followed by the
        // gift's own fields. The creator checks this flag before calling Reward2.CREATOR.
        if (reward2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            reward2.writeToParcel(out, flags);
        }
        out.writeInt(this.amount);
        out.writeString(this.duetWith);
    }

    public static final class GiftTransactionCreator implements Parcelable.Creator<GiftTransaction> {
        @Override
        public final GiftTransaction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the gift flag and gift are read before the
            // amount, keeping the reads aligned with the writes.
            return new GiftTransaction(parcel.readString(), parcel.readInt() == 0 ? null : Reward2.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString());
        }

        @Override
        public final GiftTransaction[] newArray(int size) {
            return new GiftTransaction[size];
        }
    }

    public static final Parcelable.Creator<GiftTransaction> CREATOR = new GiftTransactionCreator();
}
