/*
 * Tests a FieldValue in two stages. The first is an optional type check: runtime instance, exact
 * declared field type, or assignable declared field type. The second is an optional CachedValue
 * predicate, evaluated with the field value prepended to the caller's arguments. The builder sets
 * each part; a second type method replaces the earlier check, and build returns the same mutable
 * matcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ChainedMatcher {
    public TypeMatcher typeMatcher;
    public CachedValue next;

    /**
     * With neither part set, every field matches. A failed type check returns false before the
     * predicate is evaluated.
     */
    public final boolean matches(FieldValue fieldValue, ChainedMap chainedMap, Scope scope, List<Object> list) {
        TypeMatcher matcher = typeMatcher;
        if (matcher != null && !matcher.matches(fieldValue)) {
            return false;
        }
        if (next != null) {
            // Works on a copy, so the caller's list is left unchanged. For example, [a, b] becomes
            // [fieldValue, a, b].
            ArrayList<Object> arguments = new ArrayList<>(list);
            arguments.add(0, fieldValue);
            return next.evaluate(chainedMap, scope, arguments).asBoolean();
        }
        return true;
    }

    public static final class InstanceOfMatcher extends TypeMatcher {
        @Override
        public final boolean matches(FieldValue fieldValue) {
            // Checks the runtime class of the value, so subclass instances match; a null value
            // never matches.
            return type.isInstance(fieldValue.getValue());
        }

        public InstanceOfMatcher(Class cls) {
            super(cls);
        }
    }

    public static final class ExactTypeMatcher extends TypeMatcher {
        @Override
        public final boolean matches(FieldValue fieldValue) {
            // Requires the declared field type to equal type exactly, so a field declared as a
            // subtype or supertype does not match.
            return type.equals(fieldValue.getField().getType());
        }

        public ExactTypeMatcher(Class cls) {
            super(cls);
        }
    }

    public static final class AssignableMatcher extends TypeMatcher {
        @Override
        public final boolean matches(FieldValue fieldValue) {
            // Matches when the declared field type is type or a subtype of it; for example, a
            // field declared ArrayList passes a List check.
            return type.isAssignableFrom(fieldValue.getField().getType());
        }

        public AssignableMatcher(Class cls) {
            super(cls);
        }
    }

    public abstract static class TypeMatcher {
        public Class type;

        public TypeMatcher(Class type) {
            this.type = type;
        }

        public abstract boolean matches(FieldValue fieldValue);
    }

    public static final class ChainedMatcherBuilder {
        /**
         * Each builder holds one matcher; calls made after build keep changing that same instance.
         */
        public ChainedMatcher matcher = new ChainedMatcher();

        public final ChainedMatcherBuilder setNext(CachedValue cachedValue) {
            matcher.next = cachedValue;
            return this;
        }

        public final ChainedMatcherBuilder exactType(Class cls) {
            matcher.typeMatcher = new ExactTypeMatcher(cls);
            return this;
        }

        public final ChainedMatcher build() {
            return matcher;
        }

        public final ChainedMatcherBuilder assignableTo(Class cls) {
            matcher.typeMatcher = new AssignableMatcher(cls);
            return this;
        }

        public final ChainedMatcherBuilder instanceOf(Class cls) {
            matcher.typeMatcher = new InstanceOfMatcher(cls);
            return this;
        }
    }
}
