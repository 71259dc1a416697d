/*
 * A Runnable carrying one of two deferred calls, chosen by kind according to which constructor was
 * used. Kind 0 holds a PlaylistScroller, a view and its position, and calls playView with them.
 * Kind 1 holds a PrivacyReceiver, an event name and a value, and passes them to its
 * onPrivacyChanged callback.
 */
package app.ui.snap;

import android.view.View;

import app.broadcast.PrivacyReceiver;

public final class PostedRunnable implements Runnable {
    /**
     * Set to 0 or 1 by the constructors; run treats any value other than 0 as the privacy case.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int position;

    public PostedRunnable(PrivacyReceiver privacyReceiver, String event, int value) {
        this.kind = 1;
        this.owner = privacyReceiver;
        this.payload = event;
        this.position = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PlaylistScroller playlistScroller = (PlaylistScroller) this.owner;
                int viewPosition = this.position;
                View newView = (View) this.payload;
                playlistScroller.playView(newView, viewPosition);
                break;
            }
            default: {
                PrivacyReceiver privacyReceiver = (PrivacyReceiver) this.owner;
                String event = (String) this.payload;
                int value = this.position;
                privacyReceiver.onPrivacyChanged.invoke(event, value);
                break;
            }
        }
    }

    public PostedRunnable(PlaylistScroller playlistScroller, int viewPosition, View newView) {
        this.kind = 0;
        this.owner = playlistScroller;
        this.position = viewPosition;
        this.payload = newView;
    }
}
