/*
 * Binds the liked-list layout. bind walks its required children in a fixed order, turns the error
 * and loading containers into their own nested bindings, and wraps everything with the LikedLayout
 * root. The lookups stop at the first missing id, whose resource name goes into a
 * NullPointerException. Each nested binding is built as soon as its container is found, before the
 * later lookups run.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.liked.LikedLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LikedLayoutBinding implements ViewBinding {
    public final LikedLayout rootView;
    /**
     * This holds the nested binding over the child with id error; the raw container view itself is
     * not kept.
     */
    public final ErrorLayoutBinding error;
    public final View icoListen;
    public final LottieBinding loading;
    public final OverScrollableRecyclerView lstLiked;
    public final LinearLayout rowLiked;
    public final LinearLayout rowListen;
    public final TextView txtLiked;
    public final TextView txtListen;
    public final View vieLine;

    /**
     * The parameters errorLayout and loadingLayout are stored in the fields error and loading.
     */
    public LikedLayoutBinding(LikedLayout rootView, ErrorLayoutBinding errorLayout, View icoListen,
            LottieBinding loadingLayout, OverScrollableRecyclerView lstLiked, LinearLayout rowLiked,
            LinearLayout rowListen, TextView txtLiked, TextView txtListen, View vieLine) {
        this.rootView = rootView;
        this.error = errorLayout;
        this.icoListen = icoListen;
        this.loading = loadingLayout;
        this.lstLiked = lstLiked;
        this.rowLiked = rowLiked;
        this.rowListen = rowListen;
        this.txtLiked = txtLiked;
        this.txtListen = txtListen;
        this.vieLine = vieLine;
    }

    public static LikedLayoutBinding bind(View view) {
        int id;
        id = R.id.error;
        View error = ViewBindings.findChildViewById(view, id);
        if (error != null) {
            // ErrorLayoutBinding.bind runs on the found container straight away, so anything it
            // throws surfaces before the remaining ids are checked.
            ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(error);
            id = R.id.icoListen;
            View icoListen = ViewBindings.findChildViewById(view, id);
            if (icoListen != null) {
                id = R.id.loading;
                View loading = ViewBindings.findChildViewById(view, id);
                if (loading != null) {
                    // The loading container follows the same pattern, wrapped by
                    // LottieBinding.bind before lstLiked is looked up.
                    LottieBinding loadingLayout = LottieBinding.bind(loading);
                    id = R.id.lstLiked;
                    OverScrollableRecyclerView lstLiked = (OverScrollableRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (lstLiked != null) {
                        id = R.id.rowLiked;
                        LinearLayout rowLiked = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (rowLiked != null) {
                            id = R.id.rowListen;
                            LinearLayout rowListen = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (rowListen != null) {
                                id = R.id.txtLiked;
                                TextView txtLiked = (TextView) ViewBindings.findChildViewById(view, id);
                                if (txtLiked != null) {
                                    id = R.id.txtListen;
                                    TextView txtListen = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtListen != null) {
                                        id = R.id.vieLine;
                                        View vieLine = ViewBindings.findChildViewById(view, id);
                                        if (vieLine != null) {
                                            // The root is cast to LikedLayout only after all nine
                                            // lookups succeed, so a root of another class throws
                                            // ClassCastException here.
                                            return new LikedLayoutBinding((LikedLayout) view, errorLayout, icoListen, loadingLayout, lstLiked, rowLiked, rowListen, txtLiked, txtListen, vieLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check reaches this throw, with id holding the last id assigned. For
        // example, it is R.id.rowListen when rowLiked is found but rowListen is not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LikedLayout getRoot() {
        return rootView;
    }
}
