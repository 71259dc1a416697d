/*
 * Inflates the load-more list footer and binds its error text and progress bar, with a FrameLayout
 * as root. inflate creates the view from item_load_more, looks up error and then loading, and
 * either returns the binding or throws a NullPointerException naming the first missing id. No bind
 * method is offered, so an instance comes either from inflate or from calling the constructor
 * directly.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBinding;

public final class LoadMoreBinding implements ViewBinding {

    public final FrameLayout root;
    public final TextView error;
    public final ProgressBar loading;

    public LoadMoreBinding(final FrameLayout root, final TextView errorText,
                           final ProgressBar loadingIndicator) {
    this.root = root;
    this.error = errorText;
    this.loading = loadingIndicator;
  }

    @Override
    public final FrameLayout getRoot() {
    return root;
  }

    /**
     * rootView supplies layout parameters for the inflated view, and it may be null for
     * LayoutInflater.inflate.
     */
    public static LoadMoreBinding inflate(final LayoutInflater layoutInflater, ViewGroup rootView) {
    // Passing false as attachToRoot returns the inflated view itself, detached from rootView. A
    // list adapter can then attach the view itself.
    final View view = layoutInflater.inflate(R.layout.item_load_more, rootView, false /* attachToRoot */);

    int id;
    missingId: {
        id = R.id.error;
        final TextView errorText = (TextView) findChildViewById(view, R.id.error);
        if (errorText == null) break missingId;

        id = R.id.loading;
        final ProgressBar loadingIndicator = (ProgressBar) findChildViewById(view, R.id.loading);
        if (loadingIndicator == null) break missingId;

        // The inflated root is cast to FrameLayout only after both children are found.
        return new LoadMoreBinding((FrameLayout) view, errorText, loadingIndicator);
    }

    // The message reports the id from the failed lookup, error or loading, whichever came first.
    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);

  }
}
