package j1;

/** androidx.room.EmptyResultSetException under its shortened name: a query that had to find a row found none. */
public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
