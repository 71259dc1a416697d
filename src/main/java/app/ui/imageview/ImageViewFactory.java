/*
 * Function0 that builds a new AppCompatImageView from the stored context, with no attribute set,
 * each time invoke runs.
 */
package app.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ImageViewFactory extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {

    public final Context context;

    public ImageViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final AppCompatImageView invoke() {
        return new AppCompatImageView(this.context, (AttributeSet) null);
    }
}
