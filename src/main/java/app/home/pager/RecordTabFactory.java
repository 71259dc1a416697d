/*
 * Zero-argument function that creates a new record comment management fragment on each invoke,
 * shared through a single INSTANCE.
 */
package app.home.pager;

import androidx.fragment.app.Fragment;

import app.feed.RecordCommentManagementFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordTabFactory extends Lambda implements Function0 {
    public static final RecordTabFactory INSTANCE = new RecordTabFactory();

    public RecordTabFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new RecordCommentManagementFragment();
    }
}
