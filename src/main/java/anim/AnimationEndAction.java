package anim;

import app.binding.GiftPlayingBinding;

import gift.GiftPlayingFragment;

/**
 * Runs when a gift's fade-in ends (kind 1): the gift stays on screen for two seconds, then fades
 * out over 500 ms and the fragment is dismissed.
 */
public final class AnimationEndAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AnimationEndAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        GiftPlayingBinding binding = (GiftPlayingBinding) first;
        GiftPlayingFragment fragment = (GiftPlayingFragment) second;
        binding.getRoot().animate().alpha(0.0f).setStartDelay(2000L).setDuration(500L)
                .withEndAction(fragment::dismissAllowingStateLoss).start();
    }
}
