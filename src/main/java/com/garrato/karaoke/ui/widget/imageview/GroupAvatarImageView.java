/*
 * Loads a group's picture as a circle with Glide and, when a frame id is given, fetches a frame
 * drawable and puts it in the foreground over the picture. The styled attributes are read once, at
 * construction, through GroupAvatarBorderReader.
 */
package com.garrato.karaoke.ui.widget.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.attribution.AttrIds;
import app.error.AppUtils;
import app.media.AvatarLoaderKt;
import app.ui.imageview.GroupAvatarBorderReader;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;

import kotlin.Unit;

/**
 * A group's round picture with the group's frame drawn over it. The avatar size attribute, when
 * set, fixes the view's size.
 */
public final class GroupAvatarImageView extends AppCompatImageView {
    public int avatarSize;

    public GroupAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppUtils.withStyledAttributes(attrs, context, AttrIds.avatarAttrs, new GroupAvatarBorderReader(this));
    }

    public final void setAvatar(String avatar, String frameId) {
        Glide.with(this).load(avatar).placeholder(R.drawable.placeholder_group_avatar).circleCrop().into(this);
        // The old frame is cleared first, so a reused view never keeps another group's frame while
        // the new one loads or when frameId is null.
        setForeground(null);
        if (frameId != null) {
            // A failed fetch is ignored and leaves the view with no foreground.
            AvatarLoaderKt.fetchUserAvatar(getContext(), frameId, false, error -> Unit.INSTANCE, frame -> {
                setForeground((Drawable) frame);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When avatarSize is positive, the parent's measure specs are ignored; an avatarSize of 48
        // gives a 48 by 48 view whatever the parent offers.
        if (avatarSize > 0) {
            setMeasuredDimension(avatarSize, avatarSize);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
