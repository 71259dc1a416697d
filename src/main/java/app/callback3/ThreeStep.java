package app.callback3;

/**
 * Three argument-free void methods; having more than one abstract method rules out lambdas.
 */
public interface ThreeStep {
    void first();

    void second();

    void third();
}
