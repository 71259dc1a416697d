/*
 * Dialog using the bottom-sheet theme that, when created, sets fixed system UI visibility flags on
 * its decor view and a fixed soft input mode on its window, skipping each step when there is no
 * window.
 */
package gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.garrato.karaoke.R;

public final class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = 0;
        Window window = getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        if (!(decorView == null)) {
            decorView.setSystemUiVisibility(1280);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // i stays 0 only when there is no window, and in that case setSoftInputMode is not
            // called at all.
            i = 48;
        }
        if (!(window2 == null)) {
            window2.setSoftInputMode(i);
        }
    }
}
