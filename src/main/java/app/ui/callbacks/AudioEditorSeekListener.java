/*
 * Turns the time-shift seek bar's progress into a hint text and into the enabled state of the
 * activity's two buttons on every change. It hands the shift to the presenter only when the drag
 * ends. A progress of p means a shift of p × 30 milliseconds, and the sign gives the direction.
 */
package app.ui.callbacks;

import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.AudioEditorBinding;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;

public final class AudioEditorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioEditorActivity activity;

    public AudioEditorSeekListener(AudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        TextView tvHint;
        String result;
        StringBuilder builder;
        String prefix;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        tvHint = activity.getBinding3().timeShiftHint;
        // Each seek bar step shifts the vocals by 30 ms
        if (seekBar.getProgress() < 0) {
            builder = new StringBuilder();
            prefix = "Đã chỉnh giọng hát đi sau ";
            result = builder.append(prefix).append(Math.abs(seekBar.getProgress()) * 30).append(" milli giây").toString();
        } else if (seekBar.getProgress() <= 0) {
            result = "Hãy thử tính năng này nếu thấy giọng hát chưa đúng nhịp với nhạc";
        } else {
            builder = new StringBuilder();
            prefix = "Đã chỉnh giọng hát đi trước ";
            result = builder.append(prefix).append(Math.abs(seekBar.getProgress()) * 30).append(" milli giây").toString();
        }

        tvHint.setText(result);
        // At -30, which is 900 ms, the first flag is false. At 30 the second flag is false. Every
        // other value enables both buttons.
        switch (seekBar.getProgress()) {
            case -30:
                AudioEditorActivity.setButtonsEnabled(activity, false, true);
                break;
            case 30:
                AudioEditorActivity.setButtonsEnabled(activity, true, false);
                break;
            default:
                AudioEditorActivity.setButtonsEnabled(activity, true, true);
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The presenter gets signed milliseconds, so progress -4 sends -120.
        activity.getPresenter().setPlaybackState(seekBar.getProgress() * 30, true);
    }
}
