package fi;

/** kotlin.Unit under its shortened name: the one value a is what lambdas without a result return. */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
