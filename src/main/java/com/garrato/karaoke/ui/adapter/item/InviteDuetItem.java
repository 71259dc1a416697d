/*
 * Shows a user row for a duet invitation: avatar, display name with an official flag, an optional
 * relationship line, and an invite button. bindItem loads the avatar, fills the texts, sets a
 * highlight background when isSingle is true, and shows or hides the relationship line. onLayout
 * then chooses between a two-line arrangement and a single vertically centred name based on that
 * visibility. onMeasure fixes the row height at the avatar size plus two paddings and gives both
 * text lines the same exact width. Invite clicks go to the DuetCallback if one is set.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import ed.b_2;

import app.kotlin.g_2;

import app.binding.InviteDuetItemBinding;

import app.image.ImageRequestManager;

import app.ui.binding.InviteDuetBinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import app.model2.UserProfile2;

import app.media.AvatarLoaderKt;

import kotlin.text.StringsKt;

import b0.a_2;

public final class InviteDuetItem extends FrameLayout {

    public final int avatarSize = ViewUtils.getDimen(this, R.dimen.item_invite_duet_avatar_size);
    public final int padding = ViewUtils.getDimen(this, R.dimen.item_invite_duet_padding);
    public final int itemWidth = ViewUtils.getDimen(this, R.dimen.item_invite_duet_width);
    public final int itemHeight = ViewUtils.getDimen(this, R.dimen.item_invite_duet_height);
    public final g_2 binding = a_2.f(new InviteDuetBinder(this));

    private final InviteDuetItemBinding getBinding() {
        return (InviteDuetItemBinding) binding.a();
    }

    public InviteDuetItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void bindItem(UserProfile2 userProfile, boolean isSingle) {
        InviteDuetItemBinding binding = getBinding();
        // When isSingle is false, a transparent drawable replaces any highlight set by an earlier
        // bind.
        setBackground(ViewUtils.getDrawable(this, isSingle ? R.drawable.bg_invite_user_duet_highlight : R.drawable.transparent));
        int loaderFlag = AvatarLoaderKt.ZERO_VALUE;
        Context context = this.getContext();
        // The request manager comes from this view's context and is passed to loadAvatar along
        // with the profile and the avatar view.
        ImageRequestManager requestManager = b_2.r(context);
        ImageView imageView = binding.ivAvatar;
        AvatarLoaderKt.loadAvatar(requestManager, userProfile, imageView);

        binding.txtName.setText(userProfile.getDisplayName());
        binding.txtName.setOfficialAccount(userProfile.isOfficial());
        binding.txtRelationship.setText(userProfile.getSuggestInfo());
        String suggestInfo = userProfile.getSuggestInfo();
        // The relationship line is shown only when suggestInfo is non-null and StringsKt.isBlank is false for
        // it. onLayout switches between two arrangements on this.
        boolean hasDescription = suggestInfo != null && !StringsKt.isBlank(suggestInfo);
        if (hasDescription) {
            EllipsizedTextView txtRelationship = binding.txtRelationship;
            ViewUtils.show(txtRelationship);
        } else {
            EllipsizedTextView txtRelationship = binding.txtRelationship;
            ViewUtils.hide(txtRelationship);
        }

        return;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView btnInvite = getBinding().btnInvite;
        // The listener is attached after inflation, once btnInvite exists.
        ViewUtils.setOnClick(btnInvite, new DuetInviteClickListener());

        return;
    }

    /**
     * This adapts a click into a one-argument Kotlin function. invoke(Object) casts to View, runs
     * the View overload and returns Unit.
     */
    class DuetInviteClickListener extends Lambda implements Function1 {

        DuetInviteClickListener() {
            super(1);
        }

        public final void invoke(View it) {
            // The callback is read at click time, so it can be set before or after inflation. A
            // null callback ignores the click.
            DuetCallback callback = getCallback();
            if (callback != null) {
                callback.onInviteClick();
            }

            return;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        InviteDuetItemBinding binding = getBinding();
        int maxLeft = padding;
        int maxTop = 0;
        int startLeft = padding;

        ImageView ivAvatar = binding.ivAvatar;
        // Both position arguments equal padding here, so the avatar sits one padding in from the
        // top-left corner.
        ViewUtils.layoutTopLeft(ivAvatar, startLeft, maxTop + padding);

        TextView txtRelationship = binding.txtRelationship;
        if (ViewUtils.isShowing(txtRelationship)) {
            // The text column starts after the avatar plus one more padding. For example, padding
            // 12 and an avatar of 48 give 72.
            maxLeft += padding + binding.ivAvatar.getMeasuredWidth();

            UsernameTextView txtName = binding.txtName;
            // The name is top-aligned at padding, and the relationship line is bottom-aligned at
            // height minus padding. The two lines together span the avatar's height.
            ViewUtils.layoutTopLeft(txtName, maxTop + padding, maxLeft);

            maxTop = this.getMeasuredHeight() - padding;
            TextView txtRelationship2 = binding.txtRelationship;
            ViewUtils.layoutBottomLeft(txtRelationship2, maxTop, maxLeft);
        } else {
            maxLeft += padding + binding.ivAvatar.getMeasuredWidth();
            maxTop = (this.getMeasuredHeight() - binding.txtName.getMeasuredHeight()) / 2; // Vertical centric
            UsernameTextView txtName = binding.txtName;
            ViewUtils.layoutTopLeft(txtName, maxTop, maxLeft);
        }

        TextView btnInvite = binding.btnInvite;
        ViewUtils.layoutTopRight(btnInvite, (getMeasuredHeight() - binding.btnInvite.getMeasuredHeight()) / 2, getMeasuredWidth() - padding); // Vertical Centric

        return;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // The row height is the avatar plus top and bottom padding, whatever the text heights are.
        int maxHeight = avatarSize + padding * 2;
        InviteDuetItemBinding binding = getBinding();
        ImageView ivAvatar = binding.ivAvatar;
        ViewUtils.measure(ivAvatar, avatarSize, View.MeasureSpec.EXACTLY, avatarSize, View.MeasureSpec.EXACTLY);

        TextView btnInvite = binding.btnInvite;
        // The button is measured at exactly itemWidth by itemHeight.
        ViewUtils.measure(btnInvite, itemWidth, View.MeasureSpec.EXACTLY, itemHeight, View.MeasureSpec.EXACTLY);

        // Four paddings are reserved around the avatar, text and button. For example, width 360,
        // padding 12, avatar 48 and button 80 leave 360 - 48 - 48 - 80 = 184.
        int textMaxWidth = maxWidth - padding * 4 - avatarSize - binding.btnInvite.getMeasuredWidth();
        UsernameTextView txtName = binding.txtName;
        ViewUtils.measure(txtName, textMaxWidth, View.MeasureSpec.EXACTLY, 0, 0);

        EllipsizedTextView txtRelationship = binding.txtRelationship;
        // Both lines get the same exact width, so their left and right edges line up.
        ViewUtils.measure(txtRelationship, textMaxWidth, View.MeasureSpec.EXACTLY, 0, 0);

        setMeasuredDimension(maxWidth, maxHeight);
        return;
    }

    public final DuetCallback getCallback() {
        return callback;
    }

    public final void setCallback(DuetCallback callback) {
        this.callback = callback;
    }

    /**
     * The host sets this; while it is null, invite clicks are ignored.
     */
    public InviteDuetItem.DuetCallback callback;

    /**
     * This is notified each time the invite button is clicked.
     */
    public interface DuetCallback {
        void onInviteClick();
    }
}
