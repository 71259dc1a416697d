/*
 * One-argument click action that ignores its argument and passes its stored suggestion to the
 * adapter's onSuggestionClick. That field is read at invoke time, so replacing it changes what
 * rows already bound will call.
 */
package app.ui.adapter;

public final class SuggestionClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final UsernameSuggestionAdapter adapter;
    public final String suggestion;

    public SuggestionClickAction(UsernameSuggestionAdapter usernameSuggestionAdapter, String str) {
        super(1);
        this.adapter = usernameSuggestionAdapter;
        this.suggestion = str;
    }

    @Override
    public final Object invoke(Object obj) {
        this.adapter.onSuggestionClick.invoke(this.suggestion);
        return kotlin.Unit.INSTANCE;
    }
}
