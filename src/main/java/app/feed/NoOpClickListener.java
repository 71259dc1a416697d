/*
 * Ignores every click. HomeTabsFragment sets it on the header so taps there do nothing.
 */
package app.feed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
