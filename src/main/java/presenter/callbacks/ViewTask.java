/*
 * Runnable that carries six unrelated UI jobs, choosing one by kind and casting target to that
 * job's type. Kind 0 turns shuffle on for a duet presenter. Kind 1 scrolls a friend list to the
 * top. Kind 2 animates a bottom sheet back to zero translation. Kind 3 fires an invitation
 * receiver's callback. Kind 4 fades a duet card's player volume up. Any other kind re-lays out an
 * ellipsized text view. A mismatched kind and target fails with ClassCastException.
 */
package presenter.callbacks;

import android.view.View;

import app.broadcast.InvitationReceiver;
import app.sheet.HeightUpdater;
import app.sheet.SheetDismissAction;
import app.ui.adapter.ProfileAdapter;
import app.ui.snap.PlaySource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl;
import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            RecordDuetPresenterImpl presenter = (RecordDuetPresenterImpl) this.target;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.setShuffle(true);
        } else if (i == 1) {
            ProfileAdapter.FriendViewHolder holder = (ProfileAdapter.FriendViewHolder) this.target;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            holder.getRecyclerView().scrollToPosition(0);
        } else if (i == 2) {
            BottomSheetDialogLayout layout = (BottomSheetDialogLayout) this.target;
            BottomSheetDialogLayout.animateTranslation(layout, layout.translation, 0.0F, 0.0F,
                    new HeightUpdater(layout), new SheetDismissAction(layout), 6);
        } else if (i == 3) {
            InvitationReceiver receiver = (InvitationReceiver) this.target;
            Intrinsics.checkNotNullParameter(receiver, "this$0");
            receiver.onNewPoint.invoke();
        } else if (i == 4) {
            DiscoverDuetCardLayout card = (DiscoverDuetCardLayout) this.target;
            Intrinsics.checkNotNullParameter(card, "this$0");
            SimpleExoPlayer player = card.getPlayer();
            if (player != null) {
                float volume = player.getVolume();
                PlaySource source = card.getCurrentItem();
                // Raise the volume step by step until the source's volume is reached
                if (volume < (source != null ? source.scaleVolume : 1.0F)) {
                    player.setVolume(volume + 0.02F);
                    // Each step adds 0.02 and reposts this task after 50 ms until the target is
                    // reached. From 0 to 1.0 that is about 50 steps, about 2.5 s. The check runs
                    // before adding, so the last step can go slightly past the target.
                    card.getUpdateHandler().postDelayed(new ViewTask(4, card), 50L);
                }
            }
        } else {
            // Kind 5 and any other unmatched value land here.
            View view = (EllipsizedTextView) this.target;
            Intrinsics.checkNotNullParameter(view, "this$0");
            view.requestLayout();
        }
    }
}
