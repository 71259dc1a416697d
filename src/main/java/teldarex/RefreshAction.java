/*
 * A no-argument Kotlin function object that, when invoked, runs the host fragment's login-success
 * callback and then hides the host's sheet.
 */
package teldarex;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final TeldaRexFragment host;

    @Override
    public final Object invoke() {
        this.host.getOnLoginSuccess().invoke();
        this.host.hideSheet();
        return Unit.INSTANCE;
    }

    public RefreshAction(TeldaRexFragment host) {
        super(0);
        this.host = host;
    }
}
