package e5;

import android.os.Bundle;

import kotlin.Pair;

/** androidx.core.os.BundleKt under a shortened name: a(pairs) is bundleOf(pairs). */
public final class e_2 {
    private e_2() {
    }

    public static Bundle a(kotlin.Pair<String, ?>[] pairs) {
        Pair<String, ?>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].getFirst(), pairs[i].getSecond());
        }
        return androidx.core.os.BundleKt.bundleOf(real);
    }
}
