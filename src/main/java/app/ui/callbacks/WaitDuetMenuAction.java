/*
 * Handles an item chosen from the record menu sheet on the wait-duet screen. The sheet passes the
 * chosen view id as a number, and the action compares it against five menu ids. Each match takes
 * one step: a delete confirmation, the invite screen, the privacy screen for a result, or a
 * presenter call for download or comment blocking. An id matching none is ignored, and every path
 * returns Unit.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.InviteDuetActivity;
import com.garrato.karaoke.ui.activity.PrivacyActivity;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;

import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.karaoke.beatsheet.MyRecordSheet;
import kotlin.Unit;
import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class WaitDuetMenuAction extends Lambda implements Function1 {
    public final ProfileWaitDuetActivity activity;
    public final KaraokeRecord record;
    public final int position;
    public final MyRecordSheet dialog;

    public WaitDuetMenuAction(ProfileWaitDuetActivity profileWaitDuetActivity, KaraokeRecord karaokeRecord, int i, MyRecordSheet myRecordSheet) {
        super(1);
        this.activity = profileWaitDuetActivity;
        this.record = karaokeRecord;
        this.position = i;
        this.dialog = myRecordSheet;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to Number, so a non-numeric value throws ClassCastException.
        int intValue = ((Number) o).intValue();
        if (intValue == R.id.bsDelete) {
            ProfileWaitDuetActivity profileWaitDuetActivity2 = this.activity;
            KaraokeRecord karaokeRecord2 = this.record;
            int i2 = this.position;
            PopupDialogFragment.PopupDialogFactory factory = PopupDialogFragment.factory;
            // No record is deleted here. A ProfileWaitDuetAction built from the position, record
            // and activity is set as the confirm dialog's hide callback.
            OptionDialogFragment confirmDialog = factory.newInstance(true, R.drawable.ic_trash, "X\u00f3a b\u1ea3n thu?", null, "X\u00f3a", "H\u1ee7y", null, false, false, true);
            confirmDialog.onHide = new ProfileWaitDuetAction(i2, karaokeRecord2, profileWaitDuetActivity2);
            FragmentManager supportFragmentManager = profileWaitDuetActivity2.getSupportFragmentManager();
            confirmDialog.showDialog(supportFragmentManager, null);
        } else if (intValue == R.id.bsInvite) {
            Fragment fragment = this.dialog;
            // The invite screen is started from the sheet fragment and its context, not from the
            // activity.
            fragment.startActivity(InviteDuetActivity.Launcher.newIntent(fragment.getContext(), this.record));
        } else if (intValue == R.id.bsPrivacy) {
            ProfileWaitDuetActivity profileWaitDuetActivity3 = this.activity;
            KaraokeRecord karaokeRecord4 = this.record;
            int i3 = this.position;
            String recordId2 = karaokeRecord4.getRecordId();
            // A null record id throws here, before the privacy screen is opened.
            Objects.requireNonNull(recordId2);
            int privacy2 = karaokeRecord4.getPrivacy();
            Intent intent2 = new Intent(profileWaitDuetActivity3, PrivacyActivity.class);
            // The id, current privacy and list position travel as extras, and the result returns
            // to the activity under request code 102.
            intent2.putExtra("xId", recordId2).putExtra("xPrivacy", privacy2).putExtra("xPosition", i3);
            profileWaitDuetActivity3.startActivityForResult(intent2, 102);
        } else if (intValue == R.id.bsRequestDownload) {
            this.activity.getPresenter().updateRecord(this.record);
        } else if (intValue == R.id.bsBlockComment) {
            // The current blocked-comment flag picks the presenter call: deleteRecord when
            // comments are blocked, selectRecord otherwise.
            if (this.record.isBlockedComment()) {
                this.activity.getPresenter().deleteRecord(this.record);
            } else {
                this.activity.getPresenter().selectRecord(this.record);
            }
        }
        return Unit.INSTANCE;
    }
}
