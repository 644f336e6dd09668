package com.peldenix.gdny.mypage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile screen, started as the app starts it for a user: on my own page my counts and the
 * edit button; on another user's page the follow button, which follows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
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

    private ProfileActivity open(long userIdx) {
        return Robolectric.buildActivity(ProfileActivity.class, ProfileIntentKt.newIntentForProfileActivity(app.app, userIdx, "", ""))
                .setup().get();
    }

    private static String text(ProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myPageShowsMyCountsAndTheEditButton() throws Exception {
        ProfileActivity activity = open(2L);
        await(() -> "joon".equals(text(activity, R.id.text_users_nickname)) && "1".equals(text(activity, R.id.text_follower_count))
                && "0".equals(text(activity, R.id.text_question_count)));

        // Teacher Han follows Joon and Joon follows him; nobody has put a question to Joon.
        assertEquals("1", text(activity, R.id.text_follower_count));
        assertEquals("1", text(activity, R.id.text_following_count));
        assertEquals("0", text(activity, R.id.text_question_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_edit_profile).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_follow).getVisibility());
    }

    @Test
    public void followingAnotherUserFromTheirPage() throws Exception {
        ProfileActivity activity = open(1L);
        await(() -> "mina".equals(text(activity, R.id.text_users_nickname)));
        assertEquals("0", text(activity, R.id.text_follower_count));
        assertEquals(View.GONE, activity.findViewById(R.id.button_edit_profile).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_follow).getVisibility());

        activity.findViewById(R.id.iv_follow).performClick();
        await(() -> activity.findViewById(R.id.iv_follow).getVisibility() == View.GONE);

        // The count comes back from the server's profile, which now counts Joon as a follower.
        await(() -> "1".equals(text(activity, R.id.text_follower_count)));
        assertEquals("1", text(activity, R.id.text_follower_count));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_follow).getVisibility());
    }
}
