/*
 * Lets a two-argument Kotlin function act as a Java Comparator: compare calls it and converts the
 * returned Number to int, so a non-Number result throws ClassCastException.
 */
package app.social;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Function2 comparator;

    public ComparatorAdapter(Function2 comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        Function2 function2 = this.comparator;
        return ((Number) function2.invoke(first, second)).intValue();
    }
}
