package app.callback2;

/**
 * BaseCallback - Base Callback Interface
 * 
 * FEATURES:
 * - Common loading state handling
 * - Error handling
 * 
 * INHERITANCE CHAIN:
 * BaseCallback → ViewCallback → ContextHolder
 */
public interface BaseCallback extends ViewCallback{

    /**
     * Reports an error; showMessage tells whether it is shown to the user.
     */
    void onError(Throwable t, boolean showMessage);

    /**
     * Sub-interfaces inherit this, so one setLoading body covers every BaseCallback descendant.
     */
    void setLoading(boolean isLoading);

    final class Defaults {

        /**
         * Reports an error with showMessage set to true.
         */
        public static void onError(BaseCallback baseCallback, Throwable t){
            // To report without showing, call the two-argument form with false.
            baseCallback.onError(t, true);
        }
    }
}
