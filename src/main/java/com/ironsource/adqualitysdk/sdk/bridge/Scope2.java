/*
 * Links configuration scopes into a parent chain for name lookups, and offers static helpers that
 * search a class's methods with a MethodFilter. Single-item lookups start at the current scope and
 * walk up through the parents, returning the first hit or null. List getters put the current
 * scope's entries before all of its ancestors' entries. Method search gathers candidates by
 * reflection, optionally from superclasses, and passes each to a MethodMatcher that applies the
 * filter's criteria and limit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Scope2 {
    public AdUnitConfig data;
    public Scope2 parent;

    public Scope2() {
    }

    public Scope2(AdUnitConfig data, Scope2 parent) {
        this.data = data;
        this.parent = parent;
    }

    /**
     * Adds matches to methodList in candidate order; without includeSuper only clazz's declared
     * methods are considered, so inherited public methods are not.
     */
    public static void collectMethods(Class clazz, MethodFilter filter, ArrayList methodList) {
        // setFilter reads the filter's limit, so the matcher's skip count starts fresh on each
        // call.
        MethodMatcher methodMatcher = new MethodMatcher();
        methodMatcher.setFilter(filter);
        List<Method> methods = new ArrayList<>();
        FilterSettings localSettings = methodMatcher.getFilter();
        if (localSettings == null || !localSettings.isIncludeSuper()) {
            methods = Arrays.asList(clazz.getDeclaredMethods());
        } else {
            boolean includeSuper = localSettings.isIncludeSuper();
            int superDepth = localSettings.getSuperDepth();
            int depth = 0;
            Method[] methodResult = new Method[0];
            if (clazz != null) {
                // Candidates start as the ReflectionUtils.merge of clazz's declared methods and
                // its public methods, which include inherited public ones.
                methodResult = ReflectionUtils.merge(clazz.getDeclaredMethods(), clazz.getMethods());
                if (!includeSuper) {
                    methods = Arrays.asList(methodResult);
                } else {
                    // Walks up the superclasses and stops after superDepth levels; e.g. superDepth
                    // 1 for C extends B adds B's declared and public methods and then stops, while
                    // 0 adds none.
                    Class tmp = clazz.getSuperclass();
                    while (tmp != null) {
                        if (depth == superDepth) {
                            break;
                        }
                        methodResult = ReflectionUtils.merge(
                                methodResult,
                                tmp.getDeclaredMethods()
                        );
                        methodResult = ReflectionUtils.merge(
                                methodResult,
                                tmp.getMethods()
                        );
                        depth += 1;
                        tmp = tmp.getSuperclass();
                    }
                    methods = Arrays.asList(methodResult);
                }
            }
        }
        // matches is stateful, so the order in which candidates are tested decides which matches
        // the limit skips.
        for (Method method : methods) {
            if (methodMatcher.matches(method)) {
                methodList.add(method);
            }
        }
    }

    /**
     * Returns every accepted method as a new list, possibly empty and never null.
     */
    public static List<Method> findMethods(Class clazz, MethodFilter methodFilter) {
        ArrayList<Method> result = new ArrayList<>();
        collectMethods(clazz, methodFilter, result);
        return result;
    }

    /**
     * Returns the first accepted method, or null; which one comes first follows the order
     * reflection returns methods in, and the platform does not guarantee that order.
     */
    public static Method findMethod(Class clazz, MethodFilter methodFilter) {
        ArrayList<Method> result = new ArrayList<>();
        collectMethods(clazz, methodFilter, result);
        if (!result.isEmpty()) {
            return result.get(0);
        }
        return null;
    }

    public final Scope2 getParent() {
        return this.parent;
    }

    public final String getName() {
        return this.data.getTitle();
    }

    /**
     * Looks in the current scope's getUnitsByKey map, then in each parent's; an inner scope's
     * entry hides an outer one with the same name, and null is returned when no scope has it.
     */
    public final CachedValue findField(String name) {
        Scope2 scope = this;
        CachedValue value;
        do {
            value = (CachedValue) scope.data.getUnitsByKey().get(name);
            if (value != null) {
                return value;
            }
            scope = scope.parent;
        } while (scope != null);

        return value;
    }

    /**
     * Recurses up the chain; names from inner scopes come first, and duplicates across scopes are
     * kept.
     */
    public final List<String> getFieldNames() {
        List<String> result = new ArrayList<>(this.data.getTags());
        Scope2 scope = this.parent;
        if (scope != null) {
            List<String> parentNames = scope.getFieldNames();
            result.addAll(parentNames);
        }
        return result;
    }

    /**
     * Same hiding walk as findField, over the getSettingsByKey maps.
     */
    public final AdSettings2 findFunction(String name) {
        Scope2 scope = this;
        AdSettings2 function;
        do {
            function = (AdSettings2) scope.data.getSettingsByKey().get(name);
            if (function != null) {
                return function;
            }
            scope = scope.parent;
        } while (scope != null);
        return function;
    }

    /**
     * Copies the current scope's items and appends the parents' items recursively, so the result
     * is a new list the caller may change.
     */
    public final List<AdQualityAdInfo> getDeclarations() {
        List<AdQualityAdInfo> result = new ArrayList<>(this.data.getItems());
        Scope2 scope = this.parent;
        if (scope != null) {
            List<AdQualityAdInfo> declarationList = scope.getDeclarations();
            result.addAll(declarationList);
        }
        return result;
    }

    /**
     * Applies one MethodFilter to a series of methods, keeping a countdown of matches still to
     * skip.
     */
    public static final class MethodMatcher {
        public MethodFilter filter;
        /**
         * How many passing methods are still to be rejected before one is accepted; it starts at
         * the filter's limit.
         */
        public int remaining;

        public final MethodFilter getFilter() {
            return this.filter;
        }

        public final void setFilter(MethodFilter value) {
            this.filter = value;
            this.remaining = value.getLimit();
        }

        // The first "remaining" matching methods are skipped; later matches are accepted.
        public final boolean matches(Method method) {
            // With no filter, every method is rejected.
            if (this.filter != null) {
                int modifiers = method.getModifiers();
                int requiredModifiers = this.filter.getRequiredModifiers();
                // All required bits must be present and all excluded bits absent; e.g. required 9
                // rejects a public non-static method, because 1 & 9 is 1, not 9.
                if ((modifiers & requiredModifiers) != requiredModifiers || (method.getModifiers() & this.filter.getExcludedModifiers()) != 0) {
                    return false;
                }

                if (this.filter.getExcludedReturnTypes().contains(method.getReturnType())) {
                    return false;
                }

                Class[] parameterTypes = method.getParameterTypes();
                // The count check and the type-list check are independent; both apply when both
                // are set.
                if (this.filter.getParamCount() != -1 && this.filter.getParamCount() != parameterTypes.length) {
                    return false;
                }

                List<Class> expectedTypes = this.filter.getParameterTypes();
                if (expectedTypes != null) {
                    if (expectedTypes.size() != parameterTypes.length) {
                        return false;
                    }

                    for (int index = 0; index < expectedTypes.size(); ++index) {
                        Class expected = expectedTypes.get(index);
                        Class actual = parameterTypes[index];
                        // Types compare by equality, so a subclass parameter does not match its
                        // declared supertype.
                        if (!expected.equals(actual)) {
                            return false;
                        }
                    }
                }

                if (this.filter.getReturnType() != null) {
                    if (this.filter.isExactReturnType()) {
                        if (!method.getReturnType().equals(this.filter.getReturnType())) {
                            return false;
                        }
                    } else if (!this.filter.getReturnType().isAssignableFrom(method.getReturnType())) {
                        return false;
                    }
                }

                // With limit 2, the first two methods that pass every check return false and bring
                // remaining down to 0; the third and later ones return true.
                int left = this.remaining;
                if (left == 0) {
                    return true;
                }

                this.remaining = left - 1;
            }
            return false;
        }
    }
}
