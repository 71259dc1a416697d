/*
 * Pushes one playback position, in milliseconds, to the video editor. The time bar's position
 * label shows it as a formatted duration, and the editor's progress bar is set to the same value.
 */
package app.ui.callbacks;

import android.widget.TextView;

import app.binding.PlayerTimeBarBinding;
import app.binding.VideoEditorBinding;
import format.NumberFormatter;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExportProgressRunnable implements Runnable {
    public final VideoEditorActivity activity;
    public final long positionMs;

    public ExportProgressRunnable(VideoEditorActivity videoEditorActivity, long j) {
        this.activity = videoEditorActivity;
        this.positionMs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoEditorActivity activity = this.activity;
        long j = this.positionMs;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PlayerTimeBarBinding timeBarBinding = activity.timeBarBindingLazy.getValue();
        TextView position;
        // The time-bar binding can be null. In that case the label is skipped and only the
        // progress bar is updated.
        if (timeBarBinding != null) {
            position = timeBarBinding.position;
        } else {
            position = null;
        }
        if (position != null) {
            position.setText(NumberFormatter.formatDuration(j));
        }
        activity.getBinding().progressBar.setProgress(j);
    }
}
