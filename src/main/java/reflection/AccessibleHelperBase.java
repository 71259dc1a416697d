package reflection;

import java.lang.reflect.AccessibleObject;

import platform.AndroidVersion;

public abstract class AccessibleHelperBase {
    // Versions below 9 use plain setAccessible; later ones use the other helper.
    public static final AccessibleHelperBase INSTANCE = AndroidVersion.SDK_INT < 9 ? new LegacyAccessibleHelper() : new AccessibleHelper();

    /**
     * Implementations must leave the given field, method or constructor usable through reflection.
     */
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
