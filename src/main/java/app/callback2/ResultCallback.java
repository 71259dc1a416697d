package app.callback2;

/**
 * ResultCallback - Generic Result Interface
 * 
 * FEATURES:
 * - Generic result handling with type and data
 * - Loading state management
 * - Error handling
 */
public interface ResultCallback extends ContextHolder {
    
    /**
     * data is an untyped Object, so implementers cast it themselves.
     */
    void onResult(int resultCode, Object data);
    void setLoading(boolean isLoading);
    void onError(Throwable t);
}
