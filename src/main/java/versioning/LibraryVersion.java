/*
 * Abstract pair of a library name and a version, both declared non-null; AutoValue_LibraryVersion
 * is the concrete form used in this package.
 */
package versioning;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersion {
    @Nonnull
    public abstract String getLibraryName();

    @Nonnull
    public abstract String getVersion();
}
