package gi;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its shortened name: a is the empty list. */
public final class m_2 {
    public static final List a = CollectionsKt.emptyList();

    private m_2() {
    }
}
