/*
 * One-method callback given a Topic, so a lambda or method reference can implement it.
 */
package app.callback3;

import app.model2.Topic;

public interface LinkAcceptor {
    void acceptLink(Topic topic);
}
