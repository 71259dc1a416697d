/*
 * Acts as a three-argument function reference to a binding's inflate method. It inflates the home
 * fragment layout, attaches it to the parent only when asked, and returns the bound
 * HomeFragmentBinding.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrato.karaoke.R;

import app.binding.HomeFragmentBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabsInflater extends FunctionReferenceImpl implements Function3 {
    public static final HomeTabsInflater INSTANCE = new HomeTabsInflater();

    public HomeTabsInflater() {
        // The arity 3, owner class, name and signature string describe the referenced method for
        // reflection only. They do not change what invoke does.
        super(3, HomeFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garrato/karaoke/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object viewGroup, Object b) {
        // The untyped entry point casts its arguments. A third argument that is not a Boolean
        // raises ClassCastException, and a null one fails when it is unboxed.
        return invoke((LayoutInflater) p0, (ViewGroup) viewGroup, (Boolean) b);
    }

    public final HomeFragmentBinding invoke(LayoutInflater p0, ViewGroup viewGroup, Boolean b) {
        boolean attach = b;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is always inflated with attachToRoot false and then added by hand only when
        // attach is true. With attach true and a null parent, the addView call fails.
        View inflate = p0.inflate(R.layout.fragment_home, viewGroup, false);
        if (attach) {
            viewGroup.addView(inflate);
        }
        return HomeFragmentBinding.bind(inflate);
    }
}
