package com.peldenix.gdny.mypage.ui.learn;

import app.board.Screens;
import static app.board.Whole.shownText;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.mypage.ui.MyPageTab;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    /** The requests sent to the master, from the lesson request card on my page. */
    private static LearnRequestListActivity open() throws InterruptedException {
        return Robolectric.buildActivity(LearnRequestListActivity.class, MyPageTab.tap(R.id.layout_lesson_request_count)).setup().get();
    }

    @Test
    public void theMastersRequestsAreListedAndFilteredByStatus() throws Exception {
        LearnRequestListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_request_list);
        await(() -> list.getAdapter() != null && row(list, 2) != null);
        // The three requests sent to this master, newest first, each with its sender, the subject
        // asked for and the day it was sent; the one sent to another master is not among them.
        String[][] requests = {{"sol", "Algebra", "2020.01.12 | 거절"}, {"joon", "Geometry", "2020.01.11 | 수락"}, {"mina", "Algebra", "2020.01.10 | 요청"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(requests[i][0] + screen.getString(R.string.learn_request), shownText(row(list, i), R.id.tv_user_name));
            assertEquals("Math · " + requests[i][1] + " ", shownText(row(list, i), R.id.tv_subject));
            assertEquals(requests[i][2], shownText(row(list, i), R.id.tv_state));
        }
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

    @Test
    public void aNewRequestMovesTheLessonRequestCardOnMyPage() throws Exception {
        // Joon's application to Han's meet is paid (as the billing page records it): it waits for Han's answer.
        TutorRoutes.markPaid(app.stub, 9001L);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        BottomNavigationView nav = main.findViewById(R.id.view_badgedbottomnavigation);
        onScreen(nav.findViewById(R.id.action_my_page)).performClick();
        View page = main.findViewById(android.R.id.content);
        Screens.until(() -> main.findViewById(R.id.text_lesson_request_count) != null
                && "1".equals(((TextView) main.findViewById(R.id.text_lesson_request_count)).getText().toString()));
        // Of the three requests sent to Han only mina's waits for an answer; so does joon's paid application.
        assertEquals("1", shownText(page, R.id.text_lesson_request_count));
        assertEquals("1", shownText(page, R.id.text_meet_count));

        // Han opens the requests; meanwhile joon asks for an algebra tutor in Han's area (the request form's search).
        onScreen(main.findViewById(R.id.layout_lesson_request_count)).performClick();
        assertEquals(LearnRequestListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop();
        String token = app.accessTokenOf("joon@example.com", "joon-pass-2");
        try (Response r = app.client.newCall(new Request.Builder().url(app.stub.baseUrl()
                + "api/study/classe/list_by_request_lambda?concern_id=21&subject_code=MATH_ALG&addr=서울특별시 강남구")
                .header("Authorization", token).build()).execute()) {
            assertEquals(200, r.code());
        }

        // Back on my page, the card counts joon's new request too.
        controller.restart().resume();
        Screens.until(() -> "2".equals(((TextView) main.findViewById(R.id.text_lesson_request_count)).getText().toString()));
        assertEquals("2", shownText(page, R.id.text_lesson_request_count));
    }

    /** Row i as the screen's own layout shows it, or null (Screens.row). */
    private static View row(RecyclerView list, int i) {
        return Screens.row(list, i);
    }

    @Test
    public void theMasterDeletesARefusedRequestInItsDialog() throws Exception {
        LearnRequestListActivity screen = open();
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
