package fi;

/** kotlin.Lazy under its shortened name, with getValue() shortened to a(). */
public interface g_2<T> {
    T a();
}
