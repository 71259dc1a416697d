package ri;

/** kotlin.jvm.internal.Reflection under its shortened name. */
public class t_2 {
    public static kotlin.reflect.KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
