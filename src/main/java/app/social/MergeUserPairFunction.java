package app.social;

import app.model2.KaraokeRecord;
import compare.ComparatorUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MergeUserPairFunction extends Lambda<KaraokeRecord> implements Function2<KaraokeRecord, KaraokeRecord, KaraokeRecord> {
    /**
     * Stateless, so this one shared instance serves every merge.
     */
    public static final MergeUserPairFunction INSTANCE = new MergeUserPairFunction();

    public MergeUserPairFunction() {
        super(2);
    }

    @Override
    public final KaraokeRecord invoke(KaraokeRecord a, KaraokeRecord b) {
        // Argument order matters: b goes first to merge, then the helper result built from both
        // records.
        return (KaraokeRecord) ComparatorUtils.merge(b, androidx.fragment.app.s0_2.a(a, "a", b, "b"));
    }
}
