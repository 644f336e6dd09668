/*
 * Walks a signed-in user through becoming a photo Q&A master. He passes the guide to the subject
 * screen of interest 21, opens a subject, ticks a course and chooses. Results are checked on
 * screen through the row texts of the expandable list, and on the backend by reading the saved
 * selection back over HTTP in savedAlgebra. A further test taps choose with nothing ticked and
 * expects the screen to stay open.
 */
package com.peldenix.gdny.photo_qna.master_subject;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.qna.QnaBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.photo_qna.master_guide.TelteVoMasterGuideActivity;
import com.peldenix.gdny.photo_qna.master_guide.TelteVoMasterGuideNavigationKt;
import com.peldenix.talvaren.R;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Becoming a photo Q&A master: past the guide, the user picks the courses he will solve questions of. */
@RunWith(RobolectricTestRunner.class)
public class BecomeMasterTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Five rounds of idling the main looper, each followed by a 20 ms sleep, about 100 ms in all.
     * This lets a click's effects settle. Unlike QnaBackend.await, it waits on no condition.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The subject screen the intent opens, once its list is set up. */
    private static SelectSubjectActivity subjects(Intent intent) throws InterruptedException {
        // The wait ends once the list has an adapter. idle then gives the rows time to bind before
        // the caller reads them.
        SelectSubjectActivity screen = Robolectric.buildActivity(SelectSubjectActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_subject_and_curriculum);
        QnaBackend.await(() -> list.getAdapter() != null);
        idle();
        return screen;
    }

    /** Algebra as the backend keeps joon's subjects of Math (interest 21). */
    private JsonObject savedAlgebra() throws Exception {
        // The answer's first user_categories entry and that entry's first subject are read as
        // Algebra, so the check relies on the backend listing Algebra first.
        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/master_categories/21/selected_by/user/2").build();
        try (Response response = backend.client.newCall(read).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("user_categories")
                    .get(0).getAsJsonObject().getAsJsonArray("subjects").get(0).getAsJsonObject();
        }
    }

    @Test
    public void theGuidesLastPageLeadsToTheSubjectsAndTheChosenCourseIsSaved() throws Exception {
        Intent guideIntent = TelteVoMasterGuideNavigationKt.newIntentForTelteVoMasterGuideActivity(RuntimeEnvironment.getApplication(), 1, 21L);
        TelteVoMasterGuideActivity guide = Robolectric.buildActivity(TelteVoMasterGuideActivity.class, guideIntent).setup().get();
        // One tap on next starts the subject screen for a result. The test takes that intent from
        // the guide's shadow and builds the screen itself.
        onScreen(guide.findViewById(R.id.text_next)).performClick();
        idle();
        Intent subjectsIntent = shadowOf(guide).getNextStartedActivityForResult().intent;
        assertEquals(SelectSubjectActivity.class.getName(), subjectsIntent.getComponent().getClassName());

        SelectSubjectActivity screen = subjects(subjectsIntent);
        RecyclerView list = screen.findViewById(R.id.rv_subject_and_curriculum);
        assertEquals("Math", shownText(screen.getWindow().getDecorView(), R.id.text_category));
        // The interest's two subjects, each a row on the screen.
        QnaBackend.await(() -> Screens.rowTexts(list, 1) != null);
        // rowTexts also serves as the assertion message, so a failure prints what the row held.
        // The bracketed form is how rowTexts gives the row's texts.
        assertTrue(Screens.rowTexts(list, 0), Screens.rowTexts(list, 0).contains("[Algebra]"));
        assertTrue(Screens.rowTexts(list, 1), Screens.rowTexts(list, 1).contains("[Geometry]"));
        assertNull(Screens.row(list, 2));

        // Open Algebra: its two courses show under it; tick the first, choose.
        Screens.row(list, 0).performClick();
        idle();
        // Opening Algebra puts its two courses at positions 1 and 2 and pushes Geometry from 1 to
        // 3, so the list now has four rows.
        assertTrue(Screens.rowTexts(list, 1), Screens.rowTexts(list, 1).contains("[Quadratic equations]"));
        assertTrue(Screens.rowTexts(list, 2), Screens.rowTexts(list, 2).contains("[Linear equations]"));
        assertTrue(Screens.rowTexts(list, 3), Screens.rowTexts(list, 3).contains("[Geometry]"));
        assertNull(Screens.row(list, 4));
        // Row 1 is now the first course, Quadratic equations. Ticking it and then choosing sends
        // the selection.
        Screens.row(list, 1).performClick();
        onScreen(screen.findViewById(R.id.button_select_subject)).performClick();
        // The wait ends when the screen is finishing, after the choice is sent.
        QnaBackend.await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The choice also sets the local PHOTO_QNA_TUTORIAL_IS_OPEN flag. It is read with false as
        // the default, so a missing key fails the test.
        assertTrue(backend.local.getBoolean("PHOTO_QNA_TUTORIAL_IS_OPEN", false));
        // The backend now has joon solving Algebra's quadratic equations.
        JsonObject algebra = savedAlgebra();
        // The subject is marked selected along with the ticked course, while the second, unticked
        // course stays unselected.
        assertTrue(algebra.get("selected").getAsBoolean());
        assertTrue(algebra.getAsJsonArray("courses").get(0).getAsJsonObject().get("selected").getAsBoolean());
        assertEquals(false, algebra.getAsJsonArray("courses").get(1).getAsJsonObject().get("selected").getAsBoolean());
    }

    @Test
    public void aCourseTickedUnderAClosedSubjectIsSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSubjectActivity.class).putExtra("EXTRA_CATEGORY_ID", 21L);
        SelectSubjectActivity screen = subjects(intent);
        RecyclerView list = screen.findViewById(R.id.rv_subject_and_curriculum);
        QnaBackend.await(() -> Screens.rowTexts(list, 1) != null);

        // Open Algebra, tick its quadratic equations, close Algebra again; choose.
        Screens.row(list, 0).performClick();
        idle();
        // The course is ticked at row 1 while Algebra is open, then the tap on row 0 closes
        // Algebra again. After idling, Geometry is back at row 1, yet the hidden tick must still
        // be saved.
        Screens.row(list, 1).performClick();
        Screens.row(list, 0).performClick();
        idle();
        assertTrue(Screens.rowTexts(list, 1), Screens.rowTexts(list, 1).contains("[Geometry]"));
        onScreen(screen.findViewById(R.id.button_select_subject)).performClick();
        QnaBackend.await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The selection is read back after the choice, showing that the tick survived closing its
        // subject.
        assertTrue(savedAlgebra().getAsJsonArray("courses").get(0).getAsJsonObject().get("selected").getAsBoolean());
    }

    @Test
    public void choosingNothingKeepsTheScreenOpen() throws Exception {
        // The subject screen opens here straight from an intent carrying EXTRA_CATEGORY_ID,
        // without the guide.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSubjectActivity.class).putExtra("EXTRA_CATEGORY_ID", 21L);
        SelectSubjectActivity screen = subjects(intent);
        // With nothing ticked there is no event to wait for, so a fixed idle is used before
        // checking that the screen is still running.
        onScreen(screen.findViewById(R.id.button_select_subject)).performClick();
        idle();
        assertEquals(false, screen.isFinishing());
    }
}
