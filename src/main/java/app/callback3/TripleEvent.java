/*
 * Single method given a Post, a primitive boolean and a String in one call.
 */
package app.callback3;

import app.model2.Post;

public interface TripleEvent {
    void onTriple(Post post, boolean flag, String text);
}
