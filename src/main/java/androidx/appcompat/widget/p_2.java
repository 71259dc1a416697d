package androidx.appcompat.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The dependency injector's module object under a shortened name: it holds no state. */
public final class p_2 {

    /** The screens' fragment switch merged into this class: shows fragment in the activity's container. */
    public static void a(FragmentActivity activity, int containerViewId, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }
}
