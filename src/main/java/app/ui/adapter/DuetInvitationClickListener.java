/*
 * Turns taps on a duet invitation row into page events. ping forwards the invitation record's id
 * to onPageTitle, and zeroOut forwards the inviting user's profile to onPageAdded. Both handlers
 * stop quietly when the position is negative or a needed field is null. Before reaching the
 * listener, both copy the invitations list's log source id into the static StatLogger.logSourceId.
 */
package app.ui.adapter;

import app.callback3.PageEvents;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import app.stats.StatLogger;
import com.garrato.karaoke.ui.adapter.item.DuetInvitationItem;

/**
 * Click callbacks for one duet invitation row. The row is looked up in adapter.invitations with
 * holder.getAdapterPosition() at click time.
 */
public final class DuetInvitationClickListener implements DuetInvitationItem.DuetInvitationListener {
    public final DuetInvitationAdapter adapter;
    public final DuetInvitationAdapter.DuetInvitationViewHolder holder;
    
    @Override
    public final void ping() {
        final int position = holder.getAdapterPosition();
        // getAdapterPosition returns a negative value, RecyclerView.NO_POSITION, when the holder
        // is not currently bound, for example while its row is being removed.
        if (position < 0) {
            return;
        }
        final KaraokeRecord record = adapter.invitations.get(position).getRecord();
        if (record == null) {
            return;
        }
        final String strRecordId = record.getRecordId(); if (strRecordId == null) {
            return;
        } final DuetInvitationAdapter adapter2 = adapter;
        // StatLogger.logSourceId is a static field, so this click overwrites it for every reader.
        // The write happens even when no listener is attached.
        final Integer logSrcId = adapter2.invitations.getLogSrcId();
        StatLogger.logSourceId = logSrcId;
        final PageEvents listener = adapter2.listener;
        if (listener != null) {
            listener.onPageTitle(strRecordId);
        }
    }
    
    @Override
    public final void zeroOut() {
        final int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        final UserProfile2 fromUser = adapter.invitations.get(position).getFromUser();
        if (fromUser == null) {
            return;
        } final DuetInvitationAdapter adapter2 = adapter;
        final Integer logSrcId = adapter2.invitations.getLogSrcId();
        StatLogger.logSourceId = logSrcId;
        final PageEvents listener = adapter2.listener;
        if (listener != null) {
            listener.onPageAdded(fromUser);
        }
    }
    
    public DuetInvitationClickListener(final DuetInvitationAdapter adapter, final DuetInvitationAdapter.DuetInvitationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
