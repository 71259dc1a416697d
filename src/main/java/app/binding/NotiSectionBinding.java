/*
 * Creates one notification section row. inflate builds the item layout detached from the list,
 * finds its divider and title by id, and wraps them together with the root. A missing child throws
 * NullPointerException naming its resource; a root that is not a LinearLayout throws
 * ClassCastException at the final step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBinding;

public final class NotiSectionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;

    public NotiSectionBinding(@NonNull LinearLayout root, @NonNull View divider, @NonNull TextView title) {
        this.root = root;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NotiSectionBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull RecyclerView parent) {
        // attachToRoot is false because the parent is used only for layout params. RecyclerView
        // adds item views to itself, so attaching here as well would put the view in two places.
        View root = inflater.inflate(R.layout.item_section_noti, parent, false);
        View divider;
        // The divider is kept as a plain View with no cast, so any view type with this id is
        // accepted. The title below must be a TextView or the cast throws.
        if ((divider = ViewBindings.findChildViewById(root, R.id.divider)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(R.id.divider)));
        }
        TextView title;
        if ((title = (TextView) ViewBindings.findChildViewById(root, R.id.title)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(R.id.title)));
        }

        return new NotiSectionBinding((LinearLayout) root, divider, title);
    }

}
