/*
 * Callback that copies four styled attributes from a TypedArray into the bubble fields of a
 * BubbleTextView and returns Unit.
 */
package app.ui.textview;

import android.content.res.TypedArray;

import com.garrato.karaoke.ui.widget.textview.BubbleTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BubbleTextAttrsApplier extends Lambda implements Function1 {

    public final BubbleTextView bubbleTextView;

    public BubbleTextAttrsApplier(BubbleTextView view) {
        super(1);
        bubbleTextView = view;
    }

    @Override
    public Object invoke(Object o) {
        TypedArray attrs = (TypedArray) o;
        // Each index is a position within the obtained attribute array. Each second argument is
        // the value used when that attribute is absent.
        bubbleTextView.bubbleSize = attrs.getDimension(2, 0.0f);
        bubbleTextView.bubbleType = attrs.getInt(1, 0);
        bubbleTextView.bubbleMode = attrs.getInt(0, 0);
        bubbleTextView.bubbleColor = attrs.getColor(3, -1);

        return kotlin.Unit.INSTANCE;
    }
}
