package androidx.appcompat.widget;

/** The dependency injector's module object under a shortened name: it holds no state. */
public final class p_2 {
}
