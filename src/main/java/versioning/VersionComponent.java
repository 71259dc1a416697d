/*
 * Factory whose e method obtains a Context from the w_2 container, asks the stored supplier for
 * the version, and wraps name and version in a new AutoValue_LibraryVersion, so a null version
 * from the supplier ends in NullPointerException.
 */
package versioning;

import android.content.Context;

import ib.w_2;

public final class VersionComponent implements ib.d_2 {
    public final String libraryName;
    public final LibraryComponents.VersionSupplier<Context> versionSupplier;

    public VersionComponent(String libraryName, LibraryComponents.VersionSupplier<Context> versionSupplier) {
        this.libraryName = libraryName;
        this.versionSupplier = versionSupplier;
    }

    @Override
    public final Object e(w_2 container) {
        Context context = container.a(Context.class);
        String version = versionSupplier.versionFor(context);
        return new AutoValue_LibraryVersion(libraryName, version);
    }
}
