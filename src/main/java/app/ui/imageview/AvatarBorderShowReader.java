/*
 * Callback applied to a TypedArray of styled attributes: it copies the boolean at index 0 into the
 * avatar view's hasFrame field.
 */
package app.ui.imageview;

import android.content.res.TypedArray;

import kotlin.Unit;

import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarBorderShowReader extends Lambda<Unit> implements Function1<TypedArray, Unit> {

    public final AvatarImageView view;

    public AvatarBorderShowReader(AvatarImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(TypedArray obtain) {
        Intrinsics.checkNotNullParameter(obtain, "$this$obtain");
        // If the attribute is unset, the result is false, so the frame stays off unless the
        // attribute is given.
        view.hasFrame = obtain.getBoolean(0, false);
        return Unit.INSTANCE;
    }
}
