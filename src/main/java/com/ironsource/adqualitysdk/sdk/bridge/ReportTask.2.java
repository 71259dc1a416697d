/*
 * Deferred reporting step of a view scan: it holds the ScanTask that produced it and a copied list
 * of matched views, and its run method passes that list to ViewScanner.reportViews for the task's
 * scanner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ReportTask extends Task2 {
    public ScanTask outerTask;
    public List views;

    public ReportTask(final ScanTask scanTask, final ArrayList list) {
        super();
        this.outerTask = scanTask;
        this.views = list;
    }

    @Override
    public final void run() {
        ViewScanner.reportViews(this.outerTask.scanner, this.views);
    }
}
