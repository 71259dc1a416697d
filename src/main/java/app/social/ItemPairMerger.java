package app.social;

import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemPairMerger extends Lambda<Boolean> implements Function2<KaraokeRecord, KaraokeRecord, Boolean> {
    /**
     * Stateless, so one shared instance is reused for every pair.
     */
    public static final ItemPairMerger INSTANCE = new ItemPairMerger();

    public ItemPairMerger() {
        super(2);
    }

    @Override
    public final Boolean invoke(KaraokeRecord a, KaraokeRecord b) {
        // b goes first to compare. The helper gets a and b labelled "i1" and "i2".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "i1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "i2");
        return ComparatorUtils.compare(b, a);
    }
}
