package app.ui.binding;

import android.view.View;

/**
 * Has no fields, so one instance can serve any number of views.
 */
public final class ClickHandler implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Only reads RecordItemView's static field; the click does nothing else.
        int i = RecordItemView.INIT_MARKER;
    }
}
