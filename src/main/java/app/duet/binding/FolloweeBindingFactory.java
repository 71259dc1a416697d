package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.FolloweeLayout;

import app.binding.FolloweeListBinding;

/**
 * Binds the followee layout's views on each call of a(). Nothing is cached.
 */
public final class FolloweeBindingFactory extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final FolloweeLayout layout;

    public FolloweeBindingFactory(FolloweeLayout followeeLayout) {
        super(0);
        this.layout = followeeLayout;
    }

    @Override
    public final Object a() {
        return FolloweeListBinding.bind(this.layout);
    }
}
