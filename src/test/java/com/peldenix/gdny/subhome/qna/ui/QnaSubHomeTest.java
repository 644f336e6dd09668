package com.peldenix.gdny.subhome.qna.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.paging.PagedList;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import app.marketplace.model.HolderType;
import app.marketplace.model.MarketPlaceModel;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.squareup.moshi.Moshi;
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

/** The Q&A sub-home: the questions of the user's interest, hottest first, with their count. */
@RunWith(RobolectricTestRunner.class)
public class QnaSubHomeTest {
    private BackendStub stub;
    private SubHomeQnaViewModel viewModel;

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
        local.save("interest_id", 21L);
        viewModel = SubHomeQnaViewModelFactory.newSubHomeQnaViewModel(
                repositories.provideBoardRepository(network.provideBoardApiService(client, moshi), network.provideAwsS3ApiService(),
                        new GetGdnyAccountInteractor(repositories.provideGdnyAccountsRepository(preferences, moshi))),
                local);
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void listsTheInterestsQuestionsWithTheirCount() throws InterruptedException {
        List<PagedList<MarketPlaceModel>> pages = new ArrayList<>();
        viewModel.getQnaFeeds().observeForever(pages::add);
        // The first page arrives on the main thread once the feed call answers.
        for (int i = 0; i < 3000 && (pages.isEmpty() || pages.get(pages.size() - 1).isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PagedList<MarketPlaceModel> list = pages.get(pages.size() - 1);

        // The seed's one question of interest 21; its answer is not listed on its own.
        assertEquals(1, list.size());
        MarketPlaceModel question = list.get(0);
        assertEquals(1L, (long) question.getId());
        assertEquals("How do I factor x^2 - 5x + 6?", question.getTitle());
        assertEquals(HolderType.QnaHolder.class, question.getType().getClass());
        assertEquals("Questions: 1", viewModel.getTotalCount().getValue());
    }
}
