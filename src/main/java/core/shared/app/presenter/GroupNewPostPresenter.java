package core.shared.app.presenter;

import android.os.Bundle;

import app.model2.KaraokeRecord;
import core.shared.app.ui.contract.GroupNewPostView;
import app.presenter.BaseView2;

/** Writes one group post: its text and an optional record. */
public interface GroupNewPostPresenter extends BaseView2<GroupNewPostView> {
    boolean canPost();

    void submitPost();

    void readArguments(Bundle bundle);

    void clearRecord();

    void setRecord(KaraokeRecord record);
}
