package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.UserInfo;
import com.garrato.karaoke.ZkApp;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Top stars: the singers ranked by the backend stand-in, the viewer's own row marked; a singer opens the profile of the singer the slot shows; a followed star is unfollowed once confirmed and followed again, its button showing each change. */
@RunWith(RobolectricTestRunner.class)
public class TopStarsActivityTest extends BackendScreenTest {
    @Test
    public void ranksTheSingersAndOpensOne() throws Exception {
        for (int i = 4; i <= 10; i++) SocialTestSupport.post(server, "v1/auth/user/login/by_google", "token=rank" + i); // new sign-ups, users four to ten
        ZkApp.AppComponentHolder.getSessionSettings().setUserInfo(new Gson().fromJson(SocialTestSupport.post(server, "v1/auth/user/login/by_google", "token=rank10"), UserInfo.class)); // the viewer is the tenth
        Activity stars = ScreenTestSupport.start(TopStarsActivity.class.getName(), new Intent());
        RecyclerView list = CatalogueScreens.waitForList(stars);
        CatalogueScreens.waitForText(stars, "Thu Ha");
        assertTrue(CatalogueScreens.texts(stars).contains("Lan Anh"));
        assertTrue(CatalogueScreens.texts(stars).contains("Top stars"));
        ScreenTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null); // the first row under the podium
        android.widget.TextView rank = list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.garrato.karaoke.R.id.txtRank);
        assertEquals("4", rank.getText().toString());
        assertTrue(android.graphics.Color.alpha(rank.getCurrentTextColor()) > 0); // drawn in a colour, not transparent
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.garrato.karaoke.R.id.vieHighlight).isShown()); // another singer's row
        list.scrollToPosition(7); // rank 10: both digits and the status icon lie inside the row
        ScreenTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(7) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(7).itemView;
        assertEquals("10", ((android.widget.TextView) row.findViewById(com.garrato.karaoke.R.id.txtRank)).getText().toString());
        assertTrue("rank 10 or its status icon is cut at the left edge", row.findViewById(com.garrato.karaoke.R.id.txtRank).getLeft() >= 0 && row.findViewById(com.garrato.karaoke.R.id.icoStatus).getLeft() >= 0);
        assertTrue("the viewer's own row carries no mark", CatalogueScreens.highlighted(row));
        Intent next = CatalogueScreens.tapRow(stars, list, 0, com.garrato.karaoke.R.id.vieBackground1);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        String shown = ((android.widget.TextView) stars.findViewById(com.garrato.karaoke.R.id.txtName1)).getText().toString();
        assertEquals(shown, SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=" + next.getStringExtra("xUserId")).get("displayName").getAsString());
    }

    private static boolean followsLanAnh() {
        return SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=u1").get("isFollowing").getAsBoolean();
    }

    /** The follow picture (ic_follow) is the one filled; the followed one is an outline. */
    private static boolean showsFollow(android.view.View button) {
        return ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) button).getDrawable()).getColor() != null;
    }

    @Test
    public void unfollowsAFollowedStarOnceConfirmedAndFollowsAgain() throws Exception {
        SignIn.as(server, "0900000002"); // Minh Quan follows Lan Anh, the first star
        SocialTestSupport.signIn(server, "0900000002");
        Activity stars = ScreenTestSupport.start(TopStarsActivity.class.getName(), new Intent());
        CatalogueScreens.waitForText(stars, "Lan Anh");
        assertEquals("Lan Anh", ((android.widget.TextView) stars.findViewById(com.garrato.karaoke.R.id.txtName1)).getText().toString());
        android.view.View follow = stars.findViewById(com.garrato.karaoke.R.id.btnFollow1);
        assertFalse(showsFollow(follow));
        ScreenTestSupport.tap(follow);
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.garrato.karaoke.R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.garrato.karaoke.R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> !followsLanAnh());
        assertFalse(followsLanAnh());
        ScreenTestSupport.waitFor(() -> showsFollow(follow));
        assertTrue(showsFollow(follow));
        ScreenTestSupport.tap(follow);
        ScreenTestSupport.waitFor(() -> followsLanAnh() && !showsFollow(follow));
        assertTrue(followsLanAnh());
        assertFalse(showsFollow(follow));
    }
}
