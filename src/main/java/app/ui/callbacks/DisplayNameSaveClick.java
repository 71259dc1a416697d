/*
 * Click callback that saves the display name typed into the binding's text field. It reads the
 * field, and only when the text is non-blank does it show the activity's loading indicator and
 * hand the text to the activity's presenter. The loading manager and the presenter must both be
 * set on the activity before a click, or access fails with an uninitialized-property error.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;

import binding.DisplayNameBinding;
import app.presenter.DisplayNameView;
import app.util2.LoadingManager;

import com.garrato.karaoke.ui.activity.DisplayNameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DisplayNameSaveClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final DisplayNameBinding binding;
    public final DisplayNameActivity activity;

    public DisplayNameSaveClick(DisplayNameBinding binding, DisplayNameActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        Editable editable = binding.edtDisplayName.getText();
        String s;
        if(editable != null) {
            s = editable.toString();
        } else {
            s = null;
        }

        // Null or whitespace-only text, such as three spaces, skips both steps. Text that passes
        // goes to the presenter untrimmed, so "  Ann " is sent with its spaces.
        if(!(s == null || StringsKt.isBlank(s))) {
            LoadingManager loadingManager = this.activity.loadingManager;
            if(loadingManager == null)
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            loadingManager.show();

            DisplayNameView presenter = this.activity.presenter;
            if(presenter == null)
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter.updateDisplayName(s);
        }

        return Unit.INSTANCE;
    }
}
