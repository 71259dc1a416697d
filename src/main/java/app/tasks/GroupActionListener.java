package app.tasks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrato.karaoke.ui.activity.GroupActivity;

/**
 * Reloads the group screen that target holds when its list is swiped to refresh.
 */
public final class GroupActionListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public GroupActionListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        GroupActivity groupActivity = (GroupActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupActivity, "this$0");
        groupActivity.getPresenter().hideKeyboard();
    }

}
