/*
 * Submit handler for the beat upload form: it proceeds only when audio and lyrics are selected,
 * the title is filled and the terms are accepted, and otherwise shows a toast asking the user to
 * complete the form.
 */
package app.ui.callbacks;

import android.view.View;

import app.binding.UploadBeatBinding;
import com.garrato.karaoke.ui.activity.UploadBeatActivity;
import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

public final class UploadBeatSubmitClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final UploadBeatActivity activity;

    @Override
    public final Unit invoke(View view) {
        UploadBeatActivity uploadBeatActivity = this.activity;
        // All four flags must be true; a single false flag, such as termsAccepted, blocks the
        // submit.
        if (uploadBeatActivity.audioSelected && uploadBeatActivity.lyricSelected && uploadBeatActivity.titleFilled && uploadBeatActivity.termsAccepted) {
            // The title and singer fields are read as strings and handed to the presenter's
            // saveCredentials in that order.
            this.activity.getPresenter().saveCredentials(String.valueOf(((UploadBeatBinding) this.activity.getBinding3()).edtTitleSong.getText()), String.valueOf(((UploadBeatBinding) this.activity.getBinding3()).edtSinger.getText()));
        } else {
            NotificationSettingsView settings = ToastUtil.settings;
            ToastUtil.showText("Vui lòng điền đầy đủ thông tin để đăng tải");
        }
        return Unit.INSTANCE;
    }

    public UploadBeatSubmitClick(UploadBeatActivity uploadBeatActivity) {
        super(1);
        this.activity = uploadBeatActivity;
    }
}
