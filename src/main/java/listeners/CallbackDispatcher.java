package listeners;

/** One event of the DSP player, handed to each of its callbacks in turn. */
public interface CallbackDispatcher<T> {
    void dispatch(T callback);
}
