package b3;

/** The dependency injector's Preconditions, with its shortened member. */
public final class Preconditions extends w_2 {
    private Preconditions() {
    }
}
