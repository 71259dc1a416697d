/*
 * One-method callback receiving a primitive float weight, so a lambda can implement it.
 */
package app.callback3;

public interface FloatEvent {
    void onWeight(float weight);
}
