package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewStub;

/** The ViewStub inflate helper under its shortened name: c(stub, layout, message). */
public final class d_2 {
    private d_2() {
    }

    /** Sets the stub's layout and inflates it; message names the failed cast when nothing came back. */
    public static View c(ViewStub stub, int layoutResource, String message) {
        stub.setLayoutResource(layoutResource);
        View view = stub.inflate();
        if (view == null) {
            throw new NullPointerException(message);
        }
        return view;
    }
}
