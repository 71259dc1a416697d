/*
 * Hosts a tutorial screen made of a skip button, a ViewPager, a page indicator and next and exit
 * buttons that share one slot, all aligned to the right edge and stacked from the top inset
 * downward. When the view is attached, it takes a pager adapter from the callback, installs it and
 * registers a TutorialPageListener, which switches the buttons on the last page. Detaching removes
 * that listener again. onMeasure gives the pager all the height left over, and onLayout stacks the
 * children using those measured heights.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.binding.TutorialLayoutBinding;
import app.click.ClickDispatcher;
import app.click.NavigationClickListener;
import app.duet.binding.TutorialBindingFactory;
import app.duet.binding.TutorialClickListener;
import app.home.pager.TutorialPagerAdapter;
import app.kotlin.g_2;
import app.ui.binding.ItemClickListener;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.ViewPagerIndicator;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

public final class TutorialLayout extends FrameLayout {

    public static final int initialPage = 0;

    public TutorialLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * The top inset is the vertical start of the whole stack. onMeasure also subtracts it from the
     * pager height.
     */
    public final int contentPadding = ViewUtils.getTopInset(this);

    public final int childSpacing = ViewUtils.getDimen(this, R.dimen.tutorial_child_spacing);
    public final int buttonHeight = ViewUtils.getDimen(this, R.dimen.tutorial_button_height);
    public final int buttonMargin = ViewUtils.getDimen(this, R.dimen.tutorial_button_margin);

    public final g_2 bindingHolder = b0.a_2.f(new TutorialBindingFactory(this));

    /**
     * setCallback must be called before the view is attached, because the pager adapter is
     * requested only in onAttachedToWindow.
     */
    public TutorialLayout.TutorialCallback callback;

    /**
     * Kept so that onDetachedFromWindow can remove exactly the listener that was added.
     */
    private ViewPager.OnPageChangeListener pageListener;

    private TutorialLayoutBinding getBinding() {
        return (TutorialLayoutBinding) bindingHolder.a();
    }

    public final TutorialLayout.TutorialCallback getCallback() {
        return callback;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With no callback, or a callback whose adapter is null, the pager is left without an
        // adapter and no listener is added.
        TutorialCallback callback = getCallback();
        if (callback != null) {

            TutorialPagerAdapter adapter = callback.getPagerAdapter();
            if (adapter != null) {

                final TutorialLayoutBinding binding = getBinding();
                // Every attach creates a new listener bound to the current adapter and binding.
                pageListener = new TutorialPageListener(adapter, binding);
                binding.pager.addOnPageChangeListener(pageListener);
                binding.pager.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Only the page listener is removed. The adapter stays set on the pager, and the next
        // attach sets it again.
        if (pageListener != null) {
            getBinding().pager.removeOnPageChangeListener(pageListener);
            pageListener = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        final TutorialLayoutBinding binding = getBinding();
        binding.skipButton.setOnClickListener(new NavigationClickListener(7, this));
        binding.nextButton.setOnClickListener(new ClickDispatcher(6, binding));
        binding.exitButton.setOnClickListener(new ItemClickListener(6, binding));
        // The root view gets its own click listener, separate from the three button listeners.
        setOnClickListener(new TutorialClickListener());
    }

    @Override
    public final void onLayout(boolean b, int i, int i1, int i2, int i3) {
        final TutorialLayoutBinding binding = getBinding();
        final int right = getMeasuredWidth();
        // Despite its name, leftOffset holds the top inset and is used as the skip button's top.
        final int leftOffset = contentPadding;

        BlinkTextView btnSkip = binding.skipButton;
        ViewUtils.layoutTopRight(btnSkip, leftOffset, right);

        int topOffset = leftOffset + binding.skipButton.getMeasuredHeight() + childSpacing;
        ViewPager vpgTutorial = binding.pager;
        // The pager sits below the skip button, separated by childSpacing.
        ViewUtils.layoutTopRight(vpgTutorial, topOffset, right);

        topOffset += binding.pager.getMeasuredHeight() + childSpacing;
        // The indicator and the bottom buttons are inset from the right edge by buttonMargin.
        // Their widths in onMeasure are inset by the same amount on both sides.
        final int labelRight = right - buttonMargin;
        ViewPagerIndicator vieIndicator = binding.indicator;
        ViewUtils.layoutTopRight(vieIndicator, topOffset, labelRight);

        topOffset += binding.indicator.getMeasuredHeight() + childSpacing;
        BlinkTextView btnNext = binding.nextButton;
        // Next and exit occupy the same position. TutorialPageListener keeps only one of them
        // visible once a page settles.
        ViewUtils.layoutTopRight(btnNext, topOffset, labelRight);
        BlinkTextView btnExit = binding.exitButton;
        ViewUtils.layoutTopRight(btnExit, topOffset, labelRight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        final TutorialLayoutBinding binding = getBinding();
        BlinkTextView btnSkip = binding.skipButton;
        // The skip button is measured first because the pager's height depends on its measured
        // height.
        ViewUtils.measureView(btnSkip, 0, 0, 0, 0);

        ViewPagerIndicator vieIndicator = binding.indicator;
        ViewUtils.measureView(vieIndicator, width - 2 * buttonMargin, MeasureSpec.EXACTLY, 0, 0);

        BlinkTextView btnNext = binding.nextButton;
        ViewUtils.measureView(btnNext, width - 2 * buttonMargin, MeasureSpec.EXACTLY, buttonHeight, MeasureSpec.EXACTLY);
        BlinkTextView btnExit = binding.exitButton;
        ViewUtils.measureView(btnExit, width - 2 * buttonMargin, MeasureSpec.EXACTLY, buttonHeight, MeasureSpec.EXACTLY);

        ViewPager vpgTutorial = binding.pager;
        // The pager takes whatever height is left after the skip button, indicator and bottom button.
        final int vpgTutorialHeight = height - contentPadding - buttonMargin - buttonHeight
                - (childSpacing * 3) - binding.skipButton.getMeasuredHeight()
                - binding.indicator.getMeasuredHeight();
        // The three childSpacing gaps match the three gaps in onLayout. Example: height 2000,
        // inset 60, margin 40, button 120, spacing 20, skip 50 and indicator 30 give 2000 - 60 -
        // 40 - 120 - 60 - 50 - 30 = 1640.
        ViewUtils.measureView(vpgTutorial, width, MeasureSpec.EXACTLY, vpgTutorialHeight, MeasureSpec.EXACTLY);

        setMeasuredDimension(width, height);
    }

    public final void setCallback(TutorialLayout.TutorialCallback callback) {
        this.callback = callback;
    }

    /**
     * getPagerAdapter may return null, in which case onAttachedToWindow skips setting up the
     * pager.
     */
    public interface TutorialCallback {

        TutorialPagerAdapter getPagerAdapter();

        void onTutorialFinished();
    }
}
