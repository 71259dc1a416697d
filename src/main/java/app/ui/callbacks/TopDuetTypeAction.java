package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import binding.TopDuetBinding;
import app.debug.SortDialog;
import app.ui.view.ViewExtensions;
import items.SelectableItem;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;

import java.util.ArrayList;

/**
 * Click action that opens the type picker at the header's bottom and the right edge of the type
 * label.
 */
public final class TopDuetTypeAction extends ri.j_2 implements kotlin.jvm.functions.Function1 {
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
        TextView textView = ((TopDuetBinding) topDuetCreatorActivity.getBinding3()).txtType;
        ri.i_2.e(textView, "binding.txtType");
        int i2 = ViewExtensions.getScreenX(textView);
        // Right edge in screen x. A label at x 40 with width 120 gives 160.
        int width = ((TopDuetBinding) topDuetCreatorActivity.getBinding3()).txtType.getWidth() + i2;
        int bottom = ((TopDuetBinding) topDuetCreatorActivity.getBinding3()).lytHeader.getBottom();
        String selectedType = topDuetCreatorActivity.getPresenter().getSelectedType();
        // Each item's required flag is reset from the current selection before the dialog is
        // built, so flags from an earlier pick do not carry over.
        for (SelectableItem type : (ArrayList<SelectableItem>) topDuetCreatorActivity.tabItems.a()) {
            type.required = ri.i_2.a(type.type, selectedType);
        }
        int i3 = SortDialog.DEFAULT_VALUE;
        SortDialog sortDialog = SortDialog.Factory.create((ArrayList) topDuetCreatorActivity.tabItems.a(), bottom, width);
        // A fresh dialog and select listener are created on every click.
        sortDialog.onTypeSelected = new TopDuetTypeSelectListener(topDuetCreatorActivity);
        FragmentManager supportFragmentManager = topDuetCreatorActivity.getSupportFragmentManager();
        ri.i_2.e(supportFragmentManager, "supportFragmentManager");
        sortDialog.show(supportFragmentManager, null);
        return kotlin.Unit.INSTANCE;
    }

}
