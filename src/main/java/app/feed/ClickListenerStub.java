package app.feed;

import android.view.View;

/**
 * Setting this listener makes a view clickable while ignoring every click.
 */
public final class ClickListenerStub implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Consumes the click without doing anything.
    }
}
