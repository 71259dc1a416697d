/*
 * Holds popup text together with an SMS message body and a number, and passes them between Android
 * components as a Parcelable. The three strings are written in the order popupContent, smsMsg,
 * smsNumber, and Creator reads them back in that same order. Null fields survive the round trip as
 * null, because writeString and readString carry nulls.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopupSms implements Parcelable{
    private String popupContent;
    private String smsMsg;
    private String smsNumber;
    public static final Parcelable.Creator<PopupSms> CREATOR = new Creator();

    public final String getPopupContent() {
        return this.popupContent;
    }

    public final void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public final String getSmsMsg() {
        return this.smsMsg;
    }

    public final void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public final String getSmsNumber() {
        return this.smsNumber;
    }

    public final void setSmsNumber(String smsNumber) {
        this.smsNumber = smsNumber;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.popupContent);
        out.writeString(this.smsMsg);
        out.writeString(this.smsNumber);
    }

    public PopupSms(String popupContent, String smsMsg, String smsNumber) {
        super();
        this.popupContent = popupContent;
        this.smsMsg = smsMsg;
        this.smsNumber = smsNumber;
    }

    // Each bit set in mask replaces the matching argument with null
    public PopupSms(String popupContent, String smsMsg, String smsNumber, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls popupContent, bit 2 smsMsg and bit 4 smsNumber.
        this((mask & 1) != 0 ? null : popupContent, (mask & 2) != 0 ? null : smsMsg, (mask & 4) != 0 ? null : smsNumber);
    }

    public PopupSms() {
        // Mask 7 covers all three bits, so every field starts null.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    public static final class Creator implements Parcelable.Creator<PopupSms> {
        @Override
        public final PopupSms createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readString calls take the
            // strings in write order.
            return new PopupSms(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PopupSms[] newArray(int size) {
            return new PopupSms[size];
        }
    }
}
