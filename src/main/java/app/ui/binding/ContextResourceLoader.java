/*
 * Keeps a Context and, on each no-argument invoke, passes it to ed.b_2.r and returns whatever that
 * call returns.
 */
package app.ui.binding;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextResourceLoader extends Lambda implements Function0 {

    public final Context context;

    public ContextResourceLoader(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ed.b_2.r(context);
    }

}
