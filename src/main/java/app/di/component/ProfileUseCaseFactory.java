/*
 * Holds a common.CommonUtils, not the app.misc class of the same name, plus an AppComponent, and
 * has no methods.
 */
package app.di.component;

import common.CommonUtils;

public final class ProfileUseCaseFactory {
    public final CommonUtils module;

    public final AppComponent component;

    public ProfileUseCaseFactory(CommonUtils commonUtils, AppComponent appComponent) {
        this.module = commonUtils;
        this.component = appComponent;
    }
}
