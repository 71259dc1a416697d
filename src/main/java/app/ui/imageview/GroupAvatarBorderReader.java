/*
 * Callback applied to a TypedArray of styled attributes: it writes the dimension at index 1 into
 * the group avatar view's avatarSize field.
 */
package app.ui.imageview;

import android.content.res.TypedArray;

import kotlin.Unit;

import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupAvatarBorderReader extends Lambda<Unit> implements Function1<TypedArray, Unit> {
    public final GroupAvatarImageView view;

    public GroupAvatarBorderReader(GroupAvatarImageView groupImageView) {
        super(1);
        this.view = groupImageView;
    }

    @Override
    public final Unit invoke(TypedArray obtain) {
        Intrinsics.checkNotNullParameter(obtain, "$this$obtain");
        // The value is converted to whole pixels and falls back to 0 when the attribute is unset,
        // which also needs an array of at least two entries.
        this.view.avatarSize = obtain.getDimensionPixelSize(1, 0);
        return Unit.INSTANCE;
    }
}
