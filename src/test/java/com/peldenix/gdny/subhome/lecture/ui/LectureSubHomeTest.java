package com.peldenix.gdny.subhome.lecture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.home.subhome.item.SubHomeItem;
import app.home.subhome.item.SubHomePagingHeaderItem;
import app.home.subhome.item.SubHomePagingItem;
import app.home.subhome.item.ViewType;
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

    private SubHomeLectureActivity open() throws InterruptedException {
        SubHomeLectureActivity screen = Robolectric.buildActivity(SubHomeLectureActivity.class,
                SubHomeLectureIntentKtKt.newIntentForSubHomeLectureActivity(app.app)).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recycler_subhome_lecture);
        // The first page arrives on the main thread once the banner, pick and lecture calls answer.
        for (int i = 0; i < 500 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() < 6); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return screen;
    }

    /** The row at a position as laid out on the screen, once scrolled to (a row may fill the list's height). */
    private static View rowAt(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        for (int i = 0; i < 500 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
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
        PagedList<SubHomeItem> list = screen.getViewModel().getDataList().getValue();

        List<ViewType> types = new ArrayList<>();
        for (SubHomeItem item : list) types.add(item.getViewType());
        assertEquals(ViewType.BANNER, types.get(0));
        assertEquals(ViewType.PICK1, types.get(1));
        assertEquals(ViewType.PICK3, types.get(2));
        assertEquals(ViewType.PAGING_HEADER, types.get(3));
        // One goal picked: the header carries its name.
        assertEquals("Algebra", ((SubHomePagingHeaderItem) list.get(3)).getTitle());
        // Only the lectures of the picked goal, newest first.
        assertEquals(6, recycler.getAdapter().getItemCount());
        assertEquals(102L, (long) ((SubHomePagingItem) list.get(4)).getData().getId());
        assertEquals(101L, (long) ((SubHomePagingItem) list.get(5)).getData().getId());
        assertTrue(screen.getViewModel().getErrorState().getValue() == null);

        // On the screen: the first pick's lecture, the header with the goal, the two lectures.
        assertEquals("Factoring quadratics", textOf(rowAt(recycler, 1), R.id.text_title));
        assertEquals("Algebra", textOf(rowAt(recycler, 3), R.id.text_title));
        assertEquals("The quadratic formula", textOf(rowAt(recycler, 4), R.id.text_title));
        assertEquals("Factoring quadratics", textOf(rowAt(recycler, 5), R.id.text_title));
    }

    @Test
    public void withNoGoalPickedTheInterestsLecturesAreListedUnderItsName() throws InterruptedException {
        SubHomeLectureActivity screen = open();
        RecyclerView recycler = screen.findViewById(R.id.recycler_subhome_lecture);

        // The header takes the interest's name; under it, the interest's lectures of every goal.
        assertEquals("Math", textOf(rowAt(recycler, 3), R.id.text_title));
        List<String> lectures = new ArrayList<>();
        for (int i = 4; i < recycler.getAdapter().getItemCount(); i++) lectures.add(textOf(rowAt(recycler, i), R.id.text_title));
        assertTrue(lectures.contains("The quadratic formula"));
        assertTrue(lectures.contains("Factoring quadratics"));
    }
}
