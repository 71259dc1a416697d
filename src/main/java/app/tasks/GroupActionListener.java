package app.tasks;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c6.m0_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.garrato.karaoke.ui.activity.GroupActivity;

import lc.q0_2;

/**
 * One object serves several callback interfaces. Each method casts target to its own type, so an
 * instance serves only the role matching what it was built with.
 */
public final class GroupActionListener implements o.a_2, c6.e_2.b_2, OnCompleteListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public GroupActionListener(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        CommentInfo commentInfo = (CommentInfo) this.target;
        n1.b_2 value = (n1.b_2) input;
        commentInfo.update();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        q0_2.a((Intent) this.target);
    }

    @Override
    public final void onRefresh() {
        GroupActivity groupActivity = (GroupActivity) this.target;
        int defaultValue = GroupActivity.defaultValue;
        ri.i_2.f(groupActivity, "this$0");
        groupActivity.getPresenter().reloadGroup();
    }

    @Override
    public final void f(m0_2.a_2 listener) {
        listener.C(((c6.x_2.a_2) this.target).e);
    }
}
