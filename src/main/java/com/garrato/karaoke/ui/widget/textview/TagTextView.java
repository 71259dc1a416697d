/*
 * Shows a rounded tag label whose background is drawn in onDraw under the text. bind turns a
 * comma-separated list into at most four tags joined by " · " and counts the rest in hiddenCount.
 * setTags shows a single badge text with a one- or two-color background. The text field is only
 * pushed to the view in onMeasure. There, when tags are hidden or the text is too wide, tags are
 * removed from the end until the text plus a "+N" suffix fits. hiddenCount is then reset, so the
 * suffix is added once. Either setup path calls requestLayout so that measuring happens.
 */
package com.garrato.karaoke.ui.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import java.util.List;

import app.model2.Badge;

import kotlin.text.StringsKt;
import yi.m_2;

public final class TagTextView extends AppCompatTextView {
    public final GradientDrawable background;
    /**
     * Placed between tags and before the "+N" count.
     */
    public final String separator;
    public String text;
    /**
     * Tags left out of text. A positive value makes onMeasure append the "+N" suffix.
     */
    public int hiddenCount;
    public static final int UNSET_VALUE = 0;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ViewUtils.resolveDimen(this, R.dimen.tag_border_radius));
        background = drawable;
        separator = " \u00b7 ";
        text = "";
    }

    /**
     * Shows up to four comma-separated tags joined by separator. The view is hidden when tags is
     * null or StringsKt.isBlank(tags) is true.
     */
    public final void bind(String tags, String color, boolean isMedia) {
        if (tags != null && !StringsKt.isBlank(tags)) {
            List list = StringsKt.split(tags, new String[]{","}, false, 0);
            this.text = "";
            // Starts at the total and drops by one per shown tag. Example: "a, b, c, d, e, f"
            // gives text "a · b · c · d" and hiddenCount 2.
            hiddenCount = list.size();
            int size = list.size();
            // Show at most four tags; the rest are counted as hidden.
            for (int index = 0; index < size; index++) {
                this.text = new StringBuilder().append(this.text).append(index > 0 ? separator : "")
                        .append(StringsKt.trim((String) list.get(index)).toString()).toString();
                hiddenCount--;
                if (index == 3) {
                    break;
                }
            }
            // Default fill, used when color is null or cannot be parsed.
            int backgroundColor = -12171706;
            try {
                backgroundColor = Color.parseColor(color);
            } catch (Exception e) {
                // Keep the default color for a missing or invalid value.
            }
            // Media tags get a stroke and text in the media color; their fill color is left as it
            // was set before.
            if (isMedia) {
                int mediaColor = ViewUtils.resolveAttrColor(this, R.attr.colorTagMedia);
                background.setStroke(ViewUtils.resolveDimenPixels(this, R.dimen.tag_border_stroke), mediaColor);
                setTextColor(mediaColor);
            } else {
                background.setStroke(0, Color.TRANSPARENT);
                setTextColor(-855638017);
                background.setColor(backgroundColor);
            }
            // The new text is only applied in onMeasure, so a layout pass is requested here.
            requestLayout();
            ViewUtils.show(this);
            return;
        }
        ViewUtils.hide(this);
    }

    public final void applyLabel(String tags, String color, boolean isMedia) {
        bind(tags, color, isMedia);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        background.setBounds(0, 0, this.getWidth(), this.getHeight());
        background.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width spec (mode 0) there is no limit, so tags are neither removed
        // nor counted.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != 0) {
            int maxAllowedWidth = View.MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
            if (hiddenCount > 0 || this.getPaint().measureText(text) > maxAllowedWidth) {
                // Drop tags until the text with its "+N" suffix fits.
                while (this.getPaint().measureText(text + separator + "+" + hiddenCount) > maxAllowedWidth) {
                    if (m_2.C(text, separator, 6) >= 0) {
                        String current = text;
                        text = current.substring(0, m_2.C(current, separator, 6));
                        hiddenCount++;
                    } else {
                        break;
                    }
                }
                if (hiddenCount > 0) {
                    text = text + separator + "+" + hiddenCount;
                }
                // The suffix is now part of text, so zeroing the count keeps later measures from
                // adding it again.
                hiddenCount = 0;
            }
        }

        // The text is set before the platform measure so the size reflects the final, possibly
        // shortened text.
        this.setText(text);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Default text color for tags, also used by non-media bind.
        this.setTextColor(-855638017);
    }

    public final void setCornerRadius(float radius) {
        background.setCornerRadius(radius);
    }

    public final void setTags(Badge badge) {
        String[] gradient = null;
        String badgeText;
        if (badge != null) {
            badgeText = badge.getText();
        } else {
            badgeText = null;
        }
        if (badge != null) {
            gradient = badge.getGradient();
        }
        // Hides the view when there is no badge, the text is blank, or the gradient is null or
        // empty.
        if (badgeText != null && !StringsKt.isBlank(badgeText) && gradient != null && gradient.length != 0) {
            this.text = StringsKt.trim(badgeText).toString();
            hiddenCount = 0;
            int length = gradient.length;
            int backgroundColor = -12171706;
            applyColor: {
                try {
                    if (length >= 2) {
                        // Two or more entries give a top-left to bottom-right gradient from the
                        // first two colors. If either one fails to parse, the single default fill
                        // below is used.
                        background.setColors(new int[]{Color.parseColor(gradient[0]), Color.parseColor(gradient[1])});
                        background.setOrientation(GradientDrawable.Orientation.TL_BR);
                        break applyColor;
                    }
                    backgroundColor = Color.parseColor(gradient[0]);
                } catch (Exception e) {
                    // Fall back to the default color for invalid values.
                }
                // Reached for a single color, or after any parse error, with the default color in
                // that case.
                background.setColor(backgroundColor);
            }
            requestLayout();
            ViewUtils.show(this);
        } else {
            ViewUtils.hide(this);
        }
    }
}
