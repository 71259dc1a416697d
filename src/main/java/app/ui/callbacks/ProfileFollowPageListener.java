/*
 * Re-attaches the activity's scroll listener to the list inside the page that has just become
 * current on the follow screen. Only pages that are a BaseListFragment and report isInLayout() are
 * handled; any other page object is ignored.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.activity.ProfileFollowActivity;

import kotlin.Unit;
import app.feed.BaseListFragment;
import app.binding.LoadingFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class ProfileFollowPageListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ProfileFollowActivity activity;

    public ProfileFollowPageListener(ProfileFollowActivity profileFollowActivity) {
        super(1);
        this.activity = profileFollowActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        invoke2(obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(Object currentPage) {
        // Rejects null with an exception even though the parameter type is Object.
        Intrinsics.checkNotNullParameter(currentPage, "currentPage");
        if (currentPage instanceof BaseListFragment) {
            BaseListFragment baseListFragment = (BaseListFragment) currentPage;
            if (baseListFragment.isInLayout()) {
                ViewBinding binding = baseListFragment.binding;
                // binding must be set once the fragment reports it is in layout; a null binding
                // throws here instead of being skipped.
                Intrinsics.checkNotNull(binding);
                // Cast to LoadingFragmentBinding; a page whose binding is another type would throw
                // ClassCastException.
                RecyclerView recyclerView = ((LoadingFragmentBinding) binding).recyclerView;
                if (recyclerView != null) {
                    // Removing before adding keeps the same listener from being registered twice
                    // when a page is selected again. Removing a listener that is not attached does
                    // nothing.
                    recyclerView.removeOnScrollListener(this.activity.getScrollListener());
                }
                if (recyclerView != null) {
                    recyclerView.addOnScrollListener(this.activity.getScrollListener());
                }
            }
        }
    }
}
