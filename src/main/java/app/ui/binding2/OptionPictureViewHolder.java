/*
 * Builds the view binding for a picture quiz option. invoke finds the rivOption image and the
 * txtPoint text among the children of the OptionPictureItem, then wraps both with the item as
 * root. If either child is missing, it throws a NullPointerException naming that child's resource.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import app.binding.OptionPictureBinding;

import com.garrato.karaoke.ui.adapter.item.quiz.OptionPictureItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OptionPictureViewHolder extends Lambda<OptionPictureBinding> implements Function0<OptionPictureBinding> {

    public final OptionPictureItem option;

    public OptionPictureViewHolder(OptionPictureItem option) {
        super(0);
        this.option = option;
    }

    @Override
    public final OptionPictureBinding invoke() {
        OptionPictureItem rootView = this.option;
        int id = com.garrato.karaoke.R.id.rivOption;
        // A null result means the item's layout has no child with this id.
        RoundedImageView rivOption = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (rivOption != null) {
            id = com.garrato.karaoke.R.id.txtPoint;
            SimpleShadowTextView txtPoint = (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPoint != null) {
                return new OptionPictureBinding(rootView, rivOption, txtPoint);
            }
        }
        // id still holds the id of the lookup that failed, so the message names rivOption if that
        // is absent, and txtPoint otherwise.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
