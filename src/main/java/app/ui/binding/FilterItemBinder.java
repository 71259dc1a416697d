/*
 * Builds a FilterItemBinding for a FilterItem from the item and five required child views looked
 * up by ID in a fixed order. A failed lookup skips all later ones. The ID held in i at that moment
 * is reported by resource name in a NullPointerException. A fresh binding comes from each invoke.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FilterItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.viewbinding.ViewBindings;
import app.binding.FilterItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterItemBinder extends Lambda implements Function0 {

    public final FilterItem filterItem;

    public FilterItemBinder(FilterItem filterItem) {
        super(0);
        this.filterItem = filterItem;
    }

    @Override
    public final Object invoke() {
        FilterItem filterItem = this.filterItem;

        int i = R.id.bdrSelected;
        // bdrSelected and icoAdjust are taken as plain Views, so no cast can fail for them; only
        // the later three are cast.
        View bdrSelected = ViewBindings.findChildViewById(filterItem, R.id.bdrSelected);
        if (bdrSelected != null) {
            i = R.id.icoAdjust;
            View icoAdjust = ViewBindings.findChildViewById(filterItem, R.id.icoAdjust);
            if (icoAdjust != null) {
                i = R.id.imgThumbnail;
                ImageView imgThumbnail = (ImageView) ViewBindings.findChildViewById(filterItem, R.id.imgThumbnail);
                if (imgThumbnail != null) {
                    i = R.id.tagNew;
                    ImageView tagNew = (ImageView) ViewBindings.findChildViewById(filterItem, R.id.tagNew);
                    if (tagNew != null) {
                        i = R.id.txtTitle;
                        EllipsizedTextView txtTitle = (EllipsizedTextView) ViewBindings.findChildViewById(filterItem, R.id.txtTitle);
                        if (txtTitle != null) {
                            // Arguments follow the lookup order after the root item.
                            return new FilterItemBinding(filterItem, bdrSelected, icoAdjust, imgThumbnail, tagNew, txtTitle);
                        }
                    }
                }
            }
        }
        // For example, if tagNew is absent, i equals R.id.tagNew when this line runs.
        String resourceName = filterItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
