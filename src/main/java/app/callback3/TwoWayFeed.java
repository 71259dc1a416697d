/*
 * Two methods: a CommentParcel with an int position, and a Post paired with a CommentParcel.
 */
package app.callback3;

import app.model.CommentParcel;
import app.model2.Post;

public interface TwoWayFeed {
    void feedIndexed(CommentParcel commentParcel, int position);

    void feedPair(Post post, CommentParcel commentParcel);
}
