/*
 * Drives the meet edit screen two ways and checks what the stubbed backend stores after saving.
 * The first test builds the screen straight from an intent carrying meet 501, interest 21 and
 * subject 91. The second opens the detail of meet 502 and follows the intent its toolbar's edit
 * action starts. Each test assigns its own SignedInApp, which the shared After method stops. The
 * await helper pumps the main looper until the screen has loaded or finished, and only then are
 * fields read or results checked.
 */
package com.peldenix.gdny.mypage.ui.meet;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.SeekBar;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TutorRoutes;

/** The host edits a meet from its detail's edit menu. */
@RunWith(RobolectricTestRunner.class)
public class MeetDetailAddActivityTest {
    /**
     * Assigned as the first step of each test, because the After method calls stop on it.
     */
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 seconds in all, idling the main looper
     * each round so posted callbacks run. On timeout it returns without failing, so the next
     * assertion reports the problem.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theHostChangesTheMeetsTitleAndPrice() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // As the detail's edit menu builds it: the meet, its interest and its consulting subject.
        MeetDetailAddActivity screen = Robolectric.buildActivity(MeetDetailAddActivity.class,
                MeetDetailIntentsKt.newIntentForMeetDetailAddActivity(app.app, 501L, 21L, 91L)).setup().get();
        EditText title = screen.findViewById(R.id.tv_title);
        // The title field stays empty until the fetched meet is bound, so a non-empty field means
        // loading has finished.
        await(() -> title.getText().length() > 0);
        assertEquals("Algebra questions, one on one", onScreen(title).getText().toString());
        assertEquals(15000, onScreen((SeekBar) screen.findViewById(R.id.sb_money)).getProgress());

        onScreen(title).setText("Algebra and functions, one on one");
        // The price moves in steps of 5,000.
        onScreen((SeekBar) screen.findViewById(R.id.sb_money)).setProgress(23000);
        // Saving sends the edited title and the bar's progress to the stub in one request.
        onScreen(screen.findViewById(R.id.tv_save)).performClick();
        // The screen finishes only after the save goes through, so the stub is read once
        // isFinishing turns true.
        await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Index 0 of user 3's meets in the stub is the meet edited here.
        JsonObject meet = TutorRoutes.meetsOf(app.stub, 3L).get(0);
        assertEquals("Algebra and functions, one on one", meet.get("title").getAsString());
        // A progress of 23,000 comes back as 20,000 rather than 25,000, so the value is rounded
        // down to the step, not to the nearest step.
        assertEquals(20000.0, meet.get("price").getAsDouble(), 0.0);
        // Still open, with its subject.
        assertTrue(meet.get("publish").getAsBoolean());
        // Subject 91 arrived only through the intent, so this shows the save carries it along
        // unchanged.
        assertEquals(91L, meet.getAsJsonArray("consulting_code_ids").get(0).getAsLong());
    }

    @Test
    public void theHostChangesTheClosedEnglishMeet() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // Meet 502, not open yet, edited from its detail's menu (with its interest and subject).
        MeetDetailActivity detail = Robolectric.buildActivity(MeetDetailActivity.class,
                MeetDetailIntentsKt.newIntentForMeetDetailActivity(app.app, 502L, 3L)).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        await(() -> name.getText().length() > 0);
        // Drains every activity the detail started while loading, so the next read returns only
        // what the edit action starts.
        while (shadowOf(detail).getNextStartedActivity() != null) { }
        ((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_edit, 0);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // Confirms that the edit action opens the edit screen and not some other activity.
        assertEquals(MeetDetailAddActivity.class.getName(), edit.getComponent().getClassName());
        MeetDetailAddActivity screen = Robolectric.buildActivity(MeetDetailAddActivity.class, edit).setup().get();
        EditText title = screen.findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        assertEquals("Essay feedback over coffee", onScreen(title).getText().toString());

        onScreen(title).setText("Essay and pronunciation feedback");
        onScreen(screen.findViewById(R.id.tv_save)).performClick();
        await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject meet = TutorRoutes.meetsOf(app.stub, 3L).get(1);
        assertEquals("Essay and pronunciation feedback", meet.get("title").getAsString());
        // Here the id is 93, not 91: the subject comes from meet 502's detail through the edit
        // intent, not from the test.
        assertEquals(93L, meet.getAsJsonArray("consulting_code_ids").get(0).getAsLong());
    }
}
