/*
 * Kotlin one-argument callback that copies one dimension from a LyricView's styled attributes into
 * the view's horizontalPadding and returns Unit.
 */
package app.lyric;

import android.content.res.TypedArray;

import com.garrato.karaoke.ui.widget.lyric.LyricView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reads the lyric view's gender_width attribute as its horizontal padding. */
public final class LyricAttributeReader implements Function1<TypedArray, Unit> {
    public final LyricView view;

    public LyricAttributeReader(LyricView view) {
        this.view = view;
    }

    @Override
    public final Unit invoke(TypedArray attributes) {
        // When index 0 is absent, the current padding is kept.
        view.horizontalPadding = attributes.getDimensionPixelSize(0, view.horizontalPadding);
        return Unit.INSTANCE;
    }
}
