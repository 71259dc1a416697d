package app.view;

public interface ActionView extends BaseView {
    /**
     * Takes only the callback and no other input.
     */
    void onActionDone(ResultCallback callback);
}
