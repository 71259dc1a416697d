/*
 * Message callback for the duet records screen. Each of its four text events checks the record id
 * for null and then calls the presenter's view: onText1 calls openRecord, onText2 calls
 * shareRecord, onText3 calls markBookmarked and onText4 calls markUnbookmarked. Each of its four
 * error events shows an error toast.
 */
package presenter.callbacks;

import com.garrato.karaoke.R;
import com.garrato.karaoke.presenter.impl.ProfileDuetARecordsPresenterImpl;
import app.view.MessageView2;
import app.util.ToastUtil;

public final class ProfileDuetRecordsListener implements MessageView2.MessageCallback {
    public final ProfileDuetARecordsPresenterImpl presenter;

    public ProfileDuetRecordsListener(ProfileDuetARecordsPresenterImpl impl) {
        this.presenter = impl;
    }

    @Override
    public final void onError1(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        // All four error handlers do the same thing: a null check, then ToastUtil.showError, with
        // no change to the view.
        ToastUtil.showError(e);
    }

    @Override
    public final void onText1(String recordId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
        // Opening and sharing show no toast, unlike bookmarking and unbookmarking.
        this.presenter.getView().openRecord(recordId);
    }

    @Override
    public final void onError2(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        ToastUtil.showError(e);
    }

    @Override
    public final void onText2(String recordId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
        this.presenter.getView().shareRecord(recordId);
    }

    @Override
    public final void onText3(String recordId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
        // The success toast is shown before the view is updated; a null recordId throws before
        // either happens.
        ToastUtil.show(R.string.bookmark_success);
        this.presenter.getView().markBookmarked(recordId);
    }

    @Override
    public final void onText4(String recordId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
        // Same order as onText3, but with the unbookmark message and markUnbookmarked.
        ToastUtil.show(R.string.unbookmark_success);
        this.presenter.getView().markUnbookmarked(recordId);
    }

    @Override
    public final void onError3(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        ToastUtil.showError(e);
    }

    @Override
    public final void onError4(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        ToastUtil.showError(e);
    }
}
