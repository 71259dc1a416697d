/*
 * Holds an immutable set of 19 audio effect settings: speed, pitch, several levels, a delay, two
 * model strings, a channel count, gains, four equalizer bands, two flags and a preset id. The
 * config can be passed through a Parcel. writeToParcel and the nested creator write and read the
 * fields in one fixed order. The builder copies a config into mutable fields so callers can change
 * a few values and build a new instance. Every instance goes through the full constructor, so its
 * null check on the model strings also covers parcel reads and builder output.
 */
package app.click;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.FilterPresets;

import kotlin.jvm.internal.Intrinsics;

public final class AudioEffectConfig implements Parcelable {
    /**
     * Android finds this public static CREATOR field by name when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AudioEffectConfig> CREATOR = new AudioEffectConfigCreator();
    /**
     * Shared default instance, set once in the static block, with the same field values as new
     * AudioEffectConfig().
     */
    public static final AudioEffectConfig DEFAULT_CONFIG;
    public final float speed;
    public final float pitch;
    public final int mixLevel;
    public final int dampingLevel;
    public final long delayMs;
    public final int feedbackLevel;
    public final String inputModel;
    public final int inputChannels;
    public final String outputModel;
    public final boolean bypassed;
    public final int gainLow;
    public final int gainMid;
    public final int gainHigh;
    public final int eqBand1;
    public final int eqBand2;
    public final int eqBand3;
    public final int eqBand4;
    public final boolean enabled;
    public final int presetId;

    static {
        AudioEffectConfig audioEffectConfig = new AudioEffectConfig(0);
        DEFAULT_CONFIG = audioEffectConfig;
    }

    /**
     * The argument is ignored. Speed and pitch are 1.0 and the model strings are empty. gainHigh
     * gets FilterPresets.FilterType.DEFAULT.id and eqBand1 gets OVERLAY_NONE.id. Every other number is
     * 0, and both flags are false.
     */
    public AudioEffectConfig(int constructorMarker) {
        this(1.0f, 1.0f, 0, 0, 0, 0, "", 0, "", false, 0, 0, FilterPresets.FilterType.DEFAULT.getId(), FilterPresets.FilterType.OVERLAY_NONE.getId(), 0, 0, 0, false, 0);
    }

    /**
     * Delegates so that both default paths produce identical field values.
     */
    public AudioEffectConfig() {
        this(0);
    }

    public AudioEffectConfig(float speed,
                             float pitch,
                             int mixLevel,
                             int dampingLevel,
                             long delayMs,
                             int feedbackLevel,
                             String inputModelId,
                             int inputChannels,
                             String outputModelId,
                             boolean bypassed,
                             int gainMasterDb,
                             int gainInstrumentDb,
                             int gainVoiceDb,
                             int eqBand1Gain,
                             int eqBand2Gain,
                             int eqBand3Gain,
                             int eqBand4Gain,
                             boolean enabled,
                             int presetId) {

        // A null model string stops construction here, before any field is assigned.
        Intrinsics.checkNotNullParameter(inputModelId, "inputModel");
        Intrinsics.checkNotNullParameter(outputModelId, "outputModel");

        this.speed = speed;
        this.pitch = pitch;
        this.mixLevel = mixLevel;
        this.dampingLevel = dampingLevel;
        this.delayMs = delayMs;
        this.feedbackLevel = feedbackLevel;
        this.inputModel = inputModelId;
        this.inputChannels = inputChannels;
        this.outputModel = outputModelId;
        this.bypassed = bypassed;
        // The three gain parameters land in gainLow, gainMid and gainHigh in that order, so
        // gainVoiceDb ends up in gainHigh.
        this.gainLow = gainMasterDb;
        this.gainMid = gainInstrumentDb;
        this.gainHigh = gainVoiceDb;
        this.eqBand1 = eqBand1Gain;
        this.eqBand2 = eqBand2Gain;
        this.eqBand3 = eqBand3Gain;
        this.eqBand4 = eqBand4Gain;
        this.enabled = enabled;
        this.presetId = presetId;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // This field order is the contract with createFromParcel. Adding or moving a field means
        // changing both in the same way; otherwise every later value is read into the wrong field.
        out.writeFloat(speed);
        out.writeFloat(pitch);
        out.writeInt(mixLevel);
        out.writeInt(dampingLevel);
        out.writeLong(delayMs);
        out.writeInt(feedbackLevel);
        out.writeString(inputModel);
        out.writeInt(inputChannels);
        out.writeString(outputModel);
        // Booleans are stored as int 1 or 0, and on reading any nonzero value means true.
        out.writeInt(bypassed ? 1 : 0);
        out.writeInt(gainLow);
        out.writeInt(gainMid);
        out.writeInt(gainHigh);
        out.writeInt(eqBand1);
        out.writeInt(eqBand2);
        out.writeInt(eqBand3);
        out.writeInt(eqBand4);
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(presetId);
    }

    /**
     * The creator is a raw Parcelable.Creator, so createFromParcel returns Object and callers cast
     * the result to AudioEffectConfig.
     */
    public static final class AudioEffectConfigCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates arguments left to right, so these reads follow writeToParcel's order.
            // A null string read from the parcel fails the constructor's not-null check.
            return new AudioEffectConfig(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls with the given size for the Parcel framework to fill.
            return new AudioEffectConfig[size];
        }
    }

    /**
     * Starts from an existing config and exposes every field as public and mutable; change only
     * what differs, then call build.
     */
    public static final class AudioEffectConfigBuilder {
        public float speed;
        public float pitch;
        public int mixLevel;
        public int dampingLevel;
        public long delayMs;
        public int feedbackLevel;
        public String inputModel;
        public int inputChannels;
        public String outputModel;
        public boolean bypassed;
        public int gainLow;
        public int gainMid;
        public int gainHigh;
        public int eqBand1;
        public int eqBand2;
        public int eqBand3;
        public int eqBand4;
        public boolean enabled;
        public int presetId;

        public AudioEffectConfigBuilder(AudioEffectConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");

            speed = config.speed;
            pitch = config.pitch;
            mixLevel = config.mixLevel;
            dampingLevel = config.dampingLevel;
            delayMs = config.delayMs;
            feedbackLevel = config.feedbackLevel;
            // Strings are shared by reference; they are immutable, so the builder's copy stays
            // independent of the source config.
            inputModel = config.inputModel;
            inputChannels = config.inputChannels;
            outputModel = config.outputModel;
            bypassed = config.bypassed;
            gainLow = config.gainLow;
            gainMid = config.gainMid;
            gainHigh = config.gainHigh;
            eqBand1 = config.eqBand1;
            eqBand2 = config.eqBand2;
            eqBand3 = config.eqBand3;
            eqBand4 = config.eqBand4;
            enabled = config.enabled;
            presetId = config.presetId;
        }

        /**
         * Each call returns a new instance, so build again after further changes. A null model
         * field makes the constructor's check fail here.
         */
        public final AudioEffectConfig build() {
            return new AudioEffectConfig(
                    speed,
                    pitch,
                    mixLevel,
                    dampingLevel,
                    delayMs,
                    feedbackLevel,
                    inputModel,
                    inputChannels,
                    outputModel,
                    bypassed,
                    gainLow,
                    gainMid,
                    gainHigh,
                    eqBand1,
                    eqBand2,
                    eqBand3,
                    eqBand4,
                    enabled,
                    presetId
            );
        }
    }
}
