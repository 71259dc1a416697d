/*
 * Five callbacks: two take no arguments, one takes a String with a boolean, and two take a
 * UserProfile2.
 */
package app.callback3;

import app.model2.UserProfile2;

public interface SessionEvents {
    void onStart();

    void onToggle(String key, boolean enabled);

    void onAdd(UserProfile2 userProfile2);

    void onEnd();

    void onRemove(UserProfile2 userProfile2);
}
