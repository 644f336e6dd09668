/*
 * Opens the proposal list for mina's tutoring request 71 and checks which tutor answers it shows,
 * and that cancelling from the menu removes the request from the stub backend. Each test builds
 * the screen from the storage box's intent with the request id and the in-progress label. It then
 * pumps the main looper with 20 ms sleeps, up to 500 rounds, until the rows it needs exist.
 */
package com.peldenix.gdny.storagebox.ui.proposal;

import static app.board.Whole.onScreen;
import static app.board.Screens.row;
import static app.board.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.TutorRoutes;

/** The classes proposed for one of the student's tutoring requests, as the storage box opens them. */
@RunWith(RobolectricTestRunner.class)
public class StorageBoxLearnStudyClassListActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theMastersProposalsToTheRequestAreListed() throws Exception {
        StorageBoxLearnStudyClassListActivity screen = Robolectric.buildActivity(StorageBoxLearnStudyClassListActivity.class,
                StorageBoxLearnStudyClassListIntentKt.newIntentForStorageBoxLearnStudyClassListActivity(app.app, 71L,
                        app.app.getString(R.string.quest_detail_main_proceeding))).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_request_list);
        // The list gets the screen's height below the toolbar and its buttons (laid out by the screen itself).
        assertTrue(list.getHeight() > 0);
        // Waits until the adapter is set and row 1 exists, which are the two answers the test
        // expects.
        for (int i = 0; i < 500 && (list.getAdapter() == null || row(list, 1) == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two masters answered request 71; answers to the student's other requests are not here.
        assertNull(row(list, 2));
        assertEquals(screen.getString(R.string.tutor_dialog_request_send_message, "sol"), text(list, 0, R.id.tv_user_name));
        // Rows come in this order, sol first, and each name is formatted into
        // tutor_dialog_request_send_message.
        assertEquals(screen.getString(R.string.tutor_dialog_request_send_message, "Teacher Han"), text(list, 1, R.id.tv_user_name));
        // Each row's subject line names the request's interest.
        for (int i = 0; i < 2; i++) {
            // The failure message is the subject text itself.
            assertTrue(text(list, i, R.id.tv_subject), text(list, i, R.id.tv_subject).startsWith("Math · "));
        }
    }

    @Test
    public void theStudentCancelsTheRequestFromItsMenu() throws Exception {
        StorageBoxLearnStudyClassListActivity screen = Robolectric.buildActivity(StorageBoxLearnStudyClassListActivity.class,
                StorageBoxLearnStudyClassListIntentKt.newIntentForStorageBoxLearnStudyClassListActivity(app.app, 71L,
                        app.app.getString(R.string.quest_detail_main_proceeding))).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_request_list);
        // Only the first row is waited for before the menu is used.
        for (int i = 0; i < 500 && (list.getAdapter() == null || row(list, 0) == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        onScreen(screen.findViewById(R.id.iv_more)).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Idling lets the dialog lay out its list, so child 0 exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.cancel_request), ((TextView) onScreen(options.getChildAt(0))).getText().toString());
        // Clicks the first option, the cancel entry checked above, at position 0.
        options.performItemClick(options.getChildAt(0), 0, 0);
        // Loops until the stub's requests for id 1 are empty or 500 rounds pass; the assertion
        // below then reports a timeout as a failure.
        for (int i = 0; i < 500 && !TutorRoutes.requestsOf(app.stub, 1L).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Request 71 went to two tutors; both copies are gone.
        assertTrue(TutorRoutes.requestsOf(app.stub, 1L).isEmpty());
    }
}
