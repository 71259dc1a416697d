/*
 * Shows an empty or error state made of an icon, a title, a message and an action button.
 * setContent takes loosely typed values: an Integer means a resource id, and a text or image value
 * is used as given. A null argument hides the part it stands for. Each preset shows its state
 * through setContentDefault and its bitmask, except showNoPublicDuetRecord, which calls setContent
 * directly. The action button's click handling is attached separately through setRetryListener.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.binding.ErrorLayoutBinding;

import app.duet.binding.ErrorBindingFactory;

import app.ui.adapter.ActionClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLayout extends LinearLayout
{
    public static final int DEFAULT_FLAGS;
    public final Lazy binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ErrorLayout(Context context, AttributeSet attr) {
        super(context, attr, 0);
        this.binding = LazyKt.lazy(new ErrorBindingFactory(this));
    }

    private final ErrorLayoutBinding getBinding() { return (ErrorLayoutBinding) this.binding.getValue(); }

    public final void setRetryListener(Function0<Unit> retryListener) {
        // The listener is attached once and kept across later setContent calls, which change only
        // the button's text and visibility.
        getBinding().errAction.setOnClickListener(new ActionClickListener(retryListener, 1));
    }

    public final void setContent(Object source, Object icon, Object title, Object message, Object action) {
        ErrorLayoutBinding binding = getBinding();
        // The first argument decides the icon's tint: an Integer is used as a colour, a
        // ColorFilter is applied directly and Boolean true uses the theme's empty-text colour.
        // Anything else, null and false included, clears the filter.
        if (source instanceof Integer) {
            binding.errIcon.setColorFilter(((Number) source).intValue());
        } else if (source instanceof ColorFilter) {
            binding.errIcon.setColorFilter((ColorFilter) source);
        } else if (Intrinsics.areEqual(source, Boolean.valueOf(true))) {
            ImageView imageView = binding.errIcon;
            imageView.setColorFilter(ViewUtils.getThemeColor(imageView, R.attr.colorTextEmpty));
        } else {
            binding.errIcon.clearColorFilter();
        }

        if (icon != null) {
            // Here an Integer is a drawable resource id, not a colour. A non-null value of any
            // other type still shows the view with its previous image.
            if (icon instanceof Integer) {
                binding.errIcon.setImageResource(((Number) icon).intValue());
            } else if (icon instanceof Bitmap) {
                binding.errIcon.setImageBitmap((Bitmap) icon);
            } else if (icon instanceof Drawable) {
                binding.errIcon.setImageDrawable((Drawable) icon);
            }
            ViewUtils.showView(binding.errIcon);
        } else {
            ViewUtils.setInvisible(binding.errIcon);
        }
        if (title != null) {
            if (title instanceof Integer) {
                // An Integer is a string resource id. A non-null value of another type shows the
                // view with its old text unchanged.
                binding.errTitle.setText(((Number) title).intValue());
            } else if (title instanceof CharSequence) {
                binding.errTitle.setText((CharSequence) title);
            }
            ViewUtils.showView(binding.errTitle);
        } else {
            ViewUtils.setInvisible(binding.errTitle);
        }
        if (message != null) {
            if (message instanceof Integer) {
                binding.errMessage.setText(((Number) message).intValue());
            } else if (message instanceof CharSequence) {
                binding.errMessage.setText((CharSequence) message);
            }
            ViewUtils.showView(binding.errMessage);
        } else {
            ViewUtils.setInvisible(binding.errMessage);
        }
        if (action != null) {
            if (action instanceof Integer) {
                binding.errAction.setText(((Number) action).intValue());
            } else if (action instanceof CharSequence) {
                binding.errAction.setText((CharSequence) action);
            }
            ViewUtils.showView(binding.errAction);
        } else {
            ViewUtils.setInvisible(binding.errAction);
        }

        // The whole layout is made visible on every call, whatever its parts show.
        ViewUtils.showView(this);
    }

    public final void showLoadError() {
        // Mask 1 sets only bit 0x1, so the icon is tinted with the theme colour and all four parts
        // are kept.
        setContentDefault(this, null,
                Integer.valueOf(R.drawable.ic_error),
                Integer.valueOf(R.string.load_data_error),
                Integer.valueOf(R.string.load_data_error_hint),
                Integer.valueOf(R.string.load_data_error_retry), 1);
    }

    public final void showNoComments(int message) {
        // Mask 20 (0x10 plus 0x4) nulls the title and action, which are already null here. The
        // null tint clears any colour filter.
        setContentDefault(this, null,
                Integer.valueOf(R.drawable.ic_no_comment),
                null,
                Integer.valueOf(message),
                null, 20);
    }

    public final void showNoConnection() {
        // Mask 17 (0x10 plus 0x1) tints the icon and hides the action.
        setContentDefault(this, null,
                Integer.valueOf(R.drawable.ic_no_connection),
                Integer.valueOf(R.string.no_connection),
                Integer.valueOf(R.string.no_connection_hint),
                null, 17);
    }

    public final void showNoData() {
        // Mask 25 (0x10, 0x8 and 0x1) tints the icon and hides both the message and the action,
        // leaving the icon and title.
        setContentDefault(this, null, Integer.valueOf(R.drawable.ic_no_music),
                Integer.valueOf(R.string.no_data_return),
                null, null, 25);
    }

    public final void showNoPublicDuetRecord() {
        // The null first argument clears any tint, and the icon comes from a theme attribute.
        setContent(null,
                ViewUtils.getThemeDrawable(this, R.attr.drawableNoRecordDuet),
                Integer.valueOf(R.string.no_public_duet_record),
                Integer.valueOf(R.string.no_public_duet_record_hint),
                Integer.valueOf(R.string.join));
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public static void setContentDefault(ErrorLayout layout, Boolean tint, Object icon, Object title, Object message, Object action, int mask) {
        // Bit 0x1 forces the tint to true, and bits 0x2, 0x4, 0x8 and 0x10 force the icon, title,
        // message and action to null. Mask 25, for example, sets the tint and nulls the message
        // and action.
        if ((mask & 0x1) != 0)
        {
            tint = Boolean.valueOf(true); }
        if ((mask & 0x2) != 0)
        {
            icon = null; }
        if ((mask & 0x4) != 0)
        {
            title = null; }
        if ((mask & 0x8) != 0)
        {
            message = null; }
        if ((mask & 0x10) != 0)
        {
            action = null;
        }
        layout.setContent(tint, icon, title, message, action);
    }
}
