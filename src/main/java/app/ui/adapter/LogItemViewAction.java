/*
 * One-argument action that ignores its argument and reports the stored record together with the
 * adapter items' log source id to onRecordIndexed. The log source id is read when the action runs,
 * not when it is built, and a null listener means no call.
 */
package app.ui.adapter;

import app.model2.KaraokeRecord;

public final class LogItemViewAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KaraokeRecord item;
    public final DuetInviteAdapter presenter;

    public LogItemViewAction(DuetInviteAdapter duetInviteAdapter, KaraokeRecord recordInfo) {
        super(1);
        this.presenter = duetInviteAdapter;
        this.item = recordInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        DuetInviteAdapter duetInviteAdapter = this.presenter;
        DuetInviteAdapter.DuetInviteListener itemEvents = duetInviteAdapter.listener;
        if (itemEvents != null) {
            itemEvents.onRecordIndexed(this.item, duetInviteAdapter.items.getLogSrcId());
        }
        return kotlin.Unit.INSTANCE;
    }
}
