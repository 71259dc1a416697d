/*
 * Builds a SubEventBreakSlotItemBinding for one break-slot item view by finding its three required
 * AppCompat children in order, each only if the previous one was found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.SubEventBreakSlotItem;

import app.binding.SubEventBreakSlotItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubEventBreakSlotBinder extends Lambda implements Function0 {

    public final SubEventBreakSlotItem item;

    public SubEventBreakSlotBinder(SubEventBreakSlotItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        SubEventBreakSlotItem item = this.item;
        // viewId names the lookup in progress; e.g. if btnView and imvBanner exist but tvTitle
        // does not, viewId is R.id.tvTitle when the exception is built.
        int viewId = R.id.btnView;
        AppCompatTextView btnView = (AppCompatTextView) ViewBindings.findChildViewById(item, R.id.btnView);
        if (btnView != null) {
            viewId = R.id.imvBanner;
            AppCompatImageView imvBanner = (AppCompatImageView) ViewBindings.findChildViewById(item, R.id.imvBanner);
            if (imvBanner != null) {
                viewId = R.id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(item, R.id.tvTitle);
                if (tvTitle != null) {
                    return new SubEventBreakSlotItemBinding(item, btnView, imvBanner, tvTitle);
                }
            }
        }
        // Any miss ends in a NullPointerException that carries the resource's full name, so no
        // partial binding is returned.
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
