/*
 * Models one reward entry, holding an id, optional highlighted text, a coin amount and a creation
 * time, and moves it to and from Android parcels. The nullable content is framed by an int flag, 0
 * when absent and 1 when present, so the reader knows whether HighlightedText data follows. An
 * entry counts as valid only when it has a historyId.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardHistory implements Validatable, Parcelable {
    public static final Parcelable.Creator<RewardHistory> CREATOR = new Creator();
    private HighlightedText content;
    private long createdTime;
    private String historyId;
    private int rewardCoin;

    public static final class Creator implements Parcelable.Creator<RewardHistory> {
        @Override // android.os.Parcelable.Creator
        public final RewardHistory createFromParcel(Parcel parcel) {
            HighlightedText highlightedText;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String historyId = parcel.readString();
            // A 0 flag means writeToParcel found no content, so no HighlightedText data follows in
            // the stream.
            if (parcel.readInt() == 0) {
                highlightedText = null;
            } else {
                highlightedText = HighlightedText.CREATOR.createFromParcel(parcel);
            }
            // Java evaluates arguments left to right, so rewardCoin is read before createdTime,
            // matching the write order.
            return new RewardHistory(historyId, highlightedText, parcel.readInt(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final RewardHistory[] newArray(int size) {
            return new RewardHistory[size];
        }
    }

    public RewardHistory() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: null id, null
        // content, 0 coins and time 0.
        this((String) null, (HighlightedText) null, 0, 0L, 15, (DefaultConstructorMarker) null);
    }

    public RewardHistory(String historyId, HighlightedText content, int rewardCoin, long createdTime) {
        this.historyId = historyId;
        this.content = content;
        this.rewardCoin = rewardCoin;
        this.createdTime = createdTime;
    }

    /**
     * Each mask bit swaps one argument, in parameter order, for its default; mask 4, for instance,
     * keeps historyId, content and createdTime but sets rewardCoin to 0.
     */
    public RewardHistory(String historyId, HighlightedText content, int rewardCoin, long createdTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : historyId, (mask & 2) != 0 ? null : content, (mask & 4) != 0 ? 0 : rewardCoin, (mask & 8) != 0 ? 0L : createdTime);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final HighlightedText getContent() {
        return this.content;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final String getHistoryId() {
        return this.historyId;
    }

    public final int getRewardCoin() {
        return this.rewardCoin;
    }

    @Override // app.model2.Validatable
    public boolean isValid() {
        return this.historyId != null;
    }

    public final void setContent(HighlightedText content) {
        this.content = content;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public final void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.historyId);
        HighlightedText highlightedText = this.content;
        // The presence flag comes before any content bytes so createFromParcel can restore null
        // instead of reading a HighlightedText.
        if (highlightedText == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            highlightedText.writeToParcel(out, flags);
        }
        out.writeInt(this.rewardCoin);
        out.writeLong(this.createdTime);
    }
}
