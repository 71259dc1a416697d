/*
 * Lays out a gift-giving bottom panel by hand. It has a header row with coin, point and FAQ
 * buttons, a divider, optional tabs and a gift area with an optional loading overlay. Below that
 * is a bottom row of user rows plus quantity and donated buttons, with an options popup and an
 * error view. Sizes come from dimension resources read once in the constructor. onMeasure sizes
 * each child and onLayout places them at computed offsets, and both check the same children for
 * being gone. Coin, point, FAQ and donated clicks go to the optional GiftGivingCallback, while a
 * touch down outside the visible options popup becomes a click on the quantity button.
 */
package com.garrato.karaoke.ui.dialog.bottom.gift;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import app.kotlin.g_2;

import gift.TickToggleListener;
import gift.ZaloFeedClickListener;
import gift.ClipboardClickListener;
import gift.OtherShareClickListener;
import gift.ZaloMessageClickListener;
import gift.GiftLayoutProvider;

import app.binding.GiftGivingViewBinding;

import kotlin.jvm.functions.Function1;

import app.ui.adapter.ClickHandler;

import app.home.pager.ItemClickListener;

import app.adapter.viewholder.ClickListener;

import b0.a_2;

public final class IAPGiftGivingLayout extends FrameLayout {
    /**
     * Passed to the superclass constructor as the default style attribute.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Horizontal inset in pixels at both the left and right edges; the divider is measured as the
     * width minus twice this.
     */
    public final int padding;
    public final int headerHeight;
    public final int headerError;
    public final int buttonHeight;
    public final int buttonDialog;
    public final int buttonSpacing;
    public final int lineThickness;
    public final int tabBarHeight;
    /**
     * Extra width kept free in the bottom-row overflow check in onMeasure.
     */
    public final int userQuantity;

    /**
     * getBinding reads the child view binding from this through a() and casts it.
     */
    public final g_2 binding;

    /**
     * May be null; the click handlers set in onFinishInflate read it at click time and skip the
     * call when it is null.
     */
    public GiftGivingCallback callback;

    /**
     * Of these events, only the four click methods above the blank line are called from this
     * class.
     */
    public interface GiftGivingCallback {
        void onFaqClick();
        void onCoinsClick();
        void onPointsClick();
        void onDonatedClick();

        void onOptionSelected(int quantity);
        void onSendClick();
        void onCloseClick();
    }

    /**
     * All dimensions are read before the binding is created, and they stay fixed for the life of
     * the view.
     */
    public IAPGiftGivingLayout(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);

