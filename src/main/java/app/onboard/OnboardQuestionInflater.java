/*
 * Inflates the question layout and builds its FragmentOnboardQuestionBinding.
 * OnboardQuestionFragment passes this object to BindingFragment as its three-argument inflate
 * function. After casting the inflater, parent and attach flag, it checks six child views in a
 * fixed order. It stops at the first view that is missing and throws an exception naming it.
 */
package app.onboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentOnboardQuestionBinding;

import com.garrato.karaoke.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardQuestionInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * A shared instance with no state, passed to OnboardQuestionFragment's super constructor.
     */
    public static final OnboardQuestionInflater INSTANCE = new OnboardQuestionInflater();

    public OnboardQuestionInflater() {
        // These arguments describe the target as a function reference: arity 3, the binding class
        // as owner, the method name, its JVM signature and no extra flags.
        super(3, FragmentOnboardQuestionBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garrato/karaoke/databinding/FragmentOnboardQuestionBinding;",
                0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // The layout is inflated without attaching and then added explicitly when the flag is
        // true. That path needs a non-null parent, or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.fragment_onboard_question, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is updated before each lookup, so when a lookup fails it names the missing child. For
        // example, if rcvOption is absent, the exception reports R.id.rcvOption.
        int id = R.id.btnContinue;
        TextView btnContinue = (TextView) ViewBindings.findChildViewById(view, R.id.btnContinue);
        if (btnContinue != null) {
            id = R.id.frmFooter;
            FrameLayout frmFooter = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frmFooter);
            if (frmFooter != null) {
                id = R.id.rcvOption;
                RecyclerView rcvOption = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvOption);
                if (rcvOption != null) {
                    id = R.id.txtDescription;
                    TextView txtDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                    if (txtDescription != null) {
                        id = R.id.txtSkip;
                        TextView txtSkip = (TextView) ViewBindings.findChildViewById(view, R.id.txtSkip);
                        if (txtSkip != null) {
                            id = R.id.txtTitle;
                            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                            if (txtTitle != null) {
                                // The root view is cast to FrameLayout, so the layout's root
                                // element has to be one.
                                return new FragmentOnboardQuestionBinding((FrameLayout) view, btnContinue, frmFooter,
                                        rcvOption, txtDescription, txtSkip, txtTitle);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reports the first missing view as a NullPointerException that carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
