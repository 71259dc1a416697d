/*
 * Runs as a Runnable that hands the result of b_2.a on the stored context to the callback's a
 * method, printing and swallowing any exception so it does not escape run.
 */
package app.init;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class ContextInitTask implements Runnable {

    public d_2 callback;

    public Context context;

    public ContextInitTask(Context context, d_2 addEnvironmentInfoCallback) {
        this.callback = addEnvironmentInfoCallback;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            this.callback.a(b_2.a(this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
