/*
 * Zero-argument function that creates a new user comment management fragment on each invoke,
 * shared through a single INSTANCE.
 */
package app.home.pager;

import androidx.fragment.app.Fragment;

import app.feed.UserCommentManagementFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserTabFactory extends Lambda implements Function0 {
    public static final UserTabFactory INSTANCE = new UserTabFactory();

    public UserTabFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new UserCommentManagementFragment();
    }
}
