/*
 * Adds a state refresh on top of the ScreenView2 operations; CommentView2, SimpleView and
 * TopicView extend it.
 */
package app.presenter;

public interface SharedView extends ScreenView2 {
    void refreshState();
}
