/*
 * Holds audio and playback settings (flags, integer levels and two float volumes) together with
 * app, OS and device description strings, as a mutable object passed through an Android Parcel.
 * writeToParcel and VoiceSettingsCreator move all sixteen fields in one fixed order. The
 * constructor and the setters keep the five string fields non-null, and they default to empty
 * strings. The two volumes default to 1.0f, while the other numbers and flags default to zero and
 * false.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceSettings implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild VoiceSettings objects from a Parcel.
     */
    public static final Parcelable.Creator<VoiceSettings> CREATOR = new VoiceSettingsCreator();
    private String appVer;
    private boolean ffCam;
    private int lipsync;
    private boolean noiseOff;
    private String osVer;
    private String phoneModel;
    private int plDevice;
    private String plDeviceModel;
    private int rcDevice;
    private String rcDeviceModel;
    private int reverb;
    private int rhythmAdjust;
    private boolean skipintro;
    private int tone;
    private float volBeat;
    private float volVoice;

    public static final class VoiceSettingsCreator implements Parcelable.Creator<VoiceSettings> {
        public VoiceSettings createFromParcel(Parcel p) {
            Intrinsics.checkNotNullParameter(p, "parcel");
            // The reads run left to right in the write order appVer, ffCam, lipsync, noiseOff,
            // osVer, phoneModel, plDevice, plDeviceModel, rcDevice, rcDeviceModel, reverb,
            // rhythmAdjust, skipintro, tone, volBeat, volVoice. Because many neighbouring fields
            // are plain ints, a misplaced read would shift values into the wrong setting without
            // any error.
            return new VoiceSettings(p.readString(), p.readInt() != 0, p.readInt(), p.readInt() != 0, p.readString(), p.readString(), p.readInt(), p.readString(), p.readInt(), p.readString(), p.readInt(), p.readInt(), p.readInt() != 0, p.readInt(), p.readFloat(), p.readFloat());
        }

        public VoiceSettings[] newArray(int size) {
            return new VoiceSettings[size];
        }
    }

    public VoiceSettings() {
        // 65535 is sixteen set bits, one per parameter, so every field takes its default: empty
        // strings, false, zero, and 1.0f for both volumes.
        this((String) null, false, 0, false, (String) null, (String) null, 0, (String) null, 0, (String) null, 0, 0, false, 0, 0.0f, 0.0f, 65535, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        return 0;
    }

    public final String getAppVer() {
        return this.appVer;
    }

    public final boolean getFfCam() {
        return this.ffCam;
    }

    public final int getLipsync() {
        return this.lipsync;
    }

    public final boolean getNoiseOff() {
        return this.noiseOff;
    }

    public final String getOsVer() {
        return this.osVer;
    }

    public final String getPhoneModel() {
        return this.phoneModel;
    }

    public final int getPlDevice() {
        return this.plDevice;
    }

    public final String getPlDeviceModel() {
        return this.plDeviceModel;
    }

    public final int getRcDevice() {
        return this.rcDevice;
    }

    public final String getRcDeviceModel() {
        return this.rcDeviceModel;
    }

    public final int getReverb() {
        return this.reverb;
    }

    public final int getRhythmAdjust() {
        return this.rhythmAdjust;
    }

    public final boolean getSkipintro() {
        return this.skipintro;
    }

    public final int getTone() {
        return this.tone;
    }

    public final float getVolBeat() {
        return this.volBeat;
    }

    public final float getVolVoice() {
        return this.volVoice;
    }

    public final void setAppVer(String appVer) {
        // Null is rejected with an exception here, as in the constructor, so appVer stays
        // non-null.
        Intrinsics.checkNotNullParameter(appVer, "<set-?>");
        this.appVer = appVer;
    }

    public final void setFfCam(boolean ffCam) {
        this.ffCam = ffCam;
    }

    public final void setLipsync(int lipsync) {
        this.lipsync = lipsync;
    }

    public final void setNoiseOff(boolean noiseOff) {
        this.noiseOff = noiseOff;
    }

    public final void setOsVer(String osVer) {
        // The same non-null rule as in the constructor applies to osVer.
        Intrinsics.checkNotNullParameter(osVer, "<set-?>");
        this.osVer = osVer;
    }

    public final void setPhoneModel(String phoneModel) {
        // phoneModel must also stay non-null, so null is rejected here.
        Intrinsics.checkNotNullParameter(phoneModel, "<set-?>");
        this.phoneModel = phoneModel;
    }

    public final void setPlDevice(int plDevice) {
        this.plDevice = plDevice;
    }

    public final void setPlDeviceModel(String plDeviceModel) {
        // Rejects null to keep plDeviceModel non-null.
        Intrinsics.checkNotNullParameter(plDeviceModel, "<set-?>");
        this.plDeviceModel = plDeviceModel;
    }

    public final void setRcDevice(int rcDevice) {
        this.rcDevice = rcDevice;
    }

    public final void setRcDeviceModel(String rcDeviceModel) {
        // Rejects null to keep rcDeviceModel non-null.
        Intrinsics.checkNotNullParameter(rcDeviceModel, "<set-?>");
        this.rcDeviceModel = rcDeviceModel;
    }

    public final void setReverb(int reverb) {
        this.reverb = reverb;
    }

    public final void setRhythmAdjust(int rhythmAdjust) {
        this.rhythmAdjust = rhythmAdjust;
    }

    public final void setSkipintro(boolean skipintro) {
        this.skipintro = skipintro;
    }

    public final void setTone(int tone) {
        this.tone = tone;
    }

    public final void setVolBeat(float volBeat) {
        this.volBeat = volBeat;
    }

    public final void setVolVoice(float volVoice) {
        this.volVoice = volVoice;
    }

    /**
     * The write order here must match the read order in VoiceSettingsCreator, field for field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.appVer);
        // Each boolean is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(this.ffCam ? 1 : 0);
        parcel.writeInt(this.lipsync);
        parcel.writeInt(this.noiseOff ? 1 : 0);
        parcel.writeString(this.osVer);
        parcel.writeString(this.phoneModel);
        parcel.writeInt(this.plDevice);
        parcel.writeString(this.plDeviceModel);
        parcel.writeInt(this.rcDevice);
        parcel.writeString(this.rcDeviceModel);
        parcel.writeInt(this.reverb);
        parcel.writeInt(this.rhythmAdjust);
        parcel.writeInt(this.skipintro ? 1 : 0);
        parcel.writeInt(this.tone);
        // The two volumes are the only floats in the layout and close it, and the readFloat calls
        // at the end of createFromParcel take them in the same order.
        parcel.writeFloat(this.volBeat);
        parcel.writeFloat(this.volVoice);
    }

    public VoiceSettings(String appVer, boolean ffCam, int lipsync, boolean noiseOff, String osVer, String phoneModel, int plDevice, String plDeviceModel, int rcDevice, String rcDeviceModel, int reverb, int rhythmAdjust, boolean skipintro, int tone, float volBeat, float volVoice) {
        // Only the five strings are checked. The ints and floats are stored as given, with no
        // range limits.
        Intrinsics.checkNotNullParameter(appVer, "appVer");
        Intrinsics.checkNotNullParameter(osVer, "osVer");
        Intrinsics.checkNotNullParameter(phoneModel, "phoneModel");
        Intrinsics.checkNotNullParameter(plDeviceModel, "plDeviceModel");
        Intrinsics.checkNotNullParameter(rcDeviceModel, "rcDeviceModel");
        this.appVer = appVer;
        this.ffCam = ffCam;
        this.lipsync = lipsync;
        this.noiseOff = noiseOff;
        this.osVer = osVer;
        this.phoneModel = phoneModel;
        this.plDevice = plDevice;
        this.plDeviceModel = plDeviceModel;
        this.rcDevice = rcDevice;
        this.rcDeviceModel = rcDeviceModel;
        this.reverb = reverb;
        this.rhythmAdjust = rhythmAdjust;
        this.skipintro = skipintro;
        this.tone = tone;
        this.volBeat = volBeat;
        this.volVoice = volVoice;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public VoiceSettings(String appVer, boolean ffCam, int lipsync, boolean noiseOff, String osVer, String phoneModel, int plDevice, String plDeviceModel, int rcDevice, String rcDeviceModel, int reverb, int rhythmAdjust, boolean skipintro, int tone, float volBeat, float volVoice, int mask, DefaultConstructorMarker marker) {
        // Each bit from 1 up to 32768 selects one parameter in declaration order. For example,
        // mask 49152 (16384 + 32768) sets both volumes to 1.0f and keeps every other argument. The
        // marker is never read.
        this((mask & 1) != 0 ? "" : appVer, (mask & 2) != 0 ? false : ffCam, (mask & 4) != 0 ? 0 : lipsync, (mask & 8) != 0 ? false : noiseOff, (mask & 16) != 0 ? "" : osVer, (mask & 32) != 0 ? "" : phoneModel, (mask & 64) != 0 ? 0 : plDevice, (mask & 128) != 0 ? "" : plDeviceModel, (mask & 256) != 0 ? 0 : rcDevice, (mask & 512) != 0 ? "" : rcDeviceModel, (mask & 1024) != 0 ? 0 : reverb, (mask & 2048) != 0 ? 0 : rhythmAdjust, (mask & 4096) != 0 ? false : skipintro, (mask & 8192) != 0 ? 0 : tone, (mask & 16384) != 0 ? 1.0f : volBeat, (mask & 32768) != 0 ? 1.0f : volVoice);
    }
}
