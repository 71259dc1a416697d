/*
 * Renders one row of a fan ranking: a rank badge or number, the fan's avatar, name, star count
 * and, when present, the top gift with its amount. bind() fills the child views and sets which
 * ones are visible. onMeasure and onLayout then size and place every child by hand, using pixel
 * dimensions read into fields at construction. The visibility set by bind decides which rank view
 * the two later passes measure and position. The gift icon is fetched with two handlers:
 * GiftDrawableHandler sets the result, and GiftErrorHandler loads the gift's image instead. A tap
 * on the row is forwarded to the callback's ping.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback3.PingSignal;
import app.binding.FanItemBinding;
import format.NumberFormatter;
import app.ui.binding.FanItemBinder;
import app.media.AvatarLoaderKt;
import app.model2.Reward2;
import app.model2.UserProfile;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FanItem extends FrameLayout {
    public FanItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * The binding is created on the first getBinding() call rather than in the constructor, and
     * the same instance is reused afterwards.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new FanItemBinder(this));
    /**
     * Each dimension is converted to pixels once, when the view is constructed; onMeasure and
     * onLayout only read these fields.
     */
    public final int paddingLeft = ViewUtils.getDimensionPx(this, R.dimen.item_fan_padding_left);
    public final int paddingTop = ViewUtils.getDimensionPx(this, R.dimen.item_fan_padding_top);
    public final int paddingRight = ViewUtils.getDimensionPx(this, R.dimen.item_fan_padding_right);
    public final int paddingBottom = ViewUtils.getDimensionPx(this, R.dimen.item_fan_padding_bottom);
    public final int avatarSize = ViewUtils.getDimensionPx(this, R.dimen.item_fan_avatar_size);
    public final int avatarInfoOffset = ViewUtils.getDimensionPx(this, R.dimen.item_fan_avatar_info);
    /**
     * Vertical gap between the name line and the star line in onLayout.
     */
    public final int nameExtra = ViewUtils.getDimensionPx(this, R.dimen.item_fan_name_extra);
    /**
     * Used only as the horizontal gap between the star icon and the star count text.
     */
    public final int starCountWidth = ViewUtils.getDimensionPx(this, R.dimen.item_fan_star_count);
    /**
     * Only narrows the width given to the name in onMeasure; onLayout does not use it.
     */
    public final int infoGiftOffset = ViewUtils.getDimensionPx(this, R.dimen.item_fan_info_gift);
    public final int giftSize = ViewUtils.getDimensionPx(this, R.dimen.item_fan_gift_size);
    /**
     * Vertical gap between the gift image and the amount text below it.
     */
    public final int giftCount = ViewUtils.getDimensionPx(this, R.dimen.item_fan_gift_count);
    /**
     * Set by whoever owns the row; while it is null, taps on the row do nothing.
     */
    public Callback callback;

    private final FanItemBinding getBinding() {
        return (FanItemBinding) binding$delegate.getValue();
    }

    /**
     * Fills the row for one fan, where rank is the displayed position; exactly one of imgRank and
     * txtRank ends up visible.
     */
    public final void bind(UserProfile fan, int rank) {
        ImageView imageView;
        View hiddenView;
        Intrinsics.checkNotNullParameter(fan, "fan");

        FanItemBinding binding = getBinding();

        // Ranks 1 and 2 get their own drawable, and any other value up to 3, including 0 or
        // negatives, gets the third-place drawable; rank 5, for example, shows the text "5"
        // instead.
        if (rank <= 3) {
            ImageView imgRank = binding.imgRank;
            Intrinsics.checkNotNullExpressionValue(imgRank, "imgRank");

            int resId;

            if (rank != 1) {
                if (rank != 2) {
                    resId = R.drawable.ic_fan_ranking_3;
                }
                else {
                    resId = R.drawable.ic_fan_ranking_2;
                }
            }
            else {
                resId = R.drawable.ic_fan_ranking_1;
            }

            imgRank.setImageResource(resId);
            imageView = binding.imgRank;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgRank");
            ViewUtils.show(imageView);

            hiddenView = binding.txtRank;
            Intrinsics.checkNotNullExpressionValue(hiddenView, "txtRank");
        }
        else {
            binding.txtRank.setText(String.valueOf(rank));
            TextView txtRank = binding.txtRank;
            Intrinsics.checkNotNullExpressionValue(txtRank, "txtRank");
            ViewUtils.show(txtRank);

            imageView = binding.imgRank;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgRank");
            hiddenView = imageView;
        }

        // Hides whichever rank view was not chosen, so a reused row that last showed the other
        // form does not show both.
        ViewUtils.hide(hiddenView);

        // Without a top gift both gift views are hidden, but onMeasure and onLayout still measure
        // and place them.
        if (fan.getTopGift() != null) {
            int zeroValue = AvatarLoaderKt.ZERO_VALUE;
            Context context = getContext();

            Reward2 topGift = fan.getTopGift();
            String giftId = topGift != null ? topGift.getId() : null;

            Intrinsics.checkNotNullExpressionValue(context, "context");

            // The result comes back through the handlers: GiftDrawableHandler puts the drawable
            // into imgGift, and GiftErrorHandler loads the gift's image URL into it instead.
            AvatarLoaderKt.fetchAvatarData(
                context,
                giftId,
                false,
                new GiftErrorHandler(binding, fan),
                new GiftDrawableHandler(binding)
            );

            // The amount is shown as "x" followed by the formatted top amount.
            binding.txtGift.setText("x" + NumberFormatter.format(fan.getTopAmount()));

            RoundedImageView imgGift = binding.imgGift;
            Intrinsics.checkNotNullExpressionValue(imgGift, "imgGift");
            ViewUtils.show(imgGift);

            TextView txtGift = binding.txtGift;
            Intrinsics.checkNotNullExpressionValue(txtGift, "txtGift");
            ViewUtils.show(txtGift);
        }
        else {
            RoundedImageView imgGift2 = binding.imgGift;
            Intrinsics.checkNotNullExpressionValue(imgGift2, "imgGift");
            ViewUtils.hide(imgGift2);

            TextView txtGift = binding.txtGift;
            Intrinsics.checkNotNullExpressionValue(txtGift, "txtGift");
            ViewUtils.hide(txtGift);
        }

        binding.aivAvatar.setAvatar(fan);
        binding.txtName.setText(fan.getName());
        binding.txtStar.setText(NumberFormatter.format(fan.getStar()));
    }

    /**
     * Partial update driven by list payloads that refreshes only the avatar frame. payloads must
     * hold at least one element, because get(0) is read unconditionally. Its first element must
     * equal a boxed Integer 0 for anything to change.
     */
    public final void updateFrame(UserProfile fan, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(fan, "fan");

        if (Intrinsics.areEqual((Object) payloads.get(0), (Object) 0)) {
            getBinding().aivAvatar.setFrame(fan.getFrameId());
        }
    }

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // ErrorCallback ignores the clicked view and calls ping() on the callback when one is set.
        ViewUtils.setOnClick(this, new ErrorCallback());
    }

    /**
     * Places every child from the measured sizes and the dimension fields. Here
     * ViewUtils.setPosition takes the top and then the left edge, and setPositionEnd takes the top
     * and then the right edge.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        FanItemBinding binding = getBinding();

        int startX = paddingLeft;
        int startY = paddingTop;

        AvatarImageView avatarView = binding.aivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarView, "aivAvatar");

        // The avatar is shifted back by its own padding, so that its content, not its padded box,
        // starts at paddingLeft and paddingTop.
        ViewUtils.setPosition(
            avatarView, 
            startY - binding.aivAvatar.getPaddingTop(),
            startX - binding.aivAvatar.getPaddingLeft()
        );

        ImageView imgRank = binding.imgRank;
        Intrinsics.checkNotNullExpressionValue(imgRank, "imgRank");

        if (ViewUtils.isShown(imgRank)) {
            // The rank view is centred horizontally in the left padding strip and vertically
            // against the avatar; with paddingLeft 40 and a width of 20, x is 10.
            int initX = (startX - binding.imgRank.getMeasuredWidth()) / 2;
            int initY = ((avatarSize - binding.imgRank.getMeasuredHeight()) / 2) + startY;

            ImageView imageView = binding.imgRank;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgRank");
            ViewUtils.setPosition(imageView, initY, initX);
        }
        else {
            int initX = (startX - binding.txtRank.getMeasuredWidth()) / 2;
            int initY = ((avatarSize - binding.txtRank.getMeasuredHeight()) / 2) + startY;

            TextView txtRank = binding.txtRank;
            Intrinsics.checkNotNullExpressionValue(txtRank, "txtRank");
            ViewUtils.setPosition(txtRank, initY, initX);
        }

        AvatarImageView avatarView2 = binding.aivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarView2, "aivAvatar");

        int contentRight = (avatarView2.getRight() - avatarView2.getPaddingRight());
        int extraInfo = contentRight + avatarInfoOffset;

        int imgAvatarTop = ViewUtils.getContentTop(binding.aivAvatar);

        int heightExtra = (((avatarSize - binding.txtName.getMeasuredHeight()) - nameExtra) - binding.txtStar.getMeasuredHeight()) / 2;
        int initY = imgAvatarTop + heightExtra;

        EllipsizedTextView txtName = binding.txtName;
        Intrinsics.checkNotNullExpressionValue(txtName, "txtName");
        ViewUtils.setPosition(txtName, initY, extraInfo);

        int starSpacing = starCountWidth;
        // The star count starts after the star icon plus the gap, while the icon itself goes back
        // at the name's left edge.
        extraInfo += binding.imgStar.getMeasuredWidth() + starSpacing;

        int offsetY = initY + binding.txtName.getMeasuredHeight();
        int starTop = offsetY + nameExtra;

        TextView txtStar = binding.txtStar;
        Intrinsics.checkNotNullExpressionValue(txtStar, "txtStar");
        ViewUtils.setPosition(txtStar, starTop, extraInfo);

        // Reads the left edge txtName got a few lines above, so the name must be positioned before
        // the star icon.
        int imgStarLeft = binding.txtName.getLeft();
        // Centres the star icon vertically on the star count line.
        offsetY = ((binding.txtStar.getMeasuredHeight() - binding.imgStar.getMeasuredHeight()) / 2) + starTop;
        ImageView imgStar = binding.imgStar;
        Intrinsics.checkNotNullExpressionValue(imgStar, "imgStar");
        ViewUtils.setPosition(imgStar, offsetY, imgStarLeft);

        int giftRight = getMeasuredWidth() - paddingRight;
        // Centres the gift image, the gap and the amount text as one block on the avatar height,
        // right-aligned to the inner right edge.
        int giftTop = ViewUtils.getContentTop(binding.aivAvatar) +  (((((avatarSize - giftSize) - giftCount) - binding.txtGift.getMeasuredHeight()) / 2));

        RoundedImageView imgGift = binding.imgGift;
        Intrinsics.checkNotNullExpressionValue(imgGift, "imgGift");
        ViewUtils.setPositionEnd(imgGift, giftTop, giftRight);

        // Centres the amount text under the gift image. With giftSize 48 and a text width of 30,
        // its right edge moves 9px left of giftRight. Text wider than the image gets a negative
        // shift and reaches past giftRight.
        int giftTextRight = giftRight - ((giftSize - binding.txtGift.getMeasuredWidth()) / 2);
        int giftTextTop = giftTop + giftSize + giftCount;

        TextView txtGift = binding.txtGift;
        Intrinsics.checkNotNullExpressionValue(txtGift, "txtGift");
        ViewUtils.setPositionEnd(txtGift, giftTextTop, giftTextRight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row takes whatever width the parent offers, with a fixed height of top padding plus
        // avatar size plus bottom padding, independent of the children's measured heights.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = paddingTop + avatarSize + paddingBottom;

        FanItemBinding binding = getBinding();

        // Rank
        ImageView imgRank = binding.imgRank;
        Intrinsics.checkNotNullExpressionValue(imgRank, "imgRank");

        View rankView = ViewUtils.isShown(imgRank) ? binding.imgRank : binding.txtRank;

        Intrinsics.checkNotNullExpressionValue(rankView, "if (imgRank.isShown) img… else binding.txtRank");

        // A size of 0 with mode 0, which is MeasureSpec.UNSPECIFIED, lets the child choose its own
        // size.
        ViewUtils.measureView(rankView, 0, 0, 0, 0);

        // Avatar
        AvatarImageView avatarImageView = binding.aivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarImageView, "aivAvatar");
        ViewUtils.measureView(avatarImageView, 0, 0, 0, 0);

        // Name, limited to the space left beside avatar and gift
        int nameMeasureWidth = measureWidth - paddingLeft - avatarSize - avatarInfoOffset - infoGiftOffset - giftSize - paddingRight;

        EllipsizedTextView txtName = binding.txtName;
        Intrinsics.checkNotNullExpressionValue(txtName, "txtName");
        ViewUtils.measureView(txtName, nameMeasureWidth, MeasureSpec.AT_MOST, 0, 0);

        // Star icon
        ImageView imgStar = binding.imgStar;
        Intrinsics.checkNotNullExpressionValue(imgStar, "imgStar");
        ViewUtils.measureView(imgStar, 0, 0, 0, 0);

        // Star count
        TextView txtStar = binding.txtStar;
        Intrinsics.checkNotNullExpressionValue(txtStar, "txtStar");
        ViewUtils.measureView(txtStar, 0, 0, 0, 0);

        // Gift image
        RoundedImageView imgGift = binding.imgGift;
        Intrinsics.checkNotNullExpressionValue(imgGift, "imgGift");
        // The gift image is forced to exactly giftSize square, so the centering arithmetic in
        // onLayout that uses giftSize matches its real size.
        ViewUtils.measureView(imgGift, giftSize, MeasureSpec.EXACTLY, giftSize, MeasureSpec.EXACTLY);

        // Gift text
        TextView txtGift = binding.txtGift;
        Intrinsics.checkNotNullExpressionValue(txtGift, "txtGift");
        ViewUtils.measureView(txtGift, 0, 0, 0, 0);

        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * Receives ping() when the row is tapped.
     */
    public interface Callback extends PingSignal {
    }

    private final class ErrorCallback extends Lambda implements Function1 {
        ErrorCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            View view = (View) obj;
            PingSignal callback = getCallback();
            // With no callback set, the tap is dropped.
            if (callback != null) {
                callback.ping();
            }
            return Unit.INSTANCE;
        }
    }
}
