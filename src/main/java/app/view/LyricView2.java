package app.view;

public interface LyricView2 extends BaseView {
    /**
     * Options are passed as one JSON String.
     */
    void loadLyrics(String songId, String optionsJson, ResultCallback resultCallback, SuccessCallback successCallback);
}
