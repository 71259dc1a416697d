/*
 * Kotlin one-argument click function that flips the ProfileAdapter's expanded flag and rebuilds
 * its rows; the clicked view is ignored.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleClickHandler extends Lambda implements Function1 {

    public final ProfileAdapter adapter;

    public ToggleClickHandler(ProfileAdapter profileAdapter) {
        super(1);
        this.adapter = profileAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ProfileAdapter profileAdapter = this.adapter;
        // reloadItems must follow, since flipping the flag alone does not change what the list
        // shows.
        profileAdapter.expanded = !profileAdapter.expanded;
        profileAdapter.reloadItems();
        return Unit.INSTANCE;
    }
}
