package callbacks;

/**
 * One no-argument method: the unblock button of an item was pressed.
 */
public interface UnblockSignal {
    void unblock();
}
