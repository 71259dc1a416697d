/*
 * Deferred factory whose invoke() runs AchievementItemBinding.bind on the stored item, so the
 * binding is built only when the function is called.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.AchievementItem;

import app.binding.AchievementItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AchievementItemBinder extends Lambda implements Function0 {
    public final AchievementItem item;

    public AchievementItemBinder(AchievementItem item) {
        // super(0) gives the Lambda an arity of zero, matching Function0's argument-free invoke.
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return AchievementItemBinding.bind(item);
    }
}
