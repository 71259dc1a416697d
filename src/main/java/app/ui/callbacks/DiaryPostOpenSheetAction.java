/*
 * Click handler that opens a DiaryPostSheet menu from a DiaryPostActivity. It passes the
 * presenter's isPlaying() result to the sheet as the extra_is_owner argument. It routes the
 * sheet's clicks to a DiaryPostMenuAction that holds both the sheet and the activity. It shows the
 * sheet with the sheet class's simple name as the fragment tag.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.sheet.DiaryPostSheet;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiaryPostOpenSheetAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DiaryPostActivity activity;

    public DiaryPostOpenSheetAction(DiaryPostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View obj) {
        View it = obj;
        DiaryPostActivity this$0 = activity;
        int i = DiaryPostActivity.DEFAULT_VALUE;
        int i2 = DiaryPostSheet.DEFAULT_FLAG;
        boolean isOwner = this$0.getPresenter().isPlaying();
        DiaryPostSheet sheet = new DiaryPostSheet();
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_is_owner", isOwner);
        sheet.setArguments(bundle);
        // The listener is a plain field, not a bundle argument, and it is set before show.
        sheet.clickListener = new DiaryPostMenuAction(sheet, this$0);
        sheet.show(this$0.getSupportFragmentManager(), DiaryPostSheet.class.getSimpleName());
        return Unit.INSTANCE;
    }
}
