/*
 * No-argument Kotlin function that passes its fragment and the id fixed at construction to
 * FeedForUFragment.skipUserOrLogin, then returns Unit. Every invocation of one instance uses that
 * same id.
 */
package app.feed;

import com.garrato.karaoke.ui.fragment.FeedForUFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedForUFragmentRefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final FeedForUFragment fragment;
    public final String id;

    public FeedForUFragmentRefreshAction(FeedForUFragment fragment, String str) {
        super(0);
        this.fragment = fragment;
        this.id = str;
    }

    @Override
    public Object invoke() {
        FeedForUFragment.skipUserOrLogin(this.fragment, this.id);
        return Unit.INSTANCE;
    }
}
