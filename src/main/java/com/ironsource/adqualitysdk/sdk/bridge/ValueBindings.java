/*
 * Collects, for one owning ObjectConfig, sets of items, FieldValue bindings and plain objects,
 * along with a ListStack index and a frozen flag. addItem and addBinding store into HashSets, so
 * equal entries are kept once. The getters return the live sets. freeze only sets the flag and
 * returns the same instance for chaining; the add methods shown do not check the flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class ValueBindings<T> {

    public ListStack index;

    public ObjectConfig owner;
    public HashSet<Object> objects;
    public boolean frozen;
    public HashSet<T> items;
    public HashSet<FieldValue> bindings;

    public ValueBindings(ObjectConfig owner) {
        this.owner = owner;
        this.index = new ListStack();
        this.objects = new HashSet();
        this.items = new HashSet<>();
        this.bindings = new HashSet<>();
    }

    public final Set<T> getItems() {
        return this.items;
    }

    public final Set<FieldValue> getBindings() {
        return this.bindings;
    }

    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final ValueBindings freeze() {
        this.frozen = true;
        return this;
    }

    public final void addItem(T item) {
        this.items.add(item);
    }

    public final boolean isFrozen() {
        return this.frozen;
    }

    public final ListStack getIndex() {
        return this.index;
    }

    public final ObjectConfig getOwner() {
        return this.owner;
    }

    public final void addBinding(FieldValue fieldValue) {
        this.bindings.add(fieldValue);
    }
}
