/*
 * Adapts a Kotlin no-argument function to an Android click listener, so each click invokes the
 * stored action exactly once.
 */
package app.ui.adapter;

import android.view.View;

import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int mode;

    public ActionClickListener(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Both branches end in the same single invoke, so the mode value does not change what a
        // click does.
        if (this.mode != 0) {
            Function0 function0 = this.action;
            int i = ErrorLayout.DEFAULT_FLAGS;
            function0.invoke();
            return;
        }
        Function0 function02 = this.action;
        function02.invoke();
    }
}
