/*
 * Click handler that opens the sort dialog for the top duet chart. It marks the sort item that
 * matches the presenter's current display name, positions the dialog from the type label and the
 * header, and sets a TopDuetTypeListener to receive the chosen type.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.debug.SortDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.TypedName;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopDuetActivity;

public final class TopDuetSortAction extends Lambda implements Function1 {
    public final TopDuetActivity activity;

    public TopDuetSortAction(TopDuetActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        TopDuetActivity activity = this.activity;
        int i = TopDuetActivity.DEFAULT_FLAG;
        TextView textView = activity.getBinding().txtType;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtType");

        // Right edge of the type label on screen, its screen x plus its width; e.g. x 600 and
        // width 120 give 720.
        int x = ViewUtils.getScreenX(textView) + textView.getWidth();

        // getBottom is measured relative to the header's parent, unlike the screen x above.
        int bottom = activity.getBinding().lytHeader.getBottom();

        String typeName = activity.getPresenter().getDisplayName();
        for (TypedName typedItem : activity.items.getValue()) {
            // Every item's flag is rewritten, true where its type equals the current name and
            // false otherwise, so an earlier mark never lingers.
            typedItem.required = Intrinsics.areEqual(typedItem.type, typeName);
        }
        // The dialog is placed at the header's bottom edge and at x = the label's right edge on
        // screen.
        SortDialog sortDialog = SortDialog.Factory.create(activity.items.getValue(), bottom, x);
        // The listener is set before show, so it is in place when the dialog appears.
        sortDialog.onTypeSelected = new TopDuetTypeListener(activity);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        sortDialog.show(supportFragmentManager, null);
        return Unit.INSTANCE;
    }
}
