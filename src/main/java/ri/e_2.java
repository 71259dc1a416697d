package ri;

/** kotlin.jvm.internal.DefaultConstructorMarker under its shortened name: the last parameter of default-argument constructors. */
public final class e_2 {
    private e_2() {
    }
}
