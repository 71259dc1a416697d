/*
 * Collects a class's fields by reflection and keeps those a matcher accepts, making each one
 * accessible before it is added to the caller's list. The fields come from the class's declared
 * fields or, when the filter asks for superclasses, from a merged array built by
 * collectFieldsUpTo. FieldMatcher applies a FieldFilter's modifier, type and skip rules, while
 * NameFieldMatcher matches only on a type-name prefix. The matcher, filterSpec and results fields
 * are created on first use and reused. matcher and results are used under the lock on
 * FieldFinder.class, and filterSpec under the lock on CryptoUtils.class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    public FieldMatcher matcher;
    public FieldFilter filterSpec;
    public ArrayList<Field> results;

    /**
     * With no spec, as with NameFieldMatcher, or with includeSuper off, only declared fields are
     * read. If that throws an Error, public fields, including inherited ones, are used instead.
     * Each accepted field is made accessible and appended to outputList in array order.
     */
    public static void collectFields(Class startType, FieldMatcher matcher, List<Field> outputList) {
        FilterSettings fieldFilterSettings = matcher.getSpec();
        Field[] fields;
        if (fieldFilterSettings != null && fieldFilterSettings.isIncludeSuper()) {
            fields =
                    collectFieldsUpTo(startType, fieldFilterSettings.isIncludeSuper(),
                            fieldFilterSettings.getSuperDepth(), null);
        } else {
            try {
                fields = startType.getDeclaredFields();
            } catch (Error error) {
                fields = startType.getFields();
            }
        }
        for (Field field : fields) {
            if (matcher.matches(field)) {
                field.setAccessible(true);
                outputList.add(field);
            }
        }
    }

    public static FieldFilter.Builder newBuilder() {
        return new FieldFilter.Builder();
    }

    public class FieldMatcher {
        public FieldFilter spec;
        /**
         * Number of matches still to skip before one is accepted. setSpec sets it from the
         * filter's skip count, and afterwards it is only decremented.
         */
        public int remaining;

        public final FieldFilter getSpec() {
            return spec;
        }

        /**
         * Must be called before each search, because it both swaps the filter and restarts the
         * skip count.
         */
        public final void setSpec(FieldFilter spec) {
            this.spec = spec;
            this.remaining = spec.getModifiers();
        }

        /**
         * The checks run in this order: every required modifier bit present, no excluded bit
         * present, type not excluded, then an exact or assignable type match. Only a field that
         * passes all of them touches the skip count. Example: with a skip count of 2, the first
         * and second matching fields return false and bring remaining to 0, and the third and
         * every later match return true.
         */
        public boolean matches(Field element) {
            if (spec == null) {
                return false;
            }
            if ((element.getModifiers() & spec.getRequiredModifiers()) != spec.getRequiredModifiers()) {
                return false;
            }
            if ((element.getModifiers() & spec.getExcludedModifiers()) != 0) {
                return false;
            }
            List<Class> excludedTypes = spec.getExcludedTypes();
            if (excludedTypes.contains(element.getType())) {
                return false;
            }
            boolean matches = spec.isExactMatch()
                    ? element.getType().equals(spec.getType())
                    : spec.getType().isAssignableFrom(element.getType());
            if (!matches) {
                return false;
            }
            if (remaining == 0) {
                return true;
            }
            remaining--;
            return false;
        }
    }

    /**
     * Climbs from startType to the first class accepted by ReflectUtils.matchesNames and returns
     * an empty array if none is found. That class contributes its declared and public fields,
     * merged through ReflectUtils.mergeFields. With includeSuper, the fields of each superclass
     * are merged in until superDepth levels have been added or the hierarchy ends; a depth of 2
     * adds the parent and the grandparent. An Error from any one lookup just leaves that part out.
     */
    public static Field[] collectFieldsUpTo(Class startType,
                                            boolean includeSuper,
                                            int superDepth,
                                            List<String> classNames) {
        while (startType != null && !ReflectUtils.matchesNames(startType, classNames)) {
            startType = startType.getSuperclass();
        }
        Field[] fields = new Field[0];
        if (startType != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            try {
                declaredFields = startType.getDeclaredFields();
            } catch (Error ignored) {
            }
            try {
                publicFields = startType.getFields();
            } catch (Error ignored) {
            }
            fields = ReflectUtils.mergeFields(declaredFields, publicFields);
            if (includeSuper) {
                int depth = 0;
                Class superType = startType.getSuperclass();
                while (superType != null && depth != superDepth) {
                    try {
                        fields = ReflectUtils.mergeFields(fields, superType.getDeclaredFields());
                    } catch (Error ignored) {
                    }
                    try {
                        fields = ReflectUtils.mergeFields(fields, superType.getFields());
                    } catch (Error ignored) {
                    }
                    superType = superType.getSuperclass();
                    depth++;
                }
            }
        }
        return fields;
    }

    /**
     * Reuses the one FieldMatcher created on the first call and resets it with the given filter
     * each time.
     */
    public final void collectFieldsFiltered(final Class type, FieldFilter fieldFilter, List<Field> outputList) {
        synchronized (FieldFinder.class) {
            if (matcher == null) {
                matcher = new FieldMatcher();
            }
            matcher.setSpec(fieldFilter);
            collectFields(type, matcher, outputList);
        }
    }

    /**
     * Reuses a single FieldFilter and replaces only its type, so any other criteria on it persist
     * between calls.
     */
    public final <T> Field findField(final Class type, final Class<T> fieldType) {
        synchronized (CryptoUtils.class) {
            if (filterSpec == null) {
                filterSpec = new FieldFilter();
            }
            filterSpec.setType(fieldType);
            return findFirstField(type, filterSpec);
        }
    }

    public final Field findFirstField(final Class type, FieldFilter fieldFilter) {
        synchronized (FieldFinder.class) {
            if (results == null) {
                results = new ArrayList<>();
            }
            // results is shared, so it is cleared first. Only its first element is returned, or
            // null if nothing matched.
            results.clear();
            collectFieldsFiltered(type, fieldFilter, results);
            return results.isEmpty() ? null : results.get(0);
        }
    }

    /**
     * Uses a new list, so the returned list belongs to the caller and later searches do not touch
     * it.
     */
    public final List<Field> getFilteredFields(final Class type, FieldFilter fieldFilter) {
        ArrayList<Field> fields = new ArrayList<>();
        collectFieldsFiltered(type, fieldFilter, fields);
        return fields;
    }

    /**
     * Ignores FieldFilter entirely. Its spec stays null, so collectFields reads only the declared
     * fields of the given class.
     */
    public final class NameFieldMatcher extends FieldMatcher {
        public String name;

        public NameFieldMatcher(String name) {
            this.name = name;
        }

        @Override
        public final boolean matches(Field field) {
            // Compares lowercased names by prefix. Example: the prefix "java.lang" accepts a field
            // of type java.lang.String.
            String lName = field.getType().getName().toLowerCase();
            return lName.startsWith(name.toLowerCase());
        }
    }

    public final Field findFieldByTypeName(final Class type, final String typeName) {
        NameFieldMatcher matcher = new NameFieldMatcher(typeName);
        synchronized (FieldFinder.class) {
            if (results == null) {
                results = new ArrayList<>();
            }
            results.clear();
            collectFields(type, matcher, results);
            return results.isEmpty() ? null : results.get(0);
        }
    }
}
