/*
 * Handles the id of the item tapped in the diary post's bottom sheet. The remove item opens a
 * confirmation dialog whose onHide runs DiaryPostRemoveListener with the activity. The report item
 * starts the feedback screen for the id held in the presenter's settings. A null id or any other
 * id does nothing, and Unit is returned in every case.
 */
package app.ui.callbacks;

import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.sheet.DiaryPostSheet;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;

public final class DiaryPostMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DiaryPostActivity activity;
    public final DiaryPostSheet dialog;

    @Override
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        // The null check comes first because intValue on a null Integer would throw.
        if (num != null && num.intValue() == R.id.bsRemove) {
            OptionDialogFragment optionDialog = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_trash, R.string.diary_remove_post, null, R.string.agree, R.string.skip, null, false, false, true);
            DiaryPostActivity b = activity;
            optionDialog.onHide = new DiaryPostRemoveListener(b);
            // requireFragmentManager throws IllegalStateException when the sheet is not attached,
            // so the dialog can only be shown through the sheet's manager while the sheet is
            // attached.
            androidx.fragment.app.FragmentManager fragmentManager = dialog.requireFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
            optionDialog.show(fragmentManager, null);
        } else if (num != null && num.intValue() == R.id.bsReport) {
            activity.getPresenter().getSettings().getId();
            DiaryPostSheet sheet = dialog;
            int defaultValue = GroupFeedbackActivity.DEFAULT_VALUE;
            // The sheet, not the activity, starts the feedback intent, using its own context.
            sheet.startActivity(GroupFeedbackActivity.FeedbackIntents.createIntent(sheet.getContext(), activity.getPresenter().getSettings().getId()));
        }

        return kotlin.Unit.INSTANCE;
    }

    public DiaryPostMenuAction(DiaryPostSheet diaryPostSheet, DiaryPostActivity diaryPostActivity) {
        super(1);
        this.dialog = diaryPostSheet;
        this.activity = diaryPostActivity;
    }
}
