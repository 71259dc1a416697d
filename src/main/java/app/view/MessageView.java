/*
 * Declares nothing beyond what AuthenticatedView and BaseView already require.
 */
package app.view;

public interface MessageView extends AuthenticatedView {
}
