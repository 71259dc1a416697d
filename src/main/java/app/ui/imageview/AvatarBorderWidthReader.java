/*
 * Callback applied to a TypedArray of styled attributes: it writes the dimension at index 1 into
 * the avatar view's avatarSize field.
 */
package app.ui.imageview;

import android.content.res.TypedArray;

import kotlin.Unit;

import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarBorderWidthReader extends Lambda<Unit> implements Function1<TypedArray, Unit> {

    public final AvatarImageView view;

    public AvatarBorderWidthReader(AvatarImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(TypedArray obtain) {
        Intrinsics.checkNotNullParameter(obtain, "$this$obtain");
        // Index 1 means the attribute array must hold at least two entries. The value is converted
        // to whole pixels, and an unset attribute gives 0.
        view.avatarSize = obtain.getDimensionPixelSize(1, 0);
        return Unit.INSTANCE;
    }
}
