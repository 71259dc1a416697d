/*
 * Shows one singer card: a cover image with an overlay, a centred avatar with a ripple centred on
 * it, the singer's name, a listen count, a follow button and an optional loading line along the
 * bottom. The width is derived from the given height at 3:4, and onLayout stacks the texts and the
 * avatar upward from the follow button at the bottom. bind fills everything from a KaraokeRecord
 * and its possibly null singer. It then resets the follow, loading and ripple state through
 * updateFollowButton, setLoadingVisibility and setRippling, which callers can also use later on
 * their own.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.FolloweeItemBinding;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.callback3.PingSignal;
import app.callback3.SignalB;
import app.callback3.ZeroSignal;
import app.ui.callbacks.ActivityClickListener;
import app.ui.callbacks.ClickDispatcher4;
import app.ui.callbacks.ViewClickListener;
import app.ui.callbacks.WaitDuetClickDispatcher;
import format.NumberFormatter;
import app.ui.binding.FolloweeItemBinder;
import app.media.AvatarLoaderKt;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import app.transform.CoverTransformation;
import app.transform.OverlayTransformation;
import app.ui.view.ViewUtils;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;

public final class FolloweeItem extends FrameLayout
{

    // fields ------------------------------------------------------------------------------------

    public static final int DEFAULT_VALUE    = 0;

    public interface Callback extends PingSignal, ZeroSignal, SignalB {}

    @NonNull public final Lazy<FolloweeItemBinding> bindingLazy;
    public final int avatarSize;
    public final int avatarNameSpacing;
    public final int itemPadding;
    public final int listenFollowSpacing;
    public final int followMargin;
    public final int lineThickness;
    public final int rippleSize;
    public Callback callback;

    // constructors ------------------------------------------------------------------------------

    public FolloweeItem(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs, 0);
        // Lets the view draw itself; a ViewGroup skips its own drawing by default.
        setWillNotDraw(false);

        // Dimensions are read once here and reused by every measure and layout pass.
        itemPadding         = ViewUtils.getDimen(this, R.dimen.item_followee_item_padding);
        rippleSize          = ViewUtils.getDimen(this, R.dimen.item_followee_ripple_size);
        avatarSize          = ViewUtils.getDimen(this, R.dimen.item_followee_avatar_size);
        avatarNameSpacing   = ViewUtils.getDimen(this, R.dimen.item_followee_avatar_name);
        listenFollowSpacing = ViewUtils.getDimen(this, R.dimen.item_followee_listen_follow);
        followMargin        = ViewUtils.getDimen(this, R.dimen.item_followee_follow_margin);
        lineThickness       = ViewUtils.getDimen(this, R.dimen.item_followee_line_thickness);

        // The binding is built lazily on the first getBinding call.
        bindingLazy  = LazyKt.lazy(new FolloweeItemBinder(this));
    }

    // properties --------------------------------------------------------------------------------

    private FolloweeItemBinding getBinding()
    {
        return bindingLazy.getValue();
    }

    public final Callback getCallback()
    {
        return callback;
    }

    public final void setCallback(Callback value)
    {
        callback = value;
    }

    // android interface -------------------------------------------------------------------------

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();
        FolloweeItemBinding binding = getBinding();

        // The card, avatar, name and follow button each get a separate listener, and each listener
        // holds this item.
        setOnClickListener(new ViewClickListener(2, this));
        binding.rivAvatar.setOnClickListener(new ClickDispatcher4(2, this));
        binding.txtName  .setOnClickListener(new WaitDuetClickDispatcher(1, this));
        binding.btnFollow.setOnClickListener(new ActivityClickListener(1, this));

        // Children are clipped to the card's outline, which by default follows the background's
        // shape.
        setClipToOutline(true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int height    = MeasureSpec.getSize(heightMeasureSpec);
        // The width spec is not read: the card width is three quarters of the height, so a height
        // of 400 gives width 300 and, with itemPadding 12, a text width of 276.
        final int itemWidth = height * 3 / 4;
        final int  nameWidth= itemWidth - itemPadding - itemPadding;
        FolloweeItemBinding binding = getBinding();

        ViewUtils.measureView(binding.rivThumbnail, itemWidth, MeasureSpec.EXACTLY, height, MeasureSpec.EXACTLY);

        ViewUtils.measureView(binding.vieRipple,  rippleSize, MeasureSpec.EXACTLY,   rippleSize, MeasureSpec.EXACTLY);
        ViewUtils.measureView(binding.rivAvatar,        avatarSize, MeasureSpec.EXACTLY, avatarSize, MeasureSpec.EXACTLY);

        // Mode 0 is UNSPECIFIED, so the texts and the follow button take their natural height at a
        // fixed width.
        ViewUtils.measureView(binding.txtName,          nameWidth, MeasureSpec.EXACTLY,  0, 0);
        ViewUtils.measureView(binding.txtListen,        nameWidth, MeasureSpec.EXACTLY,  0, 0);
        // The follow button is narrower than the card by followMargin on each side, and onLayout
        // centres it.
        ViewUtils.measureView(binding.btnFollow,        itemWidth - followMargin - followMargin, MeasureSpec.EXACTLY, 0, 0);
        if (ViewUtils.isNotGone(binding.vieLoading))
            ViewUtils.measureView(binding.vieLoading, itemWidth, MeasureSpec.EXACTLY, lineThickness, MeasureSpec.EXACTLY);
        setMeasuredDimension(itemWidth, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        FolloweeItemBinding binding = getBinding();

        ViewUtils.layoutTopLeft(binding.rivThumbnail, 0, 0);
        // The horizontal offset centres the follow button, and its bottom sits itemPadding above
        // the card's bottom.
        int        offsetX  = (getMeasuredWidth() - binding.btnFollow.getMeasuredWidth()) / 2;
        int        offsetY  = getMeasuredHeight() - itemPadding;
        ViewUtils.layoutBottomLeft(binding.btnFollow, offsetY, offsetX);

        // Each compound assignment moves offsetY up by the height just placed, so every view's
        // bottom is the top of the view below it, with listenFollowSpacing above the button and
        // avatarNameSpacing above the name.
        ViewUtils.layoutBottomLeft(binding.txtListen,            offsetY -= binding.btnFollow.getMeasuredHeight() + listenFollowSpacing, itemPadding);
        ViewUtils.layoutBottomLeft(binding.txtName,              offsetY -= binding.txtListen.getMeasuredHeight(),                       itemPadding);

        // The avatar is centred horizontally, and offsetX keeps its left edge for the ripple step,
        // which shifts bottom and left by half the size difference; an avatar of 48 and a ripple
        // of 72 put the ripple 12 below and 12 left of the avatar's edges.
        ViewUtils.layoutBottomLeft(binding.rivAvatar,
                offsetY -= binding.txtName.getMeasuredHeight() + avatarNameSpacing, offsetX = (getMeasuredWidth() - avatarSize) / 2);
        // ripple is centred on the avatar
        ViewUtils.layoutBottomLeft(binding.vieRipple , offsetY -= (avatarSize - rippleSize) / 2, offsetX += (avatarSize - rippleSize) / 2);
        // The loading line sits flush with the card's bottom edge across the full width.
        if (ViewUtils.isNotGone(binding.vieLoading))
            ViewUtils.layoutBottomLeft(binding.vieLoading            , getMeasuredHeight(),  0);
    }

    // public methods ----------------------------------------------------------------------------

    public final void bind(KaraokeRecord item)
    {
        FolloweeItemBinding binding = getBinding();

        // The cover is centre-cropped, passed through CoverTransformation(20) and the overlay
        // drawable, and a placeholder is shown until loading ends.
        Glide.with(this).load(item.getImgCover()).transform(
                new CenterCrop(), new CoverTransformation(20.0F), new OverlayTransformation(R.drawable.overlay_followee))
                .placeholder(R.drawable.placeholder_feed).into(binding.rivThumbnail);

        UserProfile2 singer = item.getSinger();
        AvatarLoaderKt.loadAvatar(Glide.with(this), singer, binding.rivAvatar);

        // A null singer leaves the name empty and not official, and the listen count is formatted
        // from 0.
        binding.txtName  .setText         (singer != null ? singer.getDisplayName() : null);
        binding.txtName  .setOfficialAccount(singer != null &&  singer.isOfficial());

        binding.txtListen.setText         (ViewUtils.getString(this,R.string.format_listen_count, new Object[] {NumberFormatter.formatCount(singer != null ? singer.getNumOfView() : 0)}));

        // Order matters: setLoadingVisibility(false) turns the ripple on and the
        // setRippling(false) call after it turns it off, so a freshly bound card shows neither
        // loading nor ripple.
        updateFollowButton(item);
        setLoadingVisibility(false);
        setRippling         (false);
    }

    public final void setLoadingVisibility(boolean visible)
    {
        boolean isRippling;

        // Loading and ripple are exclusive: showing the loading line stops the ripple, and hiding
        // it starts the ripple.
        if (visible)
        {
            ViewUtils.show(getBinding().vieLoading);
            isRippling = false;
        }
        else
        {
            ViewUtils.hide(getBinding().vieLoading);
            isRippling = true;
        }
        setRippling(isRippling);
    }

    public final void setRippling(boolean value)
    {
        getBinding().vieRipple.setRippling(value);
    }

    public final void updateFollowButton(@NonNull KaraokeRecord item)
    {
        TextView btnFollow = getBinding().btnFollow;
        // A null singer counts as not followed, so the button then shows the follow state.
        final boolean followed = item.getSinger() != null && item.getSinger().isFollowing();

        int buttonBackground;

        // The following state uses the whiteAlpha80 colour on the following background; otherwise
        // the text colour comes from a theme attribute on the gradient background.
        if (followed) {
            btnFollow.setText(R.string.following);
            btnFollow.setTextColor(ViewUtils.getColor(btnFollow, R.color.whiteAlpha80));
            buttonBackground = R.drawable.bg_button_followee_following;
        } else {
            btnFollow.setText(R.string.follow);
            btnFollow.setTextColor(ViewUtils.getAttrColor(btnFollow, R.attr.colorButtonGradientText));
            buttonBackground = R.drawable.bg_button_gradient;
        }

        btnFollow.setBackgroundResource(buttonBackground);
    }
}
