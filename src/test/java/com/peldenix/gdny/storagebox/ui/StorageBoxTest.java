package com.peldenix.gdny.storagebox.ui;

import app.board.Screens;
import app.board.Whole;
import static app.board.Screens.until;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import app.board.SignedInApp;
import com.peldenix.gdny.mypage.ui.MyPageTab;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TutorRoutes;

/** My storage box, opened from my page's storage icon on the main screen, one tab at a time. */
@RunWith(RobolectricTestRunner.class)
public class StorageBoxTest {
    private static final String LIBRARY = "api/gdny/v1/users/my_library";
    private SignedInApp app;
    private StorageBoxActivity activity;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Opens the storage box on the given tab and waits for its list, once every list the screen asked
     * for has come in (a tab's tap reloads the tabs: a list answered late would replace a later one).
     */
    private View openTab(int tab) throws InterruptedException {
        Intent open = MyPageTab.tap(R.id.image_storage);
        int asked = app.stub.received("GET", LIBRARY);
        activity = Robolectric.buildActivity(StorageBoxActivity.class, open).setup().get();
        ViewPager pager = activity.findViewById(R.id.note_main_view_pager);
        AtomicInteger answered = new AtomicInteger();
        Set<Object> counted = new HashSet<>();
        count(answered, counted);
        onScreen(((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).view).performClick();
        Screens.settle(pager);
        count(answered, counted);
        until(() -> page(pager, tab) != null && shown(page(pager, tab)) && answered.get() == app.stub.received("GET", LIBRARY) - asked);
        return page(pager, tab);
    }

    /** Counts each list the open tabs' pages take in from now on (and the one a page holds already). */
    private void count(AtomicInteger answered, Set<Object> counted) {
        for (Fragment f : activity.getSupportFragmentManager().findFragmentByTag("StorageBoxFragment").getChildFragmentManager().getFragments()) {
            if (f instanceof StorageBoxContentsFragment && counted.add(f)) {
                ((StorageBoxContentsFragment) f).getContentsViewModel$main().getContents().observeForever(contents -> answered.incrementAndGet());
            }
        }
    }

    /** The list or its empty text shows. */
    private static boolean shown(View page) {
        return page.findViewById(R.id.swipeLayout).getVisibility() != page.findViewById(R.id.text_empty).getVisibility();
    }

    private static View page(ViewPager pager, int tab) {
        Object fragment = pager.getAdapter().instantiateItem(pager, tab);
        return ((StorageBoxContentsFragment) fragment).getView();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_contents);
    }

    /** Scrolls to row i: the row as the screen's own layout shows it, or null (Screens.row). */
    private View row(RecyclerView list, int i) {
        return Screens.row(list, i);
    }

    /** The filter chip that reads the text. */
    private CheckedTextView chip(int text) {
        RadioGroup chips = activity.findViewById(R.id.rg_filter);
        for (int i = 0; i < chips.getChildCount(); i++) {
            CheckedTextView chip = (CheckedTextView) chips.getChildAt(i);
            if (activity.getString(text).equals(chip.getText().toString())) return chip;
        }
        throw new AssertionError("no chip reads " + activity.getString(text));
    }

    /** Taps the chip that reads the text and waits until the bookmark tab's list it asks for has come in. */
    private void tapChip(int text) throws InterruptedException {
        tapChip(text, 2);
    }

    /** Taps the chip that reads the text and waits until the tab's list it asks for has come in. */
    private void tapChip(int text, int tab) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.note_main_view_pager);
        AtomicInteger lists = new AtomicInteger();
        ((StorageBoxContentsFragment) pager.getAdapter().instantiateItem(pager, tab)).getContentsViewModel$main().getContents()
                .observeForever(contents -> lists.incrementAndGet());
        int before = lists.get();
        onScreen(chip(text)).performClick();
        until(() -> lists.get() > before);
    }

    private String title(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.tv_content)).getText().toString().split("\n")[0];
    }

    @Test
    public void sortsMyQuestionsIntoInProgressAndFinished() throws Exception {
        // Joon's one question has an answer: it is listed as finished, and nothing is in progress.
        assertEquals(app.app.getString(R.string.storage_box_empty), Whole.shownText(openTab(0), R.id.text_empty));
        RecyclerView finished = list(openTab(1));
        until(() -> row(finished, 0) != null);
        assertEquals("How do I factor x^2 - 5x + 6?", title(finished, 0));
        onScreen(row(finished, 0).findViewById(R.id.button_layout_body));
        assertNull(row(finished, 1));
    }

    @Test
    public void theInProgressTabLoadsOnce() throws Exception {
        openTab(0);
        int loads = app.stub.received("GET", LIBRARY);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(loads, app.stub.received("GET", LIBRARY));
    }

    @Test
    public void unbookmarkingTakesTheQuestionOutOfTheBookmarkTab() throws Exception {
        app.repositories.provideStorageBoxRepository(app.network.provideStorageBoxApiService(app.client, app.moshi),
                app.network.provideAwsS3ApiService(), app.account).bookmarkBoard(1L).blockingFirst();
        RecyclerView bookmarks = list(openTab(2));
        until(() -> row(bookmarks, 0) != null);
        assertEquals("How do I factor x^2 - 5x + 6?", title(bookmarks, 0));

        onScreen(row(bookmarks, 0).findViewById(R.id.iv_bookmark)).performClick();
        Repository repository = app.repositories.provideRepository(app.network.provideApiService(app.client, app.moshi),
                app.network.provideAwsS3ApiService(), app.account);
        // The post stays kept; the Q&A list is empty.
        until(() -> repository.getMyLibraryCount().blockingFirst().getMy_library_count() == 1);
        assertEquals(activity.getString(R.string.storage_box_empty), Whole.shownText(openTab(2), R.id.text_empty));
    }

    @Test
    public void unbookmarkingAPostSendsThePostsCall() throws Exception {
        RecyclerView bookmarks = list(openTab(2));
        tapChip(R.string.storage_box_filter_post);
        assertEquals("Three tips for science exams", title(bookmarks, 0));

        onScreen(row(bookmarks, 0).findViewById(R.id.iv_bookmark)).performClick();
        until(() -> app.stub.received("DELETE", "api/gdny/v1/boards/4/bookmarks") == 1);

        assertEquals(1, app.stub.received("DELETE", "api/gdny/v1/boards/4/bookmarks"));
        assertEquals(0, app.stub.received("DELETE", "api/gdny/v1/media/4/bookmarks"));
        View page = openTab(2);
        tapChip(R.string.storage_box_filter_post);
        assertEquals(activity.getString(R.string.storage_box_empty), Whole.shownText(page, R.id.text_empty));
    }

    @Test
    public void aFilterChipShowsItsKindAndItsState() throws Exception {
        app.repositories.provideStorageBoxRepository(app.network.provideStorageBoxApiService(app.client, app.moshi),
                app.network.provideAwsS3ApiService(), app.account).bookmarkBoard(1L).blockingFirst();
        RecyclerView bookmarks = list(openTab(2));
        until(() -> row(bookmarks, 0) != null);

        // The posts chip keeps posts: the bookmarked question leaves the list, the post stays.
        tapChip(R.string.storage_box_filter_post);
        assertEquals("Three tips for science exams", title(bookmarks, 0));
        assertNull(row(bookmarks, 1));
        assertTrue(chip(R.string.storage_box_filter_post).isChecked());
        assertFalse(chip(R.string.storage_box_filter_qna).isChecked());

        // The Q&A chip keeps questions: the post leaves the list, the question shows alone.
        tapChip(R.string.storage_box_filter_qna);
        assertEquals("How do I factor x^2 - 5x + 6?", title(bookmarks, 0));
        assertNull(row(bookmarks, 1));
        assertTrue(chip(R.string.storage_box_filter_qna).isChecked());
    }

    @Test
    public void anAcceptedMeetWhoseRoomIsNotMadeYetOpensNothing() throws Exception {
        // Joon's accepted application to meet 501, before the server has made its chat room.
        TutorRoutes.withoutRoom(app.stub, 1L);
        RecyclerView progress = list(openTab(0));
        tapChip(R.string.storage_box_filter_meet, 0);
        until(() -> row(progress, 0) != null);
        assertEquals("Algebra questions, one on one", title(progress, 0));

        onScreen(row(progress, 0).findViewById(R.id.button_layout_body)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        onScreen(row(progress, 0));
    }
}
