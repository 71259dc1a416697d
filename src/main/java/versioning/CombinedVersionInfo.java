/*
 * Produces a space-separated list of name/version pairs. The libraries given at construction are
 * joined once and stored, and each call to getVersionInfo appends whatever the shared
 * VersionRegistry holds at that moment.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CombinedVersionInfo implements VersionProvider {
    public final String versionString;
    public final VersionRegistry registry;

    public CombinedVersionInfo(Set<LibraryVersion> libs, VersionRegistry registry) {
        this.versionString = joinVersions(libs);
        this.registry = registry;
    }

    /**
     * Writes each entry as name/version with one space between entries and none after the last;
     * entries a 1 and b 2 give "a/1 b/2" in the set's iteration order, and an empty set gives an
     * empty string.
     */
    public static String joinVersions(Set<LibraryVersion> libs) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = libs.iterator();
        while (iterator.hasNext()) {
            LibraryVersion lib = iterator.next();
            builder.append(lib.getLibraryName());
            builder.append('/');
            builder.append(lib.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public final String getVersionInfo() {
        Set<LibraryVersion> registered;
        synchronized (registry.libraries) {
            registered = Collections.unmodifiableSet(registry.libraries);
        }
        // An empty registry yields only the stored string; otherwise a space and the registry
        // entries follow, so "x/1" plus a registry holding y/2 gives "x/1 y/2".
        if (registered.isEmpty()) {
            return versionString;
        } else {
            Set<LibraryVersion> current;
            synchronized (registry.libraries) {
                current = Collections.unmodifiableSet(registry.libraries);
            }
            return versionString + ' ' + joinVersions(current);
        }
    }
}
