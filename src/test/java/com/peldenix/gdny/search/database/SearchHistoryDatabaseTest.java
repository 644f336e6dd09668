/*
 * Exercises the search-history DAO of the app's Room database: inserting, the newest-first listing
 * capped at ten, lookup by keyword, update and delete. Each test starts from an emptied table.
 * Afterwards it closes the shared database and calls destroyInstance. Writes go through onIo,
 * which blocks until the io-scheduler work ends, so the reads that follow see them.
 */
package com.peldenix.gdny.search.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recent search keywords, kept in the app's own Room database. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDatabaseTest {
    private AppDatabase database;

    @Before
    public void open() {
        database = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Emptying the table here keeps rows left by earlier tests from shifting the counts and
        // order the tests check.
        onIo(() -> database.searchHistoryDao().deleteAllSearchData());
    }

    @After
    public void close() {
        database.close();
        AppDatabase.Companion.destroyInstance();
    }

    /** Writes run off the main thread, on the io scheduler, as the search view model runs them. */
    private static void onIo(Runnable write) {
        // blockingAwait holds the test until the write finishes and rethrows any error from it, so
        // a failed write fails the test at this point.
        Completable.fromAction(write::run).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void keepsRecentKeywordsNewestFirstAndFindsThemByName() {
        SearchHistoryDao dao = database.searchHistoryDao();
        onIo(() -> {
            for (int i = 1; i <= 12; i++) {
                // Update times 1001 to 1012 rise with i, so the newest-first list starts at
                // keyword12. With ten kept, it ends at keyword3, since 12 down to 3 is ten
                // entries.
                dao.insert(new SearchHistory(0, "keyword" + i, String.valueOf(1000 + i)));
            }
        });

        List<String> names = new ArrayList<>();
        for (SearchHistory h : dao.getSearchHistory().blockingFirst()) {
            names.add(h.getName());
        }
        assertEquals(10, names.size());
        assertEquals("keyword12", names.get(0));
        assertEquals("keyword3", names.get(9));

        // keyword5 was inserted with 1000 + 5 as its update time.
        assertEquals("1005", dao.getSearchHistoryByName("keyword5").subscribeOn(Schedulers.io()).blockingGet().getUpdateTime());
        // A keyword never searched is not there: the lookup completes empty and the view model
        // then inserts it instead of updating.
        assertNull(dao.getSearchHistoryByName("never").subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void updatingAKeywordMovesItToTheTop() {
        SearchHistoryDao dao = database.searchHistoryDao();
        onIo(() -> {
            dao.insert(new SearchHistory(0, "math", "1"));
            dao.insert(new SearchHistory(0, "english", "2"));
        });
        SearchHistory math = dao.getSearchHistoryByName("math").subscribeOn(Schedulers.io()).blockingGet();
        // "3" sorts above english's "2", so after the update math is listed first.
        math.setUpdateTime("3");
        onIo(() -> dao.update(math));

        List<SearchHistory> list = dao.getSearchHistory().blockingFirst();
        assertEquals("math", list.get(0).getName());
        onIo(() -> dao.delete(list.get(0)));
        // After math is deleted, only english remains.
        assertEquals(1, dao.getSearchHistory().blockingFirst().size());
    }
}
