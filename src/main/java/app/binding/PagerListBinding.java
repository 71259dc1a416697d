/*
 * Inflates a scrolling page item that holds a nested RecyclerView, detached from the parent list,
 * and binds the inner list by id. A missing inner list throws NullPointerException with the id's
 * resource name. A root other than NestedScrollView throws ClassCastException when the binding is
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBinding;

public final class PagerListBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final RecyclerView recyclerView;

    public PagerListBinding(@NonNull NestedScrollView root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static PagerListBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull RecyclerView parent) {
        // attachToRoot is false: the outer RecyclerView attaches item views itself, and the parent
        // is passed only so the root gets the right layout params.
        View root = inflater.inflate(R.layout.item_pager_rv, parent, false);
        RecyclerView rv;
        if ((rv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(R.id.rv)));
        }

        return new PagerListBinding((NestedScrollView) root, rv);
    }

}
