/*
 * A click handler on the submit-record screen that clears a chosen location. When the location
 * text is non-empty, it blanks the text, resets the arrow icon to ic_arrow_next and logs an
 * analytics event. A null or empty text makes the click do nothing.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SubmitRecordActivity;
import app.binding.SubmitRecordBinding;
import app.stats.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearLocationClickAction extends Lambda implements Function1 {
    public final SubmitRecordActivity activity;

    public ClearLocationClickAction(SubmitRecordActivity submitRecordActivity) {
        super(1);
        this.activity = submitRecordActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        CharSequence text = this.activity.getBinding3().txtLocation.getText();
        // Because of this guard, the event is logged only for an actual removal, never for taps on
        // an already empty field.
        if (!(text == null || text.length() == 0)) {
            this.activity.getBinding3().txtLocation.setText("");
            ImageView imageView = this.activity.getBinding3().imvLocationArrow;
            SubmitRecordActivity submitRecordActivity = this.activity;
            // ContextCompat resolves the drawable against the activity's theme.
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(submitRecordActivity, R.drawable.ic_arrow_next));
            EventTracker.logEvent("post_remove_location_tap");
        }
        return Unit.INSTANCE;
    }
}
