package app.tagged;

/**
 * The module a feature's use-case factory is built with (LoginUseCaseFactory, SearchUseCaseFactory,
 * WebViewPresenterFactory): the factories only check that it was given; it provides nothing itself.
 */
public final class ApiClient {
}
