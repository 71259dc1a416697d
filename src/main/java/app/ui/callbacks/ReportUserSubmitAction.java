package app.ui.callbacks;

import android.text.Editable;

import com.garrato.karaoke.ui.activity.ReportUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Text-change callback. Every edit re-evaluates whether reporting can be submitted, and the
 * editable itself is not read.
 */
public final class ReportUserSubmitAction extends Lambda implements Function1 {

    public final ReportUserActivity activity;

    public ReportUserSubmitAction(ReportUserActivity reportUserActivity) {
        super(1);
        this.activity = reportUserActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Editable editable = (Editable) obj;
        ReportUserActivity reportUserActivity = this.activity;
        int i = ReportUserActivity.DEFAULT_REASON_INDEX;
        reportUserActivity.updateSubmitState();
        return Unit.INSTANCE;
    }
}
