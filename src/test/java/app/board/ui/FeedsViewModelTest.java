package app.board.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import app.config.ServerConfig;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.peldenix.gdny.repository.user.model.TalvarenFeeds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * Browsing the boards for me (PlusForMeFragment's feed): the view model fetches the questions of
 * the signed-in user's interest, built by the app's own modules, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsViewModelTest {
    private BackendStub stub;
    private FeedsViewModel viewModel;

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
        JsonObject token = signIn(client, "mina@example.com", "mina-pass-1");
        JsonObject authorize = token.getAsJsonObject("authorize");
        new SaveGdnyAccountInteractor(accounts).save(new GdnyAccount(ServerConfig.INSTANCE.getCHAT_SERVER_HOST(),
                "mina@example.com", token.get("user_idx").getAsLong(), "Mina Park", token.get("api_token").getAsString(),
                token.get("nickname").getAsString(), null, token.get("user_type").getAsString(), null,
                "KR", "Asia/Seoul", "ko", authorize.get("access_token").getAsString(),
                authorize.get("refresh_token").getAsString()));

        BoardRepository boards = repositories.provideBoardRepository(network.provideBoardApiService(client, moshi),
                network.provideAwsS3ApiService(), new GetGdnyAccountInteractor(accounts));
        LocalRepository local = repositories.provideLocalRepository(preferences);
        // The interest the user picked (mathematics), as the category screen stores it.
        local.save("interest_id", 21L);
        viewModel = new FeedsViewModel(boards, local);
    }

    private JsonObject signIn(OkHttpClient client, String email, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("pw", password);
        Request request = new Request.Builder().url(stub.baseUrl() + "api/v2login/in")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").getAsJsonObject("token");
        }
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void showsTheOpenQuestionsOfTheChosenInterest() throws InterruptedException {
        viewModel.fetchFeeds();
        long until = System.currentTimeMillis() + 10_000;
        while (viewModel.getFeeds().getValue() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<TalvarenFeeds> feeds = viewModel.getFeeds().getValue();
        assertEquals(1, feeds.size());
        assertEquals("ten_q_ten_a", feeds.get(0).getFeed_type());
        assertEquals(1, feeds.get(0).getTotal_count());
        assertEquals("How do I factor x^2 - 5x + 6?", feeds.get(0).getBoards().get(0).getTitle());
    }
}
