/*
 * Long-press handler holding a debug binding and its dialog. It places the zDeviceId label's text
 * on the system clipboard through the dialog's context and confirms with a "Copied" toast.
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

/** Copies the third info text to the clipboard on long press. */
public final class ThirdInfoCopyListener implements View.OnLongClickListener {
    public final DebugBinding binding;
    public final Dialog dialog;

    public ThirdInfoCopyListener(DebugBinding binding, Dialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final boolean onLongClick(View view) {
        DebugBinding currentBinding = binding;
        Dialog currentDialog = dialog;
        // areEqual relies on equals, so text matching the String "" leaves the clipboard untouched
        // and shows no toast.
        if (!Intrinsics.areEqual(currentBinding.zDeviceId.getText(), "")) {
            ClipboardManager clipboardManager = (ClipboardManager) currentDialog.getContext().getSystemService("clipboard");
            // When getSystemService yields no clipboard, the copy is skipped while the toast still
            // runs.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(currentBinding.zDeviceId.getText(), currentBinding.zDeviceId.getText()));
            }
            NotificationSettingsView notificationSettingsView = ToastUtil.settings;
            ToastUtil.showText("Copied");
        }
        // True is returned on every path, so the long press is consumed even when the text was
        // empty.
        return true;
    }
}
