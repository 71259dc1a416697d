/*
 * One void method that takes a single CommentParcel, so a lambda can implement it.
 */
package app.callback3;

import app.model.CommentParcel;

public interface ConfigVisitor {
    void visitConfig(CommentParcel commentParcel);
}
