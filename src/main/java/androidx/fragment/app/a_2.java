package androidx.fragment.app;

/**
 * The fragment transaction (BackStackRecord) under its shortened name, handing on to a transaction
 * of the manager: c adds, d replaces, f commits, h commits allowing state loss.
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** The operation opcmd (1 adds, 2 replaces) of the fragment in the container, 0 for none. */
    public void c(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 2) {
            this.transaction.replace(containerViewId, fragment, tag);
        } else if (opcmd != 0) {
            this.transaction.add(containerViewId, fragment, tag);
        }
    }

    /** replace(containerViewId, fragment, tag) */
    public void d(int containerViewId, Fragment fragment, String tag) {
        this.transaction.replace(containerViewId, fragment, tag);
    }

    /** commit */
    public int f() {
        return this.transaction.commit();
    }

    /** commitAllowingStateLoss */
    public int h() {
        return this.transaction.commitAllowingStateLoss();
    }
}
