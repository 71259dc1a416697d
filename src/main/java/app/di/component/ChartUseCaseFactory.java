/*
 * Holds a TaggedModule and an AppComponent in public final fields; no method here reads either of
 * them.
 */
package app.di.component;

import app.tagged.TaggedModule;

public final class ChartUseCaseFactory {
    public final TaggedModule module;

    public final AppComponent component;

    public ChartUseCaseFactory(TaggedModule taggedModule, AppComponent appComponent) {
        this.module = taggedModule;
        this.component = appComponent;
    }
}
