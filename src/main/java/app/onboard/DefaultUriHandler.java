/*
 * A one-argument callback that ignores the uri it receives, used as the starting onLinkUriAction
 * of OnboardCompleteFragment until one is assigned.
 */
package app.onboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultUriHandler extends Lambda implements Function1 {
    public static final DefaultUriHandler INSTANCE = new DefaultUriHandler();

    @Override
    public final Object invoke(Object uri) {
        return Unit.INSTANCE;
    }

    public DefaultUriHandler() {
        super(1);
    }
}
