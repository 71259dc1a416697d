/*
 * Carries one history entry between Android components by flattening its six fields into a Parcel
 * and rebuilding them through CREATOR. A Parcel is read back by position, not by field name.
 * writeToParcel and TransactionCreator.createFromParcel must therefore handle the fields in the
 * same order: id, msg, amount, timestamp, orderId, status. The masked constructor fills in
 * defaults for Kotlin-style optional arguments, then delegates to the full constructor.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of a coin, point or diamond history: the amount (negative when spent), when, the
 * store order it belongs to, its status and the message shown for it.
 */
public final class Transaction implements Parcelable {
    /**
     * Android finds this field by name to recreate instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Transaction> CREATOR = new TransactionCreator();

    private String id;
    private HighlightedText msg;
    private long amount;
    private long timestamp;
    private String orderId;
    private int status;

    public Transaction(String id, HighlightedText msg, long amount, long timestamp, String orderId, int status) {
        this.id = id;
        this.msg = msg;
        this.amount = amount;
        this.timestamp = timestamp;
        this.orderId = orderId;
        this.status = status;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Transaction(String id, HighlightedText msg, long amount, long timestamp, String orderId, int status,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 48 sets bits 16 and 32, so orderId becomes null and status 0, while the
        // other four arguments pass through unchanged.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : msg, (mask & 4) != 0 ? 0L : amount,
                (mask & 8) != 0 ? 0L : timestamp, (mask & 16) != 0 ? null : orderId, (mask & 32) != 0 ? 0 : status);
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final HighlightedText getMsg() {
        return msg;
    }

    public final void setMsg(HighlightedText value) {
        msg = value;
    }

    public final long getAmount() {
        return amount;
    }

    public final void setAmount(long value) {
        amount = value;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String value) {
        orderId = value;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int value) {
        status = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // msg is written as a nested Parcelable with the caller's flags, together with its class
        // name, so readParcelable can rebuild it.
        dest.writeParcelable(msg, flags);
        dest.writeLong(amount);
        dest.writeLong(timestamp);
        dest.writeString(orderId);
        dest.writeInt(status);
    }

    public static final class TransactionCreator implements Creator<Transaction> {
        @Override
        public Transaction createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, which reads the parcel in the order
            // writeToParcel wrote it. HighlightedText's class loader lets the nested msg class be
            // resolved.
            return new Transaction(in.readString(), (HighlightedText) in.readParcelable(HighlightedText.class.getClassLoader()),
                    in.readLong(), in.readLong(), in.readString(), in.readInt());
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    }
}
