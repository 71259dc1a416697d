/*
 * Stores a loaded PagedList as the presenter's beatList, replacing any earlier one, without
 * touching the view. A null result is rejected by Kotlin's null-parameter check before the
 * assignment.
 */
package presenter.callbacks;

import app.model.list.PagedList;
import com.garrato.karaoke.presenter.impl.SubmitRecordPresenterImpl;

public final class SubmitRecordResultStore extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubmitRecordPresenterImpl presenter;

    public SubmitRecordResultStore(SubmitRecordPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedList, "result");
        this.presenter.beatList = pagedList;
        return kotlin.Unit.INSTANCE;
    }
}
