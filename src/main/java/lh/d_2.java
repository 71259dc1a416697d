package lh;

/** io.reactivex.exceptions.UndeliverableException under its shortened name. */
public final class d_2 extends IllegalStateException {
    public d_2(Throwable error) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", error);
    }
}
