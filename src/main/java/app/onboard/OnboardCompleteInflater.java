/*
 * Inflates the completion layout and builds its FragmentOnboardCompleteBinding.
 * OnboardCompleteFragment passes this object to BindingFragment as its three-argument inflate
 * function. The untyped arguments are cast to a LayoutInflater, a parent ViewGroup and an attach
 * flag. Each required child is then looked up in a fixed order. The first one that is missing
 * stops the chain, and its resource name goes into the thrown exception.
 */
package app.onboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.FragmentOnboardCompleteBinding;

import com.garrato.karaoke.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardCompleteInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * A shared instance with no state, passed to the fragment's super constructor.
     */
    public static final OnboardCompleteInflater INSTANCE = new OnboardCompleteInflater();

    public OnboardCompleteInflater() {
        // These arguments describe the target as a function reference: arity 3, the binding class
        // as owner, the method name, its JVM signature and no extra flags.
        super(3, FragmentOnboardCompleteBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garrato/karaoke/databinding/FragmentOnboardCompleteBinding;",
                0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // The layout is always inflated unattached and then added by hand when the flag is set. A
        // null parent with the flag true makes addView throw a NullPointerException.
        View view = inflater.inflate(R.layout.fragment_onboard_complete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the ID of the lookup in progress, so after a failure it names the
        // missing child. For example, if btnOpenFeed is absent, the chain exits with id equal to
        // R.id.btnOpenFeed.
        int id = R.id.actionFromOrganic;
        LinearLayout actionFromOrganic = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionFromOrganic);
        if (actionFromOrganic != null) {
            id = R.id.btnContinue;
            TextView btnContinue = (TextView) ViewBindings.findChildViewById(view, R.id.btnContinue);
            if (btnContinue != null) {
                id = R.id.btnOpenFeed;
                TextView btnOpenFeed = (TextView) ViewBindings.findChildViewById(view, R.id.btnOpenFeed);
                if (btnOpenFeed != null) {
                    id = R.id.btnOpenHome;
                    TextView btnOpenHome = (TextView) ViewBindings.findChildViewById(view, R.id.btnOpenHome);
                    if (btnOpenHome != null) {
                        id = R.id.txtDescription;
                        TextView txtDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                        if (txtDescription != null) {
                            id = R.id.txtSkip;
                            TextView txtSkip = (TextView) ViewBindings.findChildViewById(view, R.id.txtSkip);
                            if (txtSkip != null) {
                                // The root view is cast to LinearLayout, so the layout's root
                                // element has to be one.
                                return new FragmentOnboardCompleteBinding((LinearLayout) view, actionFromOrganic,
                                        btnContinue, btnOpenFeed, btnOpenHome, txtDescription, txtSkip);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // A missing child view is reported as a NullPointerException that carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
