package androidx.appcompat.widget;

import app.broadcast.VolumeReceiver;
import app.duet.binding.CameraSettingOverscrollListener;

import com.garrato.karaoke.ui.widget.layout.CameraSettingLayout;

/**
 * One main-thread Runnable for several owners; kind picks the step: 5 reports that the volume was
 * muted, 6 fades a camera setting layout's labels out again.
 */
public final class x1 implements Runnable {
    public final int kind;
    public final Object target;

    public x1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            ((VolumeReceiver) target).onVolumeChanged.invoke(Boolean.TRUE);
            return;
        }
        CameraSettingLayout layout = (CameraSettingLayout) target;
        layout.txtSwitch.animate().cancel();
        layout.txtSwitch.animate().alpha(0.0f).setDuration(300L)
                .setUpdateListener(new CameraSettingOverscrollListener(0, layout)).start();
    }
}
