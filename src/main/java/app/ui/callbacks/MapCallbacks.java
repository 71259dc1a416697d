package app.ui.callbacks;

import android.os.Bundle;

import app.submit.RecordSubmitter;
import app.ui.dialog.DialogHelper;

import com.garrato.karaoke.ui.activity.MapActivity;

public final class MapCallbacks implements RecordSubmitter.Callback {

    public final MapActivity activity;

    public MapCallbacks(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override // app.submit.RecordSubmitter.Callback
    public final void onSaved(Bundle bundle) {
    }

    @Override // app.submit.RecordSubmitter.Callback
    public final void onSubmitDone(int i) {
        DialogHelper dialogHelper = this.activity.dialogHelper;
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }
}
