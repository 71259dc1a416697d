/*
 * Delivers a Result carrying a T to its one method, onResult.
 */
package app.async;

import app.kotlin.Result;

public interface Callback<T>{
    void onResult(Result<T> result);
}
