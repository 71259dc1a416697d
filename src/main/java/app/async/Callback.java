package app.async;

/**
 * Receives the outcome of one asynchronous operation as a Result.
 */
public interface Callback<T>{
    void onResult(Result<T> result);
}
