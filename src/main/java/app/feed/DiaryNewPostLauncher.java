/*
 * Zero-argument callback that opens DiaryNewPostActivity from ExplorePostFragment and waits for
 * its result.
 */
package app.feed;

import com.garrato.karaoke.ui.activity.DiaryNewPostActivity;

public final class DiaryNewPostLauncher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ExplorePostFragment fragment;

    public DiaryNewPostLauncher(ExplorePostFragment explorePostFragment) {
        super(0);
        this.fragment = explorePostFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        // It passes null as the second newIntent argument and uses request code 234, which the
        // fragment's result handling must match.
        this.fragment.startActivityForResult(DiaryNewPostActivity.Launcher.INSTANCE.newIntent(this.fragment.getContext(), null), 234);
        return kotlin.Unit.INSTANCE;
    }
}
