/*
 * Holds the shared set of LibraryVersion entries that CombinedVersionInfo locks and reads;
 * instance is volatile so that a newly assigned registry is seen by other threads.
 */
package versioning;

import java.util.HashSet;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final HashSet<LibraryVersion> libraries = new HashSet<>();
}
