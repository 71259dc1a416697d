/*
 * On a swipe-to-refresh gesture, calls setEnabled(false) on the diary activity's presenter. This
 * listener makes no other call and does not touch the SwipeRefreshLayout itself.
 */
package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrato.karaoke.ui.activity.DiaryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DiaryActivity activity;

    public DiaryRefreshListener(DiaryActivity diaryActivity) {
        this.activity = diaryActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DiaryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getPresenter().setEnabled(false);
    }
}
