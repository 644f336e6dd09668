package com.peldenix.gdny.subhome.lecture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.paging.PagedList;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import app.home.subhome.item.SubHomeItem;
import app.home.subhome.item.SubHomePagingHeaderItem;
import app.home.subhome.item.SubHomePagingItem;
import app.home.subhome.item.ViewType;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.search.database.InterestGoalTable;
import com.squareup.moshi.Moshi;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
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
 * The lecture sub-home's list, as SubHomeLectureActivity asks for it: the banner, the lecture picks
 * of the screen's pick types, the sort header and the first page of the lectures of the user's goal.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureSubHomeTest {
    private BackendStub stub;
    private LectureViewModel viewModel;

    @Before
    public void build() {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        RepositoryModule repositories = new RepositoryModule();
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        LocalRepository local = repositories.provideLocalRepository(preferences);
        NetworkApiModule network = new NetworkApiModule();
        OkHttpClient client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());
        Repository repository = repositories.provideRepository(network.provideApiService(client, moshi),
                network.provideAwsS3ApiService(),
                new GetGdnyAccountInteractor(repositories.provideGdnyAccountsRepository(preferences, moshi)));
        // The interest the user picked on the home screen.
        local.save("interest_id", 21L);
        local.save("interest_name", "Math");
        AppDatabase database = repositories.provideAppDatabase(app);
        // The goal picked for that interest, kept as the goal picker keeps it (off the main thread).
        Completable.fromAction(() -> database.interestGoalTableDao().insert(new InterestGoalTable(5L, 21L, "Algebra")))
                .subscribeOn(Schedulers.io()).blockingAwait();
        viewModel = SubHomeLectureViewModelFactory.newSubHomeLectureViewModel(repository, database, local);
        viewModel.setRequest(new SubHomeDataProviderRequest(local.getLong("interest_id"), "class", "class", "lectures"));
    }

    @After
    public void stop() {
        AppDatabase.Companion.destroyInstance();
        stub.stop();
    }

    @Test
    public void showsBannerPicksHeaderAndTheInterestsLectures() throws InterruptedException {
        List<PagedList<SubHomeItem>> pages = new ArrayList<>();
        viewModel.getDataList().observeForever(pages::add);
        // The first page arrives on the main thread once the banner, pick and lecture calls answer.
        for (int i = 0; i < 3000 && (pages.isEmpty() || pages.get(pages.size() - 1).size() < 6); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PagedList<SubHomeItem> list = pages.get(pages.size() - 1);

        List<ViewType> types = new ArrayList<>();
        for (SubHomeItem item : list) types.add(item.getViewType());
        assertEquals(ViewType.BANNER, types.get(0));
        assertEquals(ViewType.PICK1, types.get(1));
        assertEquals(ViewType.PICK3, types.get(2));
        assertEquals(ViewType.PAGING_HEADER, types.get(3));
        // One goal picked: the header carries its name.
        assertEquals("Algebra", ((SubHomePagingHeaderItem) list.get(3)).getTitle());
        // Only the lectures of the picked goal, newest first.
        assertEquals(6, list.size());
        assertEquals(102L, (long) ((SubHomePagingItem) list.get(4)).getData().getId());
        assertEquals(101L, (long) ((SubHomePagingItem) list.get(5)).getData().getId());
        assertTrue(viewModel.getErrorState().getValue() == null);
    }
}