        padding = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_padding);
        headerHeight = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_header_height);
        headerError = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_header_error);
        buttonHeight = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_button_height);
        buttonDialog = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_button_dialog);
        buttonSpacing = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_button_spacing);
        lineThickness = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_line_thickness);
        tabBarHeight = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_tab_bar_height);
        userQuantity = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_giving_user_quantity);

        binding = a_2.f(new GiftLayoutProvider(this));
    }

    private GiftGivingViewBinding getBinding() {
        return (GiftGivingViewBinding) binding.a();
    }

    public final GiftGivingCallback getCallback() {
        return callback;
    }

    public final void setCallback(GiftGivingCallback callback) {
        this.callback = callback;
    }

    /**
     * Action enable
     */

    public final void setActionEnable(boolean enableTopupAction, boolean enabelGivingAction, boolean enableLoadingLine) {
        // Each disabled button is both unclickable and dimmed. With the top-up flag off, the user
        // rows are dimmed but keep their click state. With it on, they are brightened only when
        // enableLoadingLine is also true; otherwise their current look is left as it is.
        final GiftGivingViewBinding binding = getBinding();

        if (enableTopupAction) {
            singleEnable(binding.btnQuantity);
            singleEnable(binding.btnDonated);

            // The user rows only change their look, they stay enabled.
            if (enableLoadingLine) {
                ViewUtils.brighten(binding.lytUserOwner);
                ViewUtils.brighten(binding.lytUserDuetA);
            }
        } else  {
            singleDisable(binding.btnQuantity);
            singleDisable(binding.btnDonated);
            ViewUtils.dim(binding.lytUserOwner);
            ViewUtils.dim(binding.lytUserDuetA);
        }

        // The coin and point buttons follow only the giving flag, whatever the top-up flag is.
        if (enabelGivingAction) {
            singleEnable(binding.btnCoins);
            singleEnable(binding.btnPoints);
        } else {
            singleDisable(binding.btnCoins);
            singleDisable(binding.btnPoints);
        }
    }

    /**
     * Enabling and brightening together keep a button's look in step with whether it can be
     * clicked.
     */
    private void singleEnable(View view) {
        ViewUtils.enable(view);
        ViewUtils.brighten(view);
    }

    private void singleDisable(View view) {
        ViewUtils.disable(view);
        ViewUtils.dim(view);
    }

    /**
     * Life cycle.
     */

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        final GiftGivingViewBinding binding = getBinding();
        // Each handler looks up the callback when the click happens, so a callback set after
        // inflation is still used. It returns Kotlin's Unit because ViewUtils.setOnClick takes a
        // Kotlin Function1.
        ViewUtils.setOnClick(binding.btnFAQ, new Function1() {
            @Override
            public Object invoke(Object view) {
                final GiftGivingCallback callback = getCallback();
                if (callback != null) {
                    callback.onFaqClick();
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        ViewUtils.setOnClick(binding.btnCoins, new Function1() {
            @Override
            public Object invoke(Object view) {
                final GiftGivingCallback callback = getCallback();
                if (callback != null) {
                    callback.onCoinsClick();
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        ViewUtils.setOnClick(binding.btnPoints, new Function1() {
            @Override
            public Object invoke(Object view) {
                final GiftGivingCallback callback = getCallback();
                if (callback != null) {
                    callback.onPointsClick();
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        ViewUtils.setOnClick(binding.btnDonated, new Function1() {
            @Override
            public Object invoke(Object view) {
                final GiftGivingCallback callback = getCallback();
                if (callback != null) {
                    callback.onDonatedClick();
                }
                return kotlin.Unit.INSTANCE;
            }
        });

        // The remaining views get listener objects built from the binding and this layout, each
        // with the int argument shown.
        binding.btnQuantity.setOnClickListener(new ItemClickListener(1, binding, this));
        binding.lytUserOwner.setOnClickListener(new TickToggleListener(binding, this));
        binding.lytUserDuetA.setOnClickListener(new ClickListener(1, binding, this));
        binding.optionsView.btnOption1.setOnClickListener(new ZaloFeedClickListener(0, this, binding));
        binding.optionsView.btnOption2.setOnClickListener(new ClickHandler(1, this, binding));
        binding.optionsView.btnOption3.setOnClickListener(new ClipboardClickListener(0, this, binding));
        binding.optionsView.btnOption4.setOnClickListener(new OtherShareClickListener(0, this, binding));
        binding.optionsView.btnOption5.setOnClickListener(new ZaloMessageClickListener(0, this, binding));
        // Clips the options popup's drawing to its outline, so its content follows the outline's
        // shape.
        binding.optionsView.options.setClipToOutline(true);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While the options popup is hidden, interception is left to FrameLayout.
        final GiftGivingViewBinding binding = getBinding();
        if (!ViewUtils.isVisible(binding.optionsView.options)) {
            return super.onInterceptTouchEvent(event);
        }

        final Rect temp;
        // Only ACTION_DOWN, whose value is 0, gets special handling; every other action goes to
        // the default branch.
        switch (event.getActionMasked()) {
            default:
                return super.onInterceptTouchEvent(event);
            // A down inside the popup's rectangle is left alone, so the popup's buttons receive
            // it.
            case 0:
                temp = ViewUtils.getRect(binding.optionsView.options);
                if (temp.contains((int) event.getX(), (int) event.getY())) {
                    return super.onInterceptTouchEvent(event);
                }

                // A touch outside the open options closes them.
                binding.btnQuantity.callOnClick();
                // Returning true intercepts the gesture, so no child under the touch receives it.
                return true;
        }
    }

    /**
     * Places every child at offsets measured from the edges; the ViewUtils layout calls take the
     * vertical offset before the horizontal one.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final GiftGivingViewBinding binding = getBinding();

        // Centres the header buttons vertically in the header: a header of 56 with buttons of 32
        // gives a GAP of 12.
        final int GAP = (headerHeight - buttonHeight) / 2;
        final int PADDING = this.padding;
        final int BUTTON_SPACING = buttonSpacing;

        int offsetY = GAP;
        int offsetX = PADDING;
        ViewUtils.layoutTopLeft(binding.btnCoins, offsetY, offsetX);
        // The points button starts after the coins button's width plus the spacing.
        offsetX += binding.btnCoins.getMeasuredWidth() + BUTTON_SPACING;
        ViewUtils.layoutTopLeft(binding.btnPoints, offsetY, offsetX);

        offsetY = GAP;
        offsetX = getMeasuredWidth() - padding;
        // Moving the right edge out by the FAQ button's own right padding makes its content,
        // rather than its bounds, end at the padding edge.
        offsetX += binding.btnFAQ.getPaddingRight();
        ViewUtils.layoutTopRight(binding.btnFAQ, offsetY, offsetX);

        // The divider starts right below the header, and the tabs or gift area start right below
        // the divider.
        offsetY = headerHeight;
        offsetX = PADDING;
        ViewUtils.layoutTopLeft(binding.vieLine, offsetY, offsetX);

        offsetY += lineThickness;
        // The tabs take vertical space only when they are not gone; otherwise the gift area moves
        // up.
        if (ViewUtils.isNotGone(binding.lytTabs)) {
            ViewUtils.layoutTopLeft(binding.lytTabs, offsetY, 0);
            offsetY += tabBarHeight;
        }
        ViewUtils.layoutTopLeft(binding.lytGifts, offsetY, 0);

        // The loading overlay has the same top as the gift area and, from onMeasure, the same
        // size, so it covers the area exactly.
        if (ViewUtils.isNotGone(binding.loading.lavLoading)) {
            ViewUtils.layoutTopLeft(binding.loading.lavLoading, offsetY, 0);
        }

        offsetX = PADDING;
        offsetY = getMeasuredHeight();
        ViewUtils.layoutBottomLeft(binding.lytUsers, offsetY, offsetX);

        offsetX = getMeasuredWidth() - padding;
        // Raises the bottom of the right-hand buttons by half the difference between the user row
        // height and the button height, which centres them on that row: rows of 60 and buttons of
        // 32 give a bottom 14 above the view's bottom.
        offsetY = getMeasuredHeight() - ((binding.lytUsers.getMeasuredHeight() - buttonHeight) / 2);
        ViewUtils.layoutBottomRight(binding.btnDonated, offsetY, offsetX);
        // The quantity button's right edge is placed at the donated button's left edge.
        offsetX -= binding.btnDonated.getMeasuredWidth();
        ViewUtils.layoutBottomRight(binding.btnQuantity, offsetY, offsetX);

        if (ViewUtils.isNotGone(binding.optionsView.options)) {
            // Moves the right edge so the popup is centred over the quantity button: a popup of
            // 200 over a button of 80 adds 60 to the button's right edge.
            offsetX += (binding.optionsView.options.getMeasuredWidth() - binding.btnQuantity.getMeasuredWidth()) / 2;
            // The popup's bottom sits above the quantity button's top by a gap of buttonDialog.
            offsetY -= (binding.btnQuantity.getMeasuredHeight() + buttonDialog);
            ViewUtils.layoutBottomRight(binding.optionsView.options, offsetY, offsetX);
        }

        if (ViewUtils.isNotGone(binding.error.lytError)) {
            // The error view is centred horizontally and placed headerError below the header.
            offsetX = (getMeasuredWidth() - binding.error.lytError.getMeasuredWidth()) / 2;
            offsetY = headerHeight + headerError;
            ViewUtils.layoutTopLeft(binding.error.lytError, offsetY, offsetX);
        }
    }

    /**
     * Uses the given sizes as the final size whatever the spec modes are. The header, divider,
     * tabs, gift area and user row are sized so their heights add up to the full height.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        final GiftGivingViewBinding binding = getBinding();
        // Zero width arguments leave the width to the child, since mode 0 is
        // MeasureSpec.UNSPECIFIED, while the height is fixed to buttonHeight; the FAQ button below
        // is made square.
        ViewUtils.measureView(binding.btnCoins, 0, 0, buttonHeight, MeasureSpec.EXACTLY);
        ViewUtils.measureView(binding.btnPoints, 0, 0, buttonHeight, MeasureSpec.EXACTLY);
        ViewUtils.measureView(binding.btnFAQ, buttonHeight, MeasureSpec.EXACTLY, buttonHeight, MeasureSpec.EXACTLY);

        // The user rows are unconstrained both ways, so their natural size drives both the
        // overflow check and the gift area's height.
        ViewUtils.measureView(binding.lytUsers, 0, 0, 0, 0);
        ViewUtils.measureView(binding.btnQuantity, 0, 0, buttonHeight, MeasureSpec.EXACTLY);
        ViewUtils.measureView(binding.btnDonated, 0, 0, buttonHeight, MeasureSpec.EXACTLY);

        // Check (overflow bound).
        final int totalWidth = binding.btnDonated.getMeasuredWidth() + binding.btnQuantity.getMeasuredWidth();
        // If the two right-hand buttons and the user rows are wider than the width less both
        // paddings and userQuantity, the diamond icons and counts are hidden. This pass never
        // shows them again.
        if (totalWidth + (binding.lytUsers.getMeasuredWidth()) > width - (padding * 2) - userQuantity) {
            ViewUtils.hide(binding.imgDiamondOwner);
            ViewUtils.hide(binding.txtDiamondOwner);
            ViewUtils.hide(binding.imgDiamondDuetA);
            ViewUtils.hide(binding.txtDiamondDuetA);
        }

        ViewUtils.measureView(binding.vieLine, width - (padding * 2), MeasureSpec.EXACTLY, lineThickness, MeasureSpec.EXACTLY);
        if (ViewUtils.isNotGone(binding.lytTabs)) {
            ViewUtils.measureView(binding.lytTabs, width, MeasureSpec.EXACTLY, tabBarHeight, MeasureSpec.EXACTLY);
        }

        // The gift area gets the height left over: a height of 600 with a header of 56, a line of
        // 2, users of 60 and tabs of 40 gives 442.
        int pagerHeight = height - (headerHeight + lineThickness + binding.lytUsers.getMeasuredHeight());
        if (ViewUtils.isNotGone(binding.lytTabs)) {
            pagerHeight -= tabBarHeight;
        }
        ViewUtils.measureView(binding.lytGifts, width, MeasureSpec.EXACTLY, pagerHeight, MeasureSpec.EXACTLY);

        // The loading overlay takes the gift area's measured size so that it covers the area.
        if (ViewUtils.isNotGone(binding.loading.lavLoading)) {
            ViewUtils.measureView(binding.loading.lavLoading, binding.lytGifts.getMeasuredWidth(), MeasureSpec.EXACTLY,
                    binding.lytGifts.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }

        // The error view and the options popup are measured only when they are not gone, under the
        // same checks onLayout uses before placing them.
        if (ViewUtils.isNotGone(binding.error.lytError)) {
            ViewUtils.measureView(binding.error.lytError, 0, 0, 0, 0);
        }

        if (ViewUtils.isNotGone(binding.optionsView.options)) {
            ViewUtils.measureView(binding.optionsView.options, 0, 0, 0, 0);
        }

        setMeasuredDimension(width, height);
    }
}
