/*
 * Shows a compact group tile: a square thumbnail, an optional role badge anchored at the point
 * (width, width), and the group name beneath. bindData loads the avatar and shows or hides the
 * badge according to the role. onMeasure fixes the width to a dimension and reserves height for
 * the name's maximum number of lines, and onLayout places the children from their measured sizes.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.view.ViewUtils;

import app.binding.GroupBriefItemViewBinding;
import kotlin.Lazy;
import app.media.AvatarLoaderKt;
import app.model2.Group2;
import app.ui.binding.GroupBriefItemBinder;

import kotlin.LazyKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class GroupBriefItem extends FrameLayout {

    /**
     * Tile width in pixels; onMeasure uses it as the measured width whatever the parent's spec is.
     */
    public final int width = ViewUtils.getDimenPixelSize(this, R.dimen.group_brief_width);
    public final int thumbnailSize = ViewUtils.getDimenPixelSize(this, R.dimen.group_brief_thumbnail);
    public final int iconRoleSize = ViewUtils.getDimenPixelSize(this, R.dimen.group_brief_icon_role);
    public final int backgroundIconRoleSize = ViewUtils.getDimenPixelSize(this, R.dimen.group_brief_background_icon_role);
    public final int nameMarginTop = ViewUtils.getDimenPixelSize(this, R.dimen.group_brief_name_margin_top);

    public final Lazy bindingLazy = LazyKt.lazy(new GroupBriefItemBinder(this));
    private GroupBriefItemViewBinding getBinding() {
        return (GroupBriefItemViewBinding) this.bindingLazy.getValue();
    }

    public GroupBriefItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final void bindData(Group2 group) {
        // Load avatar
        GroupBriefItemViewBinding binding = this.getBinding();
        int value = AvatarLoaderKt.ZERO_VALUE;
        RequestManager requestManager = Glide.with(this);
        String avatarThumb = group.getAvatar();
        RoundedImageView thumbnail = binding.rivThumbnail;
        // Loads the avatar URL into the rounded thumbnail with a group placeholder.
        AvatarLoaderKt.loadRoundedImage(requestManager, avatarThumb, R.drawable.placeholder_group_avatar, 0.0f, thumbnail);

        // Load name & role icon
        binding.txtGroupName.setText(group.getName());
        // Role 1 shows the gold key, 2 the silver key and 3 the member icon; any other role hides
        // both the icon and its background.
        int role = group.getRole();
        if (role != 1) {
            if (role != 2) {
                if (role != 3) {
                    ImageView ivRole = binding.ivRole;
                    ViewUtils.hide(ivRole);
                    View bgRole = binding.bgRole;
                    ViewUtils.hide(bgRole);
                } else {
                    binding.ivRole.setImageResource(R.drawable.ic_member);
                    ImageView ivRole = binding.ivRole;
                    ViewUtils.show(ivRole);
                    View bgRole = binding.bgRole;
                    ViewUtils.show(bgRole);
                }
            } else {
                binding.ivRole.setImageResource(R.drawable.ic_key_silver);
                ImageView ivRole = binding.ivRole;
                ViewUtils.show(ivRole);
                View bgRole = binding.bgRole;
                ViewUtils.show(bgRole);
            }
        } else {
            binding.ivRole.setImageResource(R.drawable.ic_key_gold);
            ImageView ivRole = binding.ivRole;
            ViewUtils.show(ivRole);
            View bgRole = binding.bgRole;
            ViewUtils.show(bgRole);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        GroupBriefItemViewBinding binding = this.getBinding();
        ViewUtils.setPosition(binding.rivThumbnail, 0, 0);

        View bgRole = binding.bgRole;
        // Role views are positioned only when both are visible.
        if (ViewUtils.isVisible(bgRole)) {
            ImageView roleImage = binding.ivRole;
            if (ViewUtils.isVisible(roleImage)) {
                // Both badge views are anchored by their bottom-right corners at (width, width),
                // and the icon is pulled in by half the size difference so it sits centred on its
                // background, for example (20 - 14) / 2 = 3 px.
                ViewUtils.layoutBottomRight(binding.bgRole, this.width, this.width);
                ViewUtils.layoutBottomRight(binding.ivRole, this.width - (this.backgroundIconRoleSize - this.iconRoleSize) / 2, this.width - (this.backgroundIconRoleSize - this.iconRoleSize) / 2);
            }
        }

        int measuredHeight = this.getMeasuredHeight();

        // The name is positioned using the tile's full measured height.
        ViewUtils.setVerticalPosition(binding.txtGroupName, measuredHeight, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Neither of the parent's measure specs is read.
        int measuredWidth = this.width;
        int measuredHeight = this.thumbnailSize + this.nameMarginTop;
        GroupBriefItemViewBinding binding = this.getBinding();
        RoundedImageView thumbnail = binding.rivThumbnail;
        ViewUtils.measureView(thumbnail, this.thumbnailSize, MeasureSpec.EXACTLY, this.thumbnailSize, MeasureSpec.EXACTLY);
        int widthSpec = this.thumbnailSize;
        // Forcing the name to exactly the thumbnail width keeps it from growing wider than the
        // thumbnail.
        ViewUtils.measureView(binding.txtGroupName, widthSpec, MeasureSpec.EXACTLY, 0, 0);

        // The role views are measured only when visible, which bindData decides per role.
        if (ViewUtils.isVisible(binding.bgRole)) {
            ViewUtils.measureView(binding.bgRole, this.backgroundIconRoleSize, MeasureSpec.EXACTLY, this.backgroundIconRoleSize, MeasureSpec.EXACTLY);
        }

        if (ViewUtils.isVisible(binding.ivRole)) {
            ViewUtils.measureView(binding.ivRole, this.iconRoleSize, MeasureSpec.EXACTLY, this.iconRoleSize, MeasureSpec.EXACTLY);
        }

        EllipsizedTextView textView = binding.txtGroupName;
        int lineSpacingExtra = (int) textView.getLineSpacingExtra();
        // Adds the part of the name's measured height that is not whole lines, such as padding:
        // with line height 20, extra spacing 4 and a 40 px view, (40 + 4) % 20 = 4.
        measuredHeight += (textView.getMeasuredHeight() + lineSpacingExtra) % textView.getLineHeight();
        // Reserves height for the maximum line count rather than the lines actually used, so tiles
        // line up; two lines give 2 × 20 - 4 = 36, with the extra spacing subtracted once.
        measuredHeight += textView.getMaxLines() * textView.getLineHeight() - lineSpacingExtra;

        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
