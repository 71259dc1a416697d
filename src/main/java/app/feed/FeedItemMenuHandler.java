/*
 * Handles the item chosen from a MyRecordSheet for one record in DuetARecordsFragment, given the
 * record's list position. Depending on the item id, it calls a presenter method, shows a delete
 * confirmation popup, opens InviteDuetActivity, or opens PrivacyActivity for a result. Unknown ids
 * do nothing.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.intent.IntentFactory;
import app.karaoke.beatsheet.MyRecordSheet;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.InviteDuetActivity;
import com.garrato.karaoke.ui.activity.PrivacyActivity;

public final class FeedItemMenuHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DuetARecordsFragment fragment;
    public final KaraokeRecord item;
    public final int position;
    public final MyRecordSheet sheet;

    public FeedItemMenuHandler(DuetARecordsFragment duetARecordsFragment, KaraokeRecord karaokeRecord, int i, MyRecordSheet myRecordSheet) {
        super(1);
        this.fragment = duetARecordsFragment;
        this.item = karaokeRecord;
        this.position = i;
        this.sheet = myRecordSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (((Number) obj).intValue()) {
            case R.id.bsBlockComment:
                // The record's current blocked-comment flag decides the call: a blocked record
                // goes to updateItem, any other record to moveItem.
                if (this.item.isBlockedComment()) {
                    this.fragment.getPresenter().updateItem(this.item);
                    break;
                }
                this.fragment.getPresenter().moveItem(this.item);
                break;
            case R.id.bsDelete:
                DuetARecordsFragment duetARecordsFragment = this.fragment;
                KaraokeRecord karaokeRecord = this.item;
                int i = this.position;
                int i2 = DuetARecordsFragment.DEFAULT_VALUE;
                duetARecordsFragment.getClass();
                // Builds a confirmation popup with a trash icon and confirm and cancel labels; the
                // other arguments are passed to the factory as they are.
                OptionDialogFragment newInstance$default = PopupDialogFragment.Factory.newInstance(Boolean.TRUE, R.drawable.ic_trash, "Xóa bản thu?", null, "Xóa", "Hủy", null, false, false, true);
                // Deletion waits for the dialog: RecordDeleteConfirm gets the position and the
                // record and is run from the dialog's onHide hook.
                newInstance$default.onHide = new RecordDeleteConfirm(i, karaokeRecord, duetARecordsFragment);
                // requireFragmentManager throws if the fragment is not attached, so the popup
                // cannot be shown from a detached fragment.
                FragmentManager requireFragmentManager = duetARecordsFragment.requireFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "requireFragmentManager()");
                newInstance$default.showDialog(requireFragmentManager, null);
                break;
            case R.id.bsInvite:
                MyRecordSheet myRecordSheet2 = this.sheet;
                // The activity is started from the sheet, with the sheet's context, not from the
                // fragment.
                myRecordSheet2.startActivity(InviteDuetActivity.Launcher.newIntent(myRecordSheet2.getContext(), this.item));
                break;
            case R.id.bsPrivacy:
                DuetARecordsFragment duetARecordsFragment2 = this.fragment;
                KaraokeRecord karaokeRecord2 = this.item;
                int i3 = this.position;
                int i4 = DuetARecordsFragment.DEFAULT_VALUE;
                duetARecordsFragment2.getClass();
                int i5 = PrivacyActivity.defaultPrivacy;
                Context requireContext = duetARecordsFragment2.requireContext();
                String recordId = karaokeRecord2.getRecordId();
                // Throws when the record has no id, so PrivacyActivity never opens without an xId
                // extra.
                kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
                int privacy = karaokeRecord2.getPrivacy();
                // The intent carries the record id as xId, the current privacy as xPrivacy and the
                // row index as xPosition, e.g. 3 for the fourth row.
                Intent intent = IntentFactory.intentWithExtra(requireContext, PrivacyActivity.class, "xId", recordId);
                intent.putExtra("xPrivacy", privacy);
                intent.putExtra("xPosition", i3);
                // Request code 102 is the value the fragment's result handling must check to
                // receive this activity's result.
                duetARecordsFragment2.startActivityForResult(intent, 102);
                break;
            case R.id.bsRequestDownload:
                // This id goes straight to removeItem without requireLogin, unlike the same id in
                // FeedItemActionSelector.
                this.fragment.getPresenter().removeItem(this.item);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
