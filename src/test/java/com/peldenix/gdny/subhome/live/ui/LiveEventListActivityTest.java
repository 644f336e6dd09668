/*
 * Opens the live event list under Robolectric with a newly signed-in app for each test, then idles
 * the main looper until the schedule is bound and checks the listed titles. The second test taps a
 * row, builds the started show screen from the captured intent, and closes it again. The signIn
 * and stop hooks wrap each test around the shared app field.
 */
package com.peldenix.gdny.subhome.live.ui;

import static app.board.Screens.row;
import static app.board.Screens.text;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.ui.databinding.LiveEventListBinding;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The live TV event list, opened as the live home's banner opens it: the shown live events of the
 * schedule are listed (the replay stays out), and a tapped event plays on the live show screen under
 * its title.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEventListActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 20 ms; it returns quietly when the
     * budget runs out, and the asserts that follow catch a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static LiveEventListActivity open(SignedInApp app) {
        return Robolectric.buildActivity(LiveEventListActivity.class,
                LiveEventListActivity.Companion.getIntent(app.app)).setup().get();
    }

    /** The schedule's list (a data-bound view, binding_1 of the screen). */
    private static RecyclerView list(LiveEventListActivity screen) {
        // The recycler is reached through its data binding, found by walking from the toolbar up
        // to the bound root.
        return DataBindingUtil.<LiveEventListBinding>findBinding(screen.findViewById(R.id.toolbar)).rvContents;
    }

    @Test
    public void listsTheLiveEvents() throws Exception {
        RecyclerView list = list(open(app));
        // Waiting on row 1's title rather than row 0's means both events are bound and filled.
        await(() -> row(list, 1) != null && text(list, 1, R.id.tv_title).length() > 0);

        assertEquals("Morning algebra warm-up", text(list, 0, R.id.tv_title));
        assertEquals("English news hour", text(list, 1, R.id.tv_title));
        // No third row: the list holds exactly two events.
        assertNull(row(list, 2));
    }

    @Test
    public void aTappedEventPlaysUnderItsTitle() throws Exception {
        LiveEventListActivity screen = open(app);
        RecyclerView list = list(screen);
        await(() -> row(list, 0) != null && text(list, 0, R.id.tv_title).length() > 0);
        // Cleared so the intent read below comes from this tap and not from opening the screen.
        shadowOf(screen).clearNextStartedActivities();
        row(list, 0).performClick();
        // The start may be posted to the looper, so the test waits for it before taking it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveShowActivity.class.getName(), next.getComponent().getClassName());

        // A controller is kept so the show screen can be driven through pause, stop and destroy at
        // the end.
        ActivityController<LiveShowActivity> controller = Robolectric.buildActivity(LiveShowActivity.class, next).setup();
        LiveShowActivity show = controller.get();
        assertEquals("Morning algebra warm-up", ((TextView) onScreen(show.findViewById(R.id.tv_title))).getText().toString());
        onScreen(show.findViewById(R.id.iv_close)).performClick();
        // Closing only marks the activity as finishing; the last line takes it through the rest of
        // its lifecycle by hand.
        assertTrue(show.isFinishing());
        controller.pause().stop().destroy();
    }
}
