package callbacks;

/**
 * One no-argument method: the follow button of an item was pressed.
 */
public interface FollowSignal {
    void signalFollow();
}
