package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class PollOption implements Parcelable {

    @SerializedName("optionId")
    private Integer optionId;
    @SerializedName("img")
    private String imgUrl;
    @SerializedName("text")
    private String text;

    private boolean isSelected;

    public static final Parcelable.Creator<PollOption> CREATOR = new PollOption.PollOptionCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getOptionId() {
        return this.optionId;
    }

    public final void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        Integer optionId = this.optionId;
        if (optionId != null) {
            out.writeInt(1);
            out.writeInt(optionId.intValue());
        } else {
            out.writeInt(0);
        }

        out.writeString(this.imgUrl);
        out.writeString(this.text);
        out.writeInt((int)(this.isSelected ? '\u0001' : '\u0000'));
    }

    public PollOption(Integer optionId, String imgUrl, String text, boolean isSelected) {
        super();
        this.optionId = optionId;
        this.imgUrl = imgUrl;
        this.text = text;
        this.isSelected = isSelected;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public PollOption(Integer optionId, String imgUrl, String text, boolean isSelected, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : optionId, (mask & 2) != 0 ? null : imgUrl, (mask & 4) != 0 ? null : text,
                (mask & 8) != 0 ? false : isSelected);
    }

    public PollOption() {
        this((Integer)null, (String)null, (String)null, false, 15, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public static final class PollOptionCreator implements android.os.Parcelable.Creator<PollOption> {
        @Override
        public final PollOption createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PollOption(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final PollOption[] newArray(int size) {
            return new PollOption[size];
        }
    }
}
