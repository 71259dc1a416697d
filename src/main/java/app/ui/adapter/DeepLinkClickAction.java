package app.ui.adapter;

import android.view.View;

import app.model2.Badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeepLinkClickAction extends Lambda implements Function1 {
    public final Badge link;
    public final TagAdapter owner;

    public DeepLinkClickAction(TagAdapter tagAdapter, Badge badge) {
        super(1);
        this.owner = tagAdapter;
        this.link = badge;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    /**
     * A null badge still fires the callback, with a null deep link. The receiver must accept null,
     * and the adapter's listener must be set.
     */
    void invoke(View it) {
        final Function1 onDeepLinkClick = this.owner.listener;
        Badge link = this.link;
        onDeepLinkClick.invoke(link != null ? link.getDeepLink() : null);
    }
}
