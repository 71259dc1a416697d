/*
 * Function of one argument that casts it to Throwable and returns Unit without acting on it;
 * BillingResultListener passes its shared instance to loadCoinPacks alongside CoinPacksHandler.
 */
package presenter.callbacks;

public final class BillingErrorIgnorer extends ri.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance serves every caller, since the function keeps no state.
     */
    public static final BillingErrorIgnorer INSTANCE = new BillingErrorIgnorer();

    public BillingErrorIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails this cast with ClassCastException; the value is otherwise
        // discarded.
        Throwable throwable = (Throwable) obj;
        ri.i_2.f(throwable, "it");
        return kotlin.Unit.INSTANCE;
    }
}
