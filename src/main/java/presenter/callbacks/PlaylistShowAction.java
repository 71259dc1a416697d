/*
 * Sets the playlist presenter's active flag and shows the view's retry control. It then moves
 * every record queued in pendingRecords into the presenter through addItem and empties the queue.
 * It does nothing when the flag is already set, so records queued while active stay queued until
 * the next change from false to true.
 */
package presenter.callbacks;

import app.callback2.ErrorCallback;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.presenter.impl.PlaylistPresenterImpl;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistShowAction extends Lambda<Unit> implements Function0<Unit> {

    public final PlaylistPresenterImpl<ErrorCallback> presenter;

    public PlaylistShowAction(PlaylistPresenterImpl<ErrorCallback> playlistPresenterImpl) {
        super(0);
        this.presenter = playlistPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        PlaylistPresenterImpl<ErrorCallback> playlistPresenterImpl = this.presenter;
        if (!playlistPresenterImpl.active) {
            playlistPresenterImpl.active = true;
            ErrorCallback view = playlistPresenterImpl.view;
            // Checked before the records are touched, so an unset view throws with the flag
            // already true and the queue left intact.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setRetryVisible(true);
            PlaylistPresenterImpl<ErrorCallback> currentPresenter = this.presenter;
            // Records are added in the queue's iteration order.
            Iterator<KaraokeRecord> it = currentPresenter.pendingRecords.iterator();
            while (it.hasNext()) {
                currentPresenter.addItem(it.next());
            }
            // Clearing once after the loop, instead of removing each element, keeps the iterator
            // valid. With an empty queue, both the loop and the clear do nothing.
            currentPresenter.pendingRecords.clear();
        }
        return Unit.INSTANCE;
    }
}
