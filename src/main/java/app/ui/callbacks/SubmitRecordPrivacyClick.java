/*
 * Click handler that opens PrivacyActivity from the submit record screen, passing the presenter's
 * current getZoomLevel() value as the xPrivacy extra, and waits for a result.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.garrato.karaoke.ui.activity.PrivacyActivity;
import com.garrato.karaoke.ui.activity.SubmitRecordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitRecordPrivacyClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SubmitRecordActivity activity;

    @Override
    public final Unit invoke(View view) {
        SubmitRecordActivity submitRecordActivity = this.activity;
        int i = SubmitRecordActivity.DEFAULT_FLAG;
        int privacy = submitRecordActivity.getPresenter().getZoomLevel();
        Intent intent = new Intent(submitRecordActivity, PrivacyActivity.class);
        intent.putExtra("xPrivacy", privacy);
        // Request code 102 is the code SubmitRecordActivity must match to read the result of this
        // launch.
        submitRecordActivity.startActivityForResult(intent, 102);
        return Unit.INSTANCE;
    }

    public SubmitRecordPrivacyClick(SubmitRecordActivity submitRecordActivity) {
        super(1);
        this.activity = submitRecordActivity;
    }
}
