package com.garrato.karaoke.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The pull-to-refresh spinner above a list. An over-scroll callback hands it each pull; once the
 * list is pulled down far enough it starts refreshing (shows the spinner) and tells the caller so,
 * once; the screen stops it when the new page has arrived.
 */
public class RefreshControllerView extends ProgressBar {
    private boolean refreshing;
    private final float threshold;

    public RefreshControllerView(Context context) {
        this(context, null);
    }

    public RefreshControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setVisibility(View.GONE);
        this.threshold = 64 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Takes one pull of the list (distance is the over-scroll offset, positive when pulled down)
     * and returns true when this pull starts a refresh.
     */
    public final boolean handlePull(int edge, float distance) {
        if (this.refreshing || !isEnabled() || distance < this.threshold) {
            return false;
        }
        this.refreshing = true;
        setVisibility(View.VISIBLE);
        return true;
    }

    public final boolean onPull(int edge, float distance) {
        return handlePull(edge, distance);
    }

    public final boolean onOverScroll(int edge, float distance) {
        return handlePull(edge, distance);
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final boolean isRefreshDrawableShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /** Ends the refresh and hides the spinner. */
    public final void restoreDrawableState() {
        this.refreshing = false;
        setVisibility(View.GONE);
    }

    public final void finishRefresh() {
        restoreDrawableState();
    }

    public final void finishRefreshing() {
        restoreDrawableState();
    }

    public final void stopRefreshing() {
        restoreDrawableState();
    }

    public final void stop() {
        restoreDrawableState();
    }
}
