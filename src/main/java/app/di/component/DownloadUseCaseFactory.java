/*
 * Stores an http2 ModuleHolder and an AppComponent in public final fields and declares no method
 * that uses them.
 */
package app.di.component;

import http2.ModuleHolder;

public final class DownloadUseCaseFactory {
    public final ModuleHolder module;

    public final AppComponent component;

    public DownloadUseCaseFactory(ModuleHolder moduleHolder, AppComponent appComponent) {
        this.module = moduleHolder;
        this.component = appComponent;
    }
}
