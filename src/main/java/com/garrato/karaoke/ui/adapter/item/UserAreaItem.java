/*
 * Draws one user's cell in a fixed-width area: the avatar centred inside a border view, an
 * activity dot on the avatar's lower-right corner, and the name below the border. bind() loads the
 * avatar, sets the name and the official flag, and shows or hides the dot. onMeasure() gives the
 * cell a size that does not depend on how long the name is, and onLayout() places the children
 * from their measured sizes. A click calls ping() on the current callback, if one is set.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.UserAreaItemBinding;
import app.callback3.PingSignal;
import app.image.ImageRequestManager;
import ed.b_2;
import app.media.AvatarLoaderKt;
import app.model2.UserProfile2;
import app.ui.binding.UserAreaBinder;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserAreaItem extends FrameLayout {
    /**
     * All sizes are read from dimension resources once, in the constructor. areaWidth fixes the
     * cell's width whatever the parent offers.
     */
    public final int avatarBorderSize;
    public final int activeViewSize;
    public final int avatarSize;
    public final int areaWidth;

    /**
     * The binding is created through UserAreaBinder on the first getBinding() call and reused
     * after that.
     */
    public final Lazy bindingLazy;
    public Callback callback;

    public final Callback getCallback() {
        return this.callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void bind(UserProfile2 user) {
        UserAreaItemBinding binding = this.getBinding();
        int avatarLoaderState = AvatarLoaderKt.ZERO_VALUE;
        Context context = this.getContext();
        // The avatar is loaded through AvatarLoaderKt with the request manager obtained for this
        // view's context.
        ImageRequestManager requestManager = b_2.r(context);
        RoundedImageView avatarView = binding.rivAvatar;
        AvatarLoaderKt.loadAvatar(requestManager, user, avatarView);
        binding = this.getBinding();
        UsernameTextView usernameView = binding.tvUsername;
        usernameView.setText((CharSequence) user.getDisplayName());
        binding = this.getBinding();
        binding.tvUsername.setOfficialAccount(user.isOfficial());
        binding = this.getBinding();
        View activeView = binding.viewActive;
        int visibility;
        // The dot is still measured and placed while it is gone.
        if (user.isActive()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        activeView.setVisibility(visibility);
    }

    private final UserAreaItemBinding getBinding() {
        return (UserAreaItemBinding) this.bindingLazy.getValue();
    }

    public UserAreaItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.avatarBorderSize = ViewUtils.getDimenPx((View) this, R.dimen.map_item_friend_area_avatar_border_size);
        this.activeViewSize = ViewUtils.getDimenPx((View) this, R.dimen.map_item_friend_area_active_view_size);
        this.avatarSize = ViewUtils.getDimenPx((View) this, R.dimen.map_item_friend_area_avatar_size);
        this.areaWidth = ViewUtils.getDimenPx((View) this, R.dimen.map_item_friend_area_width);
        this.bindingLazy = LazyKt.lazy(new UserAreaBinder(this));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Children are clipped to this view's outline.
        this.setClipToOutline(true);
        final class PingHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object v) {
                View it = (View) v;
                Callback callback = getCallback();
                if (callback != null) {
                    callback.ping();
                }
                return Unit.INSTANCE;
            }

            PingHandler() {
                super(1);
            }
        }
        ViewUtils.setClickHandler(this, (Function1) (new PingHandler()));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is ignored, so the cell is always areaWidth wide.
        int width = this.areaWidth;
        UserAreaItemBinding binding = this.getBinding();
        RoundedImageView avatarView = binding.rivAvatar;
        ViewUtils.measure(avatarView, this.avatarSize, 1073741824, this.avatarSize, 1073741824);
        binding = this.getBinding();
        ImageView borderView = binding.viewBorder;
        // The avatar, the border and the dot are each measured as exact squares of their
        // configured sizes. The name gets exactly the full area width and any height it needs.
        ViewUtils.measure((View) borderView, this.avatarBorderSize, 1073741824, this.avatarBorderSize, 1073741824);
        binding = this.getBinding();
        View activeView = binding.viewActive;
        ViewUtils.measure(activeView, this.activeViewSize, 1073741824, this.activeViewSize, 1073741824);
        binding = this.getBinding();
        UsernameTextView usernameView = binding.tvUsername;
        ViewUtils.measure(usernameView, this.areaWidth, 1073741824, 0, 0);
        binding = this.getBinding();
        usernameView = binding.tvUsername;
        int lineSpacing = (int) usernameView.getLineSpacingExtra();
        int remainder = (usernameView.getMeasuredHeight() + lineSpacing) % usernameView.getLineHeight();
        int lineHeight = usernameView.getLineHeight();
        int maxLines = usernameView.getMaxLines();
        // height the name takes when all its lines are filled
        int textHeight = maxLines * lineHeight - lineSpacing + remainder;
        int height = this.avatarBorderSize + textHeight;
        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        UserAreaItemBinding binding = this.getBinding();
        // The border is centred horizontally at the top, and the name starts right under it at the
        // left edge. placeAt receives top before left.
        int borderLeft = (this.areaWidth - binding.viewBorder.getMeasuredWidth()) / 2;
        ImageView borderView = binding.viewBorder;
        ViewUtils.placeAt((View) borderView, 0, borderLeft);
        int borderHeight = binding.viewBorder.getMeasuredHeight();
        UsernameTextView usernameView = binding.tvUsername;
        ViewUtils.placeAt((View) usernameView, borderHeight, 0);
        int avatarLeft = (this.areaWidth - binding.rivAvatar.getMeasuredWidth()) / 2;
        // The avatar is centred inside the border on both axes. With areaWidth 100, a border of 80
        // and an avatar of 70, it lands at left 15, top 5.
        int avatarTop = (binding.viewBorder.getMeasuredHeight() - binding.rivAvatar.getMeasuredHeight()) / 2;
        RoundedImageView avatarView = binding.rivAvatar;
        ViewUtils.placeAt((View) avatarView, avatarTop, avatarLeft);
        // The dot's right and bottom edges meet the avatar's. With that avatar, a 16-pixel dot
        // lands at left 69, top 59.
        int activeLeft = binding.rivAvatar.getMeasuredWidth() - binding.viewActive.getMeasuredWidth() + avatarLeft;
        int activeTop = binding.rivAvatar.getMeasuredHeight() - binding.viewActive.getMeasuredHeight() + avatarTop;
        View activeView = binding.viewActive;
        ViewUtils.placeAt(activeView, activeTop, activeLeft);
    }

    /**
     * It adds no members of its own; a listener only implements PingSignal.
     */
    public interface Callback extends PingSignal {
    }

}
