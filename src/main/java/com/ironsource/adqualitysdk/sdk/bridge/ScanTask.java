/*
 * Performs one pass over the views of an activity, built by ViewScanner.dispatchScan from the
 * scanner, the current activity and a view that may be null. run empties the scanner's shared
 * matchedViews list and refills it through ActivityLauncher, using the scanner's activity class
 * and settings. It also adds the captured view itself when that view matches. Finally it copies
 * the list and reports the copy, either directly or through a ReportTask handed to
 * HandlerUtils.postToMain, depending on the scanHidden setting.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ScanTask extends Task2 {
    public final ViewScanner scanner;
    public Activity capturedActivity;
    public View capturedView;

    @Override
    public final void run() {
        // The matched list belongs to the scanner and every run reuses it, so it is emptied first;
        // otherwise views found by an earlier scan would be reported again.
        ViewScanner.getMatchedViews(this.scanner).clear();
        Activity activity = this.capturedActivity;
        View view = this.capturedView;
        Class activityClass = ViewScanner.getActivityClass(this.scanner);
        boolean logEvents = ViewScanner.Settings.isLogEvents(ViewScanner.getSettings(this.scanner));
        List numbers = ViewScanner.Settings.getNumbers(ViewScanner.getSettings(this.scanner));
        List excludeNames = ViewScanner.Settings.getExcludeNames(ViewScanner.getSettings(this.scanner));
        ArrayList matchedViews = ViewScanner.getMatchedViews(this.scanner);
        int i = ViewScanner.sequenceCounter + 87;
        int i1 = ViewScanner.tokenIndex = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 55;
        ViewScanner.sequenceCounter = i3 % 128;
        if (i3 % 2 == 0) {
            // A null captured view makes the whole activity the scan target; otherwise only the
            // captured view's subtree is scanned, with the third argument of scanView fixed to
            // false.
            if ((view != null ? 0 : 1) != 0) {
                ActivityLauncher.scanActivity(activity, activityClass, logEvents, numbers, excludeNames, matchedViews);
                int i4 = ViewScanner.tokenIndex + 37;
                ViewScanner.sequenceCounter = i4 % 128;
                if ((i4 % 2 != 0 ? 20 : 81) != 81) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                ActivityLauncher.scanView(view, activityClass, false, logEvents, numbers, excludeNames, matchedViews);
            }
            int i4 = ViewScanner.tokenIndex + 61;
            ViewScanner.sequenceCounter = i4 % 128;
            int i5 = i4 % 2;
            // The captured view is also checked on its own with matchesView and appended when it
            // matches, separately from whatever scanView collected.
            if (ActivityLauncher.matchesView(this.capturedView, ViewScanner.getActivityClass(this.scanner), null, ViewScanner.Settings.getNumbers(ViewScanner.getSettings(this.scanner)), ViewScanner.Settings.getExcludeNames(ViewScanner.getSettings(this.scanner)))) {
                ViewScanner.getMatchedViews(this.scanner).add(this.capturedView);
            }
            // A copy is reported instead of the shared list because the next run clears and
            // refills matchedViews, possibly before a posted ReportTask gets to execute.
            ArrayList snapshot = new ArrayList(ViewScanner.getMatchedViews(this.scanner));
            ViewScanner.Settings settings = ViewScanner.getSettings(this.scanner);
            int token = ViewScanner.Settings.nextToken;
            int i6 = token + 99;
            ViewScanner.Settings.nextSequence = i6 % 128;
            int i7 = i6 % 2;
            boolean scanHidden = settings.scanHidden;
            int i8 = token + 31;
            ViewScanner.Settings.nextSequence = i8 % 128;
            int i9 = i8 % 2;
            // When scanHidden is true, reporting is deferred through a ReportTask passed to
            // HandlerUtils.postToMain; otherwise the views are processed immediately on the thread
            // running this task.
            if (scanHidden) {
                HandlerUtils.postToMain(new ReportTask(this, snapshot));
                return;
            }
            ViewScanner.reportViews(this.scanner, snapshot);
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Captures the scanner, activity and view at posting time; the activity is the one
     * ActivityTracker reported as current in dispatchScan, and a null view makes run scan the
     * whole activity.
     */
    public ScanTask(final ViewScanner viewScanner, final Activity activity, final View view) {
        super();
        this.scanner = viewScanner;
        this.capturedActivity = activity;
        this.capturedView = view;
    }
}
