/*
 * Handles the menu id chosen in a group post sheet. For the kick and remove ids it builds a popup
 * dialog, attaches a follow-up action as its onHide, and shows it through the sheet's fragment
 * manager; the kick action resets the presenter and the remove action clears its cache. The report
 * id opens the feedback screen for the current post instead, and any other id does nothing. Both
 * dialog branches share the tail after the switch.
 */
package com.garrato.karaoke.ui.activity;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garrato.karaoke.R;

import app.media.TypefaceSpan2;

import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;

import app.model2.Post;
import app.model2.UserBase;

import app.sheet.GroupPostSheet;

public final class PostOptionsListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final GroupPostSheet fragment;
    public final GroupPostActivity activity;

    @Override
    public final kotlin.Unit invoke(Integer o) {
        OptionDialogFragment dialog;
        kotlin.jvm.functions.Function0<kotlin.Unit> action;
        switch (((Number) o).intValue()) {
            case com.garrato.karaoke.R.id.bsKick:
                String name = "người này";
                // Owner, profile and display name may each be null; any null keeps the fallback
                // name literal set above.
                Post.PostOwner po = activity.getPresenter().getCurrentItem().getOwner();
                if (po != null) {
                    UserBase profile = po.getProfile();
                    if (profile != null) {
                        String dn = profile.getDisplayName();
                        if (dn != null) name = dn;
                    }
                }
                String blockMsg = "Xoá " + name + " khỏi nhóm";
                SpannableString blockConfirm = new SpannableString(blockMsg);
                // A sheet with no context gets the bold span with a null typeface.
                android.content.Context cBlockCtx = fragment.getContext();
                Typeface blockFont = null;
                if (cBlockCtx != null) {
                    TypedValue fv = new TypedValue();
                    cBlockCtx.getTheme().resolveAttribute(R.attr.fontBold, fv, true);
                    blockFont = androidx.core.content.res.ResourcesCompat.getFont(cBlockCtx, fv.resourceId);
                }
                // Bold covers only the name: the start 4 must equal the prefix literal's length,
                // so a 2-char name spans 4 to 6; change both together.
                blockConfirm.setSpan(new TypefaceSpan2(blockFont), 4, 4 + name.length(),
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialog = PopupDialogFragment.Factory.newInstance(true, Integer.valueOf(R.drawable.ic_info_fill), null, blockConfirm, "Xoá", null, "Huỷ", false, false, true);
                action = new GroupPostRemoveAction(activity);
                break;
            case com.garrato.karaoke.R.id.bsRemove:
                dialog = PopupDialogFragment.Factory.newInstance(true, Integer.valueOf(R.drawable.ic_trash), "Xoá bài đăng", null, "Đồng ý", "Bỏ qua", null, false, false, true);
                action = new GroupPostDeleteAction(activity);
                break;
            case com.garrato.karaoke.R.id.bsReport:
                Fragment fragment = this.fragment;
                int i2 = GroupFeedbackActivity.DEFAULT_VALUE;
                // Returns early, so no dialog is shown; the post id comes from the presenter's
                // current item.
                fragment.startActivity(GroupFeedbackActivity.FeedbackIntents.createIntent(fragment.getContext(), activity.getPresenter().getCurrentItem().getId()));
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
        // onHide is assigned before show so the action is in place whenever the dialog is hidden.
        dialog.onHide = action;
        FragmentManager fragmentManager = this.fragment.getFragmentManager();
        // Throws if the sheet has no fragment manager, as when it is not attached.
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentManager);
        dialog.show(fragmentManager, null);
        return kotlin.Unit.INSTANCE;
    }

    public PostOptionsListener(GroupPostSheet fragment, GroupPostActivity activity) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
    }
}
