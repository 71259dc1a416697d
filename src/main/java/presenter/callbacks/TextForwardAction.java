/*
 * Passes a String argument straight to the stored MenuCallback's setPhoneNumber and returns Unit;
 * a non-String argument throws ClassCastException.
 */
package presenter.callbacks;

import app.callback2.MenuCallback;

public final class TextForwardAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MenuCallback view;

    public TextForwardAction(MenuCallback view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object object) {
        String text = (String) object;
        this.view.setPhoneNumber(text);
        return kotlin.Unit.INSTANCE;
    }
}
