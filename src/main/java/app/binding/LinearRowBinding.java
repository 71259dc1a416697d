/*
 * Binds a LinearLayout row with title, subtitle and a button text. kind is taken from the caller
 * as it stands. getBody and getRoot both resolve to the body for any kind value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearRowBinding implements ViewBinding {

    /**
     * Passed in unchanged by the constructor. No value is rejected, and no value changes which
     * view getRoot returns.
     */
    public final int kind;
    public final View titleText;
    /**
     * Typed as View, so any view type may be passed as the title or subtitle.
     */
    public final View subtitleText;
    public final LinearLayout body;
    public final TextView button;

    // icon is accepted but not kept
    public LinearRowBinding(final LinearLayout body,
                            final ImageView icon,
                            final View titleText, final View subtitleText,
                            final TextView button, int kind) {
        this.kind = kind;
        this.body = body;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.button = button;
    }

    public final LinearLayout getBody() {
        switch (kind) {
            default:
                return body;
            case 1:
                return body;
        }
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 1:
                return getBody();
            default:
                return getBody();
        }
    }
}
