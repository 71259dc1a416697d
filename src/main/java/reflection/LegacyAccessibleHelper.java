/*
 * Helper variant that opens any reflective member by calling setAccessible(true) on it.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessibleHelper extends AccessibleHelperBase {
    @Override // reflection.AccessibleHelperBase
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
