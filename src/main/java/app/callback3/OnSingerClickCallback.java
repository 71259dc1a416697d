package app.callback3;

import app.model2.UserProfile2;

/**
 * A tap on a mentioned singer, such as the duet creator.
 */
public interface OnSingerClickCallback {
    void onSingerClick(UserProfile2 singer);
}
