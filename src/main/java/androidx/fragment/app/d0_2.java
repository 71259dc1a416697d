package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * FragmentPagerAdapter under its shortened name: subclasses give their pages in n(position),
 * their count in e() and their titles in f(position), or override the real names.
 */
public abstract class d0_2 extends FragmentPagerAdapter {
    public d0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public d0_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return n(position);
    }

    @Override
    public int getCount() {
        return e();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return f(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return g(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        c(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        l(container, position, object);
    }

    /** setPrimaryItem */
    public void l(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    /** notifyDataSetChanged */
    public void i() {
        notifyDataSetChanged();
    }

    /** getItem */
    public Fragment n(int position) {
        throw new IllegalStateException("no page at " + position);
    }

    /** getCount */
    public int e() {
        return 0;
    }

    /** getPageTitle */
    public CharSequence f(int position) {
        return null;
    }

    /** instantiateItem */
    public Object g(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /** destroyItem */
    public void c(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
