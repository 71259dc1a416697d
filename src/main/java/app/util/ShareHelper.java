package app.util;

/**
 * Created by RecordViralSharingPresenterImpl when it is built; it holds no state of its own.
 */
public final class ShareHelper {
}
