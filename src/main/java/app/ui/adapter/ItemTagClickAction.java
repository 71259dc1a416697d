/*
 * Click action that reads a KaraokeRecord from the clicked view's tag and passes it to the adapter
 * listener's onRecordClicked.
 */
package app.ui.adapter;

import android.view.View;

import app.model2.KaraokeRecord;

public final class ItemTagClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecentRecordAdapter presenter;

    public ItemTagClickAction(RecentRecordAdapter recentRecordAdapter) {
        super(1);
        this.presenter = recentRecordAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The argument must be a non-null View. A tag of another type fails the cast, and a null
        // tag is ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        KaraokeRecord karaokeRecord = (KaraokeRecord) view.getTag();
        if (karaokeRecord != null) {
            this.presenter.getListener().onRecordClicked(karaokeRecord);
        }
        return kotlin.Unit.INSTANCE;
    }
}
