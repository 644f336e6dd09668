/*
 * Checks searching with the app's own modules against a BackendStub server. SearchViewModel stores
 * submitted keywords in the Room search-history table, while SearchTotalViewModel asks the
 * Repository for results grouped by content type. build wires Moshi, preferences, account storage,
 * an OkHttp client and the Repository by hand, opens the AppDatabase instance and empties its
 * history. stop closes and drops that instance. Results are read from LiveData through the local
 * await, which idles the main looper until a predicate on the current value holds.
 */
package app.search.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import c.h.a.content.ContentType;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.legacy.model.TotalSearchModel;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.search.database.SearchHistory;
import com.squareup.moshi.Moshi;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * Searching everything: a submitted keyword is kept among the recent keywords (SearchViewModel, as
 * the search field's query listener calls it) and the all tab's view model groups what the search
 * engine finds by content type. The app's own modules and Room database, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchEverythingTest {
    private BackendStub stub;
    private Repository repository;
    private AppDatabase database;

    @Before
    public void build() {
        stub = BackendStub.start();
        // Set before the client and API services below are built, so they reach this test's stub.
        System.setProperty("talvaren.server", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        RepositoryModule repositories = new RepositoryModule();
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        GdnyAccountsRepository accounts = repositories.provideGdnyAccountsRepository(preferences, moshi);
        NetworkApiModule network = new NetworkApiModule();
        OkHttpClient client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());
        // Every search call of SearchTotalViewModel goes through this Repository, built from the
        // API service, an S3 service and the stored account.
        repository = repositories.provideRepository(network.provideApiService(client, moshi),
                network.provideAwsS3ApiService(), new GetGdnyAccountInteractor(accounts));
        database = AppDatabase.Companion.getInstance(app);
        // Empties the history on the io scheduler, with blockingAwait holding build until the rows
        // are gone. Without it, a keyword from an earlier test could head the recent list.
        Completable.fromAction(() -> database.searchHistoryDao().deleteAllSearchData())
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void stop() {
        stub.stop();
        database.close();
        // Closed first and then dropped, so the next test's getInstance opens the database on that
        // test's application.
        AppDatabase.Companion.destroyInstance();
    }

    /**
     * The predicate sees null until the LiveData first emits. The value present when the loop ends
     * is returned even if it still fails after 10 s, so callers assert on it.
     */
    private static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.test(data.getValue()) && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void keepsTheKeywordAndGroupsWhatEachContentTypeFinds() throws InterruptedException {
        SearchViewModel search = new SearchViewModel(database);
        SearchTotalViewModel total = new SearchTotalViewModel(repository);

        // Both view models get the same keyword: one writes it to history, the other queries every
        // content type.
        search.startSearch("factor");
        total.startSearch(ContentType.ALL.getType(), "factor");

        List<TotalSearchModel> sections = await(total.getTotalSearchItems(), list -> list != null);
        List<String> types = new ArrayList<>();
        for (TotalSearchModel section : sections) types.add(section.getType());
        // The sections keep the order the repository returns: qna, then data, then lecture.
        assertEquals(java.util.Arrays.asList("qna", "data", "lecture"), types);
        assertEquals("How do I factor x^2 - 5x + 6?", sections.get(0).getQna().get(0).getTitle());
        assertEquals("Quadratic equations summary sheet", sections.get(1).getData().get(0).getTitle());
        assertEquals("Factoring quadratics", sections.get(2).getLecture().get(0).getName());

        // The recent list under the search field, read back from the database as it changes.
        search.getRoomSearchHistory();
        // The history list is fed by the subscription getRoomSearchHistory opened above, so this
        // waits until the stored row comes through.
        List<SearchHistory> recent = await(search.getSearchHistoryList(), list -> list != null && !list.isEmpty());
        assertEquals("factor", recent.get(0).getName());
    }

    @Test
    public void aKeywordSearchedAgainIsUpdatedNotAddedTwice() throws InterruptedException {
        SearchViewModel search = new SearchViewModel(database);
        // The subscription opens before the first search, so both writes arrive as changes to this
        // one list.
        search.getRoomSearchHistory();
        search.startSearch("factor");
        String firstTime = await(search.getSearchHistoryList(), list -> list != null && !list.isEmpty())
                .get(0).getUpdateTime();

        // The pause lets the clock move on, so the second update time can be strictly greater than
        // the first when both are parsed as longs below.
        Thread.sleep(5);
        search.startSearch("factor");
        // The list is already non-empty from the first wait, so this predicate can read get(0)
        // directly; it holds once that row's update time has changed.
        List<SearchHistory> recent = await(search.getSearchHistoryList(),
                list -> !list.get(0).getUpdateTime().equals(firstTime));
        // Searching the same keyword twice leaves one row, whose time is updated rather than a
        // second row added.
        assertEquals(1, recent.size());
        assertEquals("factor", recent.get(0).getName());
        assertTrue(Long.parseLong(recent.get(0).getUpdateTime()) > Long.parseLong(firstTime));
    }
}
