/*
 * Builds a mutable hash set that is filled with three permission names when it is constructed.
 */
package app.config;

import java.util.HashSet;

public final class PublishPermissions extends HashSet<String> {
    public PublishPermissions() {
        add("ads_management");
        add("create_event");
        add("rsvp_event");
    }
}
