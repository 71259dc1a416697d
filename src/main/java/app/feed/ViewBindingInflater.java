/*
 * Builds FragmentManageCommentRecordBinding by hand. It inflates the layout, attaches it to the
 * parent if asked, then looks up four required children and wraps them in the binding. The lookups
 * run in a fixed order, loading component, error layout, record list and refresh controller, and
 * stop at the first missing child.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import app.binding.ErrorLayoutBinding;
import com.garrato.karaoke.databinding.FragmentManageCommentRecordBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(3, FragmentManageCommentRecordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garrato/karaoke/databinding/FragmentManageCommentRecordBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // The layout is inflated unattached and added afterwards, so the child lookups below
        // search the inflated layout's own root either way.
        View view = inflater.inflate(R.layout.fragment_manage_comment_record, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // Tracks the id of the child being looked up so a missing one can be reported.
        int id = R.id.componentLoading;
        View componentLoading = ViewBindings.findChildViewById(view, R.id.componentLoading);
        if (componentLoading != null) {
            LottieBinding loadingBinding = LottieBinding.bind(componentLoading);
            id = R.id.layoutError;
            View layoutError = ViewBindings.findChildViewById(view, R.id.layoutError);
            if (layoutError != null) {
                ErrorLayoutBinding errorBinding = ErrorLayoutBinding.bind(layoutError);
                id = R.id.lstRecord;
                OverScrollableRecyclerView lstRecord = (OverScrollableRecyclerView) ViewBindings.findChildViewById(view,
                        R.id.lstRecord);
                if (lstRecord != null) {
                    // The root is cast to FrameLayout and passed in two constructor positions,
                    // once as the binding's root.
                    FrameLayout layout = (FrameLayout) view;
                    id = R.id.vieRefreshController;
                    RefreshControllerView refreshController = (RefreshControllerView) ViewBindings.findChildViewById(view,
                            R.id.vieRefreshController);
                    if (refreshController != null) {
                        return new FragmentManageCommentRecordBinding(layout, loadingBinding, errorBinding, lstRecord, layout, refreshController);
                    }
                }
            }
        }
        // Reached only when a lookup fails. id then holds the missing child's id; for example, a
        // missing error layout reports the layoutError resource name in the NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
