/*
 * Builds the header row of a diary post in the explore feed: an avatar, a display name with an
 * optional dot and follow label after it, a "from diary" label with a timestamp beneath the name,
 * and a "more" icon at the right edge. bindPost fills these views from a Post and sets follow
 * visibility, either hiding it outright or passing the profile to updateFollowState. onMeasure and
 * onLayout both check the same dot-and-follow visibility, so the width reserved for those views
 * matches where they are placed. The view binding is created lazily and shared by binding,
 * measuring and layout.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.LazyKt;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.Lazy;

import app.binding.ExploreDiaryPostHeaderBinding;

import app.ui.binding.ExploreDiaryPostHeaderBinder;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Post;
import app.model2.UserProfile2;

import format.NumberFormatter;

public final class ExploreDiaryPostHeaderItem extends FrameLayout {

    /**
     * Pixel sizes are read once from dimension resources when the view is constructed; the measure
     * and layout passes use them, and binding does not.
     */
    public final int paddingHorizontal = ViewUtils.getDimen(this, R.dimen.item_explore_diary_post_header_padding_horizontal);
    public final int paddingVertical = ViewUtils.getDimen(this, R.dimen.item_explore_diary_post_header_padding_vertical);
    public final int iconMoreSize = ViewUtils.getDimen(this, R.dimen.item_explore_diary_post_header_icon_more_size);
    public final int dotMarginStart = ViewUtils.getDimen(this, R.dimen.item_explore_diary_post_header_dot_margin_start);
    public final int dotMarginEnd = ViewUtils.getDimen(this, R.dimen.item_explore_diary_post_header_dot_margin_end);
    public final int timestampMarginTop = ViewUtils.getDimen(this, R.dimen.item_explore_diary_post_timestamp_margin_top);

    /**
     * The binder creates the binding on the first getValue call, so child views are looked up once
     * and then reused by every later bind, measure and layout call.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ExploreDiaryPostHeaderBinder(this));
    private final ExploreDiaryPostHeaderBinding getBinding() {
        return (ExploreDiaryPostHeaderBinding) bindingLazy.getValue();
    }

    /**
     * Only this two-argument constructor is declared, which matches the one used when inflating
     * from layout XML; the default style attribute is passed as 0.
     */
    public ExploreDiaryPostHeaderItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void bindPost(Post post, boolean hideFollow) {
        ExploreDiaryPostHeaderBinding binding = getBinding();

        // The owner and the profile can each be null; a null profile still reaches setAvatar and
        // setText as null, and the official badge then falls back to false.
        Post.PostOwner owner = post.getOwner();
        UserProfile2 profile = owner != null ? owner.getProfile() : null;
        binding.ivAvatar.setAvatar(profile);

        binding.txtDisplayName.setText(profile != null ? profile.getDisplayName() : null);
        binding.txtDisplayName.setOfficialAccount(profile != null ? profile.isOfficial() : false);

        // The name width changes with the profile, and onMeasure limits the name to the width left
        // over, so a new layout is requested to measure it again.
        binding.txtDisplayName.requestLayout();

        // When hideFollow is set, the dot and the follow views are both hidden whatever the
        // profile's following flag is; otherwise updateFollowState decides.
        if (hideFollow) {
            TextView dotAfterName = binding.txtDotAfterName;
            Intrinsics.checkNotNullExpressionValue(dotAfterName, "txtDotAfterName");
            ViewUtils.hide(dotAfterName);
            TextView follow = binding.txtFollow;
            Intrinsics.checkNotNullExpressionValue(follow, "txtFollow");
            ViewUtils.hide(follow);
        } else {
            updateFollowState(profile);
        }

        // The created time is treated as seconds and scaled to milliseconds for the date helpers;
        // for example, 90 becomes 90,000.
        long postTimeMillis = post.getCreatedTime() * 1000;

        // Posts from today show their time of day, older ones their date (NumberFormatter.formatTime
        // is a duration).
        if (NumberFormatter.isToday(postTimeMillis)) {
            // DateFormat.getTimeFormat formats the time of day by the device's locale and its 12-
            // or 24-hour setting, and the result is put into the today template.
            binding.txtTimestamp.setText(binding.rootView.getContext().getString(R.string.explore_diary_post_timestamp_today, android.text.format.DateFormat.getTimeFormat(getContext()).format(postTimeMillis)));
        } else {
            binding.txtTimestamp.setText(binding.rootView.getContext().getString(R.string.explore_diary_post_timestamp, NumberFormatter.formatDate(postTimeMillis)));
        }

    }

    /**
     * Shows the dot and the follow label when the profile is not followed and hides both when it
     * is; a null profile counts as not followed, so the follow prompt shows. Being public, it can
     * refresh only this part without binding the whole post again.
     */
    public final void updateFollowState(UserProfile2 userProfile2) {
        ExploreDiaryPostHeaderBinding binding = getBinding();

        boolean isFollowing = userProfile2 != null ? userProfile2.isFollowing() : false;

        if (!isFollowing) {
            TextView dotAfterName = binding.txtDotAfterName;
            Intrinsics.checkNotNullExpressionValue(dotAfterName, "txtDotAfterName");
            ViewUtils.show(dotAfterName);

            TextView follow = binding.txtFollow;
            Intrinsics.checkNotNullExpressionValue(follow, "txtFollow");
            ViewUtils.show(follow);
        } else {
            TextView dotAfterName = binding.txtDotAfterName;
            Intrinsics.checkNotNullExpressionValue(dotAfterName, "txtDotAfterName");
            ViewUtils.hide(dotAfterName);

            TextView follow = binding.txtFollow;
            Intrinsics.checkNotNullExpressionValue(follow, "txtFollow");
            ViewUtils.hide(follow);
        }
    }

    /**
     * Places every child at coordinates computed from measured sizes and ignores the left, top,
     * right and bottom arguments. The avatar sits at the top-left padding corner.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ExploreDiaryPostHeaderBinding binding = getBinding();

        int paddingHorizontal = this.paddingHorizontal;
        int paddingVertical = this.paddingVertical;

        AvatarImageView ivAvatar = binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        ViewUtils.layoutTopLeft(ivAvatar, paddingVertical, paddingHorizontal);

        // The text column starts one padding before the avatar and one padding after it; with
        // padding 16 and a 48-pixel avatar, it starts at x = 80.
        int displayNameStart = paddingHorizontal + paddingHorizontal + binding.ivAvatar.getMeasuredWidth();
        int displayNameHeight = binding.txtDisplayName.getMeasuredHeight() + timestampMarginTop;

        // The block height is the name height, plus the gap, plus the timestamp height; with a
        // name of 20, a gap of 4 and a timestamp of 16 the block is 40, and in a 72-pixel row it
        // starts at (72 - 40) / 2 = 16.
        int textBlockHeight = binding.txtTimestamp.getMeasuredHeight() + displayNameHeight;

        // Name and timestamp rows are centered vertically as one block
        int offset = (getMeasuredHeight() - textBlockHeight) / 2;

        UsernameTextView txtDisplayName = binding.txtDisplayName;
        Intrinsics.checkNotNullExpressionValue(txtDisplayName, "txtDisplayName");
        ViewUtils.layoutTopLeft(txtDisplayName, offset, displayNameStart);

        TextView txtDotAfterName = binding.txtDotAfterName;
        Intrinsics.checkNotNullExpressionValue(txtDotAfterName, "txtDotAfterName");
        // The dot and the follow label are placed only when both are visible, the same condition
        // onMeasure uses to reserve their width; if either is hidden, neither is laid out.
        if (ViewUtils.isVisible(txtDotAfterName)) {
            TextView follow = binding.txtFollow;
            Intrinsics.checkNotNullExpressionValue(follow, "txtFollow");
            if (ViewUtils.isVisible(follow)) {
                int margin = dotMarginStart + binding.txtDisplayName.getMeasuredWidth();
                int startOfDot = displayNameStart + margin;

                // Centres the dot on the name row; with a name 20 pixels tall and a dot 10 pixels
                // tall, the dot starts 5 pixels below the name's top.
                margin = (binding.txtDisplayName.getMeasuredHeight() - binding.txtDotAfterName.getMeasuredHeight()) / 2;
                int topOfDot = offset + margin;

                TextView dotAfterName = binding.txtDotAfterName;
                Intrinsics.checkNotNullExpressionValue(dotAfterName, "txtDotAfterName");
                ViewUtils.layoutTopLeft(dotAfterName, topOfDot, startOfDot);

                int startOfFollow = startOfDot + (dotMarginEnd + binding.txtDotAfterName.getMeasuredWidth());

                // The follow label reuses the name's top as already set by the layoutTopLeft call
                // above, so this line must stay after the name is laid out.
                margin = binding.txtDisplayName.getTop();
                int topOfFollow = margin;

                TextView follow2 = binding.txtFollow;
                Intrinsics.checkNotNullExpressionValue(follow2, "txtFollow");
                ViewUtils.layoutTopLeft(follow2, topOfFollow, startOfFollow);
            }
        }

        // The "from diary" label lines up with the name's left edge and sits timestampMarginTop
        // below the name's bottom; both values come from the name's position set earlier in this
        // pass.
        int margin = binding.txtDisplayName.getLeft();
        int startOfFromDiary = margin;

        margin = binding.txtDisplayName.getBottom();
        int topOfFromDiary = margin + timestampMarginTop;

        TextView txtFromDiary = binding.txtFromDiary;
        Intrinsics.checkNotNullExpressionValue(txtFromDiary, "txtFromDiary");
        ViewUtils.layoutTopLeft(txtFromDiary, topOfFromDiary, startOfFromDiary);

        // The timestamp follows right after the label on the same top line, with no gap between
        // them.
        margin = binding.txtFromDiary.getMeasuredWidth();
        startOfFromDiary += margin;

        int fromDiaryTop = topOfFromDiary;

        TextView txtTimestamp = binding.txtTimestamp;
        Intrinsics.checkNotNullExpressionValue(txtTimestamp, "txtTimestamp");
        ViewUtils.layoutTopLeft(txtTimestamp, fromDiaryTop, startOfFromDiary);

        // The more icon is anchored by its right edge at the width minus the horizontal padding
        // and centred vertically in the whole row, apart from the text block.
        margin = getMeasuredWidth() - paddingHorizontal;
        startOfFromDiary = margin;

        margin = (getMeasuredHeight() - binding.icMore.getMeasuredHeight()) / 2;
        fromDiaryTop = margin;

        ImageView icMore = binding.icMore;
        Intrinsics.checkNotNullExpressionValue(icMore, "icMore");
        ViewUtils.layoutTopRight(icMore, fromDiaryTop, startOfFromDiary);
    }

    /**
     * Width is taken from the spec size whatever its mode. Height is the avatar height plus
     * vertical padding above and below, so the text rows add nothing to it; onLayout centres them
     * within that height.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = (paddingVertical + paddingVertical);

        int availableWidth = width;

        ExploreDiaryPostHeaderBinding binding = getBinding();

        int maxHeight = height;

        AvatarImageView ivAvatar = binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");

        ViewUtils.measure(ivAvatar, 0, 0, 0, 0);

        maxHeight += binding.ivAvatar.getMeasuredHeight();
        // Reserves the space before the name: the avatar width plus four horizontal paddings in
        // all. With a 48-pixel avatar and padding 16, that leaves the width minus 112 for the
        // name, dot, follow label and icon.
        int displayNameWidth = binding.ivAvatar.getMeasuredWidth() + paddingHorizontal;

        displayNameWidth += (paddingHorizontal * 3);
        availableWidth -= displayNameWidth;

        TextView txtDotAfterName = binding.txtDotAfterName;
        Intrinsics.checkNotNullExpressionValue(txtDotAfterName, "txtDotAfterName");

        // The dot, its two margins and the follow label come out of the name's budget only when
        // both views are visible, the same check onLayout makes.
        if (ViewUtils.isVisible(txtDotAfterName)) {
            TextView follow = binding.txtFollow;
            Intrinsics.checkNotNullExpressionValue(follow, "txtFollow");
            if (ViewUtils.isVisible(follow)) {
                TextView dotAfterName = binding.txtDotAfterName;
                Intrinsics.checkNotNullExpressionValue(dotAfterName, "txtDotAfterName");

                ViewUtils.measure(dotAfterName, 0, 0, 0, 0);

                availableWidth -= (binding.txtDotAfterName.getMeasuredWidth() + dotMarginStart + dotMarginEnd);

                TextView follow2 = binding.txtFollow;
                Intrinsics.checkNotNullExpressionValue(follow2, "txtFollow");
                ViewUtils.measure(follow2, 0, 0, 0, 0);

                availableWidth -= binding.txtFollow.getMeasuredWidth();
            }
        }

        ImageView icMore = binding.icMore;
        Intrinsics.checkNotNullExpressionValue(icMore, "icMore");

        // The more icon is forced to an exact square of iconMoreSize, and its width is also taken
        // from the name's budget.
        ViewUtils.measure(icMore, iconMoreSize, View.MeasureSpec.EXACTLY, iconMoreSize, View.MeasureSpec.EXACTLY);

        availableWidth -= binding.icMore.getMeasuredWidth();

        UsernameTextView txtDisplayName = binding.txtDisplayName;
        Intrinsics.checkNotNullExpressionValue(txtDisplayName, "txtDisplayName");

        // The name is measured after everything else, with AT_MOST the width that remains, so a
        // long name is narrowed rather than pushing the follow label or the icon out of the row.
        ViewUtils.measure(txtDisplayName, availableWidth, View.MeasureSpec.AT_MOST, 0, 0);

        TextView txtFromDiary = binding.txtFromDiary;
        Intrinsics.checkNotNullExpressionValue(txtFromDiary, "txtFromDiary");

        ViewUtils.measure(txtFromDiary, 0, 0, 0, 0);

        TextView txtTimestamp = binding.txtTimestamp;
        Intrinsics.checkNotNullExpressionValue(txtTimestamp, "txtTimestamp");

        ViewUtils.measure(txtTimestamp, 0, 0, 0, 0);

        setMeasuredDimension(width, maxHeight);
    }
}
