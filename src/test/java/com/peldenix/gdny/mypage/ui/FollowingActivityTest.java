/*
 * Robolectric tests of han's followers and followings lists. Each test signs in as han and starts
 * FollowingActivity with the intent that tapping a box on my page produces. It waits for the
 * list's first row and then checks the nicknames shown row by row. A fresh signed-in app is made
 * before each test and stopped after it.
 */
package com.peldenix.gdny.mypage.ui;

import static app.board.Screens.row;
import static app.board.Screens.shown;
import static app.board.Screens.until;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My followers and followings, each list opened from its box on my page. */
@RunWith(RobolectricTestRunner.class)
public class FollowingActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The list my page's box (its id) opens, once its first row shows. */
    private static RecyclerView open(int box) throws InterruptedException {
        // MyPageTab.tap gives the intent the box's tap started, so the list opens with the same
        // extras the app passes.
        FollowingActivity screen = Robolectric.buildActivity(FollowingActivity.class, MyPageTab.tap(box)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_following_user);
        // The adapter and its rows arrive after setup, so this waits until row 0 exists. An empty
        // list would never satisfy it.
        until(() -> list.getAdapter() != null && row(list, 0) != null);
        return list;
    }

    @Test
    public void listsWhoFollowsTeacherHanAndWhomHeFollows() throws Exception {
        // Mina and Joon follow him: both rows show at once, each whole.
        RecyclerView followers = open(R.id.layout_follower);
        assertNotNull(row(followers, 1));
        assertEquals("mina", shownText(shown(followers, 0), R.id.text_users_nickname));
        assertEquals("joon", shownText(shown(followers, 1), R.id.text_users_nickname));
        // A missing row 2 pins the list to exactly the two followers.
        assertNull(row(followers, 2));

        RecyclerView following = open(R.id.layout_following);
        assertEquals("joon", shownText(row(following, 0), R.id.text_users_nickname));
        // Han follows only joon, so row 1 must be absent.
        assertNull(row(following, 1));
    }
}
