/*
 * Kotlin one-argument lambda, run with the tapped view, that opens the type sort dialog on the top
 * duet creator screen. It marks the tab items whose type matches the presenter's current display
 * name, then places the dialog using the type label's right edge and the header's bottom. It
 * routes the dialog's selection back to the activity through TopDuetTypeAction2. The tapped view
 * itself is not used.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.binding.TopDuetCreatorBinding;
import app.debug.SortDialog;
import app.ui.view.ViewExtensions;
import app.model.TypedName;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;

import java.util.ArrayList;

public final class TopDuetTypeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TopDuetCreatorActivity activity;

    public TopDuetTypeAction(TopDuetCreatorActivity topDuetCreatorActivity) {
        super(1);
        this.activity = topDuetCreatorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        TopDuetCreatorActivity topDuetCreatorActivity = this.activity;
        int i = TopDuetCreatorActivity.DEFAULT_INDEX;
        TextView textView = ((TopDuetCreatorBinding) topDuetCreatorActivity.getBinding3()).txtType;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.txtType");
        int i2 = ViewExtensions.getScreenX(textView);
        // The right edge in screen x is the label's start x plus its width; for example, x 40 and
        // width 120 give 160.
        int width = ((TopDuetCreatorBinding) topDuetCreatorActivity.getBinding3()).txtType.getWidth() + i2;
        int bottom = ((TopDuetCreatorBinding) topDuetCreatorActivity.getBinding3()).header.getBottom();
        String selectedType = topDuetCreatorActivity.getPresenter().getDisplayName();
        for (TypedName type : topDuetCreatorActivity.getTabItems()) {
            // Every item is rewritten on each call, so earlier marks are cleared and only the
            // items equal to the current name stay marked; if none match, none are marked.
            type.required = kotlin.jvm.internal.Intrinsics.areEqual(type.type, selectedType);
        }
        int i3 = SortDialog.DEFAULT_VALUE;
        SortDialog sortDialog = SortDialog.Factory.create(topDuetCreatorActivity.getTabItems(), bottom, width);
        sortDialog.onTypeSelected = new TopDuetTypeAction2(topDuetCreatorActivity);
        FragmentManager supportFragmentManager = topDuetCreatorActivity.getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Shown with a null tag, so every open creates a new dialog instance.
        sortDialog.show(supportFragmentManager, null);
        return kotlin.Unit.INSTANCE;
    }

}
