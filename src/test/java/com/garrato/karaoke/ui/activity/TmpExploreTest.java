package com.garrato.karaoke.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpExploreTest {
    private static BackendServer server;
    @BeforeClass public static void s() throws Exception { server = BackendServer.start(0); System.setProperty("karaoke.api.url", server.baseUrl()); }
    @org.junit.Before public void d() { RecordDevice.setUp(); }
    @AfterClass public static void e() { server.stop(); }
    static void dump(String n, Activity a) throws Exception {
        ScreenTestSupport.waitFor(() -> false);
        System.out.println("SCREEN " + n + " finishing=" + a.isFinishing());
        p(a.getWindow().getDecorView());
    }
    static void p(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  text: " + ((TextView) v).getText());
        if (v instanceof androidx.recyclerview.widget.RecyclerView) System.out.println("  rv items: " + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) p(((ViewGroup) v).getChildAt(i));
    }
    @org.junit.Ignore @Test public void draft() throws Exception { dump("draft", ScreenTestSupport.start("com.garrato.karaoke.ui.activity.DraftActivity", new Intent())); }
    @Test public void inv() throws Exception { RecordDevice.signIn(server, "0900000001"); dump("inv", ScreenTestSupport.start("com.garrato.karaoke.ui.activity.DuetInvitationActivity", new Intent())); }
    @org.junit.Ignore @Test public void filter() throws Exception { dump("filter", ScreenTestSupport.start("com.garrato.karaoke.ui.activity.FilterDuetActivity", new Intent())); }
    @org.junit.Ignore @Test public void discover() throws Exception { dump("discover", ScreenTestSupport.start("com.garrato.karaoke.ui.activity.DiscoverDuetActivity", new Intent())); }
    @org.junit.Ignore @Test public void privacy() throws Exception { dump("privacy", ScreenTestSupport.start("com.garrato.karaoke.ui.activity.DuetPrivacyActivity", new Intent())); }
    @org.junit.Ignore @Test public void recduet() throws Exception { dump("recduet", ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordDuetActivity", new Intent().putExtra("rec_id", "r1"))); }
}
