package com.peldenix.gdny.storagebox.ui.proposal;

import static app.board.Screens.row;
import static app.board.Screens.text;
import static com.peldenix.gdny.tutor.TutorScreens.shown;
import static org.junit.Assert.assertEquals;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
        for (int i = 0; i < 500 && row(list, 1) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two masters answered request 71; answers to the student's other requests are not here.
        List<String> masters = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) masters.add(text(list, i, R.id.tv_user_name));
        assertEquals(Arrays.asList(screen.getString(R.string.tutor_dialog_request_send_message, "sol"),
                screen.getString(R.string.tutor_dialog_request_send_message, "Teacher Han")), masters);
        // Each row's subject line names the request's interest.
        for (int i = 0; i < 2; i++) {
            assertTrue(text(list, i, R.id.tv_subject), text(list, i, R.id.tv_subject).startsWith("Math · "));
        }
    }

    @Test
    public void theStudentCancelsTheRequestFromItsMenu() throws Exception {
        StorageBoxLearnStudyClassListActivity screen = Robolectric.buildActivity(StorageBoxLearnStudyClassListActivity.class,
                StorageBoxLearnStudyClassListIntentKt.newIntentForStorageBoxLearnStudyClassListActivity(app.app, 71L,
                        app.app.getString(R.string.quest_detail_main_proceeding))).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_request_list);
        for (int i = 0; i < 500 && row(list, 0) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        shown(screen.findViewById(R.id.iv_more)).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(screen.getString(R.string.cancel_request), options.getAdapter().getItem(0).toString());
        options.performItemClick(null, 0, 0);
        for (int i = 0; i < 500 && !TutorRoutes.requestsOf(app.stub, 1L).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Request 71 went to two tutors; both copies are gone.
        assertTrue(TutorRoutes.requestsOf(app.stub, 1L).isEmpty());
    }
}
