package com.peldenix.gdny.mypage.ui.learn;

import app.board.Screens;
import static app.board.Whole.shownText;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.gdny.mypage.ui.MyPageTab;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TutorRoutes;

/** A master's tutoring requests: all of them, then only the ones still waiting for an answer. */
@RunWith(RobolectricTestRunner.class)
public class LearnRequestListActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theMastersRequestsAreListedAndFilteredByStatus() throws Exception {
        // From the lesson requests card on my page.
        LearnRequestListActivity screen = Robolectric.buildActivity(LearnRequestListActivity.class,
                MyPageTab.tap(R.id.layout_lesson_request_count)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_request_list);
        await(() -> list.getAdapter() != null && row(list, 2) != null);
        // The three requests sent to this master; the one sent to another master is not among them.
        assertNull(row(list, 3));
        // Laid out, the one page is not asked for again (a second answer could land after a filter's).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, app.stub.received("GET", "api/study/request/study_classe"));

        onScreen(screen.findViewById(R.id.ctv_progress)).performClick();
        await(() -> row(list, 0) != null && row(list, 1) == null);
        assertTrue(shownText(row(list, 0), R.id.tv_state).endsWith("요청"));
        assertNull(row(list, 1));
        assertTrue(((android.widget.CheckedTextView) screen.findViewById(R.id.ctv_progress)).isChecked());
    }

    /** Row i as the screen's own layout shows it, or null (Screens.row). */
    private static View row(RecyclerView list, int i) {
        return Screens.row(list, i);
    }

    @Test
    public void theMasterDeletesARefusedRequestInItsDialog() throws Exception {
        LearnRequestListActivity screen = Robolectric.buildActivity(LearnRequestListActivity.class,
                LearnRequestIntentsKt.newIntentForLearnRequestListActivity(app.app, 3L)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_request_list);
        await(() -> list.getAdapter() != null && row(list, 0) != null);
        // Newest first: sol's refused request, the only one that offers deleting.
        View refused = row(list, 0);
        assertTrue(shownText(refused, R.id.tv_state).endsWith("거절"));

        onScreen(refused.findViewById(R.id.iv_delete)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LearnRequestListFragment requests = (LearnRequestListFragment) screen.getSupportFragmentManager().findFragmentByTag("LearnRequestListFragment");
        DialogFragment dialog = (DialogFragment) requests.getChildFragmentManager().findFragmentByTag("LearnDialog");
        assertTrue(dialog.getDialog().isShowing());
        onScreen(dialog.requireView().findViewById(R.id.button_learn_request_delete)).performClick();
        await(() -> requests.getChildFragmentManager().findFragmentByTag("LearnDialog") == null);

        assertNull(requests.getChildFragmentManager().findFragmentByTag("LearnDialog"));
        await(() -> row(list, 1) != null && row(list, 2) == null);
        // On screen the accepted and the open request stay; the refused one is gone.
        assertTrue(shownText(row(list, 0), R.id.tv_state).endsWith("수락"));
        assertTrue(shownText(row(list, 1), R.id.tv_state).endsWith("요청"));
        assertNull(row(list, 2));
        assertFalse(TutorRoutes.requestsOf(app.stub, 4L).stream().anyMatch(r -> r.get("id").getAsLong() == 704L));
    }
}
