/*
 * Declares a BaseView2 contract typed to SeekCallback that takes a listener and submits feedback
 * as one int and five strings. Its LifecycleHelper forwards each lifecycle event to
 * BaseViewLifecycle. It also holds a static helper that applies default values, chosen by a bit
 * mask, before calling submitFeedback.
 */
package app.presenter;

import app.callback2.SeekCallback;
import com.garrato.karaoke.ui.activity.LegalLinkHandler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * View bound to SeekCallback. Its listener type is LegalLinkHandler, BeatFeedbackActivity's handler, which
 * ties this contract to that activity.
 */
public interface FeedbackView extends BaseView2<SeekCallback> {
    void setFeedbackListener(LegalLinkHandler legalLinkHandler);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    /**
     * Callers wanting defaults go through LifecycleHelper.submitFeedback$default, which still
     * passes all six arguments here.
     */
    void submitFeedback(int i, String str, String str2, String str3, String str4, String str5);

    final class LifecycleHelper {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(FeedbackView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(FeedbackView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(FeedbackView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(FeedbackView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(FeedbackView view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(FeedbackView view) {
            BaseViewLifecycle.destroy(view);
        }

        // Each set bit of the mask replaces the matching argument with its default value.
        public static void submitFeedback$default(FeedbackView feedbackView, int i, String str, String str2, String str3, String str4, String str5, int i2) {
            // These locals hold the chosen string values, so the parameters stay untouched until
            // the single call at the end.
            String str6;
            String str7;
            String str8;
            String str9;
            String str10;
            // Bit value 1 covers the int, which defaults to 0; values 2, 4, 8, 16 and 32 cover the
            // five strings in argument order.
            if ((i2 & 1) != 0) {
                i = 0;
            }
            if ((i2 & 2) != 0) {
                // Only the first string defaults to the text "0"; the other four default to empty.
                str6 = "0";
            } else {
                str6 = str;
            }
            if ((i2 & 4) != 0) {
                str7 = "";
            } else {
                str7 = str2;
            }
            if ((i2 & 8) != 0) {
                str8 = "";
            } else {
                str8 = str3;
            }
            if ((i2 & 16) != 0) {
                str9 = "";
            } else {
                str9 = str4;
            }
            if ((i2 & 32) != 0) {
                str10 = "";
            } else {
                str10 = str5;
            }
            // Example: mask 6 sets bits 2 and 4, giving submitFeedback(i, "0", "", str3, str4,
            // str5). Mask 0 passes everything unchanged, mask 63 passes (0, "0", "", "", "", ""),
            // and bits from 64 up are not tested.
            feedbackView.submitFeedback(i, str6, str7, str8, str9, str10);
        }
    }
}
