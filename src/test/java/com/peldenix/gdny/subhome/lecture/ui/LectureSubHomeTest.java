package com.peldenix.gdny.subhome.lecture.ui;

import static app.board.Whole.onScreen;
import static app.board.Screens.row;
import static app.board.Screens.text;
import static app.board.Screens.untilOnClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.search.database.InterestGoalTable;
import com.peldenix.talvaren.R;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lecture sub-home, as the home opens it: the banner, the lecture picks of the screen's pick
 * types, the sort header and the first page of the lectures of the user's goal.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureSubHomeTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // The interest the user picked on the home screen.
        app.local.save("interest_id", 21L);
        app.local.save("interest_name", "Math");
    }

    /** The goal picked for that interest, kept as the goal picker keeps it (off the main thread). */
    private void pickGoal() {
        AppDatabase database = app.repositories.provideAppDatabase(app.app);
        Completable.fromAction(() -> database.interestGoalTableDao().insert(new InterestGoalTable(5L, 21L, "Algebra")))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** The screen as the home opens it, once its lectures (from the fifth row on) are laid out. */
    private SubHomeLectureActivity open() throws InterruptedException {
        SubHomeLectureActivity screen = Robolectric.buildActivity(SubHomeLectureActivity.class,
                SubHomeLectureIntentKtKt.newIntentForSubHomeLectureActivity(app.app)).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recycler_subhome_lecture);
        // The first page arrives on the main thread once the banner, pick and lecture calls answer.
        for (int i = 0; i < 500 && (recycler.getAdapter() == null || row(recycler, 5) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return screen;
    }

    @After
    public void stop() {
        AppDatabase.Companion.destroyInstance();
        app.stop();
    }

    @Test
    public void showsBannerPicksHeaderAndTheInterestsLectures() throws InterruptedException {
        pickGoal();
        SubHomeLectureActivity screen = open();
        RecyclerView recycler = screen.findViewById(R.id.recycler_subhome_lecture);

        // The banner, the first pick's lecture, the second pick, the header with the one goal
        // picked, then only that goal's lectures, newest first.
        onScreen(row(recycler, 0).findViewById(R.id.view_pager_banner));
        assertEquals("Factoring quadratics", text(recycler, 1, R.id.text_title));
        assertEquals("Factoring quadratics", text(row(recycler, 2).findViewById(R.id.recycler_view_items), 0, R.id.text_title));
        assertEquals("Algebra", text(recycler, 3, R.id.text_title));
        assertEquals("The quadratic formula", text(recycler, 4, R.id.text_title));
        assertEquals("Factoring quadratics", text(recycler, 5, R.id.text_title));
        assertNull(row(recycler, 6));
    }

    @Test
    public void thePopularSortListsTheMostViewedLectureFirst() throws InterruptedException {
        pickGoal();
        SubHomeLectureActivity screen = open();
        RecyclerView recycler = screen.findViewById(R.id.recycler_subhome_lecture);

        onScreen(row(recycler, 3).findViewById(R.id.radio_button_popular)).performClick();
        // The new order arrives off the main thread and its rows move on the clock (a row moving is
        // not yet shown whole, and the header's pending jump may scroll once): wait for both rows.
        untilOnClock(() -> "Factoring quadratics".equals(title(recycler, 4)) && "The quadratic formula".equals(title(recycler, 5)));
        // 120 views before 45, though the quadratic formula is newer.
        assertEquals("Factoring quadratics", text(recycler, 4, R.id.text_title));
        assertEquals("The quadratic formula", text(recycler, 5, R.id.text_title));
    }

    /** The title of row i as the screen shows it, or null while the screen doesn't show it whole. */
    private static String title(RecyclerView recycler, int i) {
        View row = row(recycler, i);
        return row == null ? null : ((TextView) row.findViewById(R.id.text_title)).getText().toString();
    }

    @Test
    public void withNoGoalPickedTheInterestsLecturesAreListedUnderItsName() throws InterruptedException {
        SubHomeLectureActivity screen = open();
        RecyclerView recycler = screen.findViewById(R.id.recycler_subhome_lecture);

        // The header takes the interest's name; under it, the interest's lectures of every goal.
        assertEquals("Math", text(recycler, 3, R.id.text_title));
        List<String> lectures = new ArrayList<>();
        for (int i = 4; row(recycler, i) != null; i++) lectures.add(text(recycler, i, R.id.text_title));
        assertTrue(lectures.contains("The quadratic formula"));
        assertTrue(lectures.contains("Factoring quadratics"));
    }
}
