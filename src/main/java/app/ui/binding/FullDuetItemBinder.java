/*
 * Builds a FullDuetItemViewBinding for a FullDuetItem view when invoked. It looks up rivAvatar,
 * txtDuetTime, txtListenCount and txtName inside the item, in that order, and hands them, with the
 * item as root, to the binding constructor. The lookups run again and a new binding is made on
 * every call.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.FullDuetItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FullDuetItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullDuetItemBinder extends Lambda implements Function0 {
    public final FullDuetItem item;

    @Override
    public final Object invoke() {
        FullDuetItemViewBinding binding;
        FullDuetItem item = this.item;
        // Set before each lookup so the thrown message names the first view not found. With
        // rivAvatar and txtDuetTime present but txtListenCount absent, the message ends with the
        // resource name of txtListenCount.
        int viewId = R.id.rivAvatar;
        RoundedImageView rAV = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivAvatar);
        if (rAV != null) {
            viewId = R.id.txtDuetTime;
            TextView tDT = (TextView) ViewBindings.findChildViewById(item, R.id.txtDuetTime);
            if (tDT != null) {
                viewId = R.id.txtListenCount;
                TextView tLC = (TextView) ViewBindings.findChildViewById(item, R.id.txtListenCount);
                if (tLC != null) {
                    viewId = R.id.txtName;
                    UsernameTextView t = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                    if (t != null) {
                        binding = new FullDuetItemViewBinding(
                            item,
                            rAV,
                            tDT,
                            tLC,
                            t
                        );
                        return binding;
                    }
                }
            }
        }
        // Reached only after a null lookup, because every success path returns above.
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FullDuetItemBinder(FullDuetItem item) {
        super(0);
        this.item = item;
    }
}
