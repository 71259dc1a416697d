package http2;

/**
 * The module of the artist, download, history and user use cases: the screens create it and hand
 * it with the app component to their factory; it holds nothing of its own.
 */
public final class ModuleHolder {
}
