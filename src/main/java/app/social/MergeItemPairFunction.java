package app.social;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MergeItemPairFunction extends Lambda<Boolean> implements Function2<KaraokeRecord, KaraokeRecord, Boolean> {
    /**
     * Stateless, so this single instance is reused for every pair.
     */
    public static final MergeItemPairFunction INSTANCE = new MergeItemPairFunction();

    public MergeItemPairFunction() {
        super(2);
    }

    @Override
    public final Boolean invoke(KaraokeRecord i1, KaraokeRecord i2) {
        // i2 is passed first to compare, followed by the helper result over i1 and i2.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i1, "i1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i2, "i2");
        return ComparatorUtils.compare(i2, i1);
    }
}
