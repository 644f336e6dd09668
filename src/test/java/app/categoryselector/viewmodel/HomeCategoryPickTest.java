/*
 * Wires the category picker and the home category view model from the app's module providers with
 * no signed-in user: the stub is started, the server property set, and the preferences, client and
 * database are built. Setup stores interest 2 as the current one and inserts one goal row for it.
 * The picker should therefore list interest 2 as checked. Picking interest 1, which has no goal
 * rows, should set the goals popup flag. Every LiveData result is waited for by idling the main
 * looper through waitFor.
 */
package app.categoryselector.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import app.category.di.CategoryViewModelFactory;
import app.category.di.InterestCategoryViewModel;
import app.category.selector.ui.CategorySelectorItemModel;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.search.database.InterestGoalTable;
import com.squareup.moshi.Moshi;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * Picking the home category: the picker lists the interests with the current one checked; picking
 * another keeps it for the home screens and asks for its goals when it has none yet.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoryPickTest {
    private BackendStub stub;
    private LocalRepository local;
    private AppDatabase database;
    private InterestViewModel picker;
    private InterestCategoryViewModel home;

    @Before
    public void build() {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        RepositoryModule repositories = new RepositoryModule();
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        local = repositories.provideLocalRepository(preferences);
        NetworkApiModule network = new NetworkApiModule();
        OkHttpClient client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());
        // The database the home view model reads goals from; stop destroys its shared instance so
        // the next test starts without this test's goal row.
        database = repositories.provideAppDatabase(app);
        // No account was saved here, so the account interactor inside this Repository finds none;
        // the category list is fetched without a signed-in user.
        picker = CategorySelectorViewModelFactory.newCategorySelectorViewModel(
                repositories.provideRepository(network.provideApiService(client, moshi), network.provideAwsS3ApiService(),
                        new GetGdnyAccountInteractor(repositories.provideGdnyAccountsRepository(preferences, moshi))),
                local);
        // Shares local and database with the setup below, so the interest id and the goal row
        // written next are what the home view model reads.
        home = CategoryViewModelFactory.newCategoryViewModel(local, database);
        // Interest 2 becomes the current one before any fetch. The goal insert below blocks until
        // done on the io scheduler, so the row exists before the test starts.
        local.save("interest_id", 2L);
        // Exams already has a goal; Languages has none.
        Completable.fromAction(() -> database.interestGoalTableDao().insert(new InterestGoalTable(5L, 2L, "Algebra")))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void stop() {
        AppDatabase.Companion.destroyInstance();
        stub.stop();
    }

    /**
     * Up to 3000 rounds of idling the main looper and sleeping 10 ms, about 30 s in all; it
     * returns quietly on timeout, leaving the asserts that follow to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void picksACategoryAndAsksForItsGoalsWhenItHasNone() throws InterruptedException {
        picker.fetchCategories();
        // In the stub's order, index 1 is Exams (id 2, current) and index 0 is Languages (id 1).
        waitFor(() -> picker.getCategoryItems().getValue() != null);
        List<CategorySelectorItemModel> items = picker.getCategoryItems().getValue();
        assertEquals(2, items.size());
        assertEquals("Exams", items.get(1).getInterest().getName());
        assertTrue(items.get(1).isChecked());
        assertFalse(items.get(0).isChecked());

        // Languages, id 1, has no goal rows.
        home.setCategory(items.get(0).getInterest());
        // Waits until the popup flag holds any value; the asserts then check that the stored id
        // and name and the current category changed too.
        waitFor(() -> home.isShowCategoryPopup().getValue() != null);
        assertEquals(1L, local.getLong("interest_id"));
        assertEquals("Languages", local.get("interest_name"));
        assertEquals("Languages", home.getCurrentCategory().getValue().getName());
        // True because interest 1 has no goal rows, unlike interest 2.
        assertTrue(home.isShowCategoryPopup().getValue());
    }
}
