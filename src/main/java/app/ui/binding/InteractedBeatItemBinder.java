/*
 * Returns an InteractedBeatItemBinding for an InteractedBeatItem view when invoked. It first finds
 * btnSing as a TextView and then txtTitle as an EllipsizedTextView. If either is missing, the
 * method throws NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InteractedBeatItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.binding.InteractedBeatItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InteractedBeatItemBinder extends Lambda implements Function0 {

    public final InteractedBeatItem item;

    public InteractedBeatItemBinder(InteractedBeatItem interactedBeatItem) {
        // Arity 0, as Function0 takes no arguments.
        super(0);
        this.item = interactedBeatItem;
    }

    @Override
    public final Object invoke() {
        InteractedBeatItem interactedBeatItem = this.item;
        // i tracks the id being looked up, so the exception names whichever one findChildViewById returned
        // null for.
        int i = R.id.btnSing;
        TextView textView = (TextView) ViewBindings.findChildViewById(interactedBeatItem, R.id.btnSing);
        if (textView != null) {
            i = R.id.txtTitle;
            EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(interactedBeatItem, R.id.txtTitle);
            if (ellipsizedTextView != null) {
                // The root comes first, then the children in the order they were found.
                return new InteractedBeatItemBinding(interactedBeatItem, textView, ellipsizedTextView);
            }
        }
        // Reached only after a null lookup; getResourceName expands i into its full resource name.
        String resourceName = interactedBeatItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
