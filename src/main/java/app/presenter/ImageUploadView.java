/*
 * Declares the view contract that a MiniPlayerView-typed presenter works against: lifecycle
 * callbacks bound to their events, three upload entry points and saveCredentials.
 */
package app.presenter;

import android.net.Uri;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.MiniPlayerView;

public interface ImageUploadView extends BaseView2<MiniPlayerView> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
    /**
     * One upload method takes a String and the other two take an android.net.Uri, so a caller
     * picks the method that matches what it holds.
     */
    void uploadImage(String profileUrl);

    void uploadFromUri(Uri selectedImageUri);

    void uploadImageUri(Uri selectedImageUri);

    void saveCredentials(String email, String password);
}
