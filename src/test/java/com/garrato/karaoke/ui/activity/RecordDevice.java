package com.garrato.karaoke.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaFormat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.startup.AppInitializer;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowStatFs;

/** The device the recording screens run on, as far as Robolectric leaves it out. */
final class RecordDevice {
    private RecordDevice() {}

    static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // A device names the app's default process after its package (WorkManager runs work only there).
        app.getApplicationInfo().processName = app.getPackageName();
        // What the manifest's start-up provider does on a device (Robolectric creates no providers), for this app:
        // the WorkManager kept from an earlier test's app (a static that outlives it) would run no work here.
        Configuration work = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        AppInitializer.getInstance(app).initializeComponent(EmojiCompatInitializer.class);
        // A granted microphone that gives silence at the clock's pace, an AAC encoder that passes the samples through, room on the storage.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(new android.media.ClockMicrophone());
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1 << 20, 1 << 19, 1 << 19);
        // On Wi-Fi.
        android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        return app;
    }

    /** Sings over beat b1 on the record screen until the beat ends; returns the intent it opens the audio editor with. */
    static android.content.Intent recordedVoice() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("kara_cache", 0).edit()
                .putString("server_config", "{\"config\":{\"record\":{\"preferRecordMode\":0}}}").commit();
        android.app.Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity",
                new android.content.Intent().putExtra("beatId", "b1"));
        com.garrato.karaoke.presenter.impl.RecordPresenterImpl presenter =
                (com.garrato.karaoke.presenter.impl.RecordPresenterImpl) ((RecordActivity) record).presenter;
        ScreenTestSupport.waitFor(() -> presenter.player != null);
        ScreenTestSupport.tap(record.findViewById(com.garrato.karaoke.R.id.btnRecordStart));
        // The countdown runs on the clock, then the beat (3 s) plays out on it: its end keeps the recording and opens the editor.
        ProfileScreens.waitWithClock(record, () -> presenter.isAvailable() || record.isFinishing());
        ProfileScreens.waitWithClock(record, record::isFinishing);
        return shadowOf(record).getNextStartedActivity();
    }

    /**
     * Waits until the audio editor takes taps as a user sees it: its player has loaded the beat and the voice (on a worker
     * thread) and shows their length, and its controls and Next are on again (the reverb it sets holds them off 500 ms of the clock).
     */
    static void waitForEditor(android.app.Activity editor) throws InterruptedException {
        ryu.takeshi.dsp.DspPlayer player = ((AudioEditorActivity) editor).getPresenter().getPlayer();
        android.widget.TextView length = editor.findViewById(com.garrato.karaoke.R.id.duration);
        java.util.function.BooleanSupplier ready = () -> player.getDuration() > 0
                && format.NumberFormatter.formatTime(player.getDuration()).contentEquals(length.getText())
                && editor.findViewById(com.garrato.karaoke.R.id.playerView).isEnabled() && editor.findViewById(com.garrato.karaoke.R.id.btnNext).isEnabled();
        ProfileScreens.waitWithClock(editor, ready);
    }

    /** Takes the recording on through the audio editor's "Next"; returns the intent it opens the video editor with. */
    static android.content.Intent mixedRecording() throws Exception {
        android.app.Activity editor = ScreenTestSupport.start(AudioEditorActivity.class.getName(), recordedVoice());
        waitForEditor(editor);
        ScreenTestSupport.tap(editor.findViewById(com.garrato.karaoke.R.id.btnNext));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ScreenTestSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.garrato.karaoke.R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        return shadowOf(editor).getNextStartedActivity();
    }

    /**
     * Opens the main screen's home tab on its duet page, as a user taps them, and taps the "more" of the page's section
     * with the title (scrolled to); returns the intent it starts.
     */
    static android.content.Intent moreOfHomeDuets(String title) throws Exception {
        android.app.Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new android.content.Intent());
        ScreenTestSupport.tap(main.findViewById(com.garrato.karaoke.R.id.tabHome));
        ScreenTestSupport.waitFor(() -> main.findViewById(com.garrato.karaoke.R.id.lytHomePages) != null);
        // The duets are page 1, opened by its label in the page bar; the pager slides as it is drawn.
        ScreenTestSupport.tap(((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(com.garrato.karaoke.R.id.lytHomePageBar)).getChildAt(0)).getChildAt(1));
        android.view.View pages = main.findViewById(com.garrato.karaoke.R.id.lytHomePages);
        ProfileScreens.waitWithClock(main, () -> pages.getScrollX() == pages.getWidth());
        org.junit.Assert.assertEquals(pages.getWidth(), pages.getScrollX());
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(com.garrato.karaoke.R.id.lstHomeDuet);
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            ScreenTestSupport.waitFor(() -> true);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            android.widget.TextView name = row == null ? null : row.itemView.findViewById(com.garrato.karaoke.R.id.txtTitle);
            if (name != null && title.contentEquals(name.getText())) {
                ScreenTestSupport.uncover(row.itemView.findViewById(com.garrato.karaoke.R.id.txtMore));
                ScreenTestSupport.tap(row.itemView.findViewById(com.garrato.karaoke.R.id.txtMore));
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no section " + title + " on the home duet page: " + SocialTestSupport.texts(main));
    }

    /** Minh Quan's half duet over beat b1, a second one waiting for a partner beside the seed's. */
    static void secondHalfDuet(backend.BackendServer server) throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        com.google.gson.JsonObject upload = SocialTestSupport.post(server, "v1/upload/my/put/audio", "");
        SocialTestSupport.post(server, "v1/record/my/create/wduet",
                "zmcId=" + upload.get("zmcId").getAsString() + "&beatId=b1&orgRecordId=r2&type=1&privacy=2");
    }

    /** Signs in with the phone's SMS code through the app's own API calls, and keeps the session as the login screen does. */
    static void signIn(backend.BackendServer server, String phone) {
        app.api2.MusicApi api = com.garrato.karaoke.ZkApp.appComponent().getSessionStore();
        api.validationPhoneNumber(phone).blockingGet();
        app.model2.Session session = api.otp(phone, server.store.lastOtp(phone)).blockingGet();
        com.garrato.karaoke.ZkApp.appComponent().getAccountStore().setUserInfo(session.getUserInfo());
    }
}
