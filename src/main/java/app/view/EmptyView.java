/*
 * Marker view contract that adds nothing to BaseView.
 */
package app.view;

public interface EmptyView extends BaseView {


}
