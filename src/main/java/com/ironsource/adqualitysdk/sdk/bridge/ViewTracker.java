/*
 * Tracks which views EventBinder.getViews reports and tells ViewListeners when views appear or
 * vanish. Each time refreshTask runs, it compares the current list against visibleViews. It is
 * handed to the FrameScheduler through an AddTaskTask when a listener is added, and through a
 * RemoveTaskTask once the last listener is removed. A newly added listener is first told, on the
 * main thread, about every view already in visibleViews.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTracker {
    public static ViewTracker instance;
    public ArrayList visibleViews = new ArrayList();
    public ArrayList listeners = new ArrayList();
    /**
     * Scratch list for one refresh: the views from the last refresh that were not seen this time;
     * emptied at the end.
     */
    public ArrayList previousViews = new ArrayList();
    public CompletionCallback refreshTask;

    private ViewTracker() {
        final ViewTracker tracker = this;
        this.refreshTask = new CompletionCallback() {
            @Override
            public final void onDone() {
                final List<View> views = EventBinder.getViews();
                // Example: visibleViews {A, B} and current {B, C} leave previousViews {A}. C is
                // added with an attach call, then A is removed with a detach call.
                tracker.previousViews.clear();
                tracker.previousViews.addAll(tracker.visibleViews);
                for (int i = 0; i < views.size(); i++) {
                    final View anAttached = views.get(i);
                    tracker.previousViews.remove(anAttached);
                    if (!tracker.visibleViews.contains(anAttached)) {
                        tracker.visibleViews.add(anAttached);
                        // listeners is guarded by the tracker's monitor, the same lock that
                        // addListener and removeListener take.
                        synchronized (tracker) {
                            Iterator iterator = tracker.listeners.iterator();
                            while (iterator.hasNext()) {
                                final ViewListener listener = (ViewListener) iterator.next();
                                listener.onViewAttached(anAttached);
                            }
                        }
                    }
                }

                for (int i = 0; i < tracker.previousViews.size(); i++) {
                    final View detached = (View) tracker.previousViews.get(i);
                    tracker.visibleViews.remove(detached);

                    synchronized (tracker) {
                        Iterator iterator = tracker.listeners.iterator();

                        while (iterator.hasNext()) {
                            final ViewListener listener = (ViewListener) iterator.next();
                            listener.onViewDetached(detached);
                        }
                    }
                }

                tracker.previousViews.clear();
            }
        };
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }

        return instance;
    }

    public final void addListener(final ViewListener viewListener) {
        synchronized (this) {
            this.listeners.add(viewListener);
        }

        FrameScheduler scheduler = FrameScheduler.getInstance();
        CompletionCallback task = this.refreshTask;
        // An AddTaskTask for refreshTask is posted to the background for each added listener.
        HandlerUtils.runOrPostBackground(new AddTaskTask(scheduler, task));
        final ViewTracker tracker = this;

        // Replays the known views to the new listener only, not to the others.
        HandlerUtils.runOrPostMain(new Task2() {
            @Override
            public final void run() {
                Iterator iterator = tracker.visibleViews.iterator();

                while (iterator.hasNext()) {
                    View view = (View) iterator.next();
                    viewListener.onViewAttached(view);
                }

            }
        });
    }

    public final void removeListener(ViewListener viewListener) {
        synchronized (this) {
            this.listeners.remove(viewListener);
            // The RemoveTaskTask is posted only when the list becomes empty; a later addListener
            // posts an AddTaskTask again.
            if (this.listeners.size() == 0) {
                FrameScheduler scheduler = FrameScheduler.getInstance();
                CompletionCallback task = this.refreshTask;
                HandlerUtils.runOrPostBackground(new RemoveTaskTask(scheduler, task));
            }

        }
    }
}
