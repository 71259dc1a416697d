/*
 * View click listener that hands the bound KaraokeRecord to ProfileAdapter2's listener via
 * onItemSent, and does nothing if that listener is null when clicked.
 */
package app.ui.adapter;

import android.view.View;

import app.callback3.ItemBatchEvents;
import app.model2.KaraokeRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordDeleteAction extends Lambda implements Function1 {
    public final KaraokeRecord record;
    public final ProfileAdapter2 owner;

    public RecordDeleteAction(ProfileAdapter2 profilAdapt2, KaraokeRecord record) {
        super(1);
        this.owner = profilAdapt2;
        this.record = record;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    void invoke(View it) {
        // The listener is read at click time, not when the action was created.
        final ItemBatchEvents listener = this.owner.listener;
        if (listener != null) {
            listener.onItemSent(this.record);
        }
    }
}
