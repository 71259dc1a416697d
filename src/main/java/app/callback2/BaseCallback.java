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
    void setError(Throwable t, boolean showMessage);

    /**
     * Sub-interfaces inherit this, so one setLoadingFooter body covers every BaseCallback descendant.
     */
    void setLoadingFooter(boolean isLoading);

    final class Defaults {

        /**
         * Reports an error with showMessage set to true.
         */
        public static void setError(BaseCallback baseCallback, Throwable t){
            // To report without showing, call the two-argument form with false.
            baseCallback.setError(t, true);
        }
    }
}
