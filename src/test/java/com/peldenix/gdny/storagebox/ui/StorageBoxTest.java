package com.peldenix.gdny.storagebox.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.Observer;
import app.board.SignedInApp;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.storageBox.domain.Contents;
import com.peldenix.gdny.util.Constants.StorageBoxFilter;
import dagger.android.AndroidInjection;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My storage box, as the app joins it: the storage box screen injected by the app component, and
 * the list view model its tabs get from the injected factory. (The screen's own layout inflates
 * through data binding, whose mapper is not in the build yet, so the screen is not started.)
 */
@RunWith(RobolectricTestRunner.class)
public class StorageBoxTest {
    private SignedInApp app;
    private StorageBoxListViewModel tabs;

    @Before
    public void open() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        StorageBoxActivity activity = Robolectric.buildActivity(StorageBoxActivity.class,
                StorageBoxActivity.Companion.newInstance(app.app, 2L)).get();
        AndroidInjection.inject(activity);
        StorageBoxContentsFragment tab = new StorageBoxContentsFragment();
        activity.supportFragmentInjector().inject(tab);
        tabs = tab.viewModelFactory.create(StorageBoxListViewModel.class);
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private List<Contents> load(String tab) throws InterruptedException {
        List<List<Contents>> answers = new ArrayList<>();
        Observer<List<Contents>> observer = answers::add;
        tabs.getContents().observeForever(observer);
        answers.clear();
        tabs.getStorageBoxList(tab, StorageBoxFilter.QNA, 1L);
        await(() -> !answers.isEmpty());
        tabs.getContents().removeObserver(observer);
        return answers.get(0);
    }

    @Test
    public void sortsMyQuestionsIntoInProgressAndFinished() throws Exception {
        // Joon's one question has an answer: it is finished, and nothing is in progress.
        List<Contents> finished = load("end");
        assertEquals(1, finished.size());
        assertEquals("How do I factor x^2 - 5x + 6?", finished.get(0).getBoard().getTitle());
        assertEquals(0, load("progress").size());
    }

    @Test
    public void unbookmarkingTakesTheQuestionOutOfTheBookmarkTab() throws Exception {
        app.repositories.provideStorageBoxRepository(app.network.provideStorageBoxApiService(app.client, app.moshi),
                app.network.provideAwsS3ApiService(), app.account).bookmarkBoard(1L).blockingFirst();
        assertEquals(2, load("bookmarked").size());

        tabs.deleteBookmark(1L, StorageBoxFilter.QNA);
        Repository repository = app.repositories.provideRepository(app.network.provideApiService(app.client, app.moshi),
                app.network.provideAwsS3ApiService(), app.account);
        await(() -> repository.getMyLibraryCount().blockingFirst().getMy_library_count() == 1);

        List<Contents> left = load("bookmarked");
        assertEquals(1, left.size());
        assertEquals("Three tips for science exams", left.get(0).getBoard().getTitle());
    }
}
