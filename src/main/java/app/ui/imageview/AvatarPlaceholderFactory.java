/*
 * Function0 that makes a new AppCompatImageView from the stored context each time invoke runs, so
 * no two calls return the same view.
 */
package app.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AvatarPlaceholderFactory extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {

    public final Context context;

    public AvatarPlaceholderFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final AppCompatImageView invoke() {
        // With null attributes, the view gets only its default styling.
        return new AppCompatImageView(this.context, (AttributeSet) null);
    }
}
