package com.garrato.karaoke.ui.adapter.item;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.GiftSender;
import app.model2.Reward2;
import app.ui.binding.FanGiftGradientFactory;

/**
 * The gift banner of a feed item. It shows the fans' gifts one at a time from index, each sliding in
 * from the right and held for SHOW_MILLIS before the next. After the last one index stays past the
 * end, so a gift added then is shown at once.
 */
public final class FanGiftLayout extends FrameLayout {
    public static final int INITIAL_INDEX = 0;
    public static final long SHOW_MILLIS = 3000L;
    public static final long SLIDE_MILLIS = 300L;

    public final Handler giftHandler = new Handler(Looper.getMainLooper());
    public ArrayList<GiftSender> gifts;
    public int index = INITIAL_INDEX;
    public ValueAnimator slideAnimation;

    public FanGiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable background = new ShapeDrawable(new RectShape());
        background.setShaderFactory(new FanGiftGradientFactory(this));
        setBackground(background);
    }

    /** Appends items to the rotation, starting it when none is active. */
    public final void addGifts(List<GiftSender> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (gifts == null) {
            gifts = new ArrayList<>(items);
            index = INITIAL_INDEX;
            showGift();
            setVisibility(VISIBLE);
        } else {
            boolean finished = index >= gifts.size();
            gifts.addAll(items);
            if (finished) {
                showGift();
            }
        }
    }

    /** Shows the gift at index and schedules the next one. */
    public final void showGift() {
        giftHandler.removeCallbacksAndMessages(null);
        if (gifts == null || index < 0 || index >= gifts.size()) {
            return;
        }
        GiftSender sender = gifts.get(index);
        ImageView avatar = findViewById(R.id.imgFanAvatar);
        if (avatar != null) {
            Glide.with(getContext()).load(sender.getAvatar()).placeholder(R.drawable.placeholder_user_unknown).into(avatar);
        }
        TextView name = findViewById(R.id.txtFanName);
        if (name != null) {
            name.setText(sender.getName());
        }
        Reward2 gift = sender.getGift();
        ImageView image = findViewById(R.id.imgGift);
        if (image != null && gift != null) {
            Glide.with(getContext()).load(gift.getImage()).into(image);
        }
        TextView count = findViewById(R.id.txtGiftCount);
        if (count != null) {
            count.setText("x" + sender.getAmount());
        }
        // The gradient follows the sender on screen.
        getBackground().invalidateSelf();

        if (slideAnimation != null) {
            slideAnimation.cancel();
        }
        float width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        slideAnimation = ValueAnimator.ofFloat(width, 0f);
        slideAnimation.setDuration(SLIDE_MILLIS);
        slideAnimation.addUpdateListener(animation -> setTranslationX((float) animation.getAnimatedValue()));
        slideAnimation.start();

        giftHandler.postDelayed(() -> {
            index++;
            showGift();
        }, SHOW_MILLIS);
    }
}
