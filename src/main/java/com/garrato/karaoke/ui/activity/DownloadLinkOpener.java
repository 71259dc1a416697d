/*
 * Serves as the action for the download-request dialog. It reads the "download_link" string from
 * the dialog's arguments and opens that link in WebViewActivity, started from the dialog fragment
 * with this activity as the context. It returns Unit in every case, so missing arguments or a
 * missing link do nothing.
 */
package com.garrato.karaoke.ui.activity;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.debug.OptionDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadLinkOpener extends Lambda implements Function0 {
    /**
     * The dialog that owns the arguments and also starts the web activity.
     */
    public final OptionDialogFragment dialog;
    public final GridPlaylistActivity activity;

    @Override
    public final Object invoke() {
        BaseBundle args = this.dialog.getArguments();
        if (args != null) {
            String link = args.getString("download_link");
            if (link != null) {
                Fragment fragment = this.dialog;
                GridPlaylistActivity context = this.activity;
                int flag = WebViewActivity.DEFAULT_FLAG;
                fragment.startActivity(WebViewActivity.IntentFactory.createIntent(context, link, false));
            }
        }

        return Unit.INSTANCE;
    }

    public DownloadLinkOpener(OptionDialogFragment dialog, GridPlaylistActivity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }
}
