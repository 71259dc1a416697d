/*
 * Result handler for a RecordPrivacyPresenter. It takes a non-null KaraokeRecord, reads the
 * presenter's listener field at call time and passes the record to onSuccess, returning
 * Unit.INSTANCE. When the listener is null the record is dropped silently, and an argument of
 * another type throws ClassCastException.
 */
package app.social;

import kotlin.Unit;
import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ShareCallbackView;

public final class ViewResultAdapter extends Lambda implements Function1 {
    public final RecordPrivacyPresenter presenter;

    public ViewResultAdapter(RecordPrivacyPresenter recordPrivacyPresenter) {
        super(1);
        this.presenter = recordPrivacyPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        Intrinsics.checkNotNullParameter(karaokeRecord, "it");
        ShareCallbackView.ShareCallback shareCallback = this.presenter.listener;
        if (shareCallback != null) {
            shareCallback.onSuccess(karaokeRecord);
        }
        return Unit.INSTANCE;
    }
}
