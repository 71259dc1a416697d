package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import app.binding.ItemDuetInvitationBinding;
import app.callback3.PingSignal;
import app.callback3.ZeroSignal;
import app.media.AvatarLoaderKt;
import app.model2.HighlightedText;
import app.model2.NotificationItem3;
import app.ui.binding.DuetInvitationItemBinder;
import app.ui.view.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A duet invitation: the sender's avatar, the invitation text and the record's thumbnail, with the
 * joined mark once the duet is sung. A tap on the row pings, a tap on the avatar zeroes out.
 */
public final class DuetInvitationItem extends LinearLayout {

    public interface DuetInvitationListener extends PingSignal, ZeroSignal {
    }

    public DuetInvitationListener callback;
    public final Lazy bindingLazy = LazyKt.lazy(new DuetInvitationItemBinder(this));

    public DuetInvitationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ItemDuetInvitationBinding getBinding() {
        return (ItemDuetInvitationBinding) bindingLazy.getValue();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(view -> {
            if (callback != null) callback.ping();
        });
        getBinding().ivAvatar.setOnClickListener(view -> {
            if (callback != null) callback.zeroOut();
        });
    }

    public final void bind(NotificationItem3 invitation) {
        ItemDuetInvitationBinding b = getBinding();
        AvatarLoaderKt.loadAvatar(Glide.with(this), invitation.getFromUser(), b.ivAvatar);
        HighlightedText message = invitation.getMessage();
        b.txtContent.setText(message != null ? message.getText() : null);
        Glide.with(this).load(invitation.getImgThumbnail()).into(b.ivThumb);
        setCompleted(invitation.isCompleted());
    }

    /** The joined mark shows once the invited duet has been sung. */
    public final void setCompleted(boolean completed) {
        if (completed) {
            ViewUtils.show(getBinding().txtJoinedDuet);
        } else {
            ViewUtils.hide(getBinding().txtJoinedDuet);
        }
    }
}
