/*
 * Exposes the PublishPermissions names as one shared, read-only set.
 */
package app.config;

import java.util.Collections;
import java.util.Set;

public final class PermissionSets {
    public static final Set<String> permissions = Collections.unmodifiableSet(new PublishPermissions());
}
