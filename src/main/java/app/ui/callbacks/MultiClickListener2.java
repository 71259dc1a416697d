/*
 * One click listener class serving four screens; the type chosen at construction decides both the
 * branch and the class the target is cast to. Type 0 steps the audio editor's time shift back.
 * Type 1 reports a waveform choice from a video editor pager page. Type 2 reports the
 * not-interested option from a record bottom sheet. Any other type scrolls the invitation history
 * list to its top.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.karaoke.beatsheet.RecordBottomSheet;
import app.binding.AudioEditorBinding;
import app.binding.FragmentInvitationHistoryBinding;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.AudioEditorActivity;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import app.feed.InvitationHistoryFragment;

public final class MultiClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        FragmentInvitationHistoryBinding fragmentInvitationHistoryBinding;
        switch (this.type) {
            case 0:
                AudioEditorActivity audioEditorActivity = (AudioEditorActivity) this.target;
                int i = AudioEditorActivity.DEFAULT_FLAG;
                // Clicks while the player is not ready do nothing.
                if (audioEditorActivity.getPresenter().getPlayer().isReady()) {
                    int progress = audioEditorActivity.getBinding().timeShift.getProgress();
                    // -30 is the lowest step. Each click moves down one step and seeks to the new
                    // step times 30, so progress 5 becomes 4 and seeks to 120.
                    if (progress != -30) {
                        audioEditorActivity.getBinding().timeShift.setProgress(progress - 1);
                        audioEditorActivity.getPresenter().seekTo(audioEditorActivity.getBinding().timeShift.getProgress() * 30);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoEditorActivity.PagerAdapter pagerAdapter = (VideoEditorActivity.PagerAdapter) this.target;
                // The page position is read from the clicked view's tag. A view without that tag
                // is ignored, and a non-numeric tag makes parseInt throw NumberFormatException.
                Object tag = view.getTag(R.id.tagPosition);
                if (tag != null) {
                    pagerAdapter.listener.onModeSelected(VideoEditorActivity.DisplayMode.WAVEFORM, Integer.parseInt(tag.toString()));
                    return;
                }
                return;
            case 2:
                RecordBottomSheet recordBottomSheet = (RecordBottomSheet) this.target;
                int i2 = RecordBottomSheet.DEFAULT_FLAG;
                // The sheet is dismissed even when no selection callback is set.
                kotlin.jvm.functions.Function1 function1 = recordBottomSheet.onItemSelected;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(R.id.bsUnInterestedBeat));
                }
                recordBottomSheet.dismissSheet();
                return;
            default:
                InvitationHistoryFragment invitationHistoryFragment = (InvitationHistoryFragment) this.target;
                LinearLayoutManager linearLayoutManager = invitationHistoryFragment.layoutManager;
                if (linearLayoutManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                // Far-down lists first jump to row 20, so the smooth scroll covers at most 20
                // rows. A first visible row of 150 jumps to 20 and then animates to 0, while row
                // 12 animates straight from where it is.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 20) {
                    fragmentInvitationHistoryBinding = invitationHistoryFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentInvitationHistoryBinding);
                    fragmentInvitationHistoryBinding.rvInvitations.scrollToPosition(20);
                }
                fragmentInvitationHistoryBinding = invitationHistoryFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentInvitationHistoryBinding);
                fragmentInvitationHistoryBinding.rvInvitations.smoothScrollToPosition(0);
                return;
        }
    }
}
