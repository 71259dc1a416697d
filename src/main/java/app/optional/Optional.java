/*
 * Holds a value that may be null and lets callers test whether it is present before reading it.
 */
package app.optional;

import java.util.NoSuchElementException;

public final class Optional<T> {

    public final T value;

    public Optional(Object value) {
        this.value = (T) value;
    }

    public Optional() {
        throw null;
    }

    /**
     * Throws NoSuchElementException when the value is null, so check isPresent first.
     */
    public final T getValue() {
        if (this.value == null) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }

    public final boolean isPresent() {
        return value != null;
    }
}
