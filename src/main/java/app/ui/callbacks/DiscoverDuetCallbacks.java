/*
 * Sends the card layout's events on the discover-duet screen to the activity and its presenter.
 * Card moves and selections pass the record id to showRecord and saveRecord. A play opens the duet
 * recording screen. Swipe actions run at once when the presenter reports isSaved; otherwise the
 * action is stored and login is started. The callbacks also handle the empty list, paging with the
 * screen's discoverParams and the next cursor, keeping the screen awake and opening a singer's
 * profile.
 */
package app.ui.callbacks;

import android.view.Window;

import app.binding.DiscoverDuetBinding;
import app.model.list.PageCursor;
import app.model.list.PagingList;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.activity.DiscoverDuetActivity;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Card events of the discover-duet screen: a swipe left rejects the record, right saves it, up
 * joins the duet. Swipe actions wait behind the login check (request code 123, which
 * onActivityResult answers with the pending action).
 */
public final class DiscoverDuetCallbacks implements DiscoverDuetCardLayout.Callback {
    public final DiscoverDuetActivity activity;

    public DiscoverDuetCallbacks(DiscoverDuetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCardMoved(KaraokeRecord item) {
        this.activity.getPresenter().showRecord(item.getRecordId());
    }

    @Override
    public final void onCardSelected(KaraokeRecord item) {
        this.activity.getPresenter().saveRecord(item.getRecordId());
    }

    @Override
    public final void onCardPlay(KaraokeRecord item) {
        // When the card layout has no list, the duet screen gets a null log source id.
        PagingList<KaraokeRecord> cards = this.activity.getLytCardBinding().root.getListCard();
        this.activity.startActivity(RecordDuetActivity.IntentFactory.createRecordIntent(this.activity, item, null,
                cards != null ? cards.getLogSrcId() : null));
    }

    @Override
    public final void onSwipeAction(Function0<Unit> action) {
        // The action waits for login unless the presenter reports isSaved.
        if (this.activity.getPresenter().isSaved()) {
            action.invoke();
        } else {
            // Only one pending action is kept; a later swipe before login returns replaces it.
            this.activity.pendingAction = action;
            this.activity.startActivityForResult(LoginActivity.Launcher.makeIntent(this.activity, 1), 123);
        }
    }

    @Override
    public final void onListEmpty() {
        ((DiscoverDuetBinding) this.activity.getBinding()).error.lytError.showNoData();
        // An empty list shows the no-data state and removes the action buttons.
        ViewUtils.gone(this.activity.getLytCardBinding().lytActions);
    }

    @Override
    public final void onLoadMore(PageCursor next) {
        // Each page request reuses the screen's discoverParams with the cursor the layout
        // supplies.
        this.activity.getPresenter().saveRecords(this.activity.discoverParams, next);
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
        // The screen stays awake while a card plays.
        Window window = this.activity.getWindow();
        if (playing) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final void onSingerClick(UserProfile2 singer) {
        // Opens the singer's profile with the flag set to false.
        this.activity.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(this.activity, singer, false));
    }
}
