/*
 * Opens the 15-second answer screen in Robolectric against a per-test Q&A backend, taps the
 * answerer button on the first row, and waits until the sheet dialog appears among the child
 * fragments of the screen's first fragment. Each section of the sheet is found by its title text
 * through a recursive view search. The test then polls that section's RecyclerView until the
 * expected rows are bound before checking their texts. Finally it clicks a lecture row and checks
 * that the next started activity is the lecture detail screen.
 */
package app.talvaren.feed.dialog;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.qna.QnaBackend;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivityIntentsKt;
import com.peldenix.gdny.subhome.lecture.detail.ui.LectureDetailActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A 15-second answer's answerer button: the answerer's sheet (SytaVikDialog) lists what he made and offers. */
@RunWith(RobolectricTestRunner.class)
public class AnswererSheetTest {
    /**
     * Created before each test and stopped after it, so no backend state is shared between tests.
     */
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The section of the sheet whose title reads title (a stub the sheet inflates when its items come). */
    private static View section(SytaVikDialog sheet, String title) {
        // requireView throws while the sheet has no view yet, so the wait below checks getView()
        // before calling this.
        return find(sheet.requireView(), title);
    }

    /**
     * Depth-first, pre-order search that returns the first matching container, or null once every
     * branch is exhausted; leaf views never match.
     */
    private static View find(View v, String title) {
        if (v instanceof ViewGroup) {
            TextView t = v.findViewById(R.id.tv_list_title);
            // findViewById also searches descendants, so without the getParent() check the root
            // would match whenever any nested section had this title. With the check, only the
            // group directly holding the title matches. contentEquals compares against the
            // CharSequence, so styled text still matches.
            if (t != null && t.getParent() == v && title.contentEquals(t.getText())) return v;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The first hit in any child ends the search; later siblings are not visited.
                View hit = find(((ViewGroup) v).getChildAt(i), title);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void theAnswerersSheetListsHisClassesLecturesMeetsAndFiles() throws Exception {
        // mina watches Teacher Han's answer and taps his button on it.
        Intent intent = LandeMexActivityIntentsKt.newIntentForLandeMexActivity(RuntimeEnvironment.getApplication(), 2L, -1L, -1L, -1);
        LandeMexActivity screen = Robolectric.buildActivity(LandeMexActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_player);
        // The list fills asynchronously from the backend, so row 0 may not exist right after
        // setup.
        QnaBackend.awaitOnClock(() -> Screens.row(list, 0) != null);
        onScreen(Screens.row(list, 0).findViewById(R.id.layout_right_menu_shop)).performClick();
        // The sheet is shown from this fragment's child fragment manager, not the activity's, so
        // it is looked up there.
        Fragment host = screen.getSupportFragmentManager().getFragments().get(0);
        // One-element array so the polling lambda can hand the dialog out; a plain local would
        // have to be effectively final.
        SytaVikDialog[] found = new SytaVikDialog[1];
        // Each poll rescans the child fragments, and the last SytaVikDialog found wins. Only the
        // lecture and secret-file sections are part of the wait, since sections appear only once
        // their items arrive. The class and meet sections are checked for null afterwards instead.
        QnaBackend.awaitOnClock(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof SytaVikDialog) found[0] = (SytaVikDialog) f;
            return found[0] != null && found[0].getView() != null
                    && section(found[0], found[0].getString(R.string.bottom_sheet_lecture_title)) != null
                    && section(found[0], found[0].getString(R.string.bottom_sheet_secret_file_title)) != null;
        });
        SytaVikDialog sheet = found[0];

        // His two shown classes, newest first (not his hidden draft).
        View classes = section(sheet, sheet.getString(R.string.bottom_sheet_classes_title));
        // The class section was not part of the wait above, so if it is missing the test fails
        // here with this message rather than later with a null pointer.
        assertNotNull("no class section", classes);
        RecyclerView classRows = classes.findViewById(R.id.recycler);
        // Waiting on index 1 means two rows are bound.
        QnaBackend.awaitOnClock(() -> Screens.rowTexts(classRows, 1) != null);
        assertTrue(Screens.rowTexts(classRows, 0), Screens.rowTexts(classRows, 0).contains("[Geometry proofs]"));
        assertTrue(Screens.rowTexts(classRows, 1), Screens.rowTexts(classRows, 1).contains("[Algebra from the ground up]"));
        // No row at index 2, so exactly two classes are shown.
        assertNull(Screens.row(classRows, 2));

        // His open meet (the closed one is his alone).
        View meets = section(sheet, sheet.getString(R.string.bottom_sheet_meet_title, "Teacher Han"));
        // The title is formatted with the answerer's display name, so this lookup succeeds only if
        // the sheet used that name.
        assertNotNull("no meet section", meets);
        RecyclerView meetRows = meets.findViewById(R.id.recycler);
        QnaBackend.awaitOnClock(() -> Screens.rowTexts(meetRows, 0) != null);
        assertTrue(Screens.rowTexts(meetRows, 0), Screens.rowTexts(meetRows, 0).contains("[Algebra questions, one on one]"));
        // Exactly one meet row.
        assertNull(Screens.row(meetRows, 1));

        // His three lectures, each row on the screen; no "all" for three (it shows for more).
        View lectures = section(sheet, sheet.getString(R.string.bottom_sheet_lecture_title));
        RecyclerView lectureRows = lectures.findViewById(R.id.recycler);
        // Waiting on index 2 means all three lecture rows are bound.
        QnaBackend.awaitOnClock(() -> Screens.rowTexts(lectureRows, 2) != null);
        String[] names = {"Factoring quadratics", "The quadratic formula", "Everyday English phrasal verbs"};
        // Row i must carry names[i], so the order of the lectures is checked as well as their
        // presence.
        for (int i = 0; i < 3; i++) assertTrue(Screens.rowTexts(lectureRows, i), Screens.rowTexts(lectureRows, i).contains("[" + names[i] + "]"));
        // With three lectures the "all" link stays GONE.
        assertEquals(View.GONE, lectures.findViewById(R.id.tv_list_all).getVisibility());

        // His secret file.
        View files = section(sheet, sheet.getString(R.string.bottom_sheet_secret_file_title));
        RecyclerView fileRows = files.findViewById(R.id.recycler);
        QnaBackend.awaitOnClock(() -> Screens.rowTexts(fileRows, 0) != null);
        assertTrue(Screens.rowTexts(fileRows, 0), Screens.rowTexts(fileRows, 0).contains("[Every factoring pattern on one page, with worked examples.]"));

        // A lecture's row opens the lecture.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        Screens.row(lectureRows, 1).performClick();
        // Runs the main-thread work the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        // Compares by class name taken from the intent's component.
        assertEquals(LectureDetailActivity.class.getName(), opened.getComponent().getClassName());
    }
}
