package app.kotlin;

/** The app's copy of kotlin.Lazy under its shortened name: the same lazy value as fi.g_2. */
public interface g_2<T> extends fi.g_2<T> {
}
