/*
 * Holds the superclass search settings and the modifier bitmasks of a field filter. FieldFinder
 * reads includeSuper and superDepth to choose which classes to scan, and FieldMatcher compares a
 * field's modifiers against both masks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class FilterSettings extends ArgumentReader {
    public boolean includeSuper;
    public int superDepth;
    public int requiredModifiers;
    public int excludedModifiers;

    public abstract static class BuilderBase extends ArgumentReader {
    }

    public final int getSuperDepth() {
        return superDepth;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    public final boolean isIncludeSuper() {
        return includeSuper;
    }

}
