/*
 * Opens a meet's detail screen for a given meet and host id, and checks what it shows and where
 * its request button leads, depending on who is signed in. There is no setup method: each test
 * creates its SignedInApp for its own account, and the shared teardown stops it. For a student the
 * button reads as a request and starts the application screen with the meet id and price. For the
 * host it reads as moving to the request list and starts that list, and the toolbar menu shows
 * edit without a visible bookmark.
 */
package com.peldenix.gdny.mypage.ui.meet;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A meet's detail: what it offers, who hosts it, and the button that leads on to applying. */
@RunWith(RobolectricTestRunner.class)
public class MeetDetailActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        // Each test must assign app before it ends, because teardown stops whatever app holds.
        app.stop();
    }

    private MeetDetailActivity open(long meetId, long hostId) throws InterruptedException {
        MeetDetailActivity screen = Robolectric.buildActivity(MeetDetailActivity.class,
                MeetDetailIntentsKt.newIntentForMeetDetailActivity(app.app, meetId, hostId)).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        // Polls for up to about ten seconds, 500 rounds of 20 ms, until the host name is filled
        // in, and treats the name appearing as a sign that the data has loaded. On timeout it
        // returns the screen anyway.
        for (int i = 0; i < 500 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void aStudentSeesTheMeetAndGoesOnToApply() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        MeetDetailActivity screen = open(501L, 3L);

        assertEquals("Algebra questions, one on one", shownText(screen.findViewById(android.R.id.content), R.id.tv_title));
        assertEquals("Teacher Han", shownText(screen.findViewById(android.R.id.content), R.id.tv_name));
        TextView request = onScreen((TextView) screen.findViewById(R.id.tv_request));
        assertEquals(screen.getString(R.string.action_do_request), request.getText().toString());

        request.performClick();
        // The started intent is read at once, without polling.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MeetApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501L, next.getLongExtra("INTENT_MEET_ID", -1L));
        // The price travels as a float extra; 15000 matches the price the application test uses
        // for meet 501.
        assertEquals(15000f, next.getFloatExtra("INTENT_MEET_PRICE", 0f), 0f);
    }

    @Test
    public void theHostIsSentToTheApplicationsEvenOfAHiddenMeet() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        MeetDetailActivity screen = open(502L, 3L);

        assertEquals("Essay feedback over coffee", shownText(screen.findViewById(android.R.id.content), R.id.tv_title));
        TextView request = onScreen((TextView) screen.findViewById(R.id.tv_request));
        assertEquals(screen.getString(R.string.action_move_request_list), request.getText().toString());
        request.performClick();
        assertEquals(MeetApplyListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The host's own menu offers editing and no bookmark.
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_edit).isVisible());
        MenuItem bookmark = menu.findItem(R.id.action_bookmark);
        // Passes when the bookmark item is either absent or hidden.
        assertFalse(bookmark != null && bookmark.isVisible());
    }
}
