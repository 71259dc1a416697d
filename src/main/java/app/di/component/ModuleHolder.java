/*
 * Wraps one http2.ModuleHolder, a same-named class from another package.
 */
package app.di.component;

public final class ModuleHolder {
    public final http2.ModuleHolder module;

    public ModuleHolder(http2.ModuleHolder moduleHolder) {
        this.module = moduleHolder;
    }
}
