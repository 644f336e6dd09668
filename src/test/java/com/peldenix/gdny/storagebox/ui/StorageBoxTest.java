package com.peldenix.gdny.storagebox.ui;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.board.SignedInApp;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My storage box, opened as the home screen opens it for the signed-in user, one tab at a time. */
@RunWith(RobolectricTestRunner.class)
public class StorageBoxTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Opens the storage box on the given tab and waits for its list; returns the tab's page. */
    private View openTab(int tab) throws InterruptedException {
        StorageBoxActivity activity = Robolectric.buildActivity(StorageBoxActivity.class,
                StorageBoxActivity.Companion.newInstance(app.app, 2L)).setup().get();
        ViewPager pager = activity.findViewById(R.id.note_main_view_pager);
        pager.setCurrentItem(tab);
        until(() -> page(pager, tab) != null && page(pager, tab).findViewById(R.id.swipeLayout).getVisibility()
                != page(pager, tab).findViewById(R.id.text_empty).getVisibility());
        return page(pager, tab);
    }

    private static View page(ViewPager pager, int tab) {
        Object fragment = pager.getAdapter().instantiateItem(pager, tab);
        return ((StorageBoxContentsFragment) fragment).getView();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_contents);
    }

    /**
     * Row i as the list's adapter builds and binds it. (The list's layout sets no layout manager,
     * so the RecyclerView itself neither lays out rows nor takes them as children.)
     */
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static String title(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.tv_content)).getText().toString().split("\n")[0];
    }

    @Test
    public void sortsMyQuestionsIntoInProgressAndFinished() throws Exception {
        // Joon's one question has an answer: it is listed as finished, and nothing is in progress.
        assertEquals(View.VISIBLE, openTab(0).findViewById(R.id.text_empty).getVisibility());
        RecyclerView finished = list(openTab(1));
        assertEquals(1, finished.getAdapter().getItemCount());
        assertEquals("How do I factor x^2 - 5x + 6?", title(finished, 0));
    }

    @Test
    public void unbookmarkingTakesTheQuestionOutOfTheBookmarkTab() throws Exception {
        app.repositories.provideStorageBoxRepository(app.network.provideStorageBoxApiService(app.client, app.moshi),
                app.network.provideAwsS3ApiService(), app.account).bookmarkBoard(1L).blockingFirst();
        RecyclerView bookmarks = list(openTab(2));
        assertEquals(2, bookmarks.getAdapter().getItemCount());

        int question = title(bookmarks, 0).startsWith("How do I factor") ? 0 : 1;
        row(bookmarks, question).findViewById(R.id.iv_bookmark).performClick();
        Repository repository = app.repositories.provideRepository(app.network.provideApiService(app.client, app.moshi),
                app.network.provideAwsS3ApiService(), app.account);
        until(() -> repository.getMyLibraryCount().blockingFirst().getMy_library_count() == 1);

        RecyclerView left = list(openTab(2));
        assertEquals(1, left.getAdapter().getItemCount());
        assertEquals("Three tips for science exams", title(left, 0));
    }
}
