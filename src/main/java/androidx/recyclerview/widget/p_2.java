package androidx.recyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * LinearSmoothScroller under its shortened name: subclasses override i (calculateDyToMakeVisible),
 * j (calculateSpeedPerPixel), l (calculateTimeForScrolling) and m (getVerticalSnapPreference).
 */
public class p_2 extends LinearSmoothScroller {
    public final Context context;

    public p_2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return i(view, snapPreference);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return j(displayMetrics);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return l(dx);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return m();
    }

    /** calculateDyToMakeVisible */
    public int i(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    /** calculateSpeedPerPixel */
    public float j(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    /** calculateTimeForScrolling */
    public int l(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    /** getVerticalSnapPreference */
    public int m() {
        return super.getVerticalSnapPreference();
    }
}
