/*
 * Stores an app.misc.CommonUtils and an AppComponent; it declares no methods.
 */
package app.di.component;

import app.misc.CommonUtils;

public final class SongUseCaseFactory {
    public final CommonUtils module;

    public final AppComponent component;

    public SongUseCaseFactory(CommonUtils commonUtils, AppComponent appComponent) {
        this.module = commonUtils;
        this.component = appComponent;
    }
}
