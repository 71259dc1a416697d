/*
 * Binds a LinearLayout row with a title text and one more view, built through one of two
 * constructors that set kind to 0 or 1. getRoot returns the LinearLayout body in both forms.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {

    /**
     * 0 when the third view is a TextView, 1 when it is an ImageView. getBody and getRoot return
     * body for either value.
     */
    public final int kind;
    public final TextView titleText;
    /**
     * Holds the constructor's subtitleText argument, a TextView under kind 0 and an ImageView
     * under kind 1.
     */
    public final View ignored;
    public final LinearLayout body;

  public ItemRowBinding(final LinearLayout body, final TextView titleText,
                        final TextView subtitleText) {
        this.kind = 0;
    this.body = body;
    this.titleText = titleText;
    this.ignored = subtitleText;
  }

    /**
     * The argument order differs from the other constructor. Here the image comes second and the
     * title third.
     */
    public ItemRowBinding(final LinearLayout body, final ImageView subtitleText,
                          final TextView titleText) {
        this.kind = 1;
        this.body = body;
        this.ignored = subtitleText;
        this.titleText = titleText;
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
