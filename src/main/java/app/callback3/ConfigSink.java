/*
 * Functional interface whose one method accepts a CommentParcel and returns nothing.
 */
package app.callback3;

import app.model.CommentParcel;

public interface ConfigSink {
    void applyConfig(CommentParcel commentParcel);
}
