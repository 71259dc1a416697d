/*
 * Turns a finished editor output path into a BeatClip and hands it to the session view. The
 * activity's mode ordinal and selection set three codes: record type, edit mode and edit option.
 * These codes also decide which media URI, if any, is attached. The clip carries the current time
 * as its id string and as its timestamp, the cached duration, and an extension string built from
 * the recorded audio effect config.
 */
package app.ui.callbacks;

import android.net.Uri;

import app.click.AudioEffectConfig;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import app.image.ExtInfoUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.BeatClip;
import app.model2.LocalBeatInfo;
import app.presenter.SessionView;

public final class VideoEditorOutputHandler extends Lambda implements Function1 {
    public final VideoEditorActivity activity;

    public VideoEditorOutputHandler(VideoEditorActivity videoEditorActivity) {
        super(1);
        this.activity = videoEditorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String output = (String) obj;
        Intrinsics.checkNotNullParameter(output, "output");
        // Ordinals 0, 1 and 2 each set the three codes; any other ordinal returns without building
        // a clip.
        int ordinal = this.activity.mode.ordinal();
        int overlay = 0;
        int recordType;
        int editMode;
        int editOption;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return Unit.INSTANCE;
                }
                recordType = 2;
                editMode = 0;
                editOption = 0;
            } else {
                int selection = this.activity.selection;
                // Selection 0 gives option 0 and edit mode 4; a selection n above 0 gives option
                // n-1 and edit mode 1. Example: selection 3 gives option 2 and mode 1.
                editOption = selection != 0 ? selection - 1 : overlay;
                recordType = 1;
                editMode = selection == 0 ? 4 : 1;
            }
        } else {
            VideoEditorActivity videoEditorActivity = this.activity;
            int selection = videoEditorActivity.selection;
            int layout;
            // Selection is mapped to a layout digit: 0 gives 1, 1 gives 0, 2 to 4 keep their own
            // value, and anything else gives 0.
            if (selection != 0) {
                if (selection != 1) {
                    if (selection == 2) {
                        layout = 2;
                    } else if (selection == 3) {
                        layout = 3;
                    } else if (selection == 4) {
                        layout = 4;
                    } else {
                        layout = 0;
                    }
                } else {
                    layout = 0;
                }
            } else {
                layout = 1;
            }
            // The option packs the layout into the tens place and the overlay kind into the ones
            // place. The overlay kind is 1 when hasOverlay is set, otherwise 2 when a primary URI
            // exists, otherwise 0. Example: selection 3, no overlay flag and a primary URI give 30
            // + 2 = 32.
            int layoutCode = layout * 10;
            if (videoEditorActivity.hasOverlay) {
                overlay = 1;
            } else if (videoEditorActivity.primaryUri != null) {
                overlay = 2;
            }
            editMode = 3;
            recordType = 1;
            editOption = layoutCode + overlay;
        }
        SessionView sessionView = this.activity.getSessionView();
        // currentTimeMillis is read twice, so the id string and the timestamp can differ slightly.
        String valueOf = String.valueOf(System.currentTimeMillis());
        LocalBeatInfo localBeatInfo = this.activity.getLocalBeatInfo();
        long currentTimeMillis = System.currentTimeMillis();
        // The cast to int truncates the cached duration to fit an int.
        int duration = (int) this.activity.getSessionView().getCache().getDuration();
        String mediaUri;
        // Only mode 3 with overlay digit 2 attaches the primary URI, and only mode 4 attaches the
        // secondary one. Every other case, and any missing URI, leaves the media null.
        if (editMode == 3 && editOption % 10 == 2) {
            Uri primaryUri = this.activity.primaryUri;
            if (primaryUri == null) {
                mediaUri = null;
            } else {
                mediaUri = primaryUri.toString();
            }
        } else if (editMode != 4) {
            mediaUri = null;
        } else {
            Uri secondaryUri = this.activity.secondaryUri;
            if (secondaryUri == null) {
                mediaUri = null;
            } else {
                mediaUri = secondaryUri.toString();
            }
        }
        AudioEffectConfig recordedConfig = this.activity.recordedConfig;
        if (recordedConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordedConfig");
            throw null;
        }
        String config = ExtInfoUtils.buildExtInfo(recordedConfig, true);
        sessionView.onResult(new BeatClip(valueOf, null, localBeatInfo, currentTimeMillis, duration, output, mediaUri, recordType, editMode, editOption, config, 2, null));
        return Unit.INSTANCE;
    }
}
