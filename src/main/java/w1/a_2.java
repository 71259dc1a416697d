package w1;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter under its shortened name: subclasses give the count in e(), titles in f, make pages
 * in g, drop them in c and match views in h.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract int e();

    public abstract Object g(ViewGroup container, int position);

    public abstract boolean h(View view, Object object);

    @Override
    public final int getCount() {
        return e();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return g(container, position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return h(view, object);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return f(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        c(container, position, object);
    }

    /** getPageTitle */
    public CharSequence f(int position) {
        return null;
    }

    /** destroyItem */
    public void c(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
