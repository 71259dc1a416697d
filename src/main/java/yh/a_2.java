package yh;

/**
 * io.reactivex.internal.util.AppendOnlyLinkedArrayList under its shortened name: arrays of four
 * items whose fifth slot links to the next array; a is the head, b the tail, c the count in the tail.
 */
public final class a_2<T> {
    public final Object[] a;
    public Object[] b;
    public int c;

    public a_2() {
        this.a = new Object[5];
        this.b = this.a;
    }
}
