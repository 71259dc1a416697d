/*
 * Click listener that reads WakeUpActivity's DEFAULT_FLAG when clicked and changes nothing else.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.WakeUpActivity;

public final class WakeUpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        int flag = WakeUpActivity.DEFAULT_FLAG;
    }
}
