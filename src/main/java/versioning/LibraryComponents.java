/*
 * Builds a_2 values typed to LibraryVersion in two ways: from a fixed name and version, or from a
 * name plus a VersionSupplier that computes the version from a Context. Both set e to 1 and put a
 * factory in f before b() builds; the supplier form also adds an m_2 entry naming Context.class,
 * and its factory VersionComponent obtains a Context from its container.
 */
package versioning;

import android.content.Context;

import ib.a_2;
import ib.m_2;

public final class LibraryComponents {

    /**
     * Returns the version string for a Context; the result goes into AutoValue_LibraryVersion,
     * which throws on null.
     */
    public interface VersionSupplier<T> {
        String versionFor(Context context);
    }

    public static a_2<?> createVersionComponent(String libraryName, String libraryVersion) {
        // The value is built immediately, so a null name or version fails here with
        // NullPointerException rather than when the component is used.
        final AutoValue_LibraryVersion version = new AutoValue_LibraryVersion(libraryName, libraryVersion);
        a_2.a_3 builder = a_2.a(LibraryVersion.class);
        builder.e = 1;
        builder.f = new c0.c_2(version);
        return builder.b();
    }

    public static a_2<?> createSupplierComponent(String libraryName, LibraryComponents.VersionSupplier<Context> supplier) {
        a_2.a_3 builder = a_2.a(LibraryVersion.class);
        builder.e = 1;
        builder.a(new m_2(1, 0, Context.class));
        builder.f = new VersionComponent(libraryName, supplier);
        return builder.b();
    }
}
