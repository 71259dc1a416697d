package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import app.binding.ExploreGroupPostHeaderBinding;
import app.media.AvatarLoaderKt;
import app.model2.Group2;
import app.model2.Post;
import app.model2.UserProfile2;
import format.NumberFormatter;

/**
 * Header row for a group post in the explore feed: the group's avatar and name, the author's
 * avatar and name, and the time it was posted.
 */
public final class ItemExploreGroupPostHeader extends FrameLayout {

    private ExploreGroupPostHeaderBinding binding;

    public ItemExploreGroupPostHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    private ExploreGroupPostHeaderBinding getBinding() {
        if (binding == null) {
            binding = ExploreGroupPostHeaderBinding.bind(this);
        }
        return binding;
    }

    /** The group or the owner may be missing; their views then show nothing. */
    public final void bind(Post post) {
        ExploreGroupPostHeaderBinding binding = getBinding();
        Group2 group = post.getGroup();
        binding.groupAvatar.setAvatar(group != null ? group.getAvatar() : null, null);
        binding.txtGroup.setText(group != null ? group.getName() : null);

        Post.PostOwner owner = post.getOwner();
        UserProfile2 profile = owner != null ? owner.getProfile() : null;
        binding.txtUserName.setText(profile != null ? profile.getDisplayName() : null);
        AvatarLoaderKt.loadAvatarWithInfo(Glide.with(this), profile != null ? profile.getAvatar() : null,
                profile != null ? profile.getUserId() : null, profile != null ? profile.getDisplayName() : null,
                profile != null && profile.isDefaultAvatar(), binding.userAvatar);
        // The created time is in seconds.
        binding.txtCreatedTime.setText(NumberFormatter.formatDate(post.getCreatedTime() * 1000));
    }
}
