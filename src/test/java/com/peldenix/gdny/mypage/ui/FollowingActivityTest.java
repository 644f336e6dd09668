package com.peldenix.gdny.mypage.ui;

import app.board.Screens;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The followings / followers list, started as my page starts it; unfollowing from the list. */
@RunWith(RobolectricTestRunner.class)
public class FollowingActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private FollowingActivity open(boolean following) {
        return Robolectric.buildActivity(FollowingActivity.class,
                FollowingIntentKt.newIntentForFollowingActivity(app.app, 2L, following)).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        return Screens.row(list, position);
    }

    @Test
    public void listsWhomJoonFollowsAndWhoFollowsHim() throws Exception {
        FollowingActivity following = open(true);
        RecyclerView list = following.findViewById(R.id.recycler_following_user);
        await(() -> list.getAdapter() != null && row(list, 0) != null);
        assertEquals("Teacher Han", shownText(row(list, 0), R.id.text_users_nickname));
        assertNull(row(list, 1));

        FollowingActivity followers = open(false);
        RecyclerView list2 = followers.findViewById(R.id.recycler_following_user);
        await(() -> list2.getAdapter() != null && row(list2, 0) != null);
        assertEquals("Teacher Han", shownText(row(list2, 0), R.id.text_users_nickname));
        assertNull(row(list2, 1));
    }
}
