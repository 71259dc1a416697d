/*
 * Inflates the user comment management layout and binds its required children into a
 * UserCommentManagementBinding. It is exposed as a three-argument Kotlin function reference, so
 * the fragment base class can call it with an inflater, a parent and an attach flag. The children
 * are looked up one after another, and the first one that is missing stops the chain. An exception
 * naming that view is then thrown.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.UserCommentManagementBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserCommentBindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Stateless singleton, passed to the fragment's base constructor.
     */
    public static final UserCommentBindingInflater INSTANCE = new UserCommentBindingInflater();

    public UserCommentBindingInflater() {
        super(3, UserCommentManagementBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garrato/karaoke/databinding/FragmentManageCommentUserBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterObject, Object parentObject, Object attachObject) {
        LayoutInflater p1 = (LayoutInflater) inflaterObject;
        ViewGroup p2 = (ViewGroup) parentObject;
        // Unboxing a null attach flag throws NullPointerException.
        boolean booleanValue = (boolean) ((Boolean) attachObject);
        Intrinsics.checkNotNullParameter(p1, "p0");
        // Inflating against the parent without attaching lets the parent supply layout params; the
        // view is added to the parent only when the caller asked for it.
        View inflate = p1.inflate(R.layout.fragment_manage_comment_user, p2, false);
        if (booleanValue) {
            p2.addView(inflate);
        }
        // The id always names the child currently being looked up, so the exception below names
        // the first missing one. For example, if the loading and error views are found but lstUser
        // is not, id is R.id.lstUser.
        int id = R.id.componentLoading;
        View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.componentLoading);
        if (loadingView != null) {
            LottieBinding loadingBinding = LottieBinding.bind(loadingView);
            id = R.id.layoutError;
            View errorView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layoutError);
            if (errorView != null) {
                ErrorLayoutBinding errorBinding = ErrorLayoutBinding.bind(errorView);
                id = R.id.lstUser;
                OverScrollableRecyclerView view3 = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lstUser);
                if (view3 != null) {
                    // The root must be a FrameLayout, otherwise this cast throws
                    // ClassCastException. It is passed to the binding twice: once as the root and
                    // once as another field.
                    FrameLayout rootLayout = (FrameLayout) inflate;
                    id = R.id.vieRefreshController;
                    RefreshControllerView view4 = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.vieRefreshController);
                    if (view4 != null) {
                        return new UserCommentManagementBinding(rootLayout, loadingBinding, errorBinding, view3, rootLayout, view4);
                    }
                }
            }
        }
        // Reached only when a required child was not found; the resource name comes from the id
        // set just before that lookup.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
