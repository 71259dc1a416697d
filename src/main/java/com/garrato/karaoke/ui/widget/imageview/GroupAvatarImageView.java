package com.garrato.karaoke.ui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;

import app.attribution.AttrIds;
import app.error.AppUtils;
import app.ui.imageview.GroupAvatarBorderReader;

/**
 * A group's round avatar. avatarSize comes from the layout's avatar attributes.
 */
public final class GroupAvatarImageView extends AppCompatImageView {
    public int avatarSize;

    public GroupAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppUtils.withStyledAttributes(attrs, context, AttrIds.avatarAttrs, new GroupAvatarBorderReader(this));
    }

    public final void setAvatar(String avatar, String frameId) {
        Glide.with(this).load(avatar).placeholder(R.drawable.placeholder_group_avatar).circleCrop().into(this);
    }
}
