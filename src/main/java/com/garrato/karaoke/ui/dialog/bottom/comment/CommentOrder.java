/*
 * Shows a title row and, when expanded, a "highlight" row, a "lasted" row, a divider and a dim
 * layer beneath them. setSortOrder rewrites the three texts so that the title echoes the chosen
 * option and that option carries a tick icon. forEachView lets callers show or hide the list views
 * together. onMeasure and onLayout stack the rows at the fixed header height, but only while the
 * divider is visible. Click listeners for the rows and the dim layer are attached once inflation
 * finishes.
 */
package com.garrato.karaoke.ui.dialog.bottom.comment;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.CommentOrderBinding;

import app.click.NavigationClickListener;

import app.comment.sheet.CommentOrderBindingProvider;
import app.comment.sheet.SortOrderClipboardShareListener;
import app.comment.sheet.SortOrderFacebookShareListener;
import app.comment.sheet.SortToggleZaloShareListener;

import app.error.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.media.RecycledImageSpan;

import app.ui.view.ViewUtils;


import com.garrato.karaoke.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CommentOrder extends FrameLayout {
    /**
     * Names the value 0, which setSortOrder treats as the "lasted" order.
     */
    public static final int ORDER_DEFAULT;
    /**
     * Listener stored by setCallback; it stays null until that method is called.
     */
    public SortOrderListener callback;
    public final Lazy bindingLazy;
    public final int dividerThickness;
    public final int headerHeight;
    /**
     * Starts at 1, which setSortOrder handles in its fallback branch. The constructor sets it
     * without touching the texts.
     */
    public int sortOrder;

    static {
        ORDER_DEFAULT = 0;
    }

    public CommentOrder(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.headerHeight = ViewUtils.getDimensionPixel(this, R.dimen.dialog_comment_header_height);
        this.dividerThickness = ViewUtils.getDimensionPixel(this, R.dimen.main_divider_thin);
        this.sortOrder = 1;
        this.bindingLazy = LazyKt.lazy(new CommentOrderBindingProvider(this));
    }

    private final CommentOrderBinding getBinding() {
        return (CommentOrderBinding) this.bindingLazy.getValue();
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * A value of 0 selects "lasted" and 2 selects "highlight". Any other value, including 1, shows
     * the plain comment title and clears both ticks. The field is stored only after the texts have
     * changed.
     */
    public final void setSortOrder(int sortOrder) {
        CommentOrderBinding binding = getBinding();
        if (sortOrder == 0) {
            // The title shows the "lasted" option's text, which gets the tick.
            TextView textView = binding.txtTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "txtTitle");
            // The option's current text is copied before that option is rewritten below. Trimming
            // strips the two trailing spaces that setTextWithIcon may have added, so they don't
            // pile up when the down-arrow icon is appended.
            CharSequence text = binding.txtLasted.getText();
            Intrinsics.checkNotNullExpressionValue(text, "txtLasted.text");
            setTextWithIcon(textView, StringsKt.trim(text), R.drawable.ic_order_down);
            TextView textView2 = binding.txtLasted;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtLasted");
            setTitleResource(textView2, R.string.comment_lasted, R.drawable.ic_order_tick);
            TextView textView3 = binding.txtHighlight;
            Intrinsics.checkNotNullExpressionValue(textView3, "txtHighlight");
            setTitleResource(textView3, R.string.comment_highlight, 0);
        } else if (sortOrder == 2) {
            // The title shows the "highlight" option's text, which gets the tick.
            TextView textView = binding.txtTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "txtTitle");
            CharSequence text = binding.txtHighlight.getText();
            Intrinsics.checkNotNullExpressionValue(text, "txtHighlight.text");
            setTextWithIcon(textView, StringsKt.trim(text), R.drawable.ic_order_down);
            TextView textView2 = binding.txtLasted;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtLasted");
            setTitleResource(textView2, R.string.comment_lasted, 0);
            TextView textView3 = binding.txtHighlight;
            Intrinsics.checkNotNullExpressionValue(textView3, "txtHighlight");
            setTitleResource(textView3, R.string.comment_highlight, R.drawable.ic_order_tick);
        } else {
            // Fallback for 1 and for any value that isn't recognised.
            TextView textView = binding.txtTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "txtTitle");
            setTitleResource(textView, R.string.comment, 0);
            TextView textView2 = binding.txtLasted;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtLasted");
            setTitleResource(textView2, R.string.comment_lasted, 0);
            TextView textView3 = binding.txtHighlight;
            Intrinsics.checkNotNullExpressionValue(textView3, "txtHighlight");
            setTitleResource(textView3, R.string.comment_highlight, 0);
        }
        this.sortOrder = sortOrder;
    }

    public final void setTitleResource(TextView view, int strRes, int iconDrawableRes) {
        setTextWithIcon(view, ViewUtils.getString(this, strRes), iconDrawableRes);
    }

    /**
     * A zero resource means plain text. Otherwise two spaces are appended and an image span covers
     * only the last one, which leaves a space between the text and the icon. For example, "Lasted"
     * becomes 8 characters with the icon over index 7. Flag 17 is
     * Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
     */
    public final void setTextWithIcon(TextView view, CharSequence text, int iconDrawableRes) {
        if (iconDrawableRes != 0) {
            // The icon replaces the last of the two appended spaces.
            SpannableString sps = new SpannableString(text + "  ");
            RecycledImageSpan imgSpan = new RecycledImageSpan(getContext(), iconDrawableRes);
            sps.setSpan(imgSpan, sps.length() - 1, sps.length(), 17);
            view.setText(sps);
            return;
        }
        view.setText(text);
    }

    /**
     * Applies the operation to the divider, both option rows and the dim layer, in that order. The
     * title is left out, so it stays in place while the list is toggled.
     */
    public final void forEachView(Function1<? super View, Unit> operation) {
        CommentOrderBinding binding = getBinding();
        Iterator it = AppUtils.listOfElements(new View[]{binding.vieLine, binding.txtHighlight, binding.txtLasted, binding.dimLayer}).iterator();
        while (it.hasNext()) {
            ((Function1) operation).invoke(it.next());
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        CommentOrderBinding binding = getBinding();
        // Listeners are attached after inflation, when the bound children exist. Each listener
        // object is built with this view and its binding.
        binding.txtTitle.setOnClickListener(new SortToggleZaloShareListener(0, this, binding));
        binding.txtHighlight.setOnClickListener(new SortOrderFacebookShareListener(0, this, binding));
        binding.txtLasted.setOnClickListener(new SortOrderClipboardShareListener(0, this, binding));
        binding.dimLayer.setOnClickListener(new NavigationClickListener(5, binding));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The title always sits at the top. The other rows are placed only while the divider is
        // visible, so hiding the divider leaves only the title positioned.
        CommentOrderBinding binding = getBinding();
        TextView textView = binding.txtTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "txtTitle");
        ViewUtils.setPosition(textView, 0, 0);
        View view = binding.vieLine;
        Intrinsics.checkNotNullExpressionValue(view, "vieLine");
        if (ViewUtils.isVisible(view)) {
            int offset2 = 0 + this.headerHeight;
            TextView textView2 = binding.txtHighlight;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtHighlight");
            ViewUtils.setPosition(textView2, offset2, 0);
            View view2 = binding.vieLine;
            Intrinsics.checkNotNullExpressionValue(view2, "vieLine");
            ViewUtils.setOffset(view2, offset2, 0);
            int offset3 = offset2 + this.headerHeight;
            TextView textView3 = binding.txtLasted;
            Intrinsics.checkNotNullExpressionValue(textView3, "txtLasted");
            ViewUtils.setPosition(textView3, offset3, 0);
            // Example: with a 100 px header, highlight sits at 100, lasted at 200 and the dim
            // layer at 300. The divider is moved with setOffset at 100 and takes no row of its
            // own.
            int offset4 = offset3 + this.headerHeight;
            View view3 = binding.dimLayer;
            Intrinsics.checkNotNullExpressionValue(view3, "dimLayer");
            ViewUtils.setPosition(view3, offset4, 0);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        CommentOrderBinding binding = getBinding();
        TextView textView = binding.txtTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "txtTitle");
        // 1073741824 is View.MeasureSpec.EXACTLY, so each row is forced to the full width and
        // exactly the header height.
        ViewUtils.measureView(textView, parentWidth, 1073741824, this.headerHeight, 1073741824);
        View view = binding.vieLine;
        Intrinsics.checkNotNullExpressionValue(view, "vieLine");
        if (ViewUtils.isVisible(view)) {
            View view2 = binding.vieLine;
            Intrinsics.checkNotNullExpressionValue(view2, "vieLine");
            ViewUtils.measureView(view2, parentWidth, 1073741824, this.dividerThickness, 1073741824);
            TextView textView2 = binding.txtHighlight;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtHighlight");
            ViewUtils.measureView(textView2, parentWidth, 1073741824, this.headerHeight, 1073741824);
            TextView textView3 = binding.txtLasted;
            Intrinsics.checkNotNullExpressionValue(textView3, "txtLasted");
            ViewUtils.measureView(textView3, parentWidth, 1073741824, this.headerHeight, 1073741824);
            View view3 = binding.dimLayer;
            Intrinsics.checkNotNullExpressionValue(view3, "dimLayer");
            // The dim layer fills whatever the title and the two option rows leave: a 1000 px
            // height with 100 px rows gives it 700 px.
            ViewUtils.measureView(view3, parentWidth, 1073741824, parentHeight - (this.headerHeight * 3), 1073741824);
        }
        // The view always claims the full offered size, whether or not the list is shown.
        setMeasuredDimension(parentWidth, parentHeight);
    }

    public final void setCallback(SortOrderListener sortOrderListener) {
        // A null listener throws here instead of being stored.
        Intrinsics.checkNotNullParameter(sortOrderListener, "callback");
        this.callback = sortOrderListener;
    }

    public interface SortOrderListener {
        /**
         * Receives an order value; setSortOrder recognises 0 and 2.
         */
        void onSortOrderChanged(int orderType);
    }

    /** Hides one of the order list's views; forEachView applies it to each. */
    public static final class HideViewAction implements Function1<View, Unit> {
        /**
         * Holds no state, so one shared instance is enough.
         */
        public static final HideViewAction INSTANCE = new HideViewAction();

        @Override
        public Unit invoke(View view) {
            ViewUtils.hide(view);
            return Unit.INSTANCE;
        }
    }

    /** Shows one of the order list's views; forEachView applies it to each. */
    public static final class ShowViewAction implements Function1<View, Unit> {
        /**
         * Holds no state, so one shared instance is enough.
         */
        public static final ShowViewAction INSTANCE = new ShowViewAction();

        @Override
        public Unit invoke(View view) {
            ViewUtils.show(view);
            return Unit.INSTANCE;
        }
    }
}
