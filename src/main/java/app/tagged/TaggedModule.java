package app.tagged;

/**
 * The module of the chart and video use cases: ChartUseCaseFactory and VideoUseCaseFactory take it
 * with the app component; it holds nothing of its own.
 */
public final class TaggedModule {
}
