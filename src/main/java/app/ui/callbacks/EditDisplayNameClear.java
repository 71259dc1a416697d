/*
 * Click handler that empties the display name field of a DisplayNameBinding and then brings up the
 * keyboard on that field so a new name can be typed at once.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;

import binding.DisplayNameBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditDisplayNameClear extends Lambda<Unit> implements Function1<View, Unit> {
    public final DisplayNameBinding binding;

    @Override
    public final Unit invoke(View view) {
        // Clearing happens before the keyboard is requested, so typing starts in an empty field.
        this.binding.edtDisplayName.setText("");
        EditText edtDisplayName = this.binding.edtDisplayName;
        Intrinsics.checkNotNullExpressionValue(edtDisplayName, "edtDisplayName");
        ViewUtils.showKeyboard(edtDisplayName);
        return Unit.INSTANCE;
    }

    public EditDisplayNameClear(DisplayNameBinding displayNameBinding) {
        super(1);
        this.binding = displayNameBinding;
    }
}
