/*
 * Provides a stateless View.OnClickListener, so one instance can be set on any number of views.
 */
package app.feed;

import android.view.View;

public final class PersonalizeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Clicks are intentionally ignored.
    }
}
