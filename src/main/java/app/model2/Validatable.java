/*
 * Single validity check for models; implementers here return true when their id is non-null.
 */
package app.model2;

public interface Validatable {
    boolean isValid();
}
