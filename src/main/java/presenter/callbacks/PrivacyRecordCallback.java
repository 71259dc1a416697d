/*
 * Receives the result of a privacy change on a record. A success passes the updated KaraokeRecord
 * to the view's onPrivacyChanged, and a failure shows the throwable through ToastUtil.showError
 * without touching the view.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.PrivacyPresenterImpl;

import app.view.NotificationSettingsView;
import app.view.ShareCallbackView;
import app.model2.KaraokeRecord;
import app.util.ToastUtil;

public final class PrivacyRecordCallback implements ShareCallbackView.ShareCallback {
    public final PrivacyPresenterImpl presenter;

    public PrivacyRecordCallback(PrivacyPresenterImpl privacyPresenterImpl) {
        this.presenter = privacyPresenterImpl;
    }

    @Override
    public final void onSuccess(KaraokeRecord karaokeRecord) {
        // A null record throws from checkNotNullParameter before the view is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        this.presenter.getView().onPrivacyChanged(karaokeRecord);
    }

    @Override
    public final void onError(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(throwable);
    }
}
