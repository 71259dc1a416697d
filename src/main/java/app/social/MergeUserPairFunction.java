package app.social;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MergeUserPairFunction extends Lambda<Boolean> implements Function2<KaraokeRecord, KaraokeRecord, Boolean> {
    /**
     * Stateless, so this one shared instance serves every merge.
     */
    public static final MergeUserPairFunction INSTANCE = new MergeUserPairFunction();

    public MergeUserPairFunction() {
        super(2);
    }

    @Override
    public final Boolean invoke(KaraokeRecord a, KaraokeRecord b) {
        // Argument order matters: b goes first to compare, then the helper result built from both
        // records.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
        return ComparatorUtils.compare(b, a);
    }
}
