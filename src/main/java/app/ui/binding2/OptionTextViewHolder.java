/*
 * Builds the view binding for a text quiz option. invoke finds the txtOption and txtPoint children
 * of the OptionTextItem and wraps them with the item as root. If either is missing, it throws a
 * NullPointerException naming that child's resource.
 */
package app.ui.binding2;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.OptionTextBinding;

import com.garrato.karaoke.ui.adapter.item.quiz.OptionTextItem;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OptionTextViewHolder extends Lambda<OptionTextBinding> implements Function0<OptionTextBinding> {

    public final OptionTextItem option;

    public OptionTextViewHolder(OptionTextItem option) {
        super(0);
        this.option = option;
    }

    @Override
    public final OptionTextBinding invoke() {
        OptionTextItem rootView = this.option;
        int id = com.garrato.karaoke.R.id.txtOption;
        TextView txtOption = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtOption != null) {
            // id is reassigned before each lookup so that the failure path below reports the child
            // that was actually missing.
            id = com.garrato.karaoke.R.id.txtPoint;
            SimpleShadowTextView txtPoint = (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPoint != null) {
                return new OptionTextBinding(rootView, txtOption, txtPoint);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
