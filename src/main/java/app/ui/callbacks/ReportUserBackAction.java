/*
 * Maps any invocation to the activity's back-press handling; the argument is ignored.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ReportUserActivity;

public final class ReportUserBackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ReportUserActivity activity;

    public ReportUserBackAction(ReportUserActivity reportUserActivity) {
        super(1);
        this.activity = reportUserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
