package com.peldenix.gdny.expert.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.config.ServerConfig;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.gdny.repository.expert.domain.School;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.squareup.moshi.Moshi;
import java.io.IOException;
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
 * Searching schools (SchoolSearchFragment's view model, built as the screen's factory builds it):
 * the signed-in user's school and the recommended ones come first, a search lists the matching
 * schools and tapping one selects it. Against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolSearchViewModelTest {
    private BackendStub stub;
    private SchoolSearchViewModel viewModel;

    @Before
    public void build() throws IOException {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi(appModule.providePlatformLogger());
        RepositoryModule repositories = new RepositoryModule();
        SharedPreferences preferences = repositories.provideSharedPreferences(app);
        GdnyAccountsRepository accounts = repositories.provideGdnyAccountsRepository(preferences, moshi);
        NetworkApiModule network = new NetworkApiModule();
        OkHttpClient client = network.provideOkHttpClient(network.provideHttpLoggingInterceptor());

        // The sign-in screen is not in the build yet: sign in over HTTP as it does, and keep the
        // account as it keeps it.
        JsonObject token = SignedInApp.signIn(client, stub, "mina@example.com", "mina-pass-1").getAsJsonObject("token");
        JsonObject authorize = token.getAsJsonObject("authorize");
        new SaveGdnyAccountInteractor(accounts).save(new GdnyAccount(ServerConfig.INSTANCE.getCHAT_SERVER_HOST(),
                "mina@example.com", token.get("user_idx").getAsLong(), "Mina Park", token.get("api_token").getAsString(),
                token.get("nickname").getAsString(), null, token.get("user_type").getAsString(), null,
                "KR", "Asia/Seoul", "ko", authorize.get("access_token").getAsString(),
                authorize.get("refresh_token").getAsString()));

        viewModel = SchoolSearchViewModelFactory.newSchoolSearchViewModel(repositories.provideExpertRepository(
                network.provideExpertApiService(client, moshi), network.provideTutorApiService(client, moshi),
                new GetGdnyAccountInteractor(accounts)));
    }

    @After
    public void stop() {
        stub.stop();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void showsMySchoolThenFindsAndSelectsOne() throws InterruptedException {
        viewModel.getSchoolsPick();
        assertEquals("Hanbit High School", await(viewModel.getOurSchool()).getSchool_name());
        assertEquals(2, await(viewModel.getRecommendSchool()).size());

        // The search field's enter key calls the view model's search with the typed name.
        viewModel.getSearch().invoke("hanbit");
        List<School> found = await(viewModel.getSearchedSchoolList());
        assertEquals(2, found.size());
        assertTrue(found.get(1).getSchool_name().startsWith("Hanbit"));

        viewModel.onClick(found.get(1));
        assertEquals(302L, viewModel.getSelectedSchool().getValue().getSchool_id());
    }

    @Test
    public void aFailedSearchEmptiesTheResults() throws InterruptedException {
        // A blank name is refused by the server; the result list is emptied, which hides it.
        viewModel.searchSchoolList(" ");
        assertTrue(await(viewModel.getSearchedSchoolList()).isEmpty());
    }
}
