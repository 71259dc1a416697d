/*
 * Callback that reads the outline width and color from a TypedArray into an OutlineTextView and
 * returns Unit.
 */
package app.ui.textview;

import android.content.res.TypedArray;

import com.garrato.karaoke.ui.widget.textview.OutlineTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OutlineTextAttrsApplier extends Lambda implements Function1 {

    public final OutlineTextView outlineTextView;

    public OutlineTextAttrsApplier(OutlineTextView view) {
        super(1);
        outlineTextView = view;
    }

    @Override
    public Object invoke(Object o) {
        TypedArray attrs = (TypedArray) o;
        // When an attribute is absent, width and color fall back to 0, the defaults passed here.
        outlineTextView.outlineWidth = attrs.getDimension(1, 0.0f);
        outlineTextView.outlineColor = attrs.getColor(0, 0);

        return kotlin.Unit.INSTANCE;
    }
}
