/*
 * Runs one of two unrelated jobs picked by kind, casting first and second to the types that job
 * expects. UserSuggestionReceiver posts kind 0 with itself and a user id; the default kind takes a
 * LongPressClickSpan and the view it was pressed on.
 */
package app.broadcast;

import android.view.View;

import app.media.LongPressClickSpan;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind 0 delivers a removed user suggestion, any other kind forwards a long press to the span.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                UserSuggestionReceiver userSuggestionReceiver = (UserSuggestionReceiver) first;
                String str = (String) second;
                Intrinsics.checkNotNullParameter(userSuggestionReceiver, "this$0");
                // The id is checked non-null here, and UserSuggestionReceiver only posts when it
                // has one.
                Intrinsics.checkNotNullParameter(str, "$it");
                userSuggestionReceiver.callback.invoke(str);
                return;
            }
            default: {
                // first must be the span and second the view; swapped arguments fail here with
                // ClassCastException.
                LongPressClickSpan longPressClickSpan = (LongPressClickSpan) first;
                View view = (View) second;
                int i = LongPressClickSpan.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(longPressClickSpan, "this$0");
                Intrinsics.checkNotNullParameter(view, "$widget");
                longPressClickSpan.onLongPress(view);
                return;
            }
        }
    }
}
