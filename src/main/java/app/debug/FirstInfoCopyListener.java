/*
 * Long-press handler that holds a debug binding and its dialog. It puts the fcmToken label's text
 * on the system clipboard through the dialog's context, then shows a "Copied" toast.
 */
package app.debug;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.binding.DebugBinding;
import app.util.ToastUtil;
import app.view.NotificationSettingsView;
import kotlin.jvm.internal.Intrinsics;

/** Copies the first info text to the clipboard on long press. */
public final class FirstInfoCopyListener implements View.OnLongClickListener {
    public final DebugBinding binding;
    public final Dialog dialog;

    public FirstInfoCopyListener(DebugBinding binding, Dialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final boolean onLongClick(View view) {
        DebugBinding currentBinding = binding;
        Dialog currentDialog = dialog;
        // Intrinsics.areEqual uses equals, so text equal to the String "" skips both the copy and
        // the toast.
        if (!Intrinsics.areEqual(currentBinding.fcmToken.getText(), "")) {
            ClipboardManager clipboardManager = (ClipboardManager) currentDialog.getContext().getSystemService("clipboard");
            // Without a clipboard service nothing is copied, yet the toast below still shows.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(currentBinding.fcmToken.getText(), currentBinding.fcmToken.getText()));
            }
            NotificationSettingsView notificationSettingsView = ToastUtil.settings;
            ToastUtil.showText("Copied");
        }
        // Returns true in every case, so the long press counts as handled even when nothing was
        // copied.
        return true;
    }
}
