/*
 * Sheet item handler for a group. When the chosen id is bsReport, it opens GroupFeedbackActivity
 * for the stored group id, using the GroupPostSheet's own context and startActivity; other ids are
 * ignored.
 */
package app.feed;

import app.sheet.GroupPostSheet;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;

public final class GroupReportHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GroupPostSheet fragment;
    public final String groupId;

    public GroupReportHandler(GroupPostSheet groupPostSheet, String str) {
        super(1);
        this.fragment = groupPostSheet;
        this.groupId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == R.id.bsReport) {
            this.fragment.startActivity(GroupFeedbackActivity.FeedbackIntents.createIntent(this.fragment.getContext(), this.groupId));
        }
        return kotlin.Unit.INSTANCE;
    }
}
